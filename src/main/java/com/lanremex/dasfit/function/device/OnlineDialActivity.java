/*
 * Shows the watch-face catalogue for one category in a three-column grid, fetched from the server
 * page by page. getDialList builds a signed query from saved dial settings and the device's
 * reported features, then replaces the grid for page 1 or appends later pages. Pull-to-refresh
 * resets page to 1, and load-more advances it while page is below lastPage. Tapping a face opens
 * DialDetailActivity; an OK result marks that item owned and is passed on to this activity's own
 * caller.
 */
package com.lanremex.dasfit.function.device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.bean.WatchFaceBean;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.HexUtil;
import com.lanremex.dasfit.function.device.adapter.OnlineDialRecyclerAdapter;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.view.LoadMoreView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StatusBarUtil;
import com.ys.module.view.SimpleSpacesItemDecoration;

import java.util.ArrayList;
import java.util.Map;

public class OnlineDialActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.online_dial_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.online_dial_title)
    LinearLayout titleLl;
    @BindView(R.id.online_dial_refresh_view)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.online_dial_empty_view)
    QMUIEmptyView emptyView;
    private final int REQUEST_DETAIL = 0;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Category id sent as cate_cid, read from the "value" extra.
     */
    private int cid = 0;
    /**
     * 1-based page sent with each request; lastPage is replaced by every successful response.
     */
    private int page = 1;
    private int lastPage = 1;
    private OnlineDialRecyclerAdapter adapter;
    /**
     * Grid position of the face opened in the detail screen, or -1 when none is pending.
     */
    private int selectIndex = -1;

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        setDisableStatusBar(true);
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        cid = getIntent().getIntExtra("value", 0);
        String title = getIntent().getStringExtra("title");
        RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        // The window is laid out fullscreen, so the title row is pushed down by the status-bar
        // height to sit below it.
        titleLayoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleLl.setLayoutParams(titleLayoutParams);
        titleBar.setTitle(title, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        refreshLayout.setOnRefreshListener(() -> {
            // Refresh restarts at page 1, which makes the success handler replace the grid rather
            // than append to it.
            page = 1;
            getDialList();
        });
        adapter = new OnlineDialRecyclerAdapter(R.layout.item_dial_mall, new ArrayList<>());
        adapter.setOnClickListener((v, item, position) -> {
            selectIndex = position;
            Intent intent = new Intent(this, DialDetailActivity.class);
            intent.putExtra("value", String.valueOf(item.getId()));
            startActivityForResult(intent, REQUEST_DETAIL);
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Load-more is not triggered when the loaded items do not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.e("onLoadMore ----- onLoadMore");
            // Example: with lastPage 3, scrolling requests page 2 and then 3; once page is 3,
            // nothing more is requested.
            if (page < lastPage) {
                page++;
                getDialList();
            }
        });
        recyclerView.addItemDecoration(new SimpleSpacesItemDecoration(0,
                QMUIDisplayHelper.dpToPx(8),
                false, false, true, true));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        emptyView.show(true);
        getDialList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            // RESULT_OK is forwarded so the caller learns a face was obtained. The item is flagged
            // owned locally instead of reloading the page.
            setResult(Activity.RESULT_OK);
            if (selectIndex != -1) {
                adapter.getData().get(selectIndex).setIs_onwer(1L);
                adapter.notifyItemChanged(selectIndex);
                selectIndex = -1;
            }
        }
    }

    private void getDialList() {
        WatchFaceBean bean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        Map<String, String> map = Constants.getPubQueryMap();
        // Falls back to 51200 when no watch_face_setting is saved.
        map.put("binsize", String.valueOf(bean != null ? bean.getDefaultDialSize() : 51200L));
        map.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
        // 18 items per page, which is six rows of the three-column grid.
        map.put("limit", "18");
        map.put("page", String.valueOf(page));
        map.put("cate_cid", String.valueOf(cid));

        // Platform 9 sends format_id 7 in place of a platform value.
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
            map.put("format_id", "7");
        } else {
            map.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
        }
        map.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        map.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        // The signature covers the map as filled so far, so any new parameter must be added above
        // this line to be signed.
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialList(map), data -> {
            emptyView.hide();
            LogUtils.e("dial: " + JsonUtils.toJson(data));

            adapter.getLoadMoreModule().loadMoreComplete();
            lastPage = data.getLast_page();
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // After 200 ms the load-more footer is set to its end state when the last page has
            // arrived, or back to loading otherwise.
            mHandler.postDelayed(() -> {
                if (page == lastPage) {
                    LogUtils.e("page ======== lastPage");
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreToLoading();
                }
            }, 200);
            // Page 1 covers both the first load and a refresh and replaces the grid; later pages
            // append.
            if (page == 1) {
                adapter.updateData(data.getData());
            } else {
                adapter.addData(data.getData());
            }
        }, throwable -> {
            // A visible empty view means no page has loaded yet, so the error is shown there with
            // a retry that restarts from page 1. Otherwise a toast is shown, and the cast expects
            // the request layer to deliver an ApiException.
            if (emptyView.isShowing()) {
                emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry),
                        v -> {
                            emptyView.show(true);
                            page = 1;
                            getDialList();
                        });
            } else {
                ApiException exception = (ApiException) throwable;
                if (exception.getCode().equals(CustomException.NETWORK_ERROR)) {
                    ToastTool.showNormalLong(OnlineDialActivity.this, R.string.net_error);
                } else {
                    ToastTool.showNormalLong(OnlineDialActivity.this, exception.getDisplayMessage());
                }
            }

            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }

            // Undoes the load-more increment so the same page is requested next time, e.g. a
            // failed page 3 leaves page at 2.
            if (page > 1) {
                page--;
            }
            adapter.getLoadMoreModule().loadMoreFail();
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_dial;
    }
}
