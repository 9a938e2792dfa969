package com.lanremex.dasfit.function.home.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.fragment.bean.DeviceFunBean;

public class DeviceFunctionAdapter extends BaseQuickAdapter<DeviceFunBean, BaseViewHolder> {

    public DeviceFunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceFunBean item) {
        // -1 marks an item without an icon. The image view is then cleared, so a recycled
        // row does not keep the image it last showed.
        if (item.getFunIcon() != -1) {
            ((ImageView) helper.getView(R.id.device_function_img)).setImageResource(item.getFunIcon());
        } else {
            ((ImageView) helper.getView(R.id.device_function_img)).setImageDrawable(null);
        }
        ((TextView) helper.getView(R.id.device_function_tv)).setText(item.getFunName());
    }
}
