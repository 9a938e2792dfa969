/*
 * Shows one calendar year of sport records and the totals for that year. updateData queries the
 * year's records, groups them by the month read from each record's date string, and sums duration,
 * calorie and distance for each month. It then fills the three year totals and a RecyclerView of
 * month entries. strYear is the state shared by the left and right arrows and the calendar popup;
 * each of them changes strYear and then calls updateData again. The right arrow only acts while
 * yearLast is true. EventBus registration in init is paired with unregistration in onDestroy, and
 * a successful sync event of type 1001 opens the calendar popup.
 */
package com.lanremex.dasfit.function.sport.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.event.SyncDataEvent;
import com.lanremex.dasfit.function.sport.adapter.AllSportAdapter;
import com.lanremex.dasfit.function.sport.bean.AllSportDayBean;
import com.lanremex.dasfit.function.sport.bean.AllSportMonthBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.ImageTintUtils;
import com.lanremex.dasfit.view.calenderList.DialogCalendar;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.manager.DataManagerFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllSportHistoryFragment extends BaseFragment {
    @BindView(R.id.view_status_bar)
    View BarView;
    @BindView(R.id.year_all_sport_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.sport_year_tv)
    TextView sportYearTv;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.sport_total_time_tv)
    TextView totalTimeTv;
    @BindView(R.id.sport_total_count_tv)
    TextView totalCountTv;
    @BindView(R.id.sport_total_calorie_tv)
    TextView totalCalorieTv;
    /**
     * Step added to strYear on an arrow click; it is set to -1 or 1 just before it is used, so its
     * earlier value never matters.
     */
    private int yearIndex;
    /**
     * True whenever the shown year differs from the current calendar year, as set by updateData;
     * onClick only lets the right arrow move forward while this is true.
     */
    private boolean yearLast;
    /**
     * Four-digit year being shown. Arrow clicks parse it with Integer.parseInt, so it must always
     * hold a plain number.
     */
    private String strYear;
    private AllSportAdapter allSportAdapter;
    /**
     * One list instance is cleared and refilled on every updateData call; each adapter built there
     * is handed this same list.
     */
    private List<AllSportMonthBean> allSportMonthBeans = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_all_sport_history;
    }

    @Override
    protected void init() {
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to the
        // destroyed fragment.
        EventBus.getDefault().register(this);
        strYear = DateUtil.yyyySmp.format(new Date());
        updateData(strYear);
    }

    /**
     * Reloads everything for a year string such as "2023". The whole year is queried as the range
     * year+"-01-01" to year+"-12-31" for the logged-in uid.
     */
    private void updateData(String year) {
        DeviceBean deviceBean= SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);

        if(deviceBean != null){
            deviceBean.getMac();
        }

        sportYearTv.setText(year);

        // Compares against today's year as formatted by the same yyyySmp format, so both strings
        // use the same pattern.
        if(year.equals(DateUtil.yyyySmp.format(new Date()))){
            yearLast = false;
            ImageTintUtils.setImageTint(getContext(),imgRight,R.color.white);
        }else{
            yearLast = true;
            ImageTintUtils.setImageTint(getContext(),imgRight,R.color.prompt_unit_textColor_light);
        }

        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryModeBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(),year+"-01-01",year+"-12-31");

        // Cleared before refilling so that switching years does not append the new year's months
        // to the old ones.
        allSportMonthBeans.clear();

        // totalSportCount is the number of records in the year. totalTime, totalCalorie and
        // totalDis are reset for each month and serve as per-month sums, not year sums.
        int totalSportCount = 0;
        int totalCalorie = 0;
        long totalTime = 0;
        double totalDis = 0;
        // totals over the whole year
        long yearTime = 0;
        int yearCalorie = 0;

        if (sportDataBeans != null && sportDataBeans.size() > 0) {
            totalSportCount = sportDataBeans.size();


            // Every month from 1 to 12 rescans the whole record list, so the list is walked twelve
            // times.
            for (int index = 1; index <= 12; index++) {
                List<AllSportDayBean> allSportDayBeans = new ArrayList<>();
                String date = "";
                totalTime = 0;
                totalCalorie = 0;
                totalDis = 0;

                for (SportDataBean sportDataBean : sportDataBeans) {
                    // The month comes from characters 5 to 7 of the date, for example "2023-04-15"
                    // gives "04" and then 4. Any date string shorter than seven characters, or
                    // without digits there, throws.
                    if (index == Integer.parseInt(sportDataBean.getDate().substring(5,7))) {
                        // Ends up holding the date of the last matching record of the month; that
                        // date is what the month bean receives.
                        date = sportDataBean.getDate();
                        totalTime += sportDataBean.getDuration();
                        totalCalorie += sportDataBean.getCalorie();
                        totalDis += sportDataBean.getDistance();
                        allSportDayBeans.add(new AllSportDayBean(sportDataBean.getSportMode(), sportDataBean.getCalorie(), sportDataBean.getDuration(), sportDataBean.getDistance(), sportDataBean.getStartTime()));
                    }
                }

                // A month whose records sum to zero duration is left out of the list, but its
                // calories are still added to the year total below.
                if (totalTime > 0) {
                    allSportMonthBeans.add(new AllSportMonthBean(date, totalTime, allSportDayBeans.size(), totalDis, totalCalorie, allSportDayBeans));
                }
                // Year sums grow after each month; distance has no year total.
                yearTime += totalTime;
                yearCalorie += totalCalorie;
            }

            DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

            // Divides by 3600 and keeps two decimals, so a yearTime of 5400 shows as "1.50" and
            // 900 shows as "0.25".
            String strTotalTime=decimalFormat.format((double)yearTime / 3600);

            totalTimeTv.setText(strTotalTime);
            totalCalorieTv.setText(""+yearCalorie);
            totalCountTv.setText(""+totalSportCount);

            // A new adapter is built on every reload, always backed by allSportMonthBeans.
            allSportAdapter = new AllSportAdapter(R.layout.item_all_sport, allSportMonthBeans);

            // reverseLayout is true, so items are laid out from the bottom and the month added
            // last, the latest in the year, ends up at the top.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
            recyclerView.setAdapter(allSportAdapter);
            allSportAdapter.notifyDataSetChanged();


        } else {
            // No records for the year: the totals are zeroed. The month list was already cleared
            // above, so notifying an existing adapter empties the list on screen. Before any
            // adapter exists there is nothing to notify.
            totalTimeTv.setText("0.00");
            totalCalorieTv.setText("0");
            totalCountTv.setText("0");
            if (allSportAdapter != null) {
                allSportAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * The left arrow always steps back one year. The right arrow steps forward only when yearLast
     * is true, so it stops at the current year.
     */
    @OnClick({R.id.img_left, R.id.img_right})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                yearIndex = -1;
                // For example "2023" plus -1 becomes "2022", which is then reloaded.
                strYear = String.valueOf(Integer.parseInt(strYear) + yearIndex);
                updateData(strYear);
                break;
            case R.id.img_right:
                if (yearLast) {
                    yearIndex = 1;
                    strYear = String.valueOf(Integer.parseInt(strYear) + yearIndex);
                    updateData(strYear);
                }
                break;
        }
    }

    /**
     * Delivered on the main thread because the handler builds and shows a popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFun(SyncDataEvent event) {
        // Only a successful event whose type is 1001 opens the calendar; every other event is
        // ignored.
        if (event.isSuccess() && event.getType() == 1001) {
            setCalenderDialog();
        }
    }

    /**
     * Shows a full-screen popup holding a DialogCalendar. The activity window is dimmed to 0.5
     * alpha until the popup is dismissed.
     */
    private void setCalenderDialog(){
        View popupWindow_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_calender, null);
        PopupWindow popupWindow = new PopupWindow(popupWindow_view);
        //设置弹窗的宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置是否可点击
        popupWindow.setTouchable(true);
        //设置是否具备获取焦点等功能
        popupWindow.setFocusable(true);
        //设置屏幕透明度
        backgroundAlpha(0.5f);

        // The calendar starts on today's date in yyyy-MM-dd form.
        String today = DateUtil.yyyy_MM_dd.format(new Date());

        DialogCalendar dialogCalendar_all_sport = popupWindow_view.findViewById(R.id.calendar);
        dialogCalendar_all_sport.setDate(today);
        dialogCalendar_all_sport.setType(0);

        // Tapping this area closes the popup without picking a date.
        LinearLayout all_sport_ll = popupWindow_view.findViewById(R.id.down_ll);

        dialogCalendar_all_sport.setOnDateSelected(new DialogCalendar.OnDateSelected() {
            @Override
            public void selected(String date) {
                // Only the year of the picked date is used. The difference from the current year
                // is added back to the current year, so the result equals the picked year. For
                // example, picking "2021-06-03" while the current year is 2024 gives a diff of -3
                // and a selectedYear of 2021.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");//设置时间格式
                String selectStr = date;
                int selectDateYear = Integer.parseInt(selectStr.substring(0, 4));
                String currentStr = dateFormat.format(new Date());
                int currentYear = Integer.parseInt(currentStr.substring(0, 4));

                int diff = 0;
                if (selectDateYear != currentYear)
                    diff = selectDateYear - currentYear;

                int selectedYear = Integer.parseInt(DateUtil.yyyySmp.format(new Date())) + diff;

                strYear = String.valueOf(selectedYear);
                updateData(strYear);

                // Dismissing runs the dismiss listener below, which puts the window alpha back to
                // 1.
                popupWindow.dismiss();
            }
        });

        //设置一个监听器，监听窗口的关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当窗口关闭时，将背景透明度更改回来
                backgroundAlpha(1);
            }
        });

        // Closes the popup through dismiss, so the background alpha is restored here too.
        all_sport_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //设置窗口显示的位置
        popupWindow.showAtLocation(BarView, Gravity.BOTTOM,0,0);
    }

    /**
     * 设置屏幕透明度
     *
     * @param alpha
     */
    public void backgroundAlpha(float alpha) {
        // Changes the attributes of the host activity's window, so the fragment must be attached;
        // getActivity returns null otherwise.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
