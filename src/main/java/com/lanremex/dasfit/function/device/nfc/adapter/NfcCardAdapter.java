/*
 * Binds each NfcCardBean to a row of the layout passed to the constructor, which must contain the
 * cover image and name views that convert fills.
 */
package com.lanremex.dasfit.function.device.nfc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.bean.NfcCardBean;

/**
 * Description:NFC卡片列表
 */
public class NfcCardAdapter extends BaseQuickAdapter<NfcCardBean, BaseViewHolder> {

    public NfcCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, NfcCardBean nfcCardBean) {
        // getCoverImg is treated as a drawable resource id, not a URL or path.
        holder.setImageResource(R.id.item_nfc_card_cover_img, nfcCardBean.getCoverImg());
        holder.setText(R.id.item_nfc_card_name_tv, nfcCardBean.getCardName());
    }
}
