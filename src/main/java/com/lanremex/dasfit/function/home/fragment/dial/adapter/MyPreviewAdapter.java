/*
 * Shows thumbnails of the user's own dials, one image per item, with a loading placeholder while
 * Glide fetches getThumb. The two constructors differ only in whether a starting list is supplied;
 * the one without data starts empty, to be filled through getData.
 */
package com.lanremex.dasfit.function.home.fragment.dial.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.network.bean.MyDialListBean;

import java.util.List;

public class MyPreviewAdapter extends BaseQuickAdapter<MyDialListBean.DataBean, BaseViewHolder> {

    /**
     * Placeholder options shared by every load in this adapter.
     */
    private RequestOptions options;

    public MyPreviewAdapter(int layoutResId, List<MyDialListBean.DataBean> data) {
        super(layoutResId, data);
        options = RequestOptions.placeholderOf(R.mipmap.default_dial_loading);
    }

    public MyPreviewAdapter(int layoutResId) {
        super(layoutResId);
        options = RequestOptions.placeholderOf(R.mipmap.default_dial_loading);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDialListBean.DataBean item) {
        ImageView previewImg = helper.getView(R.id.dial_mall_preview_img);
        // Loading into a recycled view replaces its earlier request, so stale thumbnails do not
        // appear.
        Glide.with(previewImg).setDefaultRequestOptions(options).load(item.getThumb()).into(previewImg);
    }
}
