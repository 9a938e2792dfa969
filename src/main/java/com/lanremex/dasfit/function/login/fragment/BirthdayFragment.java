/*
 * Collects a birth year and month, then forwards them as a birthday string to the weightFragment
 * destination, along with the nickname and sex it was given. init fills one CalendarView with the
 * years from 1900 to the current year and another with the months 1–12. Select listeners copy each
 * picked text into Syear and Smonth, which start at the latest year and the first month. The next
 * button pads a one-digit month, builds "year-month-01" and navigates. The back label pops the
 * navigation stack.
 */
package com.lanremex.dasfit.function.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.BindView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.view.CalendarView;
import com.lanremex.dasfit.view.VerticalScroller;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述 选择生日界面
 */
public class BirthdayFragment extends BaseFragment {
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.year_v_Scroller)
    VerticalScroller yearVScroller;
    @BindView(R.id.month_v_Scroller)
    VerticalScroller monthVScroller;
    @BindView(R.id.year_C_Scroller)
    CalendarView yearCScroller;
    @BindView(R.id.month_C_Scroller)
    CalendarView monthCScroller;
    private Bundle bundle;
    private String nickName, sex;
    /**
     * Hold the text of the current picker selections, as set by the select listeners; Smonth may
     * be rewritten with a leading zero when next is pressed.
     */
    private String Syear, Smonth;
    private List<Integer> yearDate = new ArrayList<>();
    private List<Integer> monthDate = new ArrayList<>();

    @Override
    protected void init() {
        // Both values come from the previous screen's arguments and are passed on unchanged in the
        // outgoing bundle.
        nickName = getArguments().getString("userName");
        sex = getArguments().getString("sex");
        yearVScroller.setmData(yearDate);
        yearVScroller.setmSelected(yearDate.size() - 1);
        monthVScroller.setmData(monthDate);
        monthVScroller.setmSelected(0);
        List<String> yearList = new ArrayList<>();
        List<String> monthList = new ArrayList<>();
        // Uses the device clock and default locale to get the current year as an int, which is the
        // inclusive upper bound of the year list.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        int dateString = Integer.parseInt(formatter.format(new Date()));
        // If the current year is N, the list holds N − 1899 entries, from "1900" up to "N", and
        // its last entry is the newest year.
        for (int i = 1900; i <= dateString; i++) {
            yearList.add(i + "");
        }
        for (int i = 1; i <= 12; i++) {
            monthList.add(i + "");
        }
        yearCScroller.setData(yearList);
        monthCScroller.setData(monthList);
        // These defaults match the last year and the first month, so pressing next without
        // touching a picker still gives a complete date.
        Syear = String.valueOf(yearList.get(yearList.size() - 1));
        Smonth = String.valueOf(monthList.get(0));
        yearCScroller.setOnSelectListener(new CalendarView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                Syear = text;
            }
        });
        monthCScroller.setOnSelectListener(new CalendarView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                Smonth = text;
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true)
                        .setEnterAnim(R.anim.common_slide_in_right)
                        .setExitAnim(R.anim.common_slide_out_left)
                        .setPopEnterAnim(R.anim.common_slide_in_left)
                        .setPopExitAnim(R.anim.common_slide_out_right).build();
                bundle = new Bundle();
                bundle.putString("userName", nickName);
                bundle.putString("sex", sex);
                // Pads single-digit months, for example "3" becomes "03" while "12" is left alone;
                // the check for a leading "0" stops "03" becoming "003" when next is pressed
                // again, because Smonth keeps the padded value.
                if (Integer.valueOf(Smonth) < 10) {
                    if (!Smonth.substring(0, 1).contains("0")) {
                        Smonth = "0" + Smonth;
                    }
                }
                // The day is always fixed at 01, for example "1990-03-01".
                bundle.putString("birthday", Syear + "-" + Smonth + "-01");
                Navigation.findNavController(getActivity(), R.id.birthday_fragment).navigate(R.id.weightFragment, bundle, navOptions);
            }
        });
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous destination in the navigation graph.
                Navigation.findNavController(v).navigateUp();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_birthday;
    }
}
