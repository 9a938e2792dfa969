/*
 * Lists the logged-in user's sport records for one mode over a chosen period, and shows how many
 * there are. Two dropdown triggers open one shared overlay list, whose adapter is reloaded with
 * either the period labels or the mode labels. A pick updates the matching selection, hides the
 * overlay and reruns getData. getData queries the database by uid, mode and period, builds
 * per-month totals, and hands both to the record adapter. Tapping a record opens its summary
 * screen. The skin type is read in beforeContent to choose the theme, and init and initColor reuse
 * it.
 */
package com.lanremex.dasfit.function.sport;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.sportmodule.SportSummaryActivity;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.sport.adapter.ModeRecordAdapter;
import com.lanremex.dasfit.function.sport.adapter.ModeSelectAdapter;
import com.lanremex.dasfit.function.sport.bean.SportMonthDataBean;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.manager.DataManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModeRecordActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.mode_record_select_date_tv)
    TextView selectDateTv;
    @BindView(R.id.mode_record_select_date_img)
    ImageView selectDateImg;
    @BindView(R.id.mode_record_select_mode_tv)
    TextView selectModeTv;
    @BindView(R.id.mode_record_select_mode_img)
    ImageView selectModeImg;
    @BindView(R.id.mode_record_total_times_tv)
    TextView totalTimesTv;
    @BindView(R.id.mode_record_select_rl)
    RelativeLayout selectRl;
    @BindView(R.id.mode_record_select_lv)
    ListView selectLv;
    @BindView(R.id.mode_record_list_view)
    ListView listView;
    private ModeRecordAdapter adapter;
    private ModeSelectAdapter selectAdapter;
    private Animation topInAnimation;
    /**
     * Indexed by selectDate and selectSport, so their order must match the getData cases and the
     * selection-order mapping of modes.
     */
    private String[] dateSelectArr, modeSelectArr;
    /**
     * Keyed by a record's date string minus its last three characters; each value holds that
     * group's run count and summed distance.
     */
    private Map<String, SportMonthDataBean> monthMap = new HashMap<>();

    private int skinType = 0;
    private int sportMode = 0;//运动模式非选择顺序 0 走路 1 跑步 2 骑车 3 跑步机
    /**
     * Period choice: 0 is all, 1 is this week, 2 is this month and 3 is this year, matching
     * dateSelectArr and the getData switch.
     */
    private int selectDate = 0;
    private int selectSport = 0;//运动模式选择顺序 0走路 1跑步 2跑步机 3骑车

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // Any skin value other than 0 gets the light theme.
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    /**
     * 初始化沉浸式状态栏风格
     */
    @Override
    public int initColor() {
        return (skinType == 0) ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mode_record;
    }

    @Override
    protected void init() {
        //设置状态栏字体颜色为黑色
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        dateSelectArr = new String[]{getString(R.string.text_all), getString(R.string.text_one_week), getString(R.string.text_one_month), getString(R.string.text_one_year)};
        modeSelectArr = new String[]{getString(R.string.text_walking), getString(R.string.text_outdoor_running), getString(R.string.text_indoor_running), getString(R.string.text_cycling)};
        // The extra arrives in selection order and is translated into stored-mode order: for
        // example 2 gives sportMode 3 and 3 gives sportMode 2, while 0 and 1 pass through
        // unchanged.
        selectSport = getIntent().getIntExtra("sportMode", 0);
        if (selectSport == 0 || selectSport == 1) {
            sportMode = selectSport;
        } else if (selectSport == 2) {
            sportMode = 3;
        } else if (selectSport == 3) {
            sportMode = 2;
        }
        titleBar.setTitle(R.string.sport_record_title, (skinType == 0) ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage((skinType == 0) ? R.mipmap.icon_back_black : R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        // The label is indexed by selection order, not by sportMode.
        selectModeTv.setText(modeSelectArr[selectSport]);
        adapter = new ModeRecordAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, SportSummaryActivity.class);
            // Passes the database id of the tapped record together with the current unit setting.
            intent.putExtra("selectRecordId", ((SportDataBean) adapter.getItem(position)).getId());
            intent.putExtra("isMetric", AppConfig.getInstance().isMetric());
            startActivity(intent);
        });
        selectAdapter = new ModeSelectAdapter(this, skinType);
        selectLv.setAdapter(selectAdapter);
        selectLv.setDividerHeight(0);
        // Position is the tag passed to updateData: 0 when the period list is showing, 1 when the
        // mode list is showing.
        selectAdapter.setOnSelectListener((position, select) -> {
            if (position == 0) {
                selectDate = select;
                selectDateTv.setText(dateSelectArr[select]);
            } else {
                // Applies the same selection-to-stored-mode swap of 2 and 3 as init.
                if (select == 0 || select == 1) {
                    sportMode = select;
                } else if (select == 2) {
                    sportMode = 3;
                } else if (select == 3) {
                    sportMode = 2;
                }
                selectSport = select;
                selectModeTv.setText(modeSelectArr[select]);
            }
            // Closes the overlay and resets both arrows before reloading, so the list refreshes
            // with the dropdown already closed.
            selectRl.setVisibility(View.GONE);
            selectDateImg.setRotation(0);
            selectModeImg.setRotation(0);
            getData();
        });
        // Loaded once and reused each time the overlay opens.
        topInAnimation = AnimationUtils.loadAnimation(this, R.anim.in_from_top);
        // The first load uses the mode from the intent and the "all" period.
        getData();
    }

    /**
     * Collects the matching records into one list, then counts them and builds the per-month
     * totals. An empty result clears the adapter and shows 0.
     */
    private void getData() {
        List<SportDataBean> datas = new ArrayList<>();
        switch (selectDate) {
            case 0:
                List<SportDataBean> currentUserData = DataManagerFactory.getInstance().getSportDataManager().queryAllByMode(AppConfig.getInstance().getLoginInfo().getUid(), sportMode);
                if (currentUserData != null && currentUserData.size() > 0) {
                    datas.addAll(currentUserData);
                }
                break;
            case 3:
                // Fuzzy-matches the date column against the current date formatted as a year; the
                // month case below does the same with a year-month format.
                List<SportDataBean> currentYearData = DataManagerFactory.getInstance().getSportDataManager().fuzzyByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyySmp.format(new Date()), sportMode);
                if (currentYearData != null && currentYearData.size() > 0) {
                    datas.addAll(currentYearData);
                }
                break;
            case 2:
                List<SportDataBean> currentMonthData = DataManagerFactory.getInstance().getSportDataManager().fuzzyByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyyMMSmp.format(new Date()), sportMode);
                if (currentMonthData != null && currentMonthData.size() > 0) {
                    datas.addAll(currentMonthData);
                }
                break;
            case 1:
                // Issues one query per date of the current week and appends the results in the
                // order the dates are listed.
                List<String> thisWeekDate = DateUtil.getThisWeekDate();
                if (thisWeekDate.size() > 0) {
                    for (String date : thisWeekDate) {
                        List<SportDataBean> currentWeekData = DataManagerFactory.getInstance().getSportDataManager().queryByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), date, sportMode);
                        if (currentWeekData != null && currentWeekData.size() > 0) {
                            datas.addAll(currentWeekData);
                        }
                    }
                }
                break;
        }
        if (datas.size() > 0) {
            totalTimesTv.setText(String.valueOf(datas.size()));
            SportMonthDataBean monthDataBean = new SportMonthDataBean();
            String monthString = "";
            // Groups assume records of the same month are adjacent. When a date lacks the current
            // key, a fresh bean starts, and returning to an earlier key replaces that key's map
            // entry with the new bean.
            for (int i = 0; i < datas.size(); i++) {
                SportDataBean datum = datas.get(i);
                if (TextUtils.isEmpty(monthString)) {
                    // The key drops the last three characters of the date string.
                    monthString = datum.getDate().substring(0, datum.getDate().length() - 3);
                } else {
                    if (!datum.getDate().contains(monthString)) {
                        monthString = datum.getDate().substring(0, datum.getDate().length() - 3);
                        monthDataBean = new SportMonthDataBean();
                    }
                }
                monthDataBean.setTimes(monthDataBean.getTimes() + 1);
                monthDataBean.setDistance(monthDataBean.getDistance() + datum.getDistance());
                // Stored on every pass, so the map always points at the bean currently being
                // accumulated.
                monthMap.put(monthString, monthDataBean);
            }
            adapter.updateData(datas, monthMap);
        } else {
            totalTimesTv.setText("0");
            adapter.clearData();
        }
    }

    @OnClick({R.id.mode_record_select_date_ll, R.id.mode_record_select_mode_ll, R.id.mode_record_select_bg_view})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the dimmed background closes the overlay and resets both arrows.
            case R.id.mode_record_select_bg_view:
                selectRl.setVisibility(View.GONE);
                selectDateImg.setRotation(0);
                selectModeImg.setRotation(0);
                break;
            case R.id.mode_record_select_date_ll:
                // Reloads the shared list with the period labels, the current choice and tag 0
                // before toggling the overlay.
                selectAdapter.updateData(Arrays.asList(dateSelectArr), selectDate, 0);
                // Toggles the overlay: when hidden it slides in and the date arrow flips 180
                // degrees; otherwise it hides and both arrows reset.
                if (selectRl.getVisibility() == View.GONE) {
                    selectRl.startAnimation(topInAnimation);
                    selectRl.setVisibility(View.VISIBLE);
                    selectDateImg.setRotation(180);
                } else {
                    selectRl.setVisibility(View.GONE);
                    selectDateImg.setRotation(0);
                    selectModeImg.setRotation(0);
                }
                break;
            case R.id.mode_record_select_mode_ll:
                // Same toggle for modes, using the selection-order index and tag 1.
                selectAdapter.updateData(Arrays.asList(modeSelectArr), selectSport, 1);
                if (selectRl.getVisibility() == View.GONE) {
                    selectRl.startAnimation(topInAnimation);
                    selectRl.setVisibility(View.VISIBLE);
                    selectModeImg.setRotation(180);
                } else {
                    selectRl.setVisibility(View.GONE);
                    selectDateImg.setRotation(0);
                    selectModeImg.setRotation(0);
                }
                break;
            default:
                break;
        }
    }
}
