/*
 * Shows dials available online, each with a Glide-loaded thumbnail, a name chosen by system
 * language and a green or red label saying whether the user already has the dial. Taps call
 * OnClickListener with the view, the dial and its position in the current data. updateData swaps
 * in a new list, and LoadMoreModule lets the adapter library handle paging.
 */
package com.lanremex.dasfit.function.device.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.network.bean.DialListBean;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;

import java.util.List;

public class OnlineDialRecyclerAdapter extends BaseQuickAdapter<DialListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private RequestOptions options;

    public OnlineDialRecyclerAdapter(int layoutResId, List<DialListBean.DataBean> data) {
        super(layoutResId, data);
        options = new RequestOptions().placeholder(R.mipmap.default_dial_loading);
    }

    public void updateData(List<DialListBean.DataBean> data) {
        this.getData().clear();
        this.addData(data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, DialListBean.DataBean dial) {
        Glide.with(getContext()).setDefaultRequestOptions(options).load(dial.getThumb()).into((ImageView) holder.getView(R.id.item_face_list_img));

        // Any language string containing zh, such as zh or zh-CN, gets the alias field; every
        // other language gets alias_en.
        if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
            holder.setText(R.id.item_face_list_name_tv, dial.getAlias());
        } else {
            holder.setText(R.id.item_face_list_name_tv, dial.getAlias_en());
        }

        TextView typeTv = holder.getView(R.id.item_face_list_states_tv);
        // Visibility is set on every bind, so a reused row always shows the label.
        typeTv.setVisibility(View.VISIBLE);
        // An is_onwer value of 1 marks a dial the user has; any other value shows the not-have
        // text in red.
        if (dial.getIs_onwer() == 1) {
            typeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_green_6));
            typeTv.setText(getContext().getString(R.string.text_have));
        } else {
            typeTv.setTextColor(Color.RED);
            typeTv.setText(getContext().getString(R.string.text_not_have));
        }

        // The click listener is attached only if a listener is registered when the row binds; the
        // position is computed at click time with indexOf.
        if (onClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                onClickListener.onItemClick(v, dial, this.getData().indexOf(dial));
            });
        }
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onItemClick(View v, DialListBean.DataBean dial, int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
