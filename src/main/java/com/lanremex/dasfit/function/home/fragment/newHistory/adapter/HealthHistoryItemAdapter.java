/*
 * Shows health-history readings with BaseQuickAdapter: for each HealthHistoryItemBean, convert
 * writes the time with its first ten characters removed, the value text and the unit into the
 * three TextViews of the row layout passed to the constructor.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.fragment.newHistory.bean.HealthHistoryItemBean;

public class HealthHistoryItemAdapter extends BaseQuickAdapter<HealthHistoryItemBean,BaseViewHolder> {

    /**
     * The layout id must contain health_data_time_tv, health_data_value_tv and
     * health_data_unit_tv, or convert fails when it looks them up.
     */
    public HealthHistoryItemAdapter(int layoutResId){
        super(layoutResId);
    }

    /**
     * The time must be at least 10 characters long, or substring throws.
     */
    @Override
    protected void convert(BaseViewHolder helper, HealthHistoryItemBean itemBean) {
        ((TextView)helper.getView(R.id.health_data_time_tv)).setText(itemBean.getTime().substring(10));
        ((TextView)helper.getView(R.id.health_data_value_tv)).setText(itemBean.getValueStr());
        ((TextView)helper.getView(R.id.health_data_unit_tv)).setText(itemBean.getUnit());
        
    }
}
