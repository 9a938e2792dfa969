/*
 * Lists blood-oxygen history grouped by day: each row shows a localized date header and, when
 * expanded, a nested vertical list of that day's readings drawn by BoDataAdapter. The expanded
 * flag lives on the BoItemData item, not the view, so a tap on the header flips the flag and
 * rebinds just that row, which re-applies the arrow rotation and list visibility from the new
 * flag.
 */
package com.lanremex.dasfit.function.home.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.bean.BoItemData;

public class BoHistoryAdapter extends BaseQuickAdapter<BoItemData, BaseViewHolder> {
    public BoHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoItemData item) {
        TextView dateTv = helper.getView(R.id.item_sport_history_date_tv);
        StringBuilder stringBuilder = new StringBuilder();
        // The date string must be at least ten characters shaped like YYYY-MM-DD; characters 0-3,
        // 5-6 and 8-9 are taken with localized year, month and day suffixes between them, and a
        // shorter string throws.
        stringBuilder.append(item.getDate().substring(0, 4)).
                append(getContext().getString(R.string.date_year)).
                append(item.getDate().substring(5, 7)).
                append(getContext().getString(R.string.date_month)).
                append(item.getDate().substring(8, 10)).
                append(getContext().getString(R.string.date_day));
        String date = stringBuilder.toString();
        dateTv.setText(date);
        ImageView expandImg = helper.getView(R.id.item_sport_history_expand_img);
        // The arrow is flipped 180 degrees while expanded and reset to 0 otherwise, so recycled
        // rows never keep a stale rotation.
        expandImg.setRotation(item.isExpand() ? 180f : 0f);
        RecyclerView recyclerView = helper.getView(R.id.item_sport_history_recycler);
        recyclerView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        // A fresh inner adapter and layout manager are created on every bind, so the nested list
        // always shows this item's own readings.
        BoDataAdapter boDataAdapter = new BoDataAdapter(R.layout.child_item_data, item.getBloodOxygenData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(boDataAdapter);
        helper.getView(R.id.item_sport_history_title_rl).setOnClickListener(view -> {
            item.setExpand(!item.isExpand());
            // The position is looked up at tap time rather than captured at bind time, so it stays
            // right if rows have shifted since binding.
            notifyItemChanged(getData().indexOf(item));
        });
    }
}
