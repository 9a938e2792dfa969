/*
 * Shows one cell per HistoryStepDataBean with its step count and a shortened date label. A tap on
 * the cell opens HistoryOfWalkActivity for that day, passing the full label as the day to show.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.adapter;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.fragment.newHistory.HistoryOfWalkActivity;
import com.lanremex.dasfit.viewModule.history.HistoryStepDataBean;

import java.util.List;

public class HistoryTotalChildAdapter extends BaseQuickAdapter<HistoryStepDataBean, BaseViewHolder> {

    public HistoryTotalChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Seeds the adapter with an initial list, in addition to the row layout.
     */
    public HistoryTotalChildAdapter(int layoutResId, List<HistoryStepDataBean> data) {
        super(layoutResId,data);
    }

    /**
     * Shows the label with "-" turned into "/" and its first five characters removed, so the label
     * must have at least five characters. Each bind attaches a fresh click listener that captures
     * the current item.
     */
    @Override
    protected void convert(BaseViewHolder helper, HistoryStepDataBean item) {
        ((TextView)helper.getView(R.id.step_num_tv)).setText(String.valueOf(item.getStep()));
        ((TextView)helper.getView(R.id.month_date_tv)).setText(item.getLabel().replace("-", "/").substring(5));
        ((RelativeLayout)helper.getView(R.id.item_child_step_rl)).setOnClickListener((view)->{
            Intent intent = new Intent(getContext(), HistoryOfWalkActivity.class);
            // Passes the unmodified label, not the shortened text shown in the cell, and sets
            // dayBarChart to 0 for the opened activity.
            intent.putExtra("dayDate", item.getLabel());
            intent.putExtra("dayBarChart", 0);
            getContext().startActivity(intent);
        });
    }
}
