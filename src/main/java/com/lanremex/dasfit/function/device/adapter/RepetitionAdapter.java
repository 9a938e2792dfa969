/*
 * Shows one checkbox per RepeatBean, with the day text and its stored checked state. Each toggle
 * is reported through OnSwitchChangeListener with the item's position and the checkbox state after
 * the click. The adapter itself never changes a RepeatBean, so the stored value changes only if
 * the listener writes it back.
 */
package com.lanremex.dasfit.function.device.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.bean.RepeatBean;

import java.util.List;

/**    
* Description:重复
*/ 
public class RepetitionAdapter extends BaseQuickAdapter<RepeatBean, BaseViewHolder> {

    public RepetitionAdapter(int layoutResId, List<RepeatBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepeatBean repeatBean) {
        CheckBox repeatCb = holder.getView(R.id.alarm_repetition_day_tv);
        repeatCb.setText(repeatBean.getRepeatDay());
        // The checked state is taken from the bean on every bind, so a rebind shows the bean's
        // value rather than a toggle the listener did not save.
        repeatCb.setChecked(repeatBean.isCheck());
        repeatCb.setOnClickListener(v -> {
            if (onSwitchChangeListener!=null){
                onSwitchChangeListener.onSwitchChange(getData().indexOf(repeatBean),repeatCb.isChecked());
            }
        });
    }

    private OnSwitchChangeListener onSwitchChangeListener;

    public interface OnSwitchChangeListener {
        void onSwitchChange(int position, boolean b);
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener onSwitchChangeListener) {
        this.onSwitchChangeListener = onSwitchChangeListener;
    }
}
