/*
 * Shows the user's dial list as preview images loaded with Glide, with a loading placeholder shown
 * until each image arrives. A tap on an image is reported through OnClickListener together with
 * the tapped dial. updateData replaces the whole list, and LoadMoreModule adds the adapter
 * library's load-more support. setEdit stores an edit flag and redraws the rows.
 */
package com.lanremex.dasfit.function.device.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.network.bean.MyDialListBean;

import java.util.List;

public class MyDialRecyclerAdapter extends BaseQuickAdapter<MyDialListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private RequestOptions options;
    private boolean isEdit = false;

    public MyDialRecyclerAdapter(int layoutResId, List<MyDialListBean.DataBean> data) {
        super(layoutResId, data);
        options = RequestOptions.placeholderOf(R.mipmap.default_dial_loading);
    }

    /**
     * Clears the existing items before adding, so the list holds only the new data;
     * notifyDataSetChanged then redraws every row.
     */
    public void updateData(List<MyDialListBean.DataBean> data){
        this.getData().clear();
        this.addData(data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MyDialListBean.DataBean dial) {
        ImageView dialPreviewIv = holder.getView(R.id.dial_mall_preview_img);
        // The placeholder options are applied as defaults for this request before the thumbnail is
        // loaded.
        Glide.with(dialPreviewIv).setDefaultRequestOptions(options).load(dial.getThumb()).into(dialPreviewIv);
        // The listener field is read when the click happens, so a listener registered after
        // binding still receives clicks.
        holder.getView(R.id.dial_mall_preview_img).setOnClickListener(v -> {
            if (onClickListener != null){
                onClickListener.onItemClick(v,dial);
            }
        });
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onItemClick(View v,MyDialListBean.DataBean dial);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
