/*
 * Lists dial categories. Each row shows the category name and a nested horizontal strip of dial
 * thumbnails from PreviewAdapter. A thumbnail tap is reported to the single registered
 * OnClickListener as the category index plus the thumbnail's position within that category.
 */
package com.lanremex.dasfit.function.home.fragment.dial.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.network.bean.DialPreviewBean;

public class CategoryAdapter extends BaseQuickAdapter<DialPreviewBean, BaseViewHolder> {

    public CategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnClickListener onClickListener;

    @Override
    protected void convert(BaseViewHolder helper, DialPreviewBean item) {
        TextView nameTv = helper.getView(R.id.item_dial_category_name_tv);
        nameTv.setText(item.getName());

        // A new inner adapter is built on every bind, so a recycled row never keeps another
        // category's dials.
        PreviewAdapter previewAdapter = new PreviewAdapter(R.layout.item_dial_mall_preview, item.getDialList());
        previewAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onClickListener != null) {
                // indexOf finds the category at tap time, not at bind time. With repeated equal
                // items it returns the first match, and it returns -1 if the item is no longer in
                // the data.
                onClickListener.onClick(getData().indexOf(item), position);
            }
        });
        RecyclerView previewRecycler = helper.getView(R.id.item_dial_category_img_recycler);
        previewRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        previewRecycler.setAdapter(previewAdapter);
    }

    public interface OnClickListener {
        void onClick(int categoryPosition, int dialPosition);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
