/*
 * Binds one store dial. It loads the thumbnail through Glide with a loading placeholder, shows the
 * name in the system language and adds an ownership label. An is_onwer value of exactly 1 gives a
 * green "have" label; any other value gives a red "not have" label.
 */
package com.lanremex.dasfit.function.home.fragment.dial.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.network.bean.DialDetailBean;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;

import java.util.List;

public class MallCategoryAdapter extends BaseQuickAdapter<DialDetailBean, BaseViewHolder> {

    /**
     * Built once per adapter and applied as the default options for each load, so every thumbnail
     * shows default_dial_loading until its image arrives.
     */
    private RequestOptions requestOptions;

    public MallCategoryAdapter(int layoutResId, List<DialDetailBean> data) {
        super(layoutResId, data);
        requestOptions = RequestOptions.placeholderOf(R.mipmap.default_dial_loading);
    }


    @Override
    protected void convert(BaseViewHolder helper, DialDetailBean item) {
        ImageView previewImg = helper.getView(R.id.dial_mall_preview_img);
        // Glide.with(view) ties the request to the view's lifecycle. A new load into a recycled
        // view replaces that view's earlier request.
        Glide.with(previewImg).setDefaultRequestOptions(requestOptions).load(item.getThumb()).into(previewImg);

        TextView dialName = helper.getView(R.id.dial_mall_preview_name_tv);
        dialName.setVisibility(View.VISIBLE);
        // Any language string containing "zh" gets the Chinese alias; every other language gets
        // the English one.
        dialName.setText(PhoneDeviceUtil.getSystemLanguage().contains("zh") ? item.getAlias() : item.getAlias_en());

        TextView dialStates = helper.getView(R.id.dial_mall_preview_states_tv);
        dialStates.setVisibility(View.VISIBLE);
        // Both branches set the colour and the text, so a recycled row never keeps the previous
        // dial's label.
        if (item.getIs_onwer() == 1) {
            dialStates.setTextColor(ContextCompat.getColor(getContext(), R.color.color_green_6));
            dialStates.setText(getContext().getString(R.string.text_have));
        } else {
            dialStates.setTextColor(Color.RED);
            dialStates.setText(getContext().getString(R.string.text_not_have));
        }
    }
}
