/*
 * Binds each month group row. The month label is built from the bean's month string. The arrow's
 * rotation and the visibility of a nested vertical list follow the bean's expand flag. Tapping the
 * title flips that flag and rebinds only that row, so the same convert pass redraws the group open
 * or closed.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.viewModule.history.HistoryTotalDateBean;

public class HistoryTotalGroupAdapter extends BaseQuickAdapter<HistoryTotalDateBean, BaseViewHolder> {


    public HistoryTotalGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryTotalDateBean item) {
        TextView dateTv = helper.getView(R.id.item_sport_history_date_tv);
        // Each "-" in the month string becomes the localized year suffix, and the month suffix is
        // appended, so a value shaped "Y-M" reads "Y" + year text + "M" + month text.
        String text = item.getMonth().replace("-", getContext().getString(R.string.date_year)) + getContext().getString(R.string.date_month);
        dateTv.setText(text);

        ImageView expandImg = helper.getView(R.id.item_sport_history_expand_img);
        expandImg.setRotation(item.isExpand() ? 180 : 0);

        RecyclerView recyclerView = helper.getView(R.id.item_sport_history_recycler);
        recyclerView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);

        // A new child adapter is built on every bind, so the nested list always shows the current
        // bean's step list, even when the recycled holder last showed another month.
        HistoryTotalChildAdapter adapter = new HistoryTotalChildAdapter(R.layout.child_item_day, item.getStepDataBeans());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        helper.getView(R.id.item_sport_history_title_rl).setOnClickListener(v -> {
            item.setExpand(!item.isExpand());
            // The position is looked up in the current data when the tap happens, not captured at
            // bind time, so it stays correct after rows shift.
            notifyItemChanged(getData().indexOf(item));
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });

    }
}
