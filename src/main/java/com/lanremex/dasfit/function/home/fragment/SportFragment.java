/*
 * Shows the sport home screen: a ViewPager2 of four sport-mode pages with a matching row of titles
 * and radio buttons, and starts the external SportActivity once location permission (plus activity
 * recognition from Android 10) is granted and location services are on. init wires the page
 * adapter's callbacks, keeps the highlighted title and sportMode in step with the selected page,
 * and loads the stored sport records. The same reload runs when a sport ends or the unit setting
 * changes. The target button opens a popup with a three-page pager for distance, time and energy,
 * built by setTarget, where each page offers a wheel or a typed value. Confirming stores the
 * chosen number in GetTarget and its kind in targetType, which startSport then reads.
 * onDestroyView undoes the listener registrations made in init.
 */
package com.lanremex.dasfit.function.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.sportmodule.SportActivity;
import com.brirolor.sportmodule.observer.SportEndHelper;
import com.brirolor.sportmodule.utils.SportUtils;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseStatusBarFragment;
import com.lanremex.dasfit.event.UnitChangeEvent;
import com.lanremex.dasfit.function.home.fragment.adapter.SportVpAdapter;
import com.lanremex.dasfit.function.sport.ModeRecordActivity;
import com.lanremex.dasfit.function.sport.SportHistoryActivity;
import com.lanremex.dasfit.function.sport.SportRecordActivity;
import com.lanremex.dasfit.function.sport.SportSettingActivity;
import com.lanremex.dasfit.view.EnergyTargetRulerWheel;
import com.lanremex.dasfit.view.TargetRulerWheel;
import com.lanremex.dasfit.view.TimeTargetRulerWheel;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself with SportEndHelper in init so that each finished session reloads the mode
 * pages' records.
 */
public class SportFragment extends BaseStatusBarFragment implements SportEndHelper.SportEndListener {
    @BindView(R.id.fragment_sport_view_pager)
    ViewPager2 viewPager;

    @BindView(R.id.fragment_sport_walking_title_tv)
    TextView walkingTitleTv;
    @BindView(R.id.fragment_sport_run_title_tv)
    TextView runTitleTv;
    @BindView(R.id.fragment_sport_indoor_title_tv)
    TextView indoorTitleTv;
    @BindView(R.id.fragment_sport_cycling_title_tv)
    TextView cyclingTitleTv;
    @BindView(R.id.fragment_sport_walking_title_rbtn)
    RadioButton walkingRbtn;
    @BindView(R.id.fragment_sport_run_title_rbtn)
    RadioButton runRbtn;
    @BindView(R.id.fragment_sport_indoor_title_rbtn)
    RadioButton indoorRbtn;
    @BindView(R.id.fragment_sport_cycling_title_rbtn)
    RadioButton cyclingRbtn;

    /**
     * Titles in page order: walking, run, indoor, cycling. changeIndicator indexes this list by
     * pager position, so the order must match the adapter's four pages.
     */
    private List<TextView> indicatorList = new ArrayList<>();

    private SportVpAdapter adapter;
    @BindView(R.id.sport_tap_ll)
    LinearLayout sportTapLL;
    /**
     * Root view of the target popup, inflated again each time the target button is pressed.
     */
    private View alertView;


    //对话框弹出ViewPager
    private ViewPager mViewPager;
    private TextView distanceTv;
    private TextView timeTv;
    private TextView energyTv;
    private TextView cancelTv;
    private TextView confirmTv;

    /**
     * The three target pages in tab order distance, time, energy; a page index plus one equals the
     * matching targetType.
     */
    private List<View> mPages = new ArrayList<>();
    /**
     * Popup tab titles in the same order as mPages; dialogIndicator colours them by index.
     */
    private List<TextView> mTabView = new ArrayList<>();

    private PopupWindow popupWindow;

    /**
     * Mode value sent to SportActivity; it equals the page index for pages 0 and 1 but is swapped
     * for pages 2 and 3 (see changeIndicator). The start value 0 matches the first page.
     */
    private int sportMode = 0;
    /**
     * Raw pager position, not swapped like sportMode; it is passed to the history and mode-record
     * screens.
     */
    private int currentPage = 0;

    /**
     * Kind of target chosen in the popup: 0 none, 1 distance, 2 time, 3 energy. Cancel, confirm
     * and any dismissal reset it to 0.
     */
    private int targetType = 0;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sport;
    }

    @Override
    protected void init() {
        SportEndHelper.getInstance().registerListener(this);
        EventBus.getDefault().register(this);
        indicatorList.add(walkingTitleTv);
        indicatorList.add(runTitleTv);
        indicatorList.add(indoorTitleTv);
        indicatorList.add(cyclingTitleTv);
        // Four page keys, 0 to 3, one per mode page, all drawn with the same layout.
        adapter = new SportVpAdapter(R.layout.view_fragment_sport_mode_choose, Arrays.asList(0, 1, 2, 3));
        adapter.setOnPagerViewClick(new SportVpAdapter.OnPagerViewClickListener() {
            @Override
            public void onModeRecordClick() {
                Intent intent = new Intent(mActivity, SportHistoryActivity.class);
                // Sends the page index, so the indoor page sends 2 and the cycling page sends 3,
                // unlike sportMode.
                intent.putExtra("value", currentPage);
                startActivity(intent);
            }

            @Override
            public void onStartSportClick() {
                startSport();
            }

            @Override
            public void onSportTargetClick() {

                //设置target
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

                alertView = layoutInflater.inflate(R.layout.dialog_target_set, null);

                // Each click builds a fresh popup and reassigns the dialog fields below, so they
                // always point at the popup currently open.
                popupWindow = new PopupWindow(alertView);

                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                // Gives the popup a transparent background drawable.
                popupWindow.setBackgroundDrawable(new ColorDrawable());

                popupWindow.setFocusable(true);

                popupWindow.setTouchable(true);

                popupWindow.setOutsideTouchable(false);

                // Any dismissal, including the back key, restores full window opacity and clears
                // targetType, so no target kind is left pending.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                        targetType = 0;
                    }
                });

                // Dims the host window while the popup is open; the dismiss listener above sets it
                // back to 1.
                backgroundAlpha(0.5f);

                mViewPager = alertView.findViewById(R.id.target_viewpager);
                distanceTv = alertView.findViewById(R.id.distance_tv);
                timeTv = alertView.findViewById(R.id.time_tv);
                energyTv = alertView.findViewById(R.id.energy_tv);

                mTabView.clear();
                mTabView.add(distanceTv);
                mTabView.add(timeTv);
                mTabView.add(energyTv);

                cancelTv = alertView.findViewById(R.id.cancel_tv);
                confirmTv = alertView.findViewById(R.id.confirm_tv);

                // The distance page is listed first, so the starting target kind is distance (1).
                targetType = 1;
                mViewPager.setCurrentItem(0);

                // Each tab click moves the pager and sets targetType to the tab index plus one;
                // the page listener added in setTarget does the same for swipes.
                distanceTv.setOnClickListener(v -> {

                    mViewPager.setCurrentItem(0);
                    targetType = 1;

                });

                timeTv.setOnClickListener(v -> {

                    mViewPager.setCurrentItem(1);
                    targetType = 2;

                });

                energyTv.setOnClickListener(v -> {

                    mViewPager.setCurrentItem(2);
                    targetType = 3;

                });

                cancelTv.setOnClickListener(v -> {

                    targetType = 0;
                    popupWindow.dismiss();
                    // Opacity is restored here and again by the dismiss listener that dismiss()
                    // triggers.
                    backgroundAlpha(1f);

                });

                confirmTv.setOnClickListener(v -> {

                    // For the chosen kind, the wheel value is used unless that page is in typed
                    // mode. In typed mode, parseEditTarget falls back to the wheel value when the
                    // text is null or not a number. Example: typing "5" on the distance page gives
                    // GetTarget 5, while empty text makes parseInt throw and the wheel's distance
                    // is used. A targetType of 0 leaves GetTarget unchanged.
                    if (targetType == 1) {
                        if (!isDistance) {
                            GetTarget = distance;
                        } else {
                            distanceE = parseEditTarget(getDistanceEdit, distance);
                            GetTarget = distanceE;
                        }
                    } else if (targetType == 2) {
                        if (!isTime) {
                            GetTarget = time;
                        } else {
                            timeE = parseEditTarget(getTimeEdit, time);
                            GetTarget = timeE;
                        }
                    } else if (targetType == 3) {
                        if (!isEnergy) {
                            GetTarget = energy;
                        } else {
                            energyE = parseEditTarget(getEnergyEdit, energy);
                            GetTarget = energyE;
                        }

                    }
                    // startSport runs before targetType is reset so the intent carries the chosen
                    // kind; reversing these steps would send 0.
                    startSport();

                    targetType = 0;
                    popupWindow.dismiss();

                });

                // Must run after the lookups above, because setTarget installs the adapter on
                // mViewPager and its page listener recolours mTabView.
                setTarget();

                // Shown at the bottom of the window that holds sportTapLL, raised by 200 pixels.
                popupWindow.showAtLocation(sportTapLL, Gravity.BOTTOM, 0, 200);

            }

            @Override
            public void onSportSettingClick() {
                showActivity(SportSettingActivity.class);

            }
        });
        viewPager.setAdapter(adapter);
        // Both swipes and setCurrentItem calls from onViewClicked arrive here, so currentPage and
        // the titles follow every page change.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
                changeIndicator(position);
            }
        });

        // Loads records for the mode pages on start; a null or empty result leaves the adapter's
        // data unchanged.
        List<SportDataBean> sportDataBeanList = DataManagerFactory.getInstance().getSportDataManager().queryAll();
        if (null != sportDataBeanList && sportDataBeanList.size() > 0) {
            adapter.updateData(sportDataBeanList);
        }
    }

    @Override
    public void onSportEnd() {
        // Reloads all records after each finished session, with the same null or empty check as
        // init.
        List<SportDataBean> sportDataBean = DataManagerFactory.getInstance().getSportDataManager().queryAll();
        if (sportDataBean != null && sportDataBean.size() > 0) {
            adapter.updateData(sportDataBean);
        }
    }

    /**
     * 启动运动页面
     */
    private void startSport() {
        // Fine location is checked on every Android version; activity recognition is a runtime
        // permission only from Android 10 (API 29), so it is added to the check only there.
        boolean havePermission = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        //android10及以上需要额外添加运动识别权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            havePermission = havePermission && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;

        }
        if (havePermission) {
            // With the permissions granted, location services must also be on; otherwise a dialog
            // offers the system location settings.
            if (SportUtils.isLocationOn(mActivity)) {
                Intent intent = new Intent(mActivity, SportActivity.class);
                intent.putExtra("sportMode", sportMode);
                // Tells SportActivity whether the metric unit setting was on at launch.
                intent.putExtra("startUnit", AppConfig.getInstance().isMetric());
                // GetTarget is written only by the popup's confirm action; a value of zero or
                // below sends no target extras.
                if (GetTarget > 0) {
                    intent.putExtra("targetValue", GetTarget);
                    intent.putExtra("targetType", targetType);
                }
                startActivity(intent);
            } else {
                //需要打开gps
                QMUIDialog openGpsDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                        .setTitle(getString(R.string.sport_open_gps_title))
                        .setMessage(getString(R.string.sport_open_gps_msg))
                        .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss()).addAction(getString(R.string.go_set), (dialog, index) -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                            dialog.dismiss();
                        })
                        .create();
                // Not cancelable, so the dialog closes only through one of its two actions.
                openGpsDialog.setCancelable(false);
                openGpsDialog.show();
            }

        } else {
            //权限被禁
            QMUIDialog gpsPermissionDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setTitle(getString(Build.VERSION.SDK_INT >= 29 ? R.string.permission_no_sport : R.string.permission_no_location_title))
                    .setMessage(getString(Build.VERSION.SDK_INT >= 29 ? R.string.permission_no_sport_msg : R.string.permission_no_location_msg))
                    .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss()).addAction(getString(R.string.go_set), (dialog, index) -> {
                        // Opens this app's details page in system settings, addressed by a package
                        // URI built from the app's own package name.
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        dialog.dismiss();
                    })
                    .create();
            // Not cancelable, like the location-services dialog.
            gpsPermissionDialog.setCancelable(false);
            gpsPermissionDialog.show();
        }
    }


    /**
     * Clears all four radio buttons, checks the one for the position, and sets sportMode. Example:
     * position 2 (indoor) gives sportMode 3 and position 3 (cycling) gives 2. A position outside 0
     * to 3 leaves every button unchecked and sportMode unchanged.
     */
    private void changeIndicator(int position) {
        walkingRbtn.setChecked(false);
        runRbtn.setChecked(false);
        indoorRbtn.setChecked(false);
        cyclingRbtn.setChecked(false);
        switch (position) {
            case 0:
                sportMode = position;
                walkingRbtn.setChecked(true);
                break;
            case 1:
                sportMode = position;
                runRbtn.setChecked(true);
                break;
            //室内与骑行的运动模式值与页面顺序相反
            case 2:
                sportMode = 3;
                indoorRbtn.setChecked(true);
                break;
            case 3:
                sportMode = 2;
                cyclingRbtn.setChecked(true);
                break;

        }
        // The title at the position is coloured with the checked colour and drawn bold; the others
        // get the plain colour and default typeface.
        for (int i = 0; i < indicatorList.size(); i++) {
            final TextView indicator = indicatorList.get(i);
            if (i != position) {
                indicator.setTextColor(ContextCompat.getColor(mActivity, R.color.watch_face_text_swatches_8_13));
                indicator.setTypeface(Typeface.DEFAULT);
            } else {
                indicator.setTextColor(ContextCompat.getColor(mActivity, R.color.sport_title_checked));
                indicator.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    /**
     * Colours the popup tab at the position as selected and the other tabs as plain; positions run
     * 0 to 2 for the three pages.
     */
    private void dialogIndicator(int position) {
        for (int i = 0; i < mTabView.size(); i++) {
            if (i != position) {
                mTabView.get(i).setTextColor(ContextCompat.getColor(mActivity, R.color.watch_face_text_swatches_8_13));
            } else {
                mTabView.get(i).setTextColor(ContextCompat.getColor(mActivity, R.color.sport_title_checked));
            }
        }


    }

    /**
     * Handles the two record icons and the mode title rows. The icons open screens and return
     * early. The title rows map to page positions, and any other bound id leaves the position at
     * 0, the walking page.
     */
    @OnClick({2131296900, 2131296892, 2131296881, 2131296884, 2131296896, 2131296888})
    public void onViewClicked(View view) {
        int clickPosition = 0;
        if (view.getId() == R.id.fragment_sport_record_img) {
            showActivity(SportRecordActivity.class);
            return;
        }
        if (view.getId() == R.id.fragment_sport_mode_record_img) {
            // Passes the raw page index under the "sportMode" key, not the swapped sportMode
            // value.
            startActivity(new Intent(mActivity, ModeRecordActivity.class).putExtra("sportMode", currentPage));
            return;
        }
        switch (view.getId()) {
            case R.id.fragment_sport_run_title_rl:
                clickPosition = 1;
                break;
            case R.id.fragment_sport_indoor_title_rl:
                clickPosition = 2;
                break;
            case R.id.fragment_sport_cycling_title_rl:
                clickPosition = 3;
                break;
        }
        // Updates the titles at once; when the page changes, setCurrentItem fires onPageSelected,
        // which calls changeIndicator again with the same position and so gives the same state.
        changeIndicator(clickPosition);
        viewPager.setCurrentItem(clickPosition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undone here so that the destroyed view's widgets stop receiving sport-end and
        // unit-change updates.
        SportEndHelper.getInstance().unRegisterListener(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Current text of the three typed fields, updated on each text change; null until something is
     * typed, and reset to null by setTarget.
     */
    private String getDistanceEdit;
    private String getTimeEdit;
    private String getEnergyEdit;

    /**
     * True while the page is in typed-input mode; confirm reads these flags to choose between
     * typed text and the wheel value.
     */
    boolean isDistance = false;
    /**
     * Latest wheel value, read from the wheel in setTarget and updated on each wheel change.
     */
    private int distance;
    /**
     * Typed value parsed on confirm.
     */
    private int distanceE;

    boolean isTime = false;
    private int time;
    private int timeE;

    boolean isEnergy = false;
    private int energy;
    private int energyE;

    /**
     * 解析手动输入的目标值，输入为空或无效时使用滚轮选中的值
     */
    private int parseEditTarget(String text, int fallback) {
        // Null means nothing was typed in the field. Empty text, non-digit text or a number beyond
        // the int range makes parseInt throw NumberFormatException and also returns the fallback.
        // "-3" parses to -3, which then fails the GetTarget > 0 check in startSport, so no target
        // is sent.
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Builds the three target pages, wires their input listeners, seeds the wheel values, resets
     * typed state and installs a pager adapter on the current popup's mViewPager.
     */
    private void setTarget() {

        LayoutInflater distanceInflater = getLayoutInflater();

        // Inflated without a parent; the pager adapter attaches these views later.
        View distanceView = distanceInflater.inflate(R.layout.dialog_item_distance, null);

        LayoutInflater timeInflater = getLayoutInflater();

        View timeView = timeInflater.inflate(R.layout.dialog_item_time, null);

        LayoutInflater energyInflater = getLayoutInflater();

        View energyView = energyInflater.inflate(R.layout.dialog_item_energr, null);

        TargetRulerWheel dialogRulerViewDistance = distanceView.findViewById(R.id.select_distance_ruler_view);
        TextView numDistanceTextView = distanceView.findViewById(R.id.num_distance_tv);
        TextView kmDistanceTextView = distanceView.findViewById(R.id.km_distance_tv);
        // The three page layouts share these ids; each lookup is scoped to its own page root, so
        // they do not collide.
        ImageView distanceEditImg = distanceView.findViewById(R.id.target_edit_img);
        ImageView arrowUpImg = distanceView.findViewById(R.id.arrow_mid_up_img);
        EditText inputEdit = distanceView.findViewById(R.id.target_edit);

        // Only the unit label follows the metric setting; the wheel value is not converted here.
        kmDistanceTextView.setText(AppConfig.getInstance().isMetric() ? R.string.text_km : R.string.text_miles);

        TimeTargetRulerWheel dialogRulerViewTime = timeView.findViewById(R.id.select_time_ruler_view);
        TextView numTimeTextView = timeView.findViewById(R.id.num_time_tv);
        TextView minuteTv = timeView.findViewById(R.id.minutes_tv);
        ImageView timeEditImg = timeView.findViewById(R.id.target_edit_img);
        ImageView timeArrowUpImg = timeView.findViewById(R.id.arrow_mid_up_img);
        EditText timeInputEdit = timeView.findViewById(R.id.target_edit);

        EnergyTargetRulerWheel dialogRulerViewEnergy = energyView.findViewById(R.id.select_energy_ruler_view);
        TextView numEnergyTextView = energyView.findViewById(R.id.num_energy_tv);
        TextView energyTV = energyView.findViewById(R.id.kcal_tv);
        ImageView energyEditImg = energyView.findViewById(R.id.target_edit_img);
        ImageView energyArrowUpImg = energyView.findViewById(R.id.arrow_mid_up_img);
        EditText energyInputEdit = energyView.findViewById(R.id.target_edit);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the whole current text, not just the changed part, so confirm always
                // reads the full field.
                getDistanceEdit = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        timeInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getTimeEdit = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        energyInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getEnergyEdit = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Toggles between wheel mode and typed mode. In typed mode the wheel and arrow are GONE
        // while the labels are INVISIBLE and keep their space; the icon is swapped and the flag
        // flipped.
        distanceEditImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDistance) {
                    inputEdit.setVisibility(View.VISIBLE);
                    dialogRulerViewDistance.setVisibility(View.GONE);
                    arrowUpImg.setVisibility(View.GONE);
                    kmDistanceTextView.setVisibility(View.INVISIBLE);
                    numDistanceTextView.setVisibility(View.INVISIBLE);
                    distanceEditImg.setImageResource(R.mipmap.icon_edit_back);
                    isDistance = true;
                } else {
                    inputEdit.setVisibility(View.GONE);
                    dialogRulerViewDistance.setVisibility(View.VISIBLE);
                    arrowUpImg.setVisibility(View.VISIBLE);
                    kmDistanceTextView.setVisibility(View.VISIBLE);
                    numDistanceTextView.setVisibility(View.VISIBLE);
                    distanceEditImg.setImageResource(R.mipmap.icon_target_edit);
                    isDistance = false;
                }
            }
        });

        // Same toggle for the time page, tracked by isTime.
        timeEditImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isTime) {
                    timeInputEdit.setVisibility(View.VISIBLE);
                    dialogRulerViewTime.setVisibility(View.GONE);
                    timeArrowUpImg.setVisibility(View.GONE);
                    minuteTv.setVisibility(View.INVISIBLE);
                    numTimeTextView.setVisibility(View.INVISIBLE);
                    timeEditImg.setImageResource(R.mipmap.icon_edit_back);
                    isTime = true;
                } else {
                    timeInputEdit.setVisibility(View.GONE);
                    dialogRulerViewTime.setVisibility(View.VISIBLE);
                    timeArrowUpImg.setVisibility(View.VISIBLE);
                    minuteTv.setVisibility(View.VISIBLE);
                    numTimeTextView.setVisibility(View.VISIBLE);
                    timeEditImg.setImageResource(R.mipmap.icon_target_edit);
                    isTime = false;
                }
            }
        });

        // Same toggle for the energy page, tracked by isEnergy.
        energyEditImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEnergy) {
                    energyInputEdit.setVisibility(View.VISIBLE);
                    dialogRulerViewEnergy.setVisibility(View.GONE);
                    energyArrowUpImg.setVisibility(View.GONE);
                    energyTV.setVisibility(View.INVISIBLE);
                    numEnergyTextView.setVisibility(View.INVISIBLE);
                    energyEditImg.setImageResource(R.mipmap.icon_edit_back);
                    isEnergy = true;
                } else {
                    energyInputEdit.setVisibility(View.GONE);
                    dialogRulerViewEnergy.setVisibility(View.VISIBLE);
                    energyArrowUpImg.setVisibility(View.VISIBLE);
                    energyTV.setVisibility(View.VISIBLE);
                    numEnergyTextView.setVisibility(View.VISIBLE);
                    energyEditImg.setImageResource(R.mipmap.icon_target_edit);
                    isEnergy = false;
                }
            }
        });

        // Seeds each value from the wheel's current position so that confirming without scrolling
        // still uses the wheel's shown value.
        distance = dialogRulerViewDistance.getValue();

        time = dialogRulerViewTime.getValue();

        energy = dialogRulerViewEnergy.getValue();

        dialogRulerViewDistance.setScrollingListener(new TargetRulerWheel.OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(TargetRulerWheel wheel) {

            }

            @Override
            public void onScrollingFinished(TargetRulerWheel wheel) {

            }

            @Override
            public void onChanged(TargetRulerWheel wheel, Object oldValue, Object newValue) {
                numDistanceTextView.setText(newValue.toString());
                // The new value's text form is parsed as an int, so the wheel's values must be
                // integer text, or parseInt throws.
                distance = Integer.parseInt(newValue.toString());
            }
        });

        dialogRulerViewTime.setScrollingListener(new TimeTargetRulerWheel.OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(TimeTargetRulerWheel wheel) {

            }

            @Override
            public void onScrollingFinished(TimeTargetRulerWheel wheel) {

            }

            @Override
            public void onChanged(TimeTargetRulerWheel wheel, Object oldValue, Object newValue) {
                numTimeTextView.setText(newValue.toString());
                time = Integer.parseInt(newValue.toString());
            }
        });

        dialogRulerViewEnergy.setScrollingListener(new EnergyTargetRulerWheel.OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(EnergyTargetRulerWheel wheel) {

            }

            @Override
            public void onScrollingFinished(EnergyTargetRulerWheel wheel) {

            }

            @Override
            public void onChanged(EnergyTargetRulerWheel wheel, Object oldValue, Object newValue) {
                numEnergyTextView.setText(newValue.toString());
                energy = Integer.parseInt(newValue.toString());
            }
        });

        // onChanged fires only on scroll, so the number labels are filled here with the starting
        // values.
        numDistanceTextView.setText(String.valueOf(dialogRulerViewDistance.getValue()));
        numTimeTextView.setText(String.valueOf(dialogRulerViewTime.getValue()));
        numEnergyTextView.setText(String.valueOf(dialogRulerViewEnergy.getValue()));

        // The three page views are replaced on every call, so the dialog shows the same wheels
        // that seed the targets. The new pages start on their wheels with no typed text.
        mPages.clear();
        isDistance = isTime = isEnergy = false;
        getDistanceEdit = getTimeEdit = getEnergyEdit = null;
        if (mPages.size() == 0) {

            mPages.add(distanceView);
            mPages.add(timeView);
            mPages.add(energyView);

        }

        // Serves the three fixed page views; views are reused rather than created per position.
        PagerAdapter pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // With a count of 3 the positions are 0 to 2, so the modulo leaves them unchanged.
                int pos = position % mPages.size();
                View view = mPages.get(pos);
                // A View can have only one parent and addView throws if it already has one, so the
                // page is detached first; the cast assumes that parent is a ViewPager.
                ViewPager parent = (ViewPager) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view from the pager but keeps it in mPages for reuse.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity comparison
                // is enough.
                return view == object;
            }
        };
        mViewPager.setAdapter(pagerAdapter);

        // Added on the fresh pager of the current popup, so each popup has its own listener.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Page index 0 to 2 maps to targetType 1 to 3; swiping to page 1 (time) gives 2.
                targetType = position + 1;
                dialogIndicator(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Sets the host activity window's alpha, where 0.5 dims and 1 restores; getActivity() must be
     * non-null, so the fragment must be attached.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Target number sent as "targetValue"; 0 means no target.
     */
    private int GetTarget = 0;

    /**
     * Runs on the main thread, so the adapter is updated on the UI thread after a unit change; a
     * null or empty result leaves it as is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUnitChange(UnitChangeEvent unitChangeEvent) {

        List<SportDataBean> sportDataBeanList = DataManagerFactory.getInstance().getSportDataManager().queryAll();

        if (sportDataBeanList != null && sportDataBeanList.size() > 0) {
            adapter.updateData(sportDataBeanList);
        }
    }

}
