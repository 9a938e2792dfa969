/*
 * Shows the access card notice and routes its two bound taps: agree hands control back to the host
 * activity, and the other view opens the FAQ screen.
 */
package com.lanremex.dasfit.function.device.nfc.fragment;

import android.view.View;

import butterknife.OnClick;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.function.device.nfc.activity.AccessCardActivity;
import com.lanremex.dasfit.function.device.nfc.activity.NfcFaqActivity;

/**
 * 门禁卡添加说明，点击同意后进入检测，常见问题打开NfcFaqActivity
 */
public class AccessCardProtocolFragment extends BaseFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_access_card_protocol;
    }

    @Override
    protected void init() {
    }

    @OnClick({R.id.access_card_protocol_agree_tv, R.id.access_card_protocol_faq_tv})
    public void onClick(View view) {
        // Only two ids are bound, so the else branch is the FAQ link; the cast requires an
        // AccessCardActivity host and throws ClassCastException otherwise.
        if (view.getId() == R.id.access_card_protocol_agree_tv) {
            ((AccessCardActivity) mActivity).acceptToAdd();
        } else {
            showActivity(NfcFaqActivity.class);
        }
    }
}
