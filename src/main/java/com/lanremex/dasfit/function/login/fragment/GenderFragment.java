/*
 * Asks the user to choose a sex with a radio group, then passes that choice and the received
 * nickname to birthdayFragment. The sex field starts at 0 to mean no choice; the group listener
 * sets it to 1 for the man button or 2 for the woman button and restyles the next button. The next
 * click shows a toast while sex is still 0; otherwise it navigates with slide animations.
 */
package com.lanremex.dasfit.function.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.BindView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.base.title.TitleBar;
import com.ys.module.toast.ToastTool;

/**
 * 描述 选择性别界面
 */
public class GenderFragment extends BaseFragment {
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.gender_rg)
    RadioGroup genderRg;
    @BindView(R.id.man_rb)
    RadioButton manRb;
    @BindView(R.id.woman_rb)
    RadioButton womanRb;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    private Bundle bundle;
    private String nickName;
    /**
     * 0 means no choice yet, 1 means man_rb and 2 means woman_rb; any other checked id leaves the
     * value unchanged.
     */
    private int sex = 0;


    @Override
    protected void init() {
        titleBar.setLeftImage(R.mipmap.icon_set_back);
        titleBar.setTitleBg(R.color.white_bg_color);
        nickName = getArguments().getString("userName");

        genderRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.man_rb) {
                    sex = 1;
                } else if (checkedId == R.id.woman_rb) {
                    sex = 2;
                }
                // Runs on every check change and is never reverted, because a radio group cannot
                // return to an unchecked state through user taps.
                nextBtn.setBackgroundResource(R.drawable.shape_cyan4_corner10);

            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks navigation until a radio button has been checked.
                if (sex == 0) {
                    ToastTool.showNormalShort(getActivity(), R.string.pls_select_sex);
                } else {
                    NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true)
                            .setEnterAnim(R.anim.common_slide_in_right)
                            .setExitAnim(R.anim.common_slide_out_left)
                            .setPopEnterAnim(R.anim.common_slide_in_left)
                            .setPopExitAnim(R.anim.common_slide_out_right).build();
                    bundle = new Bundle();
                    // Sent as a string such as "1", which the later screens read back with
                    // getString and parse with Integer.valueOf.
                    bundle.putString("sex", String.valueOf(sex));
                    bundle.putString("userName", nickName);
                    Navigation.findNavController(getActivity(), R.id.gender_fragment).navigate(R.id.birthdayFragment, bundle, navOptions);
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_gender;
    }
}
