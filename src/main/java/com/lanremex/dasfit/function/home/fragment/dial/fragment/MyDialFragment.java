/*
 * Lists the dials the user owns in a horizontal strip and shows the selected one large inside a
 * watch frame chosen by device shape. selectPosition ties the strip, the preview and saving
 * together. A strip tap sets it, each reload resets it to the first dial or -1, a preview tap
 * opens a screen with all dials at that index, and saveChange acts on it. Loading runs on the
 * first resume, on pull-to-refresh, on retry, and on each watch-face update event from the bus.
 * saveChange fetches the dial's detail and, if its title matches a face code the watch reports,
 * tells an idle watch to switch; otherwise it opens the owned-dial screen.
 */
package com.lanremex.dasfit.function.home.fragment.dial.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.ble.bean.WatchFaceBean;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.HexUtil;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.function.device.OwnerDialDetailActivity;
import com.lanremex.dasfit.function.device.adapter.MyDialRecyclerAdapter;
import com.lanremex.dasfit.function.home.fragment.dial.activity.MoreDialActivity;
import com.lanremex.dasfit.function.home.fragment.dial.activity.MyDialPreviewActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.MyDialListBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's own dials: a strip of them and the chosen one in the watch frame. Saving puts the
 * chosen dial on the watch's face.
 */
public class MyDialFragment extends BaseFragment {

    @BindView(R.id.my_dial_refresh_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.my_dial_id_img)
    ImageView idImg;
    @BindView(R.id.my_dial_preview_img)
    QMUIRadiusImageView2 previewImg;
    @BindView(R.id.my_dial_empty_view)
    QMUIEmptyView emptyView;
    @BindView(R.id.my_dial_recycler)
    RecyclerView recyclerView;

    private MyDialRecyclerAdapter adapter;
    /**
     * Index into the adapter's data of the previewed dial. -1 means none and blocks both the
     * preview tap and saving.
     */
    private int selectPosition = -1;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_dial;
    }

    @Override
    protected void init() {
        // Registered in init and unregistered in onDestroy, so setOwnerDial can run for the
        // fragment's whole life, not only while it is visible.
        EventBus.getDefault().register(this);
        adapter = new MyDialRecyclerAdapter(R.layout.item_dial_mall_preview, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener((v, dial) -> {
            // Stores the dial's index in the adapter's data, looked up from the item itself.
            selectPosition = adapter.getItemPosition(dial);
            Glide.with(previewImg).load(dial.getThumb()).into(previewImg);
        });
        // Shape 2 is a round watch.
        if (AppConfig.getInstance().getDeviceFun().getDeviceShape() == 2) {
            idImg.setImageResource(R.mipmap.watch_id_no_border_5);
            previewImg.setCircle(true);
        } else {
            idImg.setImageResource(R.mipmap.watch_id_no_border);
            // Any other shape value gets the bordered frame image without the round variant, with
            // corners rounded by 10dp.
            previewImg.setCornerRadius(QMUIDisplayHelper.dp2px(mActivity, 10));
        }
        previewImg.setOnClickListener(v -> {
            if (selectPosition == -1) {
                return;
            }
            Intent intent = new Intent(mActivity, MyDialPreviewActivity.class);
            // The whole list is sent as JSON along with the index, so the opened screen gets every
            // dial, not only the chosen one.
            intent.putExtra("value", JsonUtils.toJson(adapter.getData()));
            intent.putExtra("selectPosition", selectPosition);
            startActivity(intent);
        });
        // Pull-to-refresh reloads without showing the empty view; getOwnerList stops the spinner
        // in both of its callbacks.
        swipeRefreshLayout.setOnRefreshListener(this::getOwnerList);
        emptyView.show(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The empty view stays up until the first successful load, so later resumes skip the
        // fetch. After a failure it is still visible, and the next resume fetches again.
        if (emptyView.isShowing()) {
            getOwnerList();
        }
    }

    @OnClick({R.id.my_dial_to_mall})
    public void onClick(View view) {
        showActivity(MoreDialActivity.class);
    }

    /**
     * 保存: the watch shows the chosen dial when it holds it; otherwise its owned-dial screen
     * installs it.
     */
    public void saveChange() {
        if (selectPosition == -1) {
            ToastTool.showNormalShort(mActivity, R.string.text_select_dial);
            return;
        }
        // The id is read before the request, so the dial acted on is the one selected at save time
        // even if the list reloads meanwhile.
        String odId = String.valueOf(adapter.getItem(selectPosition).getId());
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("od_id", odId);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerDetail(map), bean -> {
            // Without saved watch-face settings there are no codes to compare, so control falls
            // through to the detail screen.
            WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
            if (watchFaceBean != null) {
                for (int code : watchFaceBean.getWatchFaceCodeArr()) {
                    // The high byte's hex string is joined to the low byte's and compared with the
                    // title, ignoring case; for code 0x1A2B that is toHexString(0x1A) +
                    // toHexString(0x2B).
                    if ((HexUtil.toHexString(code >> 8) + HexUtil.toHexString(code & 0xff)).equalsIgnoreCase(bean.getTitle())) {
                        // When the watch is busy the command is skipped, but the return below
                        // still ends the callback without opening the detail screen.
                        if (BleUtils.isDeviceIdle()) {
                            NotifyWriteUtils.getInstance().write(CommandUtils.setWatchFace(code));
                        }
                        return;
                    }
                }
            }
            // Reached when no code matches or no settings are saved; the owned-dial id is passed
            // under "value".
            Intent intent = new Intent(mActivity, OwnerDialDetailActivity.class);
            intent.putExtra("value", odId);
            startActivity(intent);
        }, e -> ToastTool.showNormalShort(mActivity, R.string.net_error));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOwnerDial(String event) {
        // Only this string triggers a reload; other String events on the bus are ignored here.
        if ("event_watch_face_update".equals(event)) {
            getOwnerList();
        }
    }

    /**
     * The first page of the owned dials, with the same filters as MoreDialActivity.
     */
    private void getOwnerList() {
        Map<String, String> params = Constants.getPubQueryMap();
        params.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
            params.put("format_id", "7");
        } else {
            params.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
        }
        params.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        params.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        // Only the first page of ten dials is fetched; nothing here requests further pages.
        params.put("page", "1");
        params.put("limit", "10");
        // Signed last so every parameter above is covered by the sign.
        params.put("sign", SignUtils.getSign(params, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerList(params), response -> {
            swipeRefreshLayout.setRefreshing(false);
            emptyView.hide();
            // A missing data list becomes an empty one, so the emptiness check below never sees
            // null.
            adapter.updateData(response.getData() != null ? response.getData() : new ArrayList<>());
            // The first dial is shown until another is chosen.
            selectPosition = adapter.getData().isEmpty() ? -1 : 0;
            if (selectPosition == 0) {
                MyDialListBean.DataBean dial = adapter.getItem(0);
                Glide.with(previewImg).load(dial.getThumb()).into(previewImg);
            } else {
                // With no dials the preview is cleared and selectPosition stays -1, which blocks
                // preview taps and saving.
                previewImg.setImageResource(0);
            }
        }, e -> {
            // The spinner is stopped on failure too; otherwise a pull-to-refresh would keep
            // spinning.
            swipeRefreshLayout.setRefreshing(false);
            emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
                // Retry puts the view back into loading mode, then fetches again.
                emptyView.show(true);
                getOwnerList();
            });
        });
    }

    @Override
    public void onDestroy() {
        // Undoes the register call in init before the fragment is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
