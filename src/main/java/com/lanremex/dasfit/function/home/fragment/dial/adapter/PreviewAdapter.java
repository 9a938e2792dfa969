/*
 * Shows one thumbnail per DialPreviewBean.DialBean, loaded through Glide with a loading
 * placeholder. CategoryAdapter builds one of these per category row from that category's dial
 * list. The other constructor starts empty.
 */
package com.lanremex.dasfit.function.home.fragment.dial.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.network.bean.DialPreviewBean;

import java.util.List;

public class PreviewAdapter extends BaseQuickAdapter<DialPreviewBean.DialBean, BaseViewHolder> {

    /**
     * Placeholder options shared by every load in this adapter.
     */
    private RequestOptions options;

    public PreviewAdapter(int layoutResId, List<DialPreviewBean.DialBean> data) {
        super(layoutResId, data);
        options = RequestOptions.placeholderOf(R.mipmap.default_dial_loading);
    }

    public PreviewAdapter(int layoutResId) {
        super(layoutResId);
        options = RequestOptions.placeholderOf(R.mipmap.default_dial_loading);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialPreviewBean.DialBean item) {
        ImageView previewImg = helper.getView(R.id.dial_mall_preview_img);
        // Loading into a recycled view replaces its earlier request, so stale thumbnails do not
        // appear.
        Glide.with(previewImg).setDefaultRequestOptions(options).load(item.getThumb()).into(previewImg);
    }
}
