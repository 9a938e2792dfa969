/*
 * Shows step totals per year as a bar chart, one page of year labels at a time, with summary
 * figures and a month-by-month list for one focus year. When the storage type is 2 the data comes
 * from the server (getYearNetWork, then getStepChart, then getNetWorkTotal, which calls
 * getHistoryMonth, getStepHistory and getNetWorkList for the list); otherwise getTotal builds
 * everything from HistoryData2Utils. The paging arrows move the shared offset totalIndex and rerun
 * whichever path is active. canTotalNext records whether the offset is not 0, which decides
 * whether the summary shows the current year or the page's last year. In server mode a bottom
 * sheet built from the fetched device list lets the user switch the device whose MAC is sent with
 * each request.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HistoryTotalGroupAdapter;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.DeviceListBean;
import com.lanremex.dasfit.network.bean.StepChartBean;
import com.lanremex.dasfit.network.bean.StepHistoryBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.HistoryData2Utils;
import com.lanremex.dasfit.utils.ImageTintUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.dasfit.viewModule.history.HistoryStepDataBean;
import com.lanremex.dasfit.viewModule.history.HistoryTotalDateBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryOfTotalWalkActivity extends BaseActivity {

    /**
     * Views below are injected by ButterKnife from the layout returned by setLayoutId; each id
     * must exist in that layout or binding fails.
     */
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.ble_device_name_tv)
    TextView bleDeviceNameTv;
    @BindView(R.id.data_source_rl)
    RelativeLayout dataSourceRl;
    @BindView(R.id.chart_date_tv)
    TextView chartDateTv;
    @BindView(R.id.walk_statistics_chart_date_tv)
    TextView walkChartDateTv;
    @BindView(R.id.sport_statistics_chart_bar_chart)
    BarChart sportBarChart;
    @BindView(R.id.sport_statistics_chart_left_date_iv)
    ImageView totalLeftImg;
    @BindView(R.id.sport_statistics_chart_date_tv)
    TextView sportChartDateTv;
    @BindView(R.id.sport_statistics_chart_right_date_iv)
    ImageView totalRightImg;
    @BindView(R.id.stop_data)
    TextView stopData;
    @BindView(R.id.sport_statistics_total_step_tv)
    TextView totalStepTv;
    @BindView(R.id.sport_statistics_total_distance_tv)
    TextView totalDistanceTv;
    @BindView(R.id.sport_statistics_total_burned_tv)
    TextView totalBurnedTv;
    @BindView(R.id.sport_statistics_aver_pace_tv)
    TextView averPaceTv;
    @BindView(R.id.History_step_month_List)
    ExpandableListView stepMonthList;
    @BindView(R.id.history_total_recyclerView)
    RecyclerView totalRecycler;

    /**
     * Created on first use by setMonthOfYear or getNetWorkList and then reused; both replace its
     * whole data list.
     */
    private HistoryTotalGroupAdapter totalGroupAdapter;

    /**
     * Page offset passed to Utils.getYearDate; 0 is the starting page, and each arrow tap moves it
     * by 7.
     */
    private int totalIndex = 0;
    /**
     * True only when the loaded offset is not 0; it enables the right arrow and makes the summary
     * use the page's last year instead of the current year.
     */
    private boolean canTotalNext = false;
    /**
     * Guards the left arrow; it starts true and no code here sets it false, so paging back is
     * always allowed.
     */
    private boolean canTotalLast = true;
    private BottomSheetDialog bottomSheetDialog;
    private View ringAndTypeView;
    private TextView ringTypeTitleTv;
    private LoopView ringTypeLoop;
    /**
     * Position selected in the device wheel; it indexes both typeList and deviceListBeans, which
     * are filled in the same order.
     */
    private int ringMode;
    /**
     * Storage type from AppConfig; the value 2 selects the server requests, any other value the
     * local HistoryData2Utils data.
     */
    private int localOrCloud = 0;
    /**
     * Device names shown in the wheel, in the same order as deviceListBeans.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Devices from the server whose name is not empty; it is appended to and never cleared.
     */
    private List<DeviceListBean> deviceListBeans = new ArrayList<>();
    /**
     * Device read from and saved under the DEVICE_INFO preference key; its MAC, or an empty string
     * when it is null, goes into every server request.
     */
    private DeviceBean deviceBean;
    /**
     * Non-cancellable loading spinner shown while the step history or chart requests run.
     */
    private QMUITipDialog mTipDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_of_total_walk;
    }


    @Override
    protected void init() {
        // The light status bar flag needs API 23 (M), so both flags are set only from there; the
        // layout then extends under the status bar.
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tbTitle.setTitle(getString(R.string.text_total_step), ContextCompat.getColor(this, R.color.black));
        tbTitle.setLeftImage(R.mipmap.icon_set_back);
        tbTitle.setTitleBg(R.color.white_bg_color);
        // Read only here, so the data path is fixed for the life of this screen.
        localOrCloud = AppConfig.getInstance().getDataStorageType().getType();

        // May be null when no device was saved; the name label then keeps its layout text.
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            bleDeviceNameTv.setText(deviceBean.getName());
        }
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);

        // setBarChart runs first, so the label count and text size set below override the x-axis
        // size 12 it sets.
        setBarChart(sportBarChart);
        sportBarChart.getXAxis().setLabelCount(5);
        sportBarChart.getXAxis().setTextSize(10);
        // Bars are created with x equal to their list index and the year label as entry data, so
        // the axis value is used as an entry index and that label is returned; for example x 2.0
        // gives the third year label.
        sportBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                IBarDataSet dataSets = sportBarChart.getBarData().getDataSets().get(0);
                Entry entryForIndex = dataSets.getEntryForIndex((int) value);
                return (String) entryForIndex.getData();
            }
        });

        // Moves back one page (offset minus 7) and reloads it through the active data path.
        totalLeftImg.setOnClickListener(view -> {
            if (canTotalLast) {
                totalIndex = totalIndex - 7;
                if (localOrCloud != 2) {
                    getTotal(totalIndex);
                } else {
                    getYearNetWork(totalIndex);
                }

            }
        });

        // Allowed only when the offset is not 0, so paging forward stops at the starting page.
        totalRightImg.setOnClickListener(view -> {
            if (canTotalNext) {
                totalIndex = totalIndex + 7;
                if (localOrCloud != 2) {
                    getTotal(totalIndex);
                } else {
                    getYearNetWork(totalIndex);
                }
            }
        });
        // The first load uses offset 0, which matches the initial totalIndex.
        if (localOrCloud != 2) {
            getTotal(0);
        } else {
            getYearNetWork(0);
        }

        // Built once and reused; its content view is the device picker that is inflated after the
        // device list arrives.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(false);
        // The data source row opens the picker only in server mode; in local mode it gets no click
        // handler here.
        if (localOrCloud == 2) {
            dataSourceRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker view exists only after getDeviceList succeeds, so taps before
                    // that do nothing.
                    if (ringAndTypeView == null) {
                        return;
                    }
                    ringTypeTitleTv.setText(R.string.text_data_source_device);
                    ringTypeLoop.setItems(typeList);
                    // Opens the wheel at the last chosen position; scrolling only updates
                    // ringMode, and nothing is saved until confirm.
                    ringTypeLoop.setCurrentPosition(ringMode);
                    ringTypeLoop.setListener(index -> ringMode = index);
                    bottomSheetDialog.setContentView(ringAndTypeView);
                    // Clears the sheet container's own background so only the inflated view's
                    // background shows.
                    bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                    bottomSheetDialog.show();
                }
            });
        }
        // Requested in both modes, though the picker can only be opened in server mode.
        getDeviceList();

    }


    /**
     * Local path: for each year label on the page it sums the months' steps from HistoryData2Utils
     * into one bar. It keeps the focus year's step, distance and calorie sums in nowDataMaps; the
     * focus year is the current year on offset 0, otherwise the page's last year. It then
     * refreshes the month list, chart, tap handler and summary. It takes the offset as index but
     * loads history with totalIndex; the arrow handlers pass totalIndex, and the first call passes
     * 0 while totalIndex is 0.
     */
    private void getTotal(int index) {
        // Offset 0 is the newest page, so the right arrow is disabled and greyed; any other offset
        // enables and darkens it.
        if (index == 0) {
            canTotalNext = false;
            ImageTintUtils.changeImageTint(this, totalRightImg, R.color.prompt_unit_textColor_light);
        } else {
            canTotalNext = true;
            ImageTintUtils.changeImageTint(this, totalRightImg, R.color.title_textColor_light);
        }
        // Year labels for the page; the header shows the first and the last joined by a dash.
        List<String> yearDate = Utils.getYearDate(index);
        sportChartDateTv.setText(String.format("%s-%s", yearDate.get(0)
                , yearDate.get(yearDate.size() - 1)));

        List<BarEntry> list = new ArrayList<>();
        // Group type 4 with the page offset; an item is counted only when its label equals the
        // year label, a dash and a two-digit month.
        List<HistoryStepDataBean> stepHistoryList = HistoryData2Utils.getStepHistoryList(4, totalIndex);
        Map<String, Integer> nowDataMaps = new HashMap<>();
        // The total for the whole page.
        int pageStep = 0;
        // Current year as four digits in the default time zone; used to pick the focus year on
        // offset 0.
        String nowDate = new SimpleDateFormat("yyyy").format(new Date());
        // With no history at all, no bars are added, nowDataMaps stays empty and pageStep stays 0,
        // so the zero branch below runs.
        if (stepHistoryList.size() > 0) {
            for (int i = 0; i < yearDate.size(); i++) {
                list.add(new BarEntry(i, 0, yearDate.get(i)));
                // The sums are reset for each year, so a year's bar and its map entries hold that
                // year's own steps.
                int mStep = 0;
                int mDistance = 0;
                int mCalorie = 0;
                for (int j = 0; j < 12; j++) {
                    // Builds the month key with a two-digit month: j = 8 gives the suffix "-09"
                    // and j = 9 gives "-10".
                    String moth = yearDate.get(i) + "-" + ((j + 1) > 9 ? (j + 1) : ("0" + (j + 1)));
                    for (int k = 0; k < stepHistoryList.size(); k++) {
                        HistoryStepDataBean dataBean = stepHistoryList.get(k);
                        // Every item is scanned for every month, so the work is 12 times years
                        // times items.
                        if (moth.equals(stepHistoryList.get(k).getLabel()) &&
                                yearDate.get(i).equals(stepHistoryList.get(k).getLabel().substring(0, 4))) {
                            mStep = mStep + dataBean.getStep();
                            pageStep = pageStep + dataBean.getStep();
                            mDistance = mDistance + dataBean.getDistance();
                            mCalorie = mCalorie + dataBean.getCalorie();
                            // The bar height is updated after each match, so it ends at the year's
                            // full sum.
                            list.get(i).setY(mStep);

                        }
                    }
                }
                // Only the focus year's sums go into nowDataMaps; on offset 0 that is the current
                // year, so the map stays empty if that year is not on the page.
                if (!canTotalNext) {
                    if (yearDate.get(i).equals(nowDate)) {
                        nowDataMaps.put("step", mStep);
                        nowDataMaps.put("distance", mDistance);
                        nowDataMaps.put("calorie", mCalorie);
                    }
                } else {
                    if (yearDate.get(i).equals(yearDate.get(yearDate.size() - 1))) {
                        nowDataMaps.put("step", mStep);
                        nowDataMaps.put("distance", mDistance);
                        nowDataMaps.put("calorie", mCalorie);
                    }
                }
            }
        }
        // The month list shows the focus year, the same year whose sums nowDataMaps holds.
        if (!canTotalNext) {
            setMonthOfYear(Integer.parseInt(nowDate));
        } else {
            setMonthOfYear(Integer.parseInt(yearDate.get(yearDate.size() - 1)));
        }
        // This tests whether any year on the page has steps, and it hides the chart when none do.
        if (pageStep > 0) {
            stopData.setVisibility(View.GONE);
            sportBarChart.setVisibility(View.VISIBLE);
        } else {
            stopData.setVisibility(View.VISIBLE);
            sportBarChart.setVisibility(View.GONE);
        }
        //setdata
        BarDataSet set;
        set = new BarDataSet(list, "");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(Color.parseColor("#AFDCFF"));
        set.setDrawValues(false);
        set.setHighLightColor(ContextCompat.getColor(this, R.color.color_blue_15));
        set.setHighlightEnabled(true);
        BarData data = new BarData(set);
        data.setDrawValues(false);
        // Bar width is in x-axis units, and bars sit one unit apart, so each bar fills a fifth of
        // its slot.
        data.setBarWidth(0.2f);
        sportBarChart.setData(data);
        sportBarChart.animateY(500);
        // The listener captures this call's yearDate, nowDate and nowDataMaps, so it reflects the
        // page it was built for until the next load replaces it.
        sportBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null)
                    return;
                // Entry x is the bar's list index, so it picks the year label; the variable named
                // month holds that year.
                String month = yearDate.get((int) e.getX());
                // Average per record is the bar's steps divided by getIndex for that year; for
                // example 36500 steps over 365 gives 100.
                float averstep = e.getY() / getIndex(Integer.parseInt(month));
                // A zero average prints as "0.0" from String.valueOf(float); otherwise the rounded
                // whole number is shown.
                if (averstep == 0) {
                    walkChartDateTv.setText(String.valueOf(averstep));
                } else {
                    walkChartDateTv.setText(String.valueOf(Math.round(averstep)));
                }
                chartDateTv.setText(month);
                // Tapping a bar also switches the month list to that year.
                setMonthOfYear(Integer.parseInt(month));
            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection restores the focus year's date label and average.
                if (!canTotalNext) {
                    chartDateTv.setText(nowDate);
                    float averstep = 0;
                    // An empty map, meaning no data for the focus year, leaves the average at 0.
                    if (nowDataMaps.size() != 0) {
                        averstep = (float) nowDataMaps.get("step") / getIndex(Integer.parseInt(nowDate));
                    }
                    if (averstep == 0) {
                        walkChartDateTv.setText(String.valueOf(averstep));
                    } else {
                        walkChartDateTv.setText(String.valueOf(Math.round(averstep)));
                    }
                } else {
                    chartDateTv.setText(yearDate.get(yearDate.size() - 1));
                    float averstep = 0;
                    if (nowDataMaps.size() != 0) {
                        averstep = (float) nowDataMaps.get("step") / getIndex(Integer.parseInt(yearDate.get(yearDate.size() - 1)));
                    }
                    if (averstep == 0) {
                        walkChartDateTv.setText(String.valueOf(averstep));
                    } else {
                        walkChartDateTv.setText(String.valueOf(Math.round(averstep)));
                    }
                }
            }
        });
        sportBarChart.invalidate();
        // The summary fields are filled only when some year on the page has steps; otherwise every
        // field is reset to "0".
        if (pageStep != 0) {
            totalStepTv.setText(String.valueOf(nowDataMaps.get("step")));
            if (!canTotalNext) {
                chartDateTv.setText(nowDate);
                getYearData(nowDataMaps, nowDate);
            } else {
                chartDateTv.setText(yearDate.get(yearDate.size() - 1));
                if (nowDataMaps.size() != 0) {
                    getYearData(nowDataMaps, yearDate.get(yearDate.size() - 1));
                }
            }
        } else {
            // Nothing is recorded on this page, so all summary texts show "0" and the date label
            // shows the page's last year.
            walkChartDateTv.setText("0");
            totalStepTv.setText("0");
            totalDistanceTv.setText("0");
            totalBurnedTv.setText("0");
            averPaceTv.setText("0");
            chartDateTv.setText(yearDate.get(yearDate.size() - 1));
        }
    }

    /**
     * Server path: turns the page's first and last year labels into a local-time range in epoch
     * seconds, from the first second of the first year to the last second of the last year. It
     * then requests the chart grouped by type 4.
     */
    private void getYearNetWork(int index) {
        List<String> yearDate = Utils.getYearDate(index);
        // Appending "0101000000" to a year label gives yyyyMMddHHmmss for midnight on January 1;
        // "1231235959" gives the last second of December 31.
        String startDate = yearDate.get(0) + "0101000000";
        String endDate = yearDate.get(yearDate.size() - 1) + "1231235959";
        Date d2 = null;
        Date d1 = null;
        try {
            // Dashes are removed first because getDateTime parses a digits-only pattern.
            d1 = getDateTime(startDate.replace("-", ""));
            d2 = getDateTime(endDate.replace("-", ""));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Milliseconds are divided by 1000 and passed through a string into an int, which holds
        // epoch seconds while they fit the int range.
        getStepChart(Integer.parseInt(String.valueOf(d1.getTime() / 1000)), Integer.parseInt(String.valueOf(d2.getTime() / 1000)), 4, index);
    }

    /**
     * Renders the server chart reply for the page at index, one bar per year label, filled from
     * the row whose category equals that label. The focus year's values and record count are kept
     * in nowDataMaps for getYearData(Map), and the month-list request for the focus year is
     * started.
     */
    private void getNetWorkTotal(StepChartBean stepChartBean, int index) {
        if (index == 0) {
            canTotalNext = false;
            ImageTintUtils.changeImageTint(this, totalRightImg, R.color.prompt_unit_textColor_light);
        } else {
            canTotalNext = true;
            ImageTintUtils.changeImageTint(this, totalRightImg, R.color.title_textColor_light);
        }
        List<String> yearDate = Utils.getYearDate(index);
        sportChartDateTv.setText(String.format("%s-%s", yearDate.get(0), yearDate.get(yearDate.size() - 1)));
        List<BarEntry> list = new ArrayList<>();

        Map<String, Integer> nowDataMaps = new HashMap<>();
        String nowDate = new SimpleDateFormat("yyyy").format(new Date());
        // Any non-empty chart reply shows the chart, even if every matched row has zero steps; a
        // null or empty reply takes the zero branch.
        if (stepChartBean != null && stepChartBean.getChart().size() != 0) {
            for (int i = 0; i < yearDate.size(); i++) {
                list.add(new BarEntry(i, 0, yearDate.get(i)));
                // As in the local path, the sums are reset for each year. Here they are overwritten
                // rather than added, so each bar holds only the last server row whose category
                // equals that year label.
                int mStep = 0;
                int mDistance = 0;
                int mCalorie = 0;
                int mStepCount = 0;
                for (int k = 0; k < stepChartBean.getChart().size(); k++) {
                    if (yearDate.get(i).equals(stepChartBean.getChart().get(k).getCategories())) {
                        mStep = Integer.parseInt(stepChartBean.getChart().get(k).getStepTotal());
                        // The distance text is parsed as a number and truncated, so "1234.00" and
                        // "1234.50" both become 1234.
                        mDistance = (int) Double.parseDouble(stepChartBean.getChart().get(k).getDistanceTotal());
                        // The step, calorie and count texts are parsed as whole numbers with
                        // Integer.parseInt.
                        mCalorie = Integer.parseInt(stepChartBean.getChart().get(k).getCalorieTotal());
                        // The count becomes the divisor for the average steps in getYearData(Map).
                        mStepCount = Integer.parseInt(stepChartBean.getChart().get(k).getStepCount());
                        list.get(i).setY(mStep);
                    }

                }
                // A year with no matching row still stores zeros for the focus year, so on pages
                // other than offset 0 the map is always filled.
                if (!canTotalNext) {
                    if (yearDate.get(i).equals(nowDate)) {
                        nowDataMaps.put("step", mStep);
                        nowDataMaps.put("distance", mDistance);
                        nowDataMaps.put("calorie", mCalorie);
                        nowDataMaps.put("count", mStepCount);
                    }
                } else {
                    if (yearDate.get(i).equals(yearDate.get(yearDate.size() - 1))) {
                        nowDataMaps.put("step", mStep);
                        nowDataMaps.put("distance", mDistance);
                        nowDataMaps.put("calorie", mCalorie);
                        nowDataMaps.put("count", mStepCount);
                    }
                }
            }
            stopData.setVisibility(View.GONE);
            sportBarChart.setVisibility(View.VISIBLE);

            totalStepTv.setText(String.valueOf(nowDataMaps.get("step")));
            if (!canTotalNext) {
                chartDateTv.setText(nowDate);
                // Server mode divides by the record count from the reply rather than by the local
                // getIndex.
                getYearData(nowDataMaps);
            } else {
                chartDateTv.setText(yearDate.get(yearDate.size() - 1));
                if (nowDataMaps.size() != 0) {
                    getYearData(nowDataMaps);
                }
            }
            // The month list comes from a second request for the focus year, not from this reply.
            if (!canTotalNext) {
                getHistoryMonth(Integer.parseInt(nowDate));
            } else {
                getHistoryMonth(Integer.parseInt(yearDate.get(yearDate.size() - 1)));
            }

            //setdata
            BarDataSet set;
            set = new BarDataSet(list, "");
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            // Server bars use a different color from the local path, and no tap listener is set
            // here.
            set.setColor(Color.parseColor("#E2CBB5"));

            set.setHighlightEnabled(true);
            BarData data = new BarData(set);
            data.setDrawValues(false);
            data.setBarWidth(0.2f);
            sportBarChart.setData(data);
            sportBarChart.animateY(500);
            sportBarChart.invalidate();


        } else {
            stopData.setVisibility(View.VISIBLE);
            sportBarChart.setVisibility(View.GONE);
            walkChartDateTv.setText("0");

            totalStepTv.setText("0");
            totalDistanceTv.setText("0");
            totalBurnedTv.setText("0");
            averPaceTv.setText("0");
            chartDateTv.setText(yearDate.get(yearDate.size() - 1));
        }
    }

    /**
     * Fills the summary for a local-mode year: average steps per record (steps divided by
     * getIndex(year)), distance and calories. The map must hold the step, distance and calorie
     * keys.
     */
    private void getYearData(Map<String, Integer> nowDataMaps, String nowDate) {
        float averstep = 0;
        averstep = (float) nowDataMaps.get("step") / getIndex(Integer.parseInt(nowDate));
        // A zero average prints "0.0" in both fields; otherwise both show the rounded value.
        if (averstep == 0) {
            averPaceTv.setText(String.valueOf(averstep));
            walkChartDateTv.setText(String.valueOf(averstep));
        } else {
            walkChartDateTv.setText(String.valueOf(Math.round(averstep)));
            averPaceTv.setText(String.valueOf(Math.round(averstep)));
        }
        // Distance is divided by 1000; for example 12345 becomes 12.345 and shows as "12.35".
        float mDistance = nowDataMaps.get("distance") / 1000.0f;

        if (mDistance == 0) {
            totalDistanceTv.setText(String.valueOf(mDistance));
        } else {
            double distance;
            if (AppConfig.getInstance().isMetric()) {
                distance = mDistance;
            } else {
                // 0.621 is the kilometre-to-mile factor, so 12.345 becomes about 7.67.
                distance = mDistance * 0.621;
            }
            totalDistanceTv.setText(StringUtils.formatStr("%.2f", distance));
        }

        // Calories are also divided by 1000 and shown with two decimals, or as "0.0" when zero.
        float mCalorie = nowDataMaps.get("calorie") / 1000.0f;
        if (mCalorie == 0) {
            totalBurnedTv.setText(String.valueOf(mCalorie));
        } else {
            totalBurnedTv.setText(StringUtils.formatStr("%.2f", mCalorie));
        }
    }

    /**
     * Server-mode variant of the summary: the average is steps divided by the reply's record count
     * instead of getIndex, while distance and calories are handled the same way.
     */
    private void getYearData(Map<String, Integer> nowDataMaps) {
        float averstep = 0;
        // The map must also hold "count"; with 0 steps and a 0 count the division gives NaN, which
        // fails the zero test and rounds to 0, so "0" is shown.
        averstep = (float) nowDataMaps.get("step") / nowDataMaps.get("count");
        if (averstep == 0) {
            averPaceTv.setText(String.valueOf(averstep));
            walkChartDateTv.setText(String.valueOf(averstep));
        } else {
            walkChartDateTv.setText(String.valueOf(Math.round(averstep)));
            averPaceTv.setText(String.valueOf(Math.round(averstep)));
        }
        float mDistance = nowDataMaps.get("distance") / 1000.0f;

        if (mDistance == 0) {
            totalDistanceTv.setText(String.valueOf(mDistance));
        } else {
            double distance;
            if (AppConfig.getInstance().isMetric()) {
                distance = mDistance;
            } else {
                distance = mDistance * 0.621;
            }
            totalDistanceTv.setText(StringUtils.formatStr("%.2f", distance));
        }

        float mCalorie = nowDataMaps.get("calorie") / 1000.0f;
        if (mCalorie == 0) {
            totalBurnedTv.setText(String.valueOf(mCalorie));
        } else {
            totalBurnedTv.setText(StringUtils.formatStr("%.2f", mCalorie));
        }
    }

    /**
     * Returns the recordIndex of the last step record across the year's month groups from
     * HistoryData2Utils, or 0 when there is none. The loop overwrites j, so only the final record
     * counts. Callers pass a year, although the parameter is named month.
     */
    private int getIndex(int month) {
        int j = 0;
        for (HistoryTotalDateBean historyTotalDateBean : HistoryData2Utils.getMonthDataForYear(month)) {
            for (HistoryStepDataBean dataBean : historyTotalDateBean.getStepDataBeans()) {
                j = dataBean.getRecordIndex();
            }
        }
        return j;
    }


    /**
     * Replaces the recycler's data with HistoryData2Utils' month groups for the given year; every
     * caller passes a year.
     */
    private void setMonthOfYear(int month) {
        List<HistoryTotalDateBean> monthDataForYear = HistoryData2Utils.getMonthDataForYear(month);
        // The adapter and layout manager are created once and shared with getNetWorkList.
        if (totalGroupAdapter == null) {
            totalGroupAdapter = new HistoryTotalGroupAdapter(R.layout.item_sport_history_month_data);
            // reverseLayout is true, so position 0 is drawn at the bottom and later groups are
            // drawn above it.
            totalRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
            totalRecycler.setAdapter(totalGroupAdapter);
        }
        // The adapter's own list is cleared and refilled in place, then a full refresh is
        // requested.
        totalGroupAdapter.getData().clear();
        totalGroupAdapter.getData().addAll(monthDataForYear);
        totalGroupAdapter.notifyDataSetChanged();

    }

    /**
     * Builds the epoch-second range covering the given year and requests the step history for it;
     * the year also tells getNetWorkList which twelve months to build.
     */
    private void getHistoryMonth(int typeIndex) {
        String startDate = "";
        String endDate = "";
        startDate = typeIndex + "0101000000";
        endDate = typeIndex + "1231235959";

        // Parses in the default time zone, so the range follows the device's local year
        // boundaries.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d2 = null;
        Date d1 = null;
        try {
            d1 = simpleDateFormat.parse(startDate);
            d2 = simpleDateFormat.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getStepHistory(Integer.parseInt(String.valueOf(d1.getTime() / 1000)), Integer.parseInt(String.valueOf(d2.getTime() / 1000)), typeIndex);
    }

    /**
     * Groups server step records into twelve month groups ending with the year's last month, and
     * loads them into the shared recycler adapter. Each group holds one entry per day with steps,
     * carrying that day's summed step, distance and calorie values. Months without records still
     * get a group with an empty day list.
     */
    private void getNetWorkList(StepHistoryBean stepHistoryBean, int year) {
        List<HistoryTotalDateBean>list=new ArrayList<>();
        String yearDate = year + "-12-31";
        Date d2 = null;
        try {
            d2 = DateUtil.yyyyMMSmp.parse(yearDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Sorts the records in place by insertTime, oldest first; the subtraction comparator
        // relies on the difference fitting an int.
        Collections.sort(stepHistoryBean.getData(), (o1, o2) -> o1.getInsertTime() - o2.getInsertTime());

        String dateStr;
        // Builds twelve month groups that end with the month holding December 31 of the given
        // year. Calendar.MONTH is 0-based.
        for (int i=-11; i<=0; i++) {
            // i runs from -11 to 0, so groups are added oldest month first and the last one is the
            // month of d2.
            Date date = DateUtil.getTheMonthAfterDate(d2, i);
            dateStr = DateUtil.yyyyMMSmp.format(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // The 0-based month is passed unchanged to getMonth2Date and to the group.
            int month = cal.get(Calendar.MONTH);
            List<String> mDateList = Utils.getMonth2Date(Integer.parseInt(dateStr.substring(0,4)), month);
            List<HistoryStepDataBean> dataBeanList =new ArrayList<>();

            // The group is added before its days are filled; dataBeanList is the same list object
            // the day loop appends to.
            HistoryTotalDateBean dateBean=new HistoryTotalDateBean(dateStr,month,dataBeanList);
            list.add(dateBean);
            for (int a=0;a<mDateList.size();a++) {
                String dayStr;
                int mStep;
                int mDistance;
                int mCalorie;
                // For each day every record is scanned; a record counts when its local yyyy-MM
                // equals the group's dateStr and its yyyy-MM-dd equals the day string.
                if (stepHistoryBean != null && stepHistoryBean.getData().size() != 0) {
                    dayStr = null;
                    mStep = 0;
                    mDistance = 0;
                    mCalorie = 0;
                    for (int b = 0; b < stepHistoryBean.getData().size(); b++) {
                        Date date1 = new Date();
                        // insertTime is in seconds; 1000L forces long arithmetic so the
                        // millisecond value does not overflow int.
                        date1.setTime(stepHistoryBean.getData().get(b).getInsertTime() * 1000L);
                        SimpleDateFormat simpleDateFormat;
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM");
                        String format1 = simpleDateFormat1.format(date1);
                        if (dateStr.equals(format1) && mDateList.get(a).equals(new SimpleDateFormat("yyyy-MM-dd").format(date1))) {
                            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            dayStr = simpleDateFormat.format(date1);
                            mStep = mStep + stepHistoryBean.getData().get(b).getStep();
                            // Only a literal ".00" is stripped before parsing, so "1234.00"
                            // becomes 1234.
                            mDistance = mDistance + Integer.parseInt(stepHistoryBean.getData().get(b).getDistance().replace(".00", ""));
                            mCalorie = mCalorie + stepHistoryBean.getData().get(b).getCalorie();

                        }
                    }
                }else {

                    dayStr=null;
                    mStep=0;
                    mDistance=0;
                    mCalorie=0;
                }
                // Days with no steps get no entry, so a group lists only days that have steps.
                if (mStep > 0) {
                    HistoryStepDataBean dataBean = new HistoryStepDataBean
                            (dayStr, mStep, mDistance, mCalorie);
                    dataBeanList.add(dataBean);
                    dateBean.setStepDataBeans(dataBeanList);
                }
            }


        }
        // Same lazy adapter setup as setMonthOfYear; whichever runs first creates it.
        if (totalGroupAdapter == null) {
            totalGroupAdapter = new HistoryTotalGroupAdapter(R.layout.item_sport_history_month_data);
            totalRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
            totalRecycler.setAdapter(totalGroupAdapter);
        }
        totalGroupAdapter.getData().clear();
        totalGroupAdapter.getData().addAll(list);
        totalGroupAdapter.notifyDataSetChanged();

    }


    /**
     * 柱状图设置
     */
    private void setBarChart(BarChart barChart) {
        Description description = barChart.getDescription();
        description.setEnabled(false);// 不显示描述
        // Touch stays on for tap selection, while dragging, scaling and double-tap zoom are turned
        // off.
        barChart.setTouchEnabled(true);//触摸
        barChart.setDragEnabled(false);// 不可拖动

        barChart.setDoubleTapToZoomEnabled(false);//禁止双击缩放
        barChart.setScaleEnabled(false);
        barChart.setDrawValueAboveBar(true);//柱子的数值显示在柱子的上面
        barChart.getLegend().setEnabled(false);// 不显示图例

        final XAxis xAxis = barChart.getXAxis();
        // For the chart set up in init, this size is then overridden to 10.
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);//不添加网格线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setLabelCount(2);
        axisLeft.setDrawGridLines(true);
        axisLeft.setTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGridColor(ContextCompat.getColor(this, R.color.prompt_unit_textColor_light));
        axisLeft.setDrawAxisLine(true);

        // Only the right axis is drawn; the left axis is configured above but disabled here and
        // again at the end.
        barChart.getAxisRight().setEnabled(true);
        barChart.getAxisLeft().setEnabled(false);

        YAxis rightAxis = barChart.getAxisRight();
        //右侧y轴
        rightAxis.setLabelCount(5, true);
        rightAxis.setYOffset(-5);
        rightAxis.setXOffset(-10);
        rightAxis.setStartAtZero(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        rightAxis.setGridColor(ContextCompat.getColor(this, R.color.text_light));
        rightAxis.setDrawAxisLine(false);
        barChart.getAxisLeft().setEnabled(false);
    }


    /**
     * Requests the server step records between startTime and endTime (epoch seconds) for the saved
     * device, and hands a non-null reply to getNetWorkList together with year.
     */
    private void getStepHistory(int startTime, int endTime, int year) {
        // The loading dialog cannot be cancelled; both callbacks dismiss it, and the error
        // callback also logs.
        mTipDialog.show();
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String deviceMac = "";
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        Map<String, String> tTokenMap = Constants.getPubQueryMap();
        tTokenMap.put("authcode", authcode);
        tTokenMap.put("device_mac", deviceMac);
        tTokenMap.put("start_time", String.valueOf(startTime));
        tTokenMap.put("end_time", String.valueOf(endTime));
        // The sign is computed from the map as filled so far, so it is added after every other
        // key.
        tTokenMap.put("sign", SignUtils.getSign(tTokenMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthStepGetHistory(tTokenMap), stepHistoryBean -> {
            mTipDialog.dismiss();
            // A null reply leaves the month list as it was.
            if (stepHistoryBean == null) {
                return;
            }

            getNetWorkList(stepHistoryBean, year);
        }, throwable -> {
            mTipDialog.dismiss();
            Log.e("e", throwable.toString());
        });

    }

    /**
     * Requests the server chart for the range with the given group type; a non-null reply is
     * rendered by getNetWorkTotal for the same page offset, and an error only closes the spinner.
     */
    private void getStepChart(int startTime, int endTime, int groupType, int index) {
        mTipDialog.show();
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String deviceMac = "";
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        Map<String, String> lastSyncTimePams = Constants.getPubQueryMap();
        lastSyncTimePams.put("authcode", authcode);
        lastSyncTimePams.put("device_mac", deviceMac);
        lastSyncTimePams.put("start_time", String.valueOf(startTime));
        lastSyncTimePams.put("end_time", String.valueOf(endTime));
        lastSyncTimePams.put("group_type", String.valueOf(groupType));
        lastSyncTimePams.put("sign", SignUtils.getSign(lastSyncTimePams, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthStepGetChart(lastSyncTimePams), stepChartBean -> {
            mTipDialog.dismiss();
            if (stepChartBean != null) {
                getNetWorkTotal(stepChartBean, index);
            }

        }, throwable -> {
            mTipDialog.dismiss();
        });

    }

    /**
     * Requests the server step summary for the range and only logs its distance total; null
     * replies and errors are ignored, and no spinner is shown.
     */
    private void getStepGeneral(int startTime, int endTime) {

        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String deviceMac = "";
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        Map<String, String> params = Constants.getPubQueryMap();
        params.put("authcode", authcode);
        params.put("device_mac", deviceMac);
        params.put("start_time", String.valueOf(startTime));
        params.put("end_time", String.valueOf(endTime));
        params.put("sign", SignUtils.getSign(params, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthStepGetGeneral(params), stepGeneralBean -> {
            if (stepGeneralBean == null) {
                return;
            }
            Log.e("stepGeneralData", stepGeneralBean.getDistanceTotal());

        }, throwable -> {

        });
    }

    /**
     * Fetches the account's devices with empty mac and model filters, keeps those with a non-empty
     * name, then inflates and wires the device picker.
     */
    private void getDeviceList() {
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        Map<String, String> params = Constants.getPubQueryMap();
        params.put("authcode", authcode);
        params.put("mac", "");
        params.put("model", "");
        params.put("sign", SignUtils.getSign(params, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDevicesList(params), deviceListBeans1 -> {

            if (deviceListBeans1 == null) {
                return;
            }
            for (int i = 0; i < deviceListBeans1.size(); i++) {
                // getName() is called on every entry, so each entry needs a non-null name.
                if (!deviceListBeans1.get(i).getName().equals("")) {
                    deviceListBeans.add(deviceListBeans1.get(i));
                }

            }
            // Inflated only after the list arrives, which is what lets the data source click
            // handler open the picker.
            ringAndTypeView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
            initRingAndTypeView();

        }, throwable -> Log.e("getDevice", "=====" + throwable.toString()));
    }


    /**
     * Finds the picker's title and wheel, styles the wheel, wires cancel and confirm, and copies
     * the device names into typeList in deviceListBeans order.
     */
    private void initRingAndTypeView() {
        ringTypeTitleTv = ringAndTypeView.findViewById(R.id.select_ring_type_title_tv);
        ringTypeLoop = ringAndTypeView.findViewById(R.id.select_ring_type_loop);
        // Color value 0 is fully transparent, which hides the wheel's dividers.
        ringTypeLoop.setDividerColor(0);
        ringTypeLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_green_6));
        ringTypeLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.normal_textColor_light));


        ringAndTypeView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
        // Confirm saves the device at ringMode, creating a DeviceBean if none was stored, so later
        // requests send its MAC.
        ringAndTypeView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(view -> {
            if (deviceBean == null) {
                deviceBean = new DeviceBean();
            }
            deviceBean.setMac(deviceListBeans.get(ringMode).getMac());
            deviceBean.setName(deviceListBeans.get(ringMode).getName());
            // Stored under the same key init reads, so the choice persists across launches.
            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
            if (deviceBean != null) {
                bleDeviceNameTv.setText(deviceBean.getName());
            }
            // Reloads the newest chart page and the current year's month list for the new device.
            refreshData();
            bottomSheetDialog.dismiss();

        });

        // typeList is appended to here; getDeviceList runs once per init, so it is filled once.
        for (int i = 0; i < deviceListBeans.size(); i++) {
            typeList.add(deviceListBeans.get(i).getName());
        }
    }

    /**
     * Loads offset 0 from the server, then requests the month list for the current year.
     */
    private void refreshData() {
        getYearNetWork(0);
        getHistoryMonth(Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())));

    }

    /**
     * Parses a yyyyMMddHHmmss string in the default time zone, creating a new formatter on each
     * call so no formatter is shared between calls.
     */
    public static Date getDateTime(String date) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.parse(date);
    }


}
