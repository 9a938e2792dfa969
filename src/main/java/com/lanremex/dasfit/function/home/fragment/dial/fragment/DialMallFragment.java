/*
 * Loads the dial categories that fit the connected watch and shows them, each with its dials, in a
 * vertical list. The empty view is both the loading indicator and the pending-load flag. init
 * shows it in loading mode, and onResume fetches while it is showing. Success hides it and fills
 * the adapter; failure turns it into a retry prompt that goes back to loading and fetches again. A
 * tap on a category's more button or on a dial starts the matching screen with an id under
 * "value".
 */
package com.lanremex.dasfit.function.home.fragment.dial.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.ble.bean.WatchFaceBean;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.HexUtil;
import com.lanremex.dasfit.function.device.DialDetailActivity;
import com.lanremex.dasfit.function.device.OnlineDialActivity;
import com.lanremex.dasfit.function.home.fragment.dial.adapter.DialMallAdapter;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.DialCategoryBean;
import com.lanremex.dasfit.network.bean.DialDetailBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.Map;

/**
 * The dial mall: the categories of dials that fit the watch, each with its first dials. "More"
 * opens the whole category, a dial opens its detail.
 */
public class DialMallFragment extends BaseFragment {

    @BindView(R.id.dial_category_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.dial_category_empty_view)
    QMUIEmptyView emptyView;

    private DialMallAdapter mallAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_dial_category;
    }

    @Override
    protected void init() {
        mallAdapter = new DialMallAdapter(R.layout.item_dial_category);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mallAdapter);
        // Both callbacks start a new screen; neither changes this fragment's state.
        mallAdapter.setOnClickListener(new DialMallAdapter.OnClickListener() {
            @Override
            public void onMoreClick(int categoryPosition) {
                // categoryPosition indexes this adapter's categories, so the category is read back
                // from the same adapter.
                DialCategoryBean categoryBean = mallAdapter.getItem(categoryPosition);
                Intent intent = new Intent(mActivity, OnlineDialActivity.class);
                intent.putExtra("value", categoryBean.getCid());
                intent.putExtra("title", categoryBean.getcName());
                startActivity(intent);
            }

            @Override
            public void onDialClick(DialDetailBean dialDetailBean) {
                Intent intent = new Intent(mActivity, DialDetailActivity.class);
                // The dial id is sent as a String, not a number, under "value".
                intent.putExtra("value", String.valueOf(dialDetailBean.getId()));
                startActivity(intent);
            }
        });
        // The loading state doubles as the "not loaded yet" flag checked in onResume.
        emptyView.show(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a successful load the empty view is hidden, so later resumes do not refetch. After
        // a failure it is still showing, so coming back to the screen tries again.
        if (emptyView.isShowing()) {
            getMallData();
        }
    }

    /**
     * 获取表盘分类列表, filtered like OnlineDialActivity's list.
     */
    private void getMallData() {
        // Without saved watch-face settings, 51200 is sent as binsize.
        WatchFaceBean bean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("binsize", String.valueOf(bean != null ? bean.getDefaultDialSize() : 51200L));
        // The device feature bytes are sent as a hex string.
        map.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
        // Platform 9 sends format_id "7" in place of a platform parameter; every other platform
        // sends its number as platform.
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
            map.put("format_id", "7");
        } else {
            map.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
        }
        map.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        map.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        // The sign is computed over the map as filled so far, so it must be added last; a key put
        // in after it would not be part of the signed content.
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getCategoryDial(map), data -> {
            // Success hides the empty view before filling the list, whatever the size of data.
            emptyView.hide();
            mallAdapter.setList(data);
        }, e -> emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
            // Retry puts the view back into loading mode, then fetches again.
            emptyView.show(true);
            getMallData();
        }));
    }
}
