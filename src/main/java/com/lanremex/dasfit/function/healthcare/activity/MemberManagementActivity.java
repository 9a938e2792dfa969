/*
 * Shows friend relations in two lists, pending applications and accepted members, and lets the
 * user agree to or refuse pending ones. getFriends fetches all relations, splits them by
 * friendStatus and refills both adapters; a list with no rows is swapped for its empty-state text.
 * Agree and refuse each post a signed request and, on success, call getFriends, which reuses the
 * loading dialog they left showing. The lists are reloaded in every onResume, and the add row
 * opens InviteFriendActivity.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.healthcare.adapter.MemberManagementAdapter;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.utils.SignUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MemberManagementActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.member_management_pending_recycler)
    RecyclerView pendingRecycler;
    @BindView(R.id.member_management_member_recycler)
    RecyclerView memberRecycler;
    @BindView(R.id.member_management_no_pending_tv)
    TextView noPendingTv;
    @BindView(R.id.member_management_no_member_tv)
    TextView noMemberTv;

    /**
     * Adapter for relations whose friendStatus is not 1; its agree and refuse callbacks are wired
     * in init.
     */
    private MemberManagementAdapter pendingAdapter;

    /**
     * Adapter for relations with friendStatus 1; tapping a row opens its detail screen.
     */
    private MemberManagementAdapter memberAdapter;

    /**
     * One loading dialog shared by agreeApply, refuseApply and getFriends, and dismissed in
     * onDestroy if it is still visible.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected void init() {
        View decor = this.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 23) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setTitle(R.string.health_care_member_management, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        view.setBackgroundResource(R.color.bg_page_main_light);

        // Both adapters use the same row layout with a different boolean flag: false here, true
        // for memberAdapter.
        pendingAdapter = new MemberManagementAdapter(R.layout.item_member_management, false);
        pendingAdapter.setOnItemClickListener((adapter, view, position) -> { //详情

        });

        // Each button passes the row's friend uid and relation id to the matching request.
        pendingAdapter.setOnApplyClickListener(new MemberManagementAdapter.OnApplyClickListener() {
            @Override
            public void onRefuseClick(FriendInfoBean bean) {
                refuseApply(bean.getFriendUid(), bean.getId());
            }

            @Override
            public void onAgreeClick(FriendInfoBean bean) {
                agreeApply(bean.getFriendUid(), bean.getId());
            }
        });

        pendingRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        pendingRecycler.setAdapter(pendingAdapter);

        memberAdapter = new MemberManagementAdapter(R.layout.item_member_management, true);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> { //详情
            // The row bean is passed to the detail screen as a Serializable, so this cast throws
            // unless FriendInfoBean implements Serializable.
            showActivity(FriendDetailActivity.class, (Serializable) (memberAdapter.getData().get(position)));
        });

        memberRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        memberRecycler.setAdapter(memberAdapter);

        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_member_management;
    }

    /**
     * Posts an agree request for one pending relation. On success the dialog stays showing and
     * getFriends reloads both lists, closing the dialog when the reload ends; on failure the
     * dialog is closed and an error toast is shown.
     */
    private void agreeApply(String friendUid, String relationId) {
        tipDialog.show();
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("friend_uid", friendUid);
        map.put("relation_id", relationId);
        // Signed last, over friend_uid and relation_id together with whatever getPubQueryMap
        // supplied.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postAgreeApply(map), list -> {
            ToastTool.showNormalLong(this, getString(R.string.text_successful_operation));
            //刷新
            getFriends();
        }, e -> {
            tipDialog.dismiss();
            ApiException exception = (ApiException) e;
            if (exception.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, exception.getDisplayMessage());
            }
        });
    }

    /**
     * Refuses a pending relation by sending the delete-friend request with the same fields as
     * agreeApply; success and failure are handled the same way.
     */
    private void refuseApply(String friendUid, String relationId) {
        tipDialog.show();
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("friend_uid", friendUid);
        map.put("relation_id", relationId);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDeleteFriend(map), list -> {
            ToastTool.showNormalLong(this, getString(R.string.text_successful_operation));
            //刷新
            getFriends();
        }, e -> {
            tipDialog.dismiss();
            ApiException exception = (ApiException) e;
            if (exception.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, exception.getDisplayMessage());
            }
        });
    }

    private void getFriends() {
        // The dialog may still be showing from agreeApply or refuseApply, so it is shown only when
        // not already visible.
        if (!tipDialog.isShowing())
            tipDialog.show();
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getFriends(map), list -> {
            tipDialog.dismiss();
            // A null list dismisses the dialog but leaves both lists as they were.
            if (list != null) {
                List<FriendInfoBean> pendingList = new ArrayList<>();
                List<FriendInfoBean> memberList = new ArrayList<>();
                for (FriendInfoBean bean : list) {
                    // Only friendStatus 1 counts as an accepted member, and every other value goes
                    // to pending. For statuses 1, 0, 1, the member list gets two rows and the
                    // pending list gets one.
                    if (bean.getFriendStatus() == 1) {//添加成功
                        memberList.add(bean);
                    } else {
                        pendingList.add(bean);
                    }
                }
                // An empty group still clears its adapter, so rows from an earlier load cannot
                // reappear, and the empty-state text takes the list's place.
                if (pendingList.size() == 0) {//已添加
                    pendingRecycler.setVisibility(View.GONE);
                    pendingAdapter.getData().clear();
                    pendingAdapter.notifyDataSetChanged();
                    noPendingTv.setVisibility(View.VISIBLE);
                } else {
                    noPendingTv.setVisibility(View.GONE);
                    pendingRecycler.setVisibility(View.VISIBLE);
                    pendingAdapter.getData().clear();
                    // Adapter data is replaced in place, then the whole list is redrawn.
                    pendingAdapter.getData().addAll(pendingList);
                    pendingAdapter.notifyDataSetChanged();
                }

                if (memberList.size() == 0) {
                    memberRecycler.setVisibility(View.GONE);
                    memberAdapter.getData().clear();
                    memberAdapter.notifyDataSetChanged();
                    noMemberTv.setVisibility(View.VISIBLE);
                } else {
                    noMemberTv.setVisibility(View.GONE);
                    memberRecycler.setVisibility(View.VISIBLE);
                    memberAdapter.getData().clear();
                    memberAdapter.getData().addAll(memberList);
                    memberAdapter.notifyDataSetChanged();
                }
            }
        }, e -> {
            tipDialog.dismiss();
            ApiException exception = (ApiException) e;
            if (exception.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, exception.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lists are fetched on first display and again each time the screen returns to the
        // front, such as after InviteFriendActivity closes.
        getFriends();
    }

    @OnClick(R.id.member_management_add_ll)
    public void onClick(View view) {
        if (view.getId() == R.id.member_management_add_ll) { //添加
            showActivity(InviteFriendActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity goes away, so it is not left attached to a
        // destroyed window.
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        super.onDestroy();
    }
}
