/*
 * Renders one collapsible section per month, each holding a nested vertical list of that month's
 * workouts. On each bind, convert trims the last three characters from the date, turns the arrow
 * 180 degrees when expanded and shows or hides the nested list. It also gives that list a new
 * SportHistoryMonthItemAdapter built with the same mode. Tapping the title flips the bean's expand
 * flag and rebinds only that row.
 */
package com.lanremex.dasfit.function.sport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.sport.bean.SportHistoryMonthBean;

public class SportHistoryMonthDataAdapter extends BaseQuickAdapter<SportHistoryMonthBean, BaseViewHolder> {

    /**
     * The mode is passed unchanged to each nested adapter, which uses it to pick its colours, icon
     * and label.
     */
    private final int mode;

    public SportHistoryMonthDataAdapter(int layoutResId, int mode) {
        super(layoutResId);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportHistoryMonthBean item) {
        ((TextView) helper.getView(R.id.item_sport_history_date_tv))
                .setText(item.getDate().substring(0, item.getDate().length() - 3));
        (helper.getView(R.id.item_sport_history_expand_img)).
                setRotation(item.isExpand() ? 180 : 0);

        RecyclerView recyclerView = helper.getView(R.id.item_sport_history_recycler);
        recyclerView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        // A new nested adapter is built on every bind, even while the section is collapsed.
        SportHistoryMonthItemAdapter adapter=new SportHistoryMonthItemAdapter(getContext(), R.layout.item_sport_history_month_list, item.getSportDataBeanList(), mode);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        helper.getView(R.id.item_sport_history_title_rl).setOnClickListener(v -> {
            item.setExpand(!item.isExpand());
            // The row is found again from the bean instead of a captured position, so the lookup
            // follows the bean's current place in the data.
            notifyItemChanged(getData().indexOf(item));
        });

    }
}
