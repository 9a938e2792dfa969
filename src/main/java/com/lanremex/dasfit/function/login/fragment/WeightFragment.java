/*
 * Lets the user pick a body weight on a ruler wheel in kilograms or pounds, then forwards it with
 * the earlier answers to the height screen. init reads userName, sex and birthday from the
 * arguments, fills the two value lists and shows the list for the current unit. Wheel changes and
 * unit taps write the current value into one shared Bundle under "weight". The next button adds
 * the earlier answers and the unit code under "institution", then navigates to heightFragment.
 */
package com.lanremex.dasfit.function.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.view.RulerWheel;

import java.util.ArrayList;
import java.util.List;

public class WeightFragment extends BaseFragment {

    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.weight_tv)
    TextView weightTv;
    @BindView(R.id.weight_unit_tv)
    TextView weightUnitTv;
    @BindView(R.id.unit_lb_tv)
    TextView unitLBTv;
    @BindView(R.id.unit_kg_tv)
    TextView unitKGTv;
    @BindView(R.id.select_weight_ruler_view)
    RulerWheel selectWeightRulerView;
    private String userName, sex, birthday;
    // 1 = kg, 2 = lb
    private int unitLBorKG = 1;
    /**
     * Pound values 66 to 440 as strings (375 entries); a wheel position is an index into this
     * list.
     */
    private List<String> lbHeight = new ArrayList<>();
    /**
     * Kilogram values 30 to 200 as strings (171 entries).
     */
    private List<String> kgHeight = new ArrayList<>();
    /**
     * One Bundle for the whole screen: the wheel and the unit taps keep overwriting "weight", and
     * the next click adds the other keys just before navigating.
     */
    private Bundle bundle;



    @Override
    protected int setLayoutId() {
        return R.layout.fragment_weight;
    }

    @Override
    protected void init() {
        bundle = new Bundle();
        // getArguments() must be non-null here, so this screen has to be reached with the previous
        // answers attached.
        userName = getArguments().getString("userName");
        sex = getArguments().getString("sex");
        birthday = getArguments().getString("birthday");
        // Cleared first so that running init again on the same instance does not append a second
        // copy of each range.
        lbHeight.clear();
        kgHeight.clear();
        for (int i = 66; i <= 440; i++) {
            lbHeight.add(String.valueOf(i));
        }
        for (int j = 30; j <= 200; j++) {
            kgHeight.add(String.valueOf(j));
        }
        weightValue(unitLBorKG);
        // unitLBorKG keeps its value for as long as the instance lives, so the label follows the
        // field rather than assuming kg.
        if (unitLBorKG == 1) {
            weightUnitTv.setText("KG");
        } else {
            weightUnitTv.setText("LB");
        }
        selectWeightRulerView.setScrollingListener(new RulerWheel.OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(RulerWheel wheel) {

            }

            @Override
            public void onScrollingFinished(RulerWheel wheel) {

            }

            @Override
            public void onChanged(RulerWheel wheel, Object oldValue, Object newValue) {
                // The wheel reports the selected value itself, so the label and the bundle take it
                // as is, with no index lookup.
                weightTv.setText(newValue.toString());
                bundle.putString("weight", newValue.toString());
            }
        });
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops back to the previous screen in the graph rather than finishing the
                // activity.
                Navigation.findNavController(v).navigateUp();
            }
        });
    }

    private void weightValue(int unit) {
        if (unit == 1) {
            selectWeightRulerView.setData(kgHeight);
            // getValue is used as an index into the list just set, so it must lie in 0..size-1.
            // For example, index 40 shows "70" in kg (30 + 40). After switching to lb, the same
            // index shows "106" (66 + 40), because the list is swapped without converting the
            // number.
            int kgValue = selectWeightRulerView.getValue();
            weightTv.setText(String.valueOf(kgHeight.get(kgValue)));
            bundle.putString("weight", String.valueOf(kgHeight.get(kgValue)));
        } else {
            selectWeightRulerView.setData(lbHeight);
            int lbValue = selectWeightRulerView.getValue();
            weightTv.setText(String.valueOf(lbHeight.get(lbValue)));
            bundle.putString("weight", String.valueOf(lbHeight.get(lbValue)));
        }
    }

    @OnClick({R.id.unit_lb_tv, R.id.unit_kg_tv, R.id.next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unit_lb_tv:
                unitLBorKG = 2;
                unitLBTv.setBackgroundResource(R.drawable.shape_cyan4_corner45);
                unitKGTv.setBackgroundResource(R.drawable.shape_green3_corner45);
                weightUnitTv.setText("LB");
                weightValue(unitLBorKG);
                break;
            case R.id.unit_kg_tv:
                unitLBorKG = 1;
                unitLBTv.setBackgroundResource(R.drawable.shape_green3_corner45);
                unitKGTv.setBackgroundResource(R.drawable.shape_cyan4_corner45);
                weightUnitTv.setText("KG");
                weightValue(unitLBorKG);
                break;
            case R.id.next_btn:
                NavOptions navOptions =   new NavOptions.Builder().setLaunchSingleTop(true).setEnterAnim(R.anim.common_slide_in_right)
                        .setExitAnim(R.anim.common_slide_out_left)
                        .setPopEnterAnim(R.anim.common_slide_in_left)
                        .setPopExitAnim(R.anim.common_slide_out_right)
                        .build();
                bundle.putString("userName", userName);
                bundle.putString("sex", sex);
                bundle.putString("birthday", birthday);
                // 1 for kg and 2 for lb, matching unitLBorKG, so the next screen receives which
                // list the weight string came from.
                bundle.putInt("institution", unitLBorKG);
                // Single-top launch keeps a double tap from stacking two height screens, and the
                // same slide animations as the previous step are reused.
                Navigation.findNavController(getActivity(), R.id.weight_fragment).navigate(R.id.heightFragment, bundle, navOptions);
                break;

        }
    }
}
