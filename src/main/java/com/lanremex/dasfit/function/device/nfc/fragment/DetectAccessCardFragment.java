package com.lanremex.dasfit.function.device.nfc.fragment;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.function.device.nfc.activity.AccessCardActivity;

/**
 * 检测门禁卡：显示时开启卡检测，AccessCardActivity在onPause中停用
 */
public class DetectAccessCardFragment extends BaseFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_detect_access_card;
    }

    @Override
    protected void init() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after every resume of the activity, whose onPause turns the detection off.
        ((AccessCardActivity) mActivity).enableNfc();
    }
}
