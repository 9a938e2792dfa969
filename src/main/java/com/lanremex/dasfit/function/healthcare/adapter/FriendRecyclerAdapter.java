/*
 * Binds a list of FriendInfoBean items to rows that show an avatar, the friend's remark as the
 * name, and a highlighted background on at most one chosen row. The chosen row is held as a
 * position in checkedIndex and compared against each item's position every time a row is bound.
 * setCheckedIndex only stores the value, so rows already on screen keep their old background until
 * the caller refreshes the list.
 */
package com.lanremex.dasfit.function.healthcare.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

public class FriendRecyclerAdapter extends BaseQuickAdapter<FriendInfoBean, BaseViewHolder> {

    /**
     * -1 means no row is highlighted, because a bound item is always in the data list and so its
     * indexOf result is never -1.
     */
    private int checkedIndex = -1;

    public FriendRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FriendRecyclerAdapter(int layoutResId, List<FriendInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FriendInfoBean item) {

        // indexOf scans the list with equals, and FriendInfoBean does not override equals, so this
        // compares object identity. A copied bean with the same fields would not match, and each
        // bind costs a linear scan.
        if (checkedIndex == getData().indexOf(item)) {
            // Both branches set the background because view holders are recycled, so a reused row
            // could otherwise keep a previous row's highlight.
            holder.getView(R.id.item_health_care_friend_container_ll).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_health_care_checked_bg));
        } else {
            holder.getView(R.id.item_health_care_friend_container_ll).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_health_care_normal_bg));
        }

        QMUIRadiusImageView2 imageView = holder.getView(R.id.item_health_care_friend_avatar_img);
        // A null or empty picture URL falls back to the bundled default head image instead of
        // starting a Glide load.
        if (!TextUtils.isEmpty(item.getFriendPic())) {
            Glide.with(getContext()).load(item.getFriendPic()).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ico_head_def);
        }

        TextView textView = holder.getView(R.id.item_health_care_friend_nickname_tv);
        textView.setText(item.getFriendRemark());
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    /**
     * Stores the position only and does not notify the adapter.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
    }
}
