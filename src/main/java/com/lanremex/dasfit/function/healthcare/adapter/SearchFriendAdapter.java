/*
 * Binds FriendSearchBean search results to rows that show the nickname, uid and avatar, plus an
 * action area. Depending on friendStatus, that area holds either an add button or a status label.
 * Taps on the add button are passed to an optional OnAddClickListener that is checked at click
 * time. As in the member list, every view is reset on each bind because rows are recycled.
 */
package com.lanremex.dasfit.function.healthcare.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.healthcare.bean.FriendSearchBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class SearchFriendAdapter extends BaseQuickAdapter<FriendSearchBean, BaseViewHolder> {


    private OnAddClickListener onAddClickListener;

    public SearchFriendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendSearchBean item) {
        TextView nicknameTv = helper.getView(R.id.item_search_friend_nickname_tv);
        nicknameTv.setText(item.getNickname());

        TextView accountTv = helper.getView(R.id.item_search_friend_account_tv);
        accountTv.setText(item.getUid());

        // A non-empty URL loads through Glide with the default head as placeholder. Otherwise any
        // pending load is cleared before the default image is set.
        if (!TextUtils.isEmpty(item.getUserpic())) {
            Glide.with(getContext())
                    .setDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.head_default))
                    .load(item.getUserpic()).into((QMUIRadiusImageView2) helper.getView(R.id.item_search_friend_avatar_img));
        } else {
            QMUIRadiusImageView2 avatarImg = helper.getView(R.id.item_search_friend_avatar_img);
            Glide.with(getContext()).clear(avatarImg);
            avatarImg.setImageResource(R.mipmap.head_default);
        }

        TextView addTv = helper.getView(R.id.item_search_friend_add_tv);

        // The click handler is set whatever the status is, but it can only be reached when status
        // -1 makes the add button visible.
        addTv.setOnClickListener(view -> {
            if (onAddClickListener != null) {
                onAddClickListener.onAddClick(item);
            }
        });

        TextView pendingTv = helper.getView(R.id.item_search_friend_pending_tv);

        // -1 shows the add button. 0 shows the waiting-for-verification text in color_red_4. Any
        // other value, for example 1, shows the added text in color_gray_5. Text and color are set
        // in both label branches so that a recycled label never keeps the other state's wording or
        // color.
        if (item.getFriendStatus() == -1) {
            addTv.setVisibility(View.VISIBLE);
            pendingTv.setVisibility(View.GONE);
        } else if (item.getFriendStatus() == 0) {
            addTv.setVisibility(View.GONE);
            pendingTv.setVisibility(View.VISIBLE);
            pendingTv.setText(R.string.text_waiting_for_verification);
            pendingTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_red_4));
        } else {
            addTv.setVisibility(View.GONE);
            pendingTv.setVisibility(View.VISIBLE);
            pendingTv.setText(R.string.text_added);
            pendingTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_gray_5));
        }
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    /**
     * Invoked with the result row's bean when its add button is tapped.
     */
    public interface OnAddClickListener {
        void onAddClick(FriendSearchBean item);
    }
}
