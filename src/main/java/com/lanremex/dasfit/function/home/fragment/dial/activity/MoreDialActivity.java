/*
 * Lists the user's own watch faces in a two-column grid, loading pages from the server and
 * allowing deletion in edit mode. getOwnerList builds a signed query from the connected device's
 * properties and fetches the page held in page. Page 1 replaces the adapter data, later pages are
 * appended, and lastPage from the response decides whether load-more stays open. The list reloads
 * from page 1 on resume, on pull-to-refresh (at most once every three seconds), on the EventBus
 * string "event_watch_face_update" and after a successful delete. isEdit, toggled from the title
 * bar, decides whether tapping an item opens its detail screen or a delete confirmation.
 */
package com.lanremex.dasfit.function.home.fragment.dial.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.HexUtil;
import com.lanremex.dasfit.function.device.OwnerDialDetailActivity;
import com.lanremex.dasfit.function.home.fragment.adapter.MoreDialRecyclerAdapter;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.view.LoadMoreView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreDialActivity extends BaseActivity {

    /**
     * Bound to the main looper, so its delayed runnables can touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @BindView(R.id.my_dial_refresh_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.dial_more_rv)
    RecyclerView recyclerView;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.online_dial_title)
    LinearLayout titleLl;
    /**
     * page is the page being requested; lastPage is the last page number reported by the latest
     * response. Both start at 1.
     */
    private int page = 1;
    private int lastPage = 1;
    private MoreDialRecyclerAdapter adapter;
    private boolean isEdit = false;
    /**
     * 0 lets the next pull-to-refresh through immediately. It is also reset to 0 when a request
     * fails.
     */
    private long lastRefreshTime = 0L;

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        setDisableStatusBar(true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_more_dial;
    }

    @Override
    protected void init() {
        // Needed for setOwnerDial to receive events; it is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        View decorView = getWindow().getDecorView();
        // The light status bar flag needs API 23 (M). The layout then extends under the status
        // bar, which is why the title row gets a top margin equal to the status bar height and a
        // height of 45 dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleLl.setLayoutParams(params);

        titleBar.setTitle(R.string.dial_mall_my_dial, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setRightBtnText(R.string.text_edit, Color.BLACK);
        // Toggles edit mode; the adapter's open state and the button text follow isEdit.
        titleBar.setRightBtnCallback(view -> {
            if (!isEdit) {
                isEdit = true;
                adapter.setOpen(true);
                titleBar.setRightBtnText(R.string.text_cancel, Color.BLACK);
            } else {
                isEdit = false;
                adapter.setOpen(false);
                titleBar.setRightBtnText(R.string.text_edit, Color.BLACK);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Example: a pull 2 s after the last accepted refresh fails this check, and the
            // spinner is hidden 2 s later without a request.
            if (System.currentTimeMillis() - lastRefreshTime > 3 * 1000) {
                lastRefreshTime = System.currentTimeMillis();
                page = 1;
                getOwnerList();
            } else {
                //间隔三秒后才有效
                mHandler.postDelayed(() -> {
                    if (swipeRefreshLayout.isRefreshing())
                        swipeRefreshLayout.setRefreshing(false);
                }, 2000);
            }

        });

        adapter = new MoreDialRecyclerAdapter(R.layout.item_dial_see_more, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        // With load-more disabled when the first page does not fill the screen, a short list never
        // triggers a next-page request.
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.e("onLoadMore ----- onLoadMore");
            // Asks for the next page only while pages remain. For example, with lastPage 3 and
            // page 2 it requests page 3; at page 3 nothing is fetched.
            if (page < lastPage) {
                page++;
                getOwnerList();
            }
        });
        // In edit mode, a tap opens the delete confirmation for that dial's id. Otherwise it opens
        // the detail screen, passing the id as a string.
        adapter.setOnClickListener((view, bean, position) -> {
            if (isEdit) {
                showDeletePopu(adapter.getItem(position).getId());
            } else {
                showActivity(OwnerDialDetailActivity.class, String.valueOf(bean.getId()));
            }

        });
    }

    /**
     * Dims or restores the whole activity window: 0.5 while the delete popup is open, 1 once it
     * closes.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    /**
     * 删除表盘确认弹窗
     *
     * @param id 要删除的表盘id
     */
    private void showDeletePopu(long id) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_dial_delete, null);
        PopupWindow popupWindow = new PopupWindow(view);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //设置窗口大小宽
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); //设置窗口大小高
        popupWindow.setBackgroundDrawable(new ColorDrawable()); //设置窗口背景
        popupWindow.setFocusable(true); //获取popwindow焦点
        popupWindow.setTouchable(true); //设置popwindow可点击
        // With focusable true and outside touches not dismissing, the popup closes only through
        // its two buttons or the back key.
        popupWindow.setOutsideTouchable(false); //设置popwindow点击窗口外不可消失
        // Restores full window alpha on every dismissal path, including the back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.5f);

        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView confirmTv = view.findViewById(R.id.confirm_tv);

        cancelTv.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // Sends the delete and closes the popup at once; the list refreshes only when the server
        // replies with success.
        confirmTv.setOnClickListener(v -> {
            getDeleteOwner(id);
            popupWindow.dismiss();
        });

        // Shown at the bottom of the window, offset by 200 px on the y axis.
        popupWindow.showAtLocation(titleLl, Gravity.BOTTOM, 0, 200);
    }

    /**
     * Delivered on the main thread. Any other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOwnerDial(String event) {
        // Reloads from the first page, replacing the list.
        if ("event_watch_face_update".equals(event)) {
            page = 1;
            getOwnerList();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page every time the screen resumes, including the first time it
        // is shown after init.
        page = 1;
        getOwnerList();
    }

    private void getOwnerList() {
        Map<String, String> params = Constants.getPubQueryMap();
        params.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
        // Platform 9 sends format_id "7" in place of the platform parameter.
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
            params.put("format_id", "7");
        } else {
            params.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
        }
        params.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        params.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        params.put("page", String.valueOf(page));
        // Requests 10 items per page.
        params.put("limit", "10");
        // The signature is computed over all parameters put before it, so any new parameter must
        // be added above this line.
        params.put("sign", SignUtils.getSign(params, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerList(params), response -> {
            // Stops the refresh spinner and clears the load-more state before the page is applied.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            adapter.getLoadMoreModule().loadMoreComplete();
            lastPage = response.getLast_page();
            // A null data list leaves the current items unchanged, but lastPage is still updated.
            if (response.getData() != null) {
                if (page == 1) {
                    adapter.updateData(response.getData());
                } else {
                    adapter.addData(response.getData());
                }
            }

            // After 200 ms, page is compared with lastPage. For example, page 1 with lastPage 1
            // ends load-more, while page 1 with lastPage 3 keeps it ready for the next page.
            mHandler.postDelayed(() -> {
                if (page == lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreToLoading();
                }
            }, 200);
        }, e -> {
            // Lets the user retry with pull-to-refresh straight away after a failed request.
            lastRefreshTime = 0L;
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Deletes one dial by its id under the key od_id. On success the list reloads from page 1.
     * Failures are ignored, so the list stays as it was.
     */
    private void getDeleteOwner(long id) {
        AppConfig.getInstance().getLoginInfo().getAuthcode();
        Map<String, String> params = Constants.getPubQueryMap();
        params.put("od_id", String.valueOf(id));
        params.put("sign", SignUtils.getSign(params, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDeleteDial(params), response -> {
            page = 1;
            getOwnerList();

            // Re-applies the current edit state so the adapter stays in edit mode after a delete.
            adapter.setOpen(isEdit);
        }, e -> {
        });
    }
}
