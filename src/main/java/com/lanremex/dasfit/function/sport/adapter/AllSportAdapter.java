/*
 * Lists sport totals grouped by period, one row per bean, each row expanding into a nested list of
 * single sessions. convert builds the date label according to the shared dateMode, shows duration,
 * count, distance and calories, and wires the header click. A click flips the bean's expand flag
 * and asks the adapter to rebind that row, which runs convert again and shows or hides the nested
 * list. Every bind gives the nested RecyclerView a new AllSportDataApter over the bean's session
 * list.
 */
package com.lanremex.dasfit.function.sport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.sport.bean.AllSportMonthBean;

import java.text.DecimalFormat;
import java.util.List;

public class AllSportAdapter extends BaseQuickAdapter<AllSportMonthBean, BaseViewHolder> {

    /**
     * 1 selects a year-month-day label; any other value, including the default -1, selects a
     * year-month label.
     */
    private int dateMode = -1;

    public AllSportAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AllSportAdapter(int layoutResId, List<AllSportMonthBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllSportMonthBean data) {

        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        // Assumes a yyyy-MM-dd date: characters 0–3 give the year, 5–6 the month and 8 onward the
        // day, each followed by its localized unit. A date shorter than 8 characters throws.
        if (dateMode == 1) {
            ((TextView) helper.getView(R.id.sport_year_and_month_tv)).setText(String.format(
                    "%s%s%s%s%s%s",
                    data.getDate().substring(0, 4),
                    getContext().getString(R.string.date_year),
                    data.getDate().substring(5, 7),
                    getContext().getString(R.string.date_month),
                    data.getDate().substring(8),
                    getContext().getString(R.string.date_day)
            ));
        } else {
            ((TextView) helper.getView(R.id.sport_year_and_month_tv)).setText(String.format(
                    "%s%s",
                    data.getDate().substring(0,7).replace("-", getContext().getString(R.string.date_year)),
                    getContext().getString(R.string.date_month)
            ));
        }

        ((TextView) helper.getView(R.id.sport_total_time_tv)).setText(
                data.getTotalDuration() / 60 + getContext().getString( R.string.minutes_text)
                );

        ((TextView) helper.getView(R.id.sport_total_count_tv)).setText(
                data.getTotalCount() + getContext().getString(R.string.text_times)
                );

        ((TextView) helper.getView(R.id.sport_distance_tv)).setText(decimalFormat.format(data.getTotalDistance() / 1000.0));
        ((TextView) helper.getView(R.id.sport_calories_tv)).setText(String.valueOf(data.getTotalCalorie()));

        ((ImageView) helper.getView(R.id.img_arrow)).setRotation(data.isExpand() ? 90 : -90);

        ((RelativeLayout)helper.getView(R.id.sport_time_info_rl)).setOnClickListener(v -> {
            // The flag lives on the bean, so the open or closed state survives row recycling and
            // rebinding.
            data.setExpand(!data.isExpand());
            // indexOf finds the row by equality at click time, so the position is right even if
            // rows moved after this bind.
            notifyItemChanged(getData().indexOf(data));
        });

        RecyclerView recyclerView = helper.getView(R.id.month_day_sport_recycler);
        // GONE rather than INVISIBLE, so a collapsed row takes no space for its nested list.
        recyclerView.setVisibility(data.isExpand() ? View.VISIBLE : View.GONE);
        // A new adapter is built on every bind, so the nested list always reflects this bean's
        // current session list.
        AllSportDataApter allSportDataApter = new AllSportDataApter(R.layout.item_day_sport, data.getSportDataBeanList());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(allSportDataApter);
    }

    public int getDateMode() {
        return dateMode;
    }

    /**
     * Only stores the value; rows already on screen keep their old labels until they are bound
     * again.
     */
    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
    }
}
