/*
 * Lists dial-store categories. Each row has a name, a "more" link and a horizontal strip of dials
 * from MallCategoryAdapter. Clicks go to a single OnClickListener: the more link reports the
 * category index, and a dial tap reports the DialDetailBean itself.
 */
package com.lanremex.dasfit.function.home.fragment.dial.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.network.bean.DialCategoryBean;
import com.lanremex.dasfit.network.bean.DialDetailBean;

public class DialMallAdapter extends BaseQuickAdapter<DialCategoryBean, BaseViewHolder> {

    private String dialId = "";

    public DialMallAdapter(int layoutResId) {
        super(layoutResId);
    }

    private OnClickListener onClickListener;

    @Override
    protected void convert(BaseViewHolder helper, DialCategoryBean item) {
        TextView moreTv = helper.getView(R.id.item_dial_category_more_tv);
        // Made visible on every bind, so a recycled row always shows the link.
        moreTv.setVisibility(View.VISIBLE);
        moreTv.setOnClickListener(v -> {
            if (onClickListener != null) {
                // The index is looked up when the link is clicked. It is -1 if the category was
                // removed, and the first match if equal categories repeat.
                onClickListener.onMoreClick(getData().indexOf(item));
            }
        });

        TextView nameTv = helper.getView(R.id.item_dial_category_name_tv);
        nameTv.setText(item.getcName());


        // A fresh inner adapter per bind keeps each row's strip tied to its own category's dial
        // list.
        MallCategoryAdapter dialMallAdapter = new MallCategoryAdapter(R.layout.item_dial_mall_preview, item.getDialList());
        dialMallAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onClickListener != null) {
                // Hands over the bean rather than a position, so the listener needs no list lookup
                // of its own.
                onClickListener.onDialClick(((DialDetailBean) adapter.getData().get(position)));
            }
        });
        RecyclerView previewRecycler = helper.getView(R.id.item_dial_category_img_recycler);
        previewRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        previewRecycler.setAdapter(dialMallAdapter);
    }

    public interface OnClickListener {
        void onMoreClick(int categoryPosition);

        void onDialClick(DialDetailBean dialDetailBean);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
