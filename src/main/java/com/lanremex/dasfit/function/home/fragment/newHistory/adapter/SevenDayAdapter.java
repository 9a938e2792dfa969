/*
 * Binds one bar per day. The bean's progress value feeds a custom progress view, and its date
 * string is shortened to month and day with slashes.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.fragment.newHistory.bean.SevenDayBean;
import com.lanremex.dasfit.view.StepProgressView;

public class SevenDayAdapter extends BaseQuickAdapter<SevenDayBean, BaseViewHolder> {


    public SevenDayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SevenDayBean item) {
        StepProgressView dayProgressView = helper.findView(R.id.day_progress_view);
        dayProgressView.updateProgress(item.getProgressValue());

        TextView dateTv = helper.findView(R.id.date_tv);
        // Drops the first five characters, then swaps dashes for slashes, so a "yyyy-MM-dd" value
        // becomes "MM/dd". Any date shorter than five characters throws here.
        String dateSource = item.getDate().substring(5);
        dateTv.setText(dateSource.replace("-", "/"));

    }
}
