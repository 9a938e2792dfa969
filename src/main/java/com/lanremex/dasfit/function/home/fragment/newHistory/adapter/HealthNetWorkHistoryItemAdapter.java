/*
 * Shows HealthHistoryItemBean readings with BaseQuickAdapter, writing the time from index 10
 * onward, the value text and the unit into three TextViews per row, the same way as
 * HealthHistoryItemAdapter.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.fragment.newHistory.bean.HealthHistoryItemBean;

public class HealthNetWorkHistoryItemAdapter extends BaseQuickAdapter<HealthHistoryItemBean,BaseViewHolder> {

    /**
     * The given row layout must define all three TextView ids that convert reads.
     */
    public HealthNetWorkHistoryItemAdapter(int layoutResId){
        super(layoutResId);
    }

    /**
     * A time shorter than 10 characters makes substring throw while the row is bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, HealthHistoryItemBean itemBean) {
        ((TextView)helper.getView(R.id.health_data_time_tv)).setText(itemBean.getTime().substring(10));
        ((TextView)helper.getView(R.id.health_data_value_tv)).setText(itemBean.getValueStr());
        ((TextView)helper.getView(R.id.health_data_unit_tv)).setText(itemBean.getUnit());
    }
}
