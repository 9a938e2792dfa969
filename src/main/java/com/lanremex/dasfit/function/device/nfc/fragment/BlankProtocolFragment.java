/*
 * Shows the blank card notice; agree tells the InputBlankActivity host to go on, and the other
 * bound view opens the function description.
 */
package com.lanremex.dasfit.function.device.nfc.fragment;

import android.view.View;

import butterknife.OnClick;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.function.device.NfcDescriptionActivity;
import com.lanremex.dasfit.function.device.nfc.activity.InputBlankActivity;

/**
 * 空白卡生成说明，点击同意后开始生成，功能说明打开NfcDescriptionActivity
 */
public class BlankProtocolFragment extends BaseFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_blank_protocol;
    }

    @Override
    protected void init() {
    }

    @OnClick({R.id.blank_protocol_agree_tv, R.id.blank_protocol_description_tv})
    public void onClick(View view) {
        // Only the agree and description ids reach here, so the else branch is the description
        // link; the cast needs an InputBlankActivity host and throws ClassCastException otherwise.
        if (view.getId() == R.id.blank_protocol_agree_tv) {
            ((InputBlankActivity) mActivity).acceptToAdd();
        } else {
            showActivity(NfcDescriptionActivity.class);
        }
    }
}
