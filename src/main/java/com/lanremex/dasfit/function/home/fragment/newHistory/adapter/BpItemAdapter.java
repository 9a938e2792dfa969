/*
 * Shows one day's blood-pressure readings in a RecyclerView, one row per DayBpBean from the base
 * adapter's list. onCreateViewHolder inflates item_bp_info and wraps it in a ViewHolder bound
 * through ButterKnife; onBindViewHolder writes the time, the high value and the low value into the
 * row, and shows the divider on every row except the last.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.adapter.BaseRecyclerAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.bean.DayBpBean;

public class BpItemAdapter extends BaseRecyclerAdapter<DayBpBean> {

    public BpItemAdapter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // createView comes from BaseRecyclerAdapter; the ViewHolder constructor then binds the
        // row's fields, so the layout must hold all four ids.
        return new ViewHolder(createView(parent, R.layout.item_bp_info));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class runs its own binding logic first, before the row text is written.
        super.onBindViewHolder(holder, position);
        DayBpBean item = getList().get(position);
        ViewHolder h = (ViewHolder) holder;
        // Shows the time string from index 10 onward; a time shorter than 10 characters throws
        // StringIndexOutOfBoundsException.
        h.tvLeftTime.setText(item.getTime().substring(10));
        h.tvHighValue.setText(item.getBpH() + "");
        h.tvLowValue.setText(item.getBpL() + " ");

        // The else branch is needed because holders are recycled: a holder last used for the final
        // row would otherwise keep its divider hidden in a middle row.
        if (position == getItemCount() - 1) {
            h.dividerView.setVisibility(View.GONE);
        } else {
            h.dividerView.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_time)
        TextView tvLeftTime;

        @BindView(R.id.right_high_value)
        TextView tvHighValue;

        @BindView(R.id.right_low_value)
        TextView tvLowValue;

        @BindView(R.id.item_history_bp_info_divider)
        View dividerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
