/*
 * Lists blood-pressure history grouped by day: each row has a localized date header and, when
 * expanded, a nested vertical list of that day's readings drawn by BpDataAdapter. Expansion state
 * is kept on each BpItemData, so tapping the header toggles that flag and asks the adapter to
 * rebind only that row, which then redraws arrow and nested list from the flag.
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
import com.lanremex.dasfit.function.home.activity.bean.BpItemData;

public class BpHistoryAdapter extends BaseQuickAdapter<BpItemData, BaseViewHolder> {
    public BpHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BpItemData item) {

        TextView dateTv = helper.getView(R.id.item_sport_history_date_tv);
        StringBuilder stringBuilder = new StringBuilder();
        // Expects a date string of at least ten characters shaped like YYYY-MM-DD: offsets 0-3,
        // 5-6 and 8-9 are joined with localized year, month and day suffixes, and a shorter string
        // throws.
        stringBuilder.append(item.getDate().substring(0, 4)).
                append(getContext().getString(R.string.date_year)).
                append(item.getDate().substring(5, 7)).
                append(getContext().getString(R.string.date_month)).
                append(item.getDate().substring(8, 10)).
                append(getContext().getString(R.string.date_day));
        String date = stringBuilder.toString();
        dateTv.setText(date);
        ImageView expandImg = helper.getView(R.id.item_sport_history_expand_img);
        // Rotation and visibility are set on every bind in both states so a recycled row never
        // shows a previous item's expansion.
        expandImg.setRotation(item.isExpand() ? 180f : 0f);
        RecyclerView recyclerView = helper.getView(R.id.item_sport_history_recycler);
        recyclerView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        // Each bind builds a new inner adapter over this item's own reading list.
        BpDataAdapter bpDataAdapter = new BpDataAdapter(R.layout.child_item_data, item.getBloodPressureData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(bpDataAdapter);
        helper.getView(R.id.item_sport_history_title_rl).setOnClickListener(view -> {
            item.setExpand(!item.isExpand());
            // The row index is found at tap time, so it is still correct after earlier rows were
            // added or removed.
            notifyItemChanged(getData().indexOf(item));
        });
    }
}
