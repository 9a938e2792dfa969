/*
 * Binds FriendInfoBean rows in one of two modes fixed at construction. Friend-list rows show a
 * forward arrow. Request rows show either agree/refuse buttons or a pending label, depending on
 * isApply. Every bind fills in the remark as nickname, the uid as account and the avatar. Taps on
 * agree or refuse go to an optional OnApplyClickListener, which is read at click time, so it may
 * be set before or after rows are bound.
 */
package com.lanremex.dasfit.function.healthcare.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class MemberManagementAdapter extends BaseQuickAdapter<FriendInfoBean, BaseViewHolder> {

    /**
     * True selects friend-list mode; false selects the incoming-request mode that branches on
     * isApply.
     */
    private final boolean isFriend;

    private OnApplyClickListener onApplyClickListener;

    public MemberManagementAdapter(int layoutResId, boolean isFriend) {
        super(layoutResId);
        this.isFriend = isFriend;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendInfoBean item) {

        if (isFriend) {
            // In friend mode the apply container's visibility is not touched, so it keeps whatever
            // the item layout declares.
            helper.getView(R.id.item_member_management_next_img).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_member_management_pending_tv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_member_management_next_img).setVisibility(View.GONE);

            // isApply 0 shows the agree/refuse container and any other value shows the pending
            // label. Each branch sets both views because a recycled row may arrive in the other
            // state.
            if (item.getIsApply() == 0) {
                helper.getView(R.id.item_member_management_pending_tv).setVisibility(View.GONE);
                helper.getView(R.id.item_member_management_apply_ll).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_member_management_apply_ll).setVisibility(View.GONE);
                helper.getView(R.id.item_member_management_pending_tv).setVisibility(View.VISIBLE);
            }
        }

        TextView nicknameTv = helper.getView(R.id.item_member_management_nickname_tv);
        nicknameTv.setText(item.getFriendRemark());

        TextView accountTv = helper.getView(R.id.item_member_management_account_tv);
        accountTv.setText(item.getFriendUid());

        if (!TextUtils.isEmpty(item.getFriendPic())) {
            // The placeholder covers the avatar while the remote image loads, so a recycled row
            // does not briefly show the previous person's picture.
            Glide.with(getContext())
                    .setDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.head_default))
                    .load(item.getFriendPic()).into((QMUIRadiusImageView2) helper.getView(R.id.item_member_management_avatar_img));
        } else {
            QMUIRadiusImageView2 avatarImg = helper.getView(R.id.item_member_management_avatar_img);
            // Clearing cancels any load still pending on this recycled view, so a previous row's
            // image cannot arrive after the default has been set.
            Glide.with(getContext()).clear(avatarImg);
            avatarImg.setImageResource(R.mipmap.head_default);
        }

        // The listeners are reattached on every bind so that the lambda's captured item matches
        // the row now shown. They are attached in friend mode too, even though the buttons may not
        // be visible there.
        helper.getView(R.id.item_member_management_agree_tv).setOnClickListener(view -> {
            if (onApplyClickListener != null) {
                onApplyClickListener.onAgreeClick(item);
            }
        });

        helper.getView(R.id.item_member_management_refuse_tv).setOnClickListener(view -> {
            if (onApplyClickListener != null) {
                onApplyClickListener.onRefuseClick(item);
            }
        });

    }

    public void setOnApplyClickListener(OnApplyClickListener onApplyClickListener) {
        this.onApplyClickListener = onApplyClickListener;
    }

    /**
     * Callbacks receive the bound bean itself, so callers can read its id or uid to act on the
     * request.
     */
    public interface OnApplyClickListener {
        void onAgreeClick(FriendInfoBean item);

        void onRefuseClick(FriendInfoBean item);
    }
}
