/*
 * Completes profile setup. It gathers the nickname, sex, birthday, weight and unit choice from the
 * arguments into a UserInfoBean, lets the user pick a height on a ruler, and uploads everything.
 * An institution value of 1 selects metric and Celsius and shows the centimetre ruler. A value of
 * 2 shows the inch ruler, and any other value shows neither ruler and sets no callback. Confirm
 * shows a modal loading dialog and calls uploadUserInfo. On success, that method saves the bean
 * locally, refreshes the user info, opens MainActivity and finishes the current activity; on
 * failure it dismisses the dialog and shows an error toast.
 */
package com.lanremex.dasfit.function.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.function.userinfo.update.UpdateInfoUtils;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.Map;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;
import yanzhikai.ruler.RulerCallback;
import yanzhikai.ruler.Utils.RulerStringUtil;

/**
 * 描述 选择身高界面
 */
public class HeightFragment extends BaseFragment {
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.cm_left_head)
    BooheeRuler cmLeftHead;
    @BindView(R.id.in_left_head)
    BooheeRuler inLeftHead;
    @BindView(R.id.knl_left_head)
    KgNumberLayout knlLeftHead;
    @BindView(R.id.cmnumber_tv)
    TextView cmNumber_tv;
    @BindView(R.id.cm_tv)
    TextView cmTv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    private Bundle bundle;
    private int institution;
    private String userName, sex, birthday, weight;
    /**
     * Last ruler reading as text, which is also parsed into the bean's stature.
     */
    private String HeightNumber;
    private UserInfoBean userInfoBean;
    private QMUITipDialog mTipDialog;

    @Override
    protected void init() {
        bundle = new Bundle();
        userName = getArguments().getString("userName");
        sex = getArguments().getString("sex");
        birthday = getArguments().getString("birthday");
        weight = getArguments().getString("weight");
        // Bundle.getInt returns 0 when the key is missing, which selects neither ruler branch
        // below.
        institution = getArguments().getInt("institution");
        userInfoBean = new UserInfoBean();
        userInfoBean.setInstitution(institution);
        // The temperature unit is set to the same code as the measurement system, so 1 means both
        // metric and Celsius.
        userInfoBean.setTemp_unit(institution);
        // Only the value 1 turns on metric and Celsius; 2 and any other value turn both off.
        AppConfig.getInstance().setMetric(institution == 1 ? true : false);
        AppConfig.getInstance().setCelsius(institution == 1 ? true : false);
        // Integer.valueOf throws NumberFormatException when weight or sex is null or not a whole
        // number, for example "65.5".
        userInfoBean.setWeight(Integer.valueOf(weight));
        userInfoBean.setBirthday(birthday);
        userInfoBean.setSex(Integer.valueOf(sex));
        userInfoBean.setNickname(userName);
        mTipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // The dialog cannot be dismissed by the user, so it stays up until one of the request
        // callbacks closes it.
        mTipDialog.setCancelable(false);
        if (institution == 1) {
            cmTv.setText(getResources().getText(R.string.cm_text));
            cmLeftHead.setVisibility(View.VISIBLE);
            inLeftHead.setVisibility(View.GONE);
            cmLeftHead.setCallback(new RulerCallback() {
                @Override
                public void onScaleChanging(float heightInKg) {
                    cmNumber_tv.setText(String.valueOf(RulerStringUtil.resultValueOf(heightInKg, cmLeftHead.getFactor())));
                    HeightNumber = RulerStringUtil.resultValueOf(heightInKg, cmLeftHead.getFactor());
                    // Stature changes only when the ruler reports a scale change, and
                    // Integer.valueOf needs the ruler text to be a whole number.
                    userInfoBean.setStature(Integer.valueOf(HeightNumber));
                }
            });
        } else if (institution == 2) {
            // The inch branch uses a literal label, while the centimetre branch uses a string
            // resource.
            cmTv.setText("in");
            cmLeftHead.setVisibility(View.GONE);
            inLeftHead.setVisibility(View.VISIBLE);
            inLeftHead.setCallback(new RulerCallback() {
                @Override
                public void onScaleChanging(float heightInKg) {
                    cmNumber_tv.setText(RulerStringUtil.resultValueOf(heightInKg, inLeftHead.getFactor()));
                    HeightNumber = RulerStringUtil.resultValueOf(heightInKg, inLeftHead.getFactor());
                    userInfoBean.setStature(Integer.valueOf(HeightNumber));
                }
            });
        }

        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the request starts; both the success and the error
                // callbacks dismiss it.
                mTipDialog.show();
                uploadUserInfo();
            }
        });

    }

    /**
     * Sends the bean's fields as encoded request parameters together with a signature. Success and
     * failure are handled in the subscriber callbacks.
     */
    private void uploadUserInfo() {
        LogUtils.e("userinfo == " + JsonUtils.toJson(userInfoBean));
        Map<String, String> params = Constants.getPubQueryMap();
        params.put("birthday", StringUtils.encodeInfo(userInfoBean.getBirthday()));
        params.put("institution", StringUtils.encodeInfo(String.valueOf(userInfoBean.getInstitution())));
        params.put("temp_unit", StringUtils.encodeInfo(String.valueOf(userInfoBean.getTemp_unit())));
        params.put("nickname", StringUtils.encodeInfo(userInfoBean.getNickname()));
        params.put("sex", StringUtils.encodeInfo(String.valueOf(userInfoBean.getSex())));
        params.put("stature", StringUtils.encodeInfo(String.valueOf(userInfoBean.getStature())));
        params.put("weight", StringUtils.encodeInfo(String.valueOf(userInfoBean.getWeight())));
        // The signature is computed after every field has been added, so it covers all of them; a
        // parameter added after this line would not be included.
        params.put("sign", SignUtils.getSign(params, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postUserInfo(params),
                o -> {
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(getActivity(), R.string.setting_success_text);
                    // The bean is saved under "key_user_info" before updateUserInfo runs and the
                    // main screen opens.
                    SpUtils.saveJsonData("key_user_info", userInfoBean);
                    UpdateInfoUtils.init().updateUserInfo();
                    showActivity(MainActivity.class);
                    // Finishing the host activity ends the setup flow, so pressing back from
                    // MainActivity does not return here.
                    getActivity().finish();
                }, e -> {
                    mTipDialog.dismiss();
                    // Errors are expected as ApiException; a NETWORK_ERROR code shows the generic
                    // network message, and any other code shows the exception's display message.
                    ApiException exception = (ApiException) e;
                    if (exception.getCode().equals(CustomException.NETWORK_ERROR)) {
                        ToastTool.showNormalLong(getActivity(), R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(getActivity(), exception.getDisplayMessage());
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_height;
    }
}
