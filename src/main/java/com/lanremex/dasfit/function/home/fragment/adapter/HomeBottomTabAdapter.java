/*
 * Renders the home screen's summary cards. Each Integer item from 0 to 4 picks the card: heart
 * rate, sleep, sport distance, blood pressure or blood oxygen. The five cached last-reading beans
 * start null, so every card shows "--" or zero placeholders until refreshData loads them from
 * shared preferences and redraws all rows. Each card shows its date with everything up to the
 * first '-' cut off, and a value string whose unit suffix is shrunk to 12sp by a span.
 */
package com.lanremex.dasfit.function.home.fragment.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.bean.BoLastBean;
import com.lanremex.dasfit.ble.bean.BpLastBean;
import com.lanremex.dasfit.ble.bean.HeartRateLastBean;
import com.lanremex.dasfit.ble.bean.SleepLastBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.database.bean.SportDataBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class HomeBottomTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    private HeartRateLastBean heartRateBean;

    private SleepLastBean sleepLastBean;

    private SportDataBean sportDataBean;

    private BpLastBean lastBpBean;

    private BoLastBean lastBoBean;


    /**
     * Shared 12sp span built once in the constructor and reused by every card whose value has a
     * single unit span.
     */
    private AbsoluteSizeSpan sizeSpan;


    public HomeBottomTabAdapter(Context context, int layoutResId, List<Integer> data) {
        super(layoutResId, data);
        // AbsoluteSizeSpan(int) takes pixels, so 12sp is converted with this context's display
        // metrics first.
        sizeSpan = new AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(context, 12));
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

        LinearLayout llTab = helper.getView(R.id.item_home_tab_ll);
        TextView tvDescription = helper.getView(R.id.item_home_tab_description_tv);
        TextView tvLastDate = helper.getView(R.id.item_home_tab_last_date_tv);
        TextView tvValue = helper.getView(R.id.item_home_tab_value_tv);

        // The item value is the card type, not the adapter position, so the list's order decides
        // the card order.
        switch (item) {
            case 0:
                llTab.setBackgroundResource(R.mipmap.bg_home_heart_rate);
                tvDescription.setText(R.string.home_tab_hr);
                String hr = "--";
                if (heartRateBean != null) {
                    // substring(indexOf("-") + 1) drops the text up to and including the first
                    // '-'. With no '-' in the date, indexOf gives -1 and the whole string is kept.
                    tvLastDate.setText(heartRateBean.getDate().substring(heartRateBean.getDate().indexOf("-") + 1));
                    hr = String.valueOf(heartRateBean.getHr());
                } else {
                    tvLastDate.setText("--");
                }
                // The unit suffix is three characters, so the span covers hr.length() to
                // hr.length() + 3. For example "72BMP" is spanned over indices 2 to 5.
                SpannableString hrSpanString = new SpannableString(hr + "BMP");
                hrSpanString.setSpan(sizeSpan, hr.length(), hr.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvValue.setText(hrSpanString);
                break;
            case 1:
                llTab.setBackgroundResource(R.mipmap.bg_home_sleep);
                tvDescription.setText(R.string.home_tab_sleep);
                String hours = "0";
                String minute = "0";
                // A stored sleep time of 0 is treated like no data, so the card shows "--" and
                // "0H0M".
                if (sleepLastBean != null && sleepLastBean.getSleepTime() != 0) {
                    tvLastDate.setText(sleepLastBean.getDate().substring(sleepLastBean.getDate().indexOf("-") + 1));
                    // Sleep time is split into whole hours and remaining minutes. For example 450
                    // gives "7" and "30", shown as "7H30M".
                    hours = String.valueOf(sleepLastBean.getSleepTime() / 60);
                    minute = String.valueOf(sleepLastBean.getSleepTime() % 60);
                } else {
                    tvLastDate.setText("--");
                }

                String hourStr = hours + "H";
                String minuteStr = minute + "M";
                SpannableString hourSpanString = new SpannableString(hourStr + minuteStr);
                hourSpanString.setSpan(sizeSpan, hours.length(), hours.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Setting the same span object twice on one Spannable only moves it, so the
                // trailing "M" needs its own new span instance.
                hourSpanString.setSpan(new AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(getContext(), 12)), hourSpanString.length() - 1, hourSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvValue.setText(hourSpanString);
                break;
            case 2:
                llTab.setBackgroundResource(R.mipmap.bg_home_sport);
                tvDescription.setText(R.string.sport_title);
                String sportValue = "--";
                String unit;
                if (AppConfig.getInstance().isMetric()) {
                    unit = getContext().getString(R.string.unit_distance);
                } else {
                    unit = getContext().getString(R.string.unit_miles);
                }
                if (sportDataBean != null) {
                    tvLastDate.setText(sportDataBean.getDate().substring(sportDataBean.getDate().indexOf("-") + 1));
                    if (AppConfig.getInstance().isMetric()) {
                        // The stored distance is divided by 1000, then multiplied by 0.621 when
                        // the unit is not metric. For example 10000 gives "10.00" metric or "6.21"
                        // otherwise.
                        sportValue = Utils.getDecimalFormat("0.00").format(sportDataBean.getDistance() / 1000d);
                    } else {
                        sportValue = Utils.getDecimalFormat("0.00").format((sportDataBean.getDistance() / 1000d) * 0.621);
                    }
                } else {
                    tvLastDate.setText("--");
                }

                SpannableString sportSpanStr = new SpannableString(sportValue + unit);
                sportSpanStr.setSpan(sizeSpan, sportValue.length(), sportValue.length() + unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvValue.setText(sportSpanStr);
                break;
            case 3:
                llTab.setBackgroundResource(R.mipmap.bg_home_blood_pressure);
                tvDescription.setText(R.string.home_tab_blood);
                String bp = getContext().getString(R.string.unit_mmhg);
                String bpValue = "--/--";
                if (lastBpBean != null) {
                    tvLastDate.setText(lastBpBean.getDate().substring(lastBpBean.getDate().indexOf("-") + 1));
                    // Shown as high/low, e.g. "120/80", with the mmHg unit string appended and
                    // spanned.
                    bpValue = lastBpBean.getBpH() + "/" + lastBpBean.getBpL();
                } else {
                    tvLastDate.setText("--");
                }
                SpannableString bpSpan = new SpannableString(bpValue + bp);
                bpSpan.setSpan(sizeSpan, bpValue.length(), bpValue.length() + bp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvValue.setText(bpSpan);
                break;
            // Blood oxygen card. The value gets a single-character "%" suffix, so the span is one
            // character long.
            case 4:
                //血氧
                llTab.setBackgroundResource(R.mipmap.bg_home_blood_oxygen);
                tvDescription.setText(R.string.ox_text);
                String bo = "--";
                if (lastBoBean != null) {
                    tvLastDate.setText(lastBoBean.getDate().substring(lastBoBean.getDate().indexOf("-") + 1));
                    bo = String.valueOf(lastBoBean.getBo());
                } else {
                    tvLastDate.setText("--");
                }
                SpannableString boSpan = new SpannableString(bo + "%");
                boSpan.setSpan(sizeSpan, bo.length(), bo.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvValue.setText(boSpan);
                break;
        }


    }

    /**
     * Must be called for any real values to appear. It reloads all five beans, then redraws every
     * card, since each card reads a different bean.
     */
    public void refreshData() {
        queryData();
        notifyDataSetChanged();
    }

    /**
     * Each bean comes from its own preference key. A null result leaves that card on its
     * placeholder text.
     */
    private void queryData() {
        heartRateBean = SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class);
        sleepLastBean = SpUtils.getShareData("last_sleep_data", SleepLastBean.class);
        sportDataBean = SportSpUtils.getShareData("share_name_last_sport_data", SportDataBean.class);

        lastBpBean = SpUtils.getShareData("last_blood_pressure", BpLastBean.class);
        lastBoBean = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
    }
}
