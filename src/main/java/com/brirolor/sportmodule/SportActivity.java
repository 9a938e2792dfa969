/*
 * Runs a live workout screen. After a countdown it registers with SportDataService for location,
 * time and step callbacks, draws the GPS track on a Google Map, and keeps running totals of
 * distance, calories, pace, cadence, stride, climb and speed. Location fixes go through
 * onLocationUpdate into addPathLine, which redraws the track and then calls calculateDistanceData.
 * Time ticks go through onTimeUpdate, which samples the chart lists every 10 seconds and saves
 * periodically. Ending goes through endSport, which either discards a too-short session or saves
 * it as finished, folds it into the per-mode statistics and opens the summary screen.
 */
package com.brirolor.sportmodule;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cheekiat.slideview.OnFinishListener;
import cheekiat.slideview.SlideView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.brirolor.sportmodule.bean.SportShowUserInfoBean;
import com.brirolor.sportmodule.observer.SportEndHelper;
import com.brirolor.sportmodule.service.SportDataService;
import com.brirolor.sportmodule.utils.CountDownUtils;
import com.brirolor.sportmodule.utils.PathSmoothTool;
import com.brirolor.sportmodule.utils.PowerManagerUtil;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.brirolor.sportmodule.utils.SportUtils;
import com.brirolor.sportmodule.view.LongPressedEndView;
import com.lanremex.database.bean.LatLngCoordinate;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.bean.SportStatisticsBean;
import com.lanremex.database.converter.bean.SportChartBean;
import com.lanremex.database.converter.bean.SportDoubleChartBean;
import com.lanremex.database.converter.bean.SportPaceBean;
import com.lanremex.database.converter.bean.SportPathLineBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.utils.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * All callbacks and the UI read and write the activity's fields directly. Back-key presses are
 * swallowed, so a session is left only through the long-press end view or the discard dialog.
 */
public class SportActivity extends AppCompatActivity implements SportDataService.SportDataChangeListener, OnMapReadyCallback {

    /**
     * Returned by ButterKnife.bind and released in onDestroy; the bound view fields must not be
     * used after that.
     */
    private Unbinder mUnbinder;
    @BindView(R.id.sport_status_view)
    View statusView;
    @BindView(R.id.sport_title_rl)
    RelativeLayout sportTitleRl;
    @BindView(R.id.sport_title_tv)
    TextView titleTv;
    @BindView(R.id.unlock_img)
    SlideView unlockImg;
    @BindView(R.id.sport_show_map_img)
    ImageView showMapTv;
    @BindView(R.id.sport_hide_map_img)
    ImageView sportHideMapImg;
    @BindView(R.id.sport_about_to_start_tv)
    TextView aboutToStart;
    @BindView(R.id.sport_burned_tv)
    TextView burnedTv;
    @BindView(R.id.sport_aver_speed_step_tv)
    TextView sportAverageSpeedTv;
    @BindView(R.id.control_ll)
    LinearLayout controlLl;

    @BindView(R.id.data_right_des_tv)
    TextView dataRightDesTv;
    @BindView(R.id.data_right_tv)
    TextView dataRightTv;
    @BindView(R.id.sport_data_distance_tv)
    TextView distanceTv;
    @BindView(R.id.distance_unit_tv)
    TextView distanceUnitTv;
    @BindView(R.id.sport_duration_tv)
    TextView durationTv;
    @BindView(R.id.view_all_target_set_tv)
    TextView targetSetTv;
    @BindView(R.id.view_all_target_set_num_tv)
    TextView targetSetNumTv;
    @BindView(R.id.view_all_target_set_unit_tv)
    TextView targetSetUnitTv;
    @BindView(R.id.sport_status_img)
    ImageView gpsStatusImg;
    @BindView(R.id.sport_status_map_img)
    ImageView gpsStatusMapImg;
    @BindView(R.id.sport_status_tv)
    TextView gpsTv;
    @BindView(R.id.sport_count_down_tv)
    TextView countDownTv;
    @BindView(R.id.sport_count_down_fl)
    FrameLayout countDownFl;
    @BindView(R.id.sport_data_rl)
    RelativeLayout sportDataRl;
    @BindView(R.id.sport_gps_ll)
    LinearLayout gpsLl;
    @BindView(R.id.sport_pause_img)
    ImageView pauseImg;
    @BindView(R.id.sport_pause_view_ll)
    LinearLayout pauseViewLl;
    @BindView(R.id.sport_map_view)
    MapView mMapView;
    @BindView(R.id.sport_map_data_rl)
    RelativeLayout sportMapDataRl;
    @BindView(R.id.sport_map_aver_step_tv)
    TextView sportMapAverageSpeedTv;
    @BindView(R.id.sport_map_burned_tv)
    TextView sportMapBurnedTv;
    @BindView(R.id.sport_map_data_distance_tv)
    TextView sportMapDistanceTv;
    @BindView(R.id.sport_map_distance_unit_tv)
    TextView mapDistanceUnitTv;
    @BindView(R.id.sport_map_data_duration_tv)
    TextView sportMapDurationTv;
    @BindView(R.id.sport_map_cycp_unit_tv)
    TextView sportMapCycpUnitTv;
    @BindView(R.id.end_view)
    LongPressedEndView endView;
    @BindView(R.id.keep_screen_on_rl)
    RelativeLayout keepScreenOnRl;
    @BindView(R.id.sport_data_img)
    ImageView sportSpeedOrStep;
    @BindView(R.id.sport_map_img)
    ImageView sportMapSpeedOrStep;


    /**
     * Key under which the MapView's own state bundle is nested inside the activity's saved state.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Created in onCreate for every mode except indoor (3), with intensity 4.
     */
    private PathSmoothTool mPathSmoothTool = null;
    /**
     * Turns startTime into the day string stored on the record and on every statistics record
     * date.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Record for this session. It stays null until the countdown ends; saveData and the running
     * split code in calculateDistanceData write to it.
     */
    private SportDataBean sportDataBean = null;
    /**
     * First row of the statistics table, or a new row carrying the user id when the table is
     * empty; it is written back only when a finished session is saved.
     */
    private SportStatisticsBean statisticsBean = null;
    /**
     * When true at countdown end, the service is asked to restore with the current duration and
     * step count instead of starting fresh; the next handled location fix clears it.
     */
    private boolean isRestore = false;//是否是恢复运动
    private long startTime = 0;//运动开始时间
    /**
     * Elapsed seconds as reported by the service; onTimeUpdate converts it with TimeUnit.SECONDS.
     */
    private long duration = 0;//运动时间
    /**
     * Meters. For outdoor modes it is recomputed from the track in addPathLine; for indoor it is
     * derived from steps in onStepUpdate.
     */
    private double distance = 0;//运动距离
    private SportDataService sportDataService;
    private GoogleMap mGoogleMap;
    private Marker positionMarker;//当前点图标
    private Bitmap startBitmap, positionBitmap;//起点图标
    /**
     * lastLatLng is the last point accepted into the track. While it is null, the next fix starts
     * the track instead of being filtered.
     */
    private LatLng startLatLng, lastLatLng, curLatLng;//起点点和最后一个点
    /**
     * Map polylines currently drawn, one per segment of sportPathList; all are removed and redrawn
     * each time a point is accepted.
     */
    private List<Polyline> trackPolylineList = new ArrayList<>();
    /**
     * Track segments for drawing and distance. A new segment begins whenever an accepted point
     * lies more than 500 m from the previous one.
     */
    private List<List<LatLng>> sportPathList = new ArrayList<>();//划线路径
    /**
     * Segments as persisted on the record, pairing each point with its fix speed; kept in step
     * with sportPathList point by point.
     */
    private List<List<SportPathLineBean>> pathLinePointList = new ArrayList<>();//保存的数据点
    /**
     * Each entry holds the cumulative step count at that second, not the steps in the last 10
     * seconds.
     */
    private List<SportChartBean> cadenceList = new ArrayList<>();//步频数组 10s一条数据
    private List<SportDoubleChartBean> strideList = new ArrayList<>();//步幅数组  10s一条数据
    private List<SportDoubleChartBean> climbList = new ArrayList<>();//海拔数组
    private List<SportPaceBean> paceList = new ArrayList<>();//配速信息
    private List<SportDoubleChartBean> speedList = new ArrayList<>();//速度数组

    private int curStepCount = 0;
    /**
     * Boxed so that null means no accurate altitude sample has been taken yet; the first sample
     * therefore adds no climb.
     */
    private Double lastAltitude;//上个点的海拔
    private double mAltitude = 0;//当前海拔
    private double averageSpeed = 0;//平均速度
    private double fastestSpeed;//最快速度
    private double totalClimb = 0;//累计爬升
    private boolean isGPSWork = false;//定位是否可用
    /**
     * Horizontal accuracy in meters from the last fix. It picks the GPS icon and gates altitude
     * sampling.
     */
    private float accuracy; //精度
    /**
     * Count of consecutive fixes farther than maxFlag from the last accepted point; once it passes
     * 5 the fix is accepted anyway.
     */
    private int distanceFlag = 0;//跳点标记

    /**
     * Mode-specific multiplier in the calorie formula of calculateDistanceData.
     */
    private double calorieCoefficient;//卡路里系数
    /**
     * Duration at which the last whole kilometer split was recorded; the next split's pace is
     * measured from here.
     */
    private long paceTime = 0;//配速时间
    private boolean isPause = false;//是否暂停

    /**
     * Minutes per kilometer, so lower is faster. 0 means no split has been recorded yet.
     */
    private double paceFastest = 0;//最快配速
    private double paceSlowest = 0;//最慢配速
    private double curSpeed = 0;//当前速度

    private int sportMode = 0;//运动方式
    /**
     * Largest jump in meters between an accepted point and the next fix that still counts as
     * normal movement. It is 25 for cycling and grows with speed in onLocationUpdate.
     */
    private float maxFlag = 15;//最远距离
    private boolean isSportEnd = false;//是否结束运动
    private boolean isKeepScreenOn = false;//是否保持屏幕唤醒
    private boolean isMoveCamera = true;//是否移动地图定位
    private int targetValue = 0;//目标值
    private int targetType = 0;//目标类型
    private boolean isMetric = true;//是否公制
    /**
     * One goal-reached popup per session. The flag is shared by the distance, duration and calorie
     * goals, so whichever goal is met first uses it up.
     */
    private boolean isShowDialog = true;//目标完成时是否第一次显示弹窗

    public static final String START_SPORT_MODE = "sportMode";//0:步行； 1:跑步； 2:骑行； 3:室内运动
    /**
     * Target type 1 is a distance, 2 is minutes, 3 is kilocalories; any other value means no goal.
     */
    public static final String START_TARGET_TYPE = "targetType";
    public static final String START_TARGET_VALUE = "targetValue";
    /**
     * True, the default, shows kilometers; false shows miles.
     */
    public static final String START_UNIT = "startUnit";

    /**
     * Goal popup currently shown; its TimeCount dismisses it after five seconds.
     */
    private PopupWindow popupWindow;
    private TextView tipsCountDownTv;

    private SportShowUserInfoBean userInfo;


    /**
     * The order matters here. The theme is set before setContentView so the layout inflates with
     * it, views are bound before any field is used, and the intent extras are read before initView
     * and the calorie setup branch on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skin type 0 selects the dark theme. Any other value selects the light theme, which on
        // API 23+ asks for dark status-bar icons and a layout that extends under the status bar.
        if(SportConfigure.getInstance().getSkinType() == 0){
            setTheme(R.style.SportAppTheme_Dark);
        }else {
            setTheme(R.style.SportAppTheme_Light);
            // 白天
            View decorView = getWindow().getDecorView();
            // 适配安卓6.0，设置状态栏的字体颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        setContentView(R.layout.activity_sport);
        mUnbinder = ButterKnife.bind(this);

        // Gives the placeholder view exactly the status-bar height so the content below it starts
        // beneath the bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(this));
        statusView.setLayoutParams(layoutParams);

        startBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_start);
        positionBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_location);

        // MapView needs its own saved bundle; null on first launch makes it start fresh.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }

        mMapView.onCreate(mapViewBundle);
        // onMapReady receives the map asynchronously, and mGoogleMap stays null until it runs.
        mMapView.getMapAsync(this);
        userInfo = SportConfigure.getInstance().getUserInfo();
        isMetric = getIntent().getBooleanExtra(START_UNIT, true);
        targetType = getIntent().getIntExtra(START_TARGET_TYPE, 0);
        targetValue = getIntent().getIntExtra(START_TARGET_VALUE, 0);



        // Fills the goal label from the extras. For example, type 2 with value 30 shows 30 with
        // the minute unit, and no goal hides both the number and the unit.
        if (targetType == 1) {
            targetSetTv.setText(R.string.text_goal_have_been_set);
            targetSetUnitTv.setText(R.string.text_km);
            targetSetNumTv.setText(String.valueOf(targetValue));
        } else if (targetType == 2) {
            targetSetTv.setText(R.string.text_goal_have_been_set);
            targetSetUnitTv.setText(R.string.minute);
            targetSetNumTv.setText(String.valueOf(targetValue));
        } else if (targetType == 3) {
            targetSetTv.setText(R.string.text_goal_have_been_set);
            targetSetUnitTv.setText(R.string.day_kcal);
            targetSetNumTv.setText(String.valueOf(targetValue));
        } else {
            targetSetTv.setText(R.string.text_goal_not_set);
            targetSetUnitTv.setVisibility(View.GONE);
            targetSetNumTv.setVisibility(View.GONE);
        }

        // Only the unit labels change here; values are converted to miles when displayed in
        // calculateDistanceData.
        if (!isMetric) {
            distanceUnitTv.setText(R.string.text_miles);
            mapDistanceUnitTv.setText(R.string.text_miles);
        }

        // Mode 0 gets one coefficient, modes 1 and 3 share one, and every other mode, including
        // cycling, gets the third.
        sportMode = getIntent().getIntExtra(START_SPORT_MODE, 0);
        if (sportMode == 0) {
            calorieCoefficient = 0.8214;
        } else if (sportMode == 1 || sportMode == 3) {
            calorieCoefficient = 1.036;
        } else {
            calorieCoefficient = 0.6142;
        }

        // Only the first statistics row is used.
        List<SportStatisticsBean> list = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();
        if (list != null && list.size() > 0) {
            statisticsBean = list.get(0);
        } else {
            statisticsBean = new SportStatisticsBean();
            statisticsBean.setUserId(SportConfigure.getInstance().getUserId());
        }

        initView();

        // Runs when the long-press end view completes. It cancels the notification with id 1 and
        // then hands off to endSport, which may still keep the session going.
        endView.setOnEndListener(() -> {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                mNotificationManager.cancel(1);
            }

            endSport();
        });

        // Binding is asynchronous, and sportDataService is assigned only in onServiceConnected;
        // the countdown end callback below relies on it having been assigned by then.
        Intent intent = new Intent(this, SportDataService.class);
        intent.putExtra(START_SPORT_MODE, sportMode);
        bindService(intent, mConnection, BIND_AUTO_CREATE);
        // Callbacks start only after the countdown animation ends, because the listener is
        // registered there. The service is then told to restore or start, and for a fresh start
        // startTime is stamped.
        CountDownUtils.startAnimation(countDownTv, new CountDownUtils.AnimationState() {
            @Override
            public void start() {

            }

            @Override
            public void end() {
                countDownFl.setVisibility(View.GONE);
                sportDataService.setLocationUpdateListener(SportActivity.this);
                if (isRestore) {
                    sportDataService.restoreSport(duration, curStepCount);
                } else {
                    sportDataService.sportStart();
                    startTime = System.currentTimeMillis();
                }

                // The record is created once and gets the start time, so later saves reuse the
                // same bean and its database id.
                if (sportDataBean == null) {
                    sportDataBean = new SportDataBean();
                    sportDataBean.setUserId(SportConfigure.getInstance().getUserId());
                    sportDataBean.setStartTime(startTime);
                }
            }

            @Override
            public void repeat() {

            }
        });


        // Indoor sessions have no GPS track, so no smoothing tool is built for them.
        if (sportMode != 3) {
            mPathSmoothTool = new PathSmoothTool();
            mPathSmoothTool.setIntensity(4);
        }

        // The keep-screen-on preference read here is applied in onResume and in the pause and
        // continue clicks.
        isKeepScreenOn = (boolean) SportSpUtils.getData("share_name_keep_screen_on", false);
        // Completing the unlock slide hides the slider, shows the controls again and resets the
        // slider for the next lock.
        unlockImg.setOnFinishListener(new OnFinishListener() {
            @Override
            public void onFinish() {
                unlockImg.setVisibility(View.GONE);
                controlLl.setVisibility(View.VISIBLE);
                unlockImg.reset();
            }
        });
    }


    /**
     * Sets the title per mode. Cycling switches the right-hand figure from steps to average speed
     * and raises maxFlag to 25. Indoor hides the map button and the GPS row, since it has no
     * track.
     */
    private void initView() {
        if (sportMode == 0) {
            titleTv.setText(R.string.text_walking_ing);
        } else if (sportMode == 1) {
            titleTv.setText(R.string.text_run_ing);
        } else if (sportMode == 2) {
            titleTv.setText(R.string.text_cycling_ing);
            dataRightDesTv.setText(R.string.text_aver_speed);
            sportMapCycpUnitTv.setText(R.string.text_aver_speed);
            sportSpeedOrStep.setImageResource(R.mipmap.sport_speed);
            sportMapSpeedOrStep.setImageResource(R.mipmap.sport_speed);
            maxFlag = 25;
        } else if (sportMode == 3) {
            titleTv.setText(R.string.text_indoor_running_ing);
            showMapTv.setVisibility(View.INVISIBLE);
            gpsLl.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the service instance from the binder. A disconnect does nothing, so the field keeps
     * its last value.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            SportDataService.SportDataBinder binder = (SportDataService.SportDataBinder) service;
            sportDataService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Fixes are dropped entirely while paused, so the track does not grow and lastLatLng stays at
     * the pre-pause point. After resuming, the first fix is judged by its distance from that
     * point.
     */
    @Override
    public void onLocationUpdate(Location location, boolean isStable, boolean isGPSWork) {
        if (isPause) {
            return;
        }

        this.isGPSWork = isGPSWork;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        curLatLng = new LatLng(latitude, longitude);
        accuracy = location.getAccuracy();
        // Altitude is taken only from fixes within 7 m while GPS is reported working; other fixes
        // keep the previous mAltitude.
        if (isGPSWork && accuracy < 7) {//误差小于7
            mAltitude = location.getAltitude();
        }

        // Thresholds in meters: 20 or more shows the bad icon, 10 to under 20 the normal icon, and
        // under 10 the good icon. For example, 12 m shows the normal icon.
        runOnUiThread(() -> {
            if (accuracy >= 20) {//红色
                gpsStatusImg.setImageResource(R.mipmap.icon_sport_gps_bad);
                gpsStatusMapImg.setImageResource(R.mipmap.icon_sport_gps_bad);
            } else if (accuracy >= 10) {//黄色
                gpsStatusImg.setImageResource(R.mipmap.icon_sport_gps_normal);
                gpsStatusMapImg.setImageResource(R.mipmap.icon_sport_gps_normal);
            } else {//绿色
                gpsStatusImg.setImageResource(R.mipmap.icon_sport_gps_good);
                gpsStatusMapImg.setImageResource(R.mipmap.icon_sport_gps_good);
            }
        });

        // Location.getSpeed is in meters per second; fastestSpeed keeps the maximum seen.
        curSpeed = location.getSpeed();
        fastestSpeed = Math.max(fastestSpeed, curSpeed);
        // The first fix opens the first segment in both lists, drops the start and position
        // markers and zooms to level 18. No distance is added yet.
        if (lastLatLng == null) {
            //开始运动
            List<LatLng> pathList = new ArrayList<>();
            pathList.add(curLatLng);
            sportPathList.add(pathList);
            List<SportPathLineBean> sportPathLineBeans = new ArrayList<>();
            sportPathLineBeans.add(new SportPathLineBean(new LatLngCoordinate(curLatLng.latitude, curLatLng.longitude), location.getSpeed()));
            pathLinePointList.add(sportPathLineBeans);
            lastLatLng = curLatLng;
            mGoogleMap.addMarker(SportUtils.getMarkerOptions(lastLatLng, startBitmap));
            positionMarker = mGoogleMap.addMarker(SportUtils.getMarkerOptions(curLatLng, positionBitmap, 0.5f, 0.5f));
            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(curLatLng, 18, 0, 0)));
            isRestore = false;
        } else {
            // The threshold only ever grows. With maxFlag at 15 and a speed of 20 m/s it becomes
            // 25, so faster movement still passes the jump filter.
            if (maxFlag < curSpeed) {
                maxFlag = (float) (5 + curSpeed);
            }

            double moveDistance = SportUtils.calculateDistance(lastLatLng, curLatLng);

            // Counts far jumps in a row, measured from the last accepted point; any normal-sized
            // jump resets the count.
            if (moveDistance > maxFlag) {
                distanceFlag++;
            } else {
                distanceFlag = 0;
            }

            // On a restore, the first fix is added without the jump filter and the camera
            // recenters at zoom 18. The return skips the normal acceptance test.
            if (isRestore) {
                //地图恢复运动
                if (startLatLng != null) {
                    mGoogleMap.addMarker(SportUtils.getMarkerOptions(startLatLng, startBitmap));
                }

                addPathLine(location, moveDistance);
                mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(curLatLng, 18, 0, 0)));

                isRestore = false;
                return;
            }

            //小于1M不计，位置相同不规划线路
            if ((moveDistance >= 1 && moveDistance <= maxFlag) || (!isStable) || distanceFlag > 5) {
                addPathLine(location, moveDistance);
            }
        }
    }

    /**
     * Appends curLatLng to the current segment, or starts a new one after a jump of more than 500
     * m. It then redraws every segment, recomputes distance, moves the position marker and
     * refreshes calories, pace and goals through calculateDistanceData.
     */
    private void addPathLine(Location location, double moveDistance) {
        distanceFlag = 0;
        //大于500米为断线
        if (moveDistance > 500) {
            // Before a new segment starts, the previous persisted segment is dropped when it holds
            // a single point; sportPathList keeps its copy.
            if (pathLinePointList.get(pathLinePointList.size() - 1).size() == 1) {
                pathLinePointList.remove(pathLinePointList.size() - 1);
            }

            List<LatLng> pathLinePoints = new ArrayList<>();
            pathLinePoints.add(curLatLng);
            sportPathList.add(pathLinePoints);
            List<SportPathLineBean> sportPathLineBeans = new ArrayList<>();
            sportPathLineBeans.add(new SportPathLineBean(new LatLngCoordinate(curLatLng.latitude, curLatLng.longitude), location.getSpeed()));
            pathLinePointList.add(sportPathLineBeans);
        } else {
            sportPathList.get(sportPathList.size() - 1).add(curLatLng);
            pathLinePointList.get(pathLinePointList.size() - 1).add(new SportPathLineBean(new LatLngCoordinate(curLatLng.latitude, curLatLng.longitude), location.getSpeed()));
        }

        // Every polyline is cleared and rebuilt from sportPathList on each accepted point, so the
        // drawing work grows with the length of the track.
        if (trackPolylineList.size() != 0) {
            for (Polyline polyline : trackPolylineList) {
                polyline.remove();
            }
            trackPolylineList.clear();
        }

        // Distance is the sum of segment lengths only, so the gap between segments is not counted.
        // For example, segments of 800 m and 300 m give 1100 m, however far apart they are.
        distance = 0;
        for (List<LatLng> path : sportPathList) {
            distance += SportUtils.getDistance(path);
            PolylineOptions polylineOptions = new PolylineOptions()
                    .addAll(path)
                    .color(ContextCompat.getColor(this, R.color.poly_line))
                    .width(15);
            Polyline polyline = mGoogleMap.addPolyline(polylineOptions);
            trackPolylineList.add(polyline);
        }

        if (positionMarker != null) {
            positionMarker.remove();
        }

        positionMarker = mGoogleMap.addMarker(SportUtils.getMarkerOptions(curLatLng, positionBitmap, 0.5f, 0.5f));
        // When following, the camera keeps the user's current zoom, tilt and bearing and only
        // recenters.
        if (isMoveCamera) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(curLatLng, mGoogleMap.getCameraPosition().zoom, mGoogleMap.getCameraPosition().tilt, mGoogleMap.getCameraPosition().bearing)));
        }

        // lastLatLng changes only here and at the first fix, so rejected fixes never become the
        // reference point for the next jump test.
        lastLatLng = curLatLng;
        calculateDistanceData();
    }

    /**
     * Called once per elapsed second. It updates the duration labels, checks the minutes goal,
     * recomputes average speed, samples the chart lists every 10 seconds, saves periodically and
     * wakes the screen every 180 seconds.
     */
    @Override
    public void onTimeUpdate(long duration) {
        //10s记录一条数据
        this.duration = duration;
        durationTv.setText(SportUtils.formatDuration(duration));
        sportMapDurationTv.setText(SportUtils.formatDuration(duration));
        // The minutes goal compares whole minutes. For example, 1799 s is 29 minutes and does not
        // reach a goal of 30, while 1800 s does.
        long minutes = TimeUnit.SECONDS.toMinutes(duration);
        if (targetType == 2 && minutes >= targetValue && isShowDialog) {
            showPopuWindow();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    targetSetTv.setText(R.string.sport_goal_completed);
                    targetSetUnitTv.setText(R.string.minute);
                    targetSetNumTv.setText(String.valueOf(targetValue));
                }
            });

            isShowDialog = false;
        }
        if (duration != 0) {
            // For example, 1500 m over 600 s gives 2.5 m/s, which is 9.00 km/h. Outside cycling
            // only the speed field is updated here, since the right-hand figure shows steps.
            averageSpeed = (distance / duration) * 3.6;//转换成千米每小时
            sportAverageSpeedTv.setText(SportUtils.getDecimalFormat("0.00").format(averageSpeed));
            if (sportMode == 2) {
                dataRightTv.setText(SportUtils.getDecimalFormat("0.00").format(averageSpeed));
                sportMapAverageSpeedTv.setText(SportUtils.getDecimalFormat("0.00").format(averageSpeed));
            }
        }

        // Runs on every tenth second. Stride is meters per step, so 1200 m over 1600 steps gives
        // 0.75.
        if (duration % 10 == 0) {
            cadenceList.add(new SportChartBean(duration, curStepCount));
            strideList.add(new SportDoubleChartBean(duration, curStepCount == 0 ? 0 : distance / curStepCount));
            // Climb counts only rises between accurate samples. Altitudes of 100, 103, 101 and 104
            // add 3 + 0 + 3 = 6.
            if (isGPSWork && accuracy < 7) {
                if (lastAltitude != null) {
                    totalClimb += mAltitude > lastAltitude ? mAltitude - lastAltitude : 0;
                }

                lastAltitude = mAltitude;
                climbList.add(new SportDoubleChartBean(duration, mAltitude));
            }

            speedList.add(new SportDoubleChartBean(duration, curSpeed));
            // Uses the same 50 m and 15 s thresholds that endSport uses to decide whether to keep
            // a session. isSportEnd is still false here, so statistics are untouched and no
            // summary opens.
            if (distance > 50 && duration > 15) {
                //缓存数据，因为直接退出activity时没法保存数据
                saveData();
            }
        }

        // Every 180 seconds the screen is woken if it is off.
        if (duration % 180 == 0 && !PowerManagerUtil.getInstance().isScreenOn(this)) {
            PowerManagerUtil.getInstance().wakeUpScreen(this);
        }
    }

    /**
     * Indoor sessions derive distance from steps. With the default height of 170 cm each step
     * counts 0.765 m, so 1000 steps give 765 m. Outdoor sessions only store and show steps; their
     * distance comes from the GPS track.
     */
    @Override
    public void onStepUpdate(int stepCount) {
        curStepCount = stepCount;
        if (sportMode == 3) {
            //室内根据步数计算距离
            int height = 170;
            if(userInfo!= null && userInfo.getHeight() != 0){
                height = userInfo.getHeight();
            }

            distance = curStepCount * (height * 0.45 /100);
            Log.e("aa", "indoor distance == "+ distance);
        }


        // Cycling keeps average speed in the right-hand field, so steps are shown there only for
        // other modes. Indoor sessions refresh calories, pace and goals here, since they have no
        // location path to trigger it.
        runOnUiThread(() -> {
            if(sportMode != 2){
                dataRightTv.setText(String.valueOf(curStepCount));
                sportMapAverageSpeedTv.setText(String.valueOf(curStepCount));
            }

            if (sportMode == 3) {
                calculateDistanceData();
            }
        });
    }

    /**
     * Turns off the built-in location, zoom and compass controls; onMapReady calls this only for
     * outdoor modes.
     */
    private void setupMap() {
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        mGoogleMap.getUiSettings().setCompassEnabled(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // MapView needs each activity lifecycle call forwarded to it.
        mMapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays on only if the preference is set and the session is not paused.
        if (isKeepScreenOn && !isPause) {
            keepScreenOnRl.setKeepScreenOn(true);
        }

        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the keep-screen-on flag whenever the activity is hidden; onResume restores it.
        if (isKeepScreenOn) {
            keepScreenOnRl.setKeepScreenOn(false);
        }

        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses or creates the nested bundle under MAPVIEW_BUNDLE_KEY that onCreate reads back.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }

        mMapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before unbinding so the service stops calling into this activity
        // once it is destroyed.
        mMapView.onDestroy();
        mUnbinder.unbind();
        sportDataService.setLocationUpdateListener(null);
        unbindService(mConnection);
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Pause sets isPause, which makes onLocationUpdate drop fixes, and pauses the service.
     * Continue reverses both. The map buttons swap the data panel for the map panel. Lock hides
     * the controls behind the slider, which the OnFinishListener from onCreate undoes.
     */
    @OnClick({R.id.sport_pause_img, R.id.sport_continue_img, R.id.sport_lock_img, R.id.sport_show_map_img, R.id.sport_hide_map_img, R.id.sport_count_down_fl, R.id.sport_map_view, R.id.unlock_img})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sport_pause_img) {
            isPause = true;
            if (isKeepScreenOn) {
                keepScreenOnRl.setKeepScreenOn(false);
            }
            pauseImg.setVisibility(View.INVISIBLE);
            pauseViewLl.setVisibility(View.VISIBLE);
            sportDataService.sportPause();
        } else if (id == R.id.sport_continue_img) {
            isPause = false;
            if (isKeepScreenOn) {
                keepScreenOnRl.setKeepScreenOn(true);
            }
            pauseImg.setVisibility(View.VISIBLE);
            pauseViewLl.setVisibility(View.GONE);

            sportDataService.sportContinue();
        } else if (id == R.id.sport_show_map_img) {
            sportDataRl.setVisibility(View.GONE);
            sportHideMapImg.setVisibility(View.VISIBLE);
            sportMapDataRl.setVisibility(View.VISIBLE);
            sportTitleRl.setBackground(null);
            gpsLl.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
        } else if (id == R.id.sport_hide_map_img) {
            // Showing the map clears the title background, so hiding it sets the light background
            // color again.
            sportTitleRl.setBackgroundColor(Color.parseColor("#F9F9F9"));
            sportHideMapImg.setVisibility(View.GONE);
            sportDataRl.setVisibility(View.VISIBLE);
            sportMapDataRl.setVisibility(View.INVISIBLE);
            gpsLl.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.VISIBLE);
        } else if (id == R.id.sport_lock_img) {
            controlLl.setVisibility(View.GONE);
            unlockImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calories are distance in km times weight times the mode coefficient, with 50 kg as the
     * default weight. For example, 5 km at 60 kg while running gives 310.8, truncated to 310.
     * saveData later reads this value back from burnedTv.
     */
    private void calculateDistanceData() {
        double distanceKM = distance / 1000;
        int weight = 50;
        if(userInfo != null && userInfo.getWeight() != 0){
            weight = userInfo.getWeight();
        }
        int calories = (int) (distanceKM * weight * calorieCoefficient);
        burnedTv.setText(String.valueOf(calories));
        sportMapBurnedTv.setText(String.valueOf(calories));
        if (targetType == 3 && calories >= targetValue && isShowDialog) {
            showPopuWindow();
            targetSetTv.setText(R.string.sport_goal_completed);
            targetSetUnitTv.setText(R.string.day_kcal);
            targetSetNumTv.setText(String.valueOf(targetValue));
            isShowDialog = false;
        }
        // flag is the number of whole kilometers. When it exceeds the recorded splits, one split
        // is appended per call, with pace in minutes measured from paceTime. For example, paceTime
        // 300 and duration 630 give 5.5 min/km.
        int flag = (int) distanceKM;
        if (flag > paceList.size()) {
            double pace = (double) (duration - paceTime) / 60;
            if (paceFastest == 0) {
                paceFastest = pace;
                paceSlowest = pace;
            } else {
                paceFastest = Math.min(paceFastest, pace);
                paceSlowest = Math.max(paceSlowest, pace);
            }

            paceList.add(new SportPaceBean(duration, pace, flag, true));
            paceTime = duration;
            // For running, the duration is stored when the 5th, 10th, 21st and 42nd split is
            // recorded. This requires sportDataBean to exist already.
            if (sportMode == 1) {
                switch (paceList.size()) {
                    case 5:
                        sportDataBean.setDuration5Km(duration);
                        break;
                    case 10:
                        sportDataBean.setDuration10Km(duration);
                        break;
                    case 21:
                        sportDataBean.setDuration21Km(duration);
                        break;
                    case 42:
                        sportDataBean.setDuration42Km(duration);
                        break;
                }
            }
        }

        // Miles use a factor of 0.621, so 10 km shows 6.21. The map panel's distance is left alone
        // for indoor sessions, which never show the map.
        distanceTv.setText(SportUtils.getDecimalFormat("0.00").format(isMetric ? distanceKM : distanceKM * 0.621));
        if (sportMode != 3) {
            sportMapDistanceTv.setText(SportUtils.getDecimalFormat("0.00").format(isMetric ? distanceKM : distanceKM * 0.621));
        }

        if (targetType == 1) {
            // The distance goal compares whole kilometers. A target in miles is converted to km
            // first, so 3 miles becomes (int) 4.83 = 4, and the goal fires once 4 whole km are
            // done.
            if (flag >= (isMetric ? targetValue : (int) (targetValue / 0.621)) && isShowDialog) {
                //目标完成提示
                showPopuWindow();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        targetSetTv.setText(R.string.sport_goal_completed);
                        targetSetUnitTv.setText(isMetric ? R.string.text_km : R.string.text_miles);
                        targetSetNumTv.setText(String.valueOf(targetValue));
                    }
                });

                isShowDialog = false;
            }
        }
    }

    /**
     * Sessions under 50 m or 15 s cannot be kept. The dialog offers ending, which clears the
     * restore keys, deletes any stored copy and closes, or continuing, which resets the end view.
     * Otherwise the session is saved as finished, observers are notified and the screen closes.
     */
    private void endSport() {
        if (distance < 50 || duration < 15) {
            //小于50米，或者时间小于15s不保存运动数据
            QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.sport_can_not_save_msg)
                    .addAction(R.string.text_end, (dialog, index) -> {
                        dialog.dismiss();
                        isSportEnd = true;
                        SportSpUtils.clearShareData("share_name_restore_sport_id");
                        SportSpUtils.clearShareData("share_name_restore_path_list");
                        if (sportDataBean.getId() != null) {
                            DataManagerFactory.getInstance().getSportDataManager().deleteByKey(sportDataBean.getId());
                        }

                        finish();
                    })
                    .addAction(R.string.sport_continue, (dialog, index) -> {
                        endView.reset();
                        dialog.dismiss();
                    })
                    .create();

            // The dialog cannot be cancelled, so one of the two actions must be chosen.
            qmuiDialog.setCancelable(false);
            qmuiDialog.show();
        } else {
            // isSportEnd must be set before saveData, because it switches saveData to update
            // statistics and open the summary screen.
            isSportEnd = true;
            saveData();
            SportSpUtils.clearShareData("share_name_restore_sport_id");
            SportSpUtils.clearShareData("share_name_restore_path_list");
            SportEndHelper.getInstance().notifySportEnd();
            finish();
        }
    }

    /**
     * Fills sportDataBean from the session fields and stores it. It runs every 10 seconds during
     * the session and once more when the session ends. On the final run it also updates the
     * statistics row, stores the record as JSON in shared preferences and opens the summary.
     */
    private void saveData() {
        int calories = Integer.parseInt(burnedTv.getText().toString());
        sportDataBean.setUserId(SportConfigure.getInstance().getUserId());
        sportDataBean.setDate(dateFormat.format(startTime));
        sportDataBean.setMac("");
        sportDataBean.setIsEnd(isSportEnd);
        sportDataBean.setSportMode(sportMode);
        sportDataBean.setDistance(distance);
        sportDataBean.setStep(curStepCount);
        sportDataBean.setClimb(totalClimb);
        sportDataBean.setEndTime(System.currentTimeMillis());
        if (sportMode != 3) {
            if (pathLinePointList.get(0).size() > 0) {
                // Points are stored as latitude;longitude strings, taken from the first point of
                // the first persisted segment and the last point of the last one.
                sportDataBean.setStartPoint(pathLinePointList.get(0).get(0).getLatLng().latitude + ";" + pathLinePointList.get(0).get(0).getLatLng().longitude);
                sportDataBean.setEndPoint(pathLinePointList.get(pathLinePointList.size() - 1).get(pathLinePointList.get(pathLinePointList.size() - 1).size() - 1).getLatLng().latitude + ";" + pathLinePointList.get(pathLinePointList.size() - 1).get(pathLinePointList.get(pathLinePointList.size() - 1).size() - 1).getLatLng().longitude);
            } else {
                sportDataBean.setStartPoint("");
                sportDataBean.setEndPoint("");
            }
        }

        sportDataBean.setPathLinePointList(pathLinePointList);
        sportDataBean.setCalorie(calories);
        sportDataBean.setSpeed(averageSpeed);
        // For example, 1800 s over 5000 m gives 30 / 5 = 6.0 minutes per km. Cadence is steps per
        // minute, so 3000 steps in 1200 s gives 150. Stride is stored in centimeters, so 5000 m
        // over 6000 steps gives 83.
        sportDataBean.setPace((duration / 60.0) / (distance / 1000));//秒转换成分钟，距离单位是公里
        sportDataBean.setAverageCadence((int) (curStepCount / ((float) duration / 60)));
        sportDataBean.setAverageStride(curStepCount == 0 ? 0 : (int) (distance * 100 / curStepCount));
        sportDataBean.setCadenceList(cadenceList);
        sportDataBean.setStrideList(strideList);
        sportDataBean.setClimbList(climbList);
        sportDataBean.setDuration(duration);
        sportDataBean.setFastestSpeed(fastestSpeed);
        //不满1公里情况
        List<SportPaceBean> savePaceList = new ArrayList<>(paceList);
        // A copy is used so the partial last split never enters the live paceList. For example,
        // with 3400 m, 3 splits, paceTime 1080 and duration 1300, the extra 400 m took 220 s,
        // giving 9.17 min/km, flagged false as incomplete.
        if (savePaceList.size() == 0 || (distance - savePaceList.size() * 1000) > 0) {
            double lastPace = (duration - paceTime) / 60.0 / ((distance - savePaceList.size() * 1000) / 1000);
            // The partial split affects fastest and slowest pace only on the final save, so the
            // periodic saves leave those values unchanged.
            if (isSportEnd) {
                if (paceFastest == 0) {
                    paceFastest = lastPace;
                    paceSlowest = lastPace;
                } else {
                    paceFastest = Math.min(paceFastest, lastPace);
                    paceSlowest = Math.max(paceSlowest, lastPace);
                }
            }


            savePaceList.add(new SportPaceBean(duration, lastPace, distance, false));
        }

        sportDataBean.setPaceFastest(paceFastest);
        sportDataBean.setPaceSlowest(paceSlowest);
        sportDataBean.setPaceList(savePaceList);
        sportDataBean.setSpeedList(speedList);
        // The bounds of every track point are stored, so the record can be framed later without
        // reloading the path.
        if (sportMode != 3) {
            List<LatLng> allPointList = new ArrayList<>();
            for (List<LatLng> path : sportPathList) {
                allPointList.addAll(path);
            }

            LatLngBounds latLngBounds = getBounds(allPointList);
            if (latLngBounds != null) {
                sportDataBean.setNortheastLat(latLngBounds.northeast.latitude);
                sportDataBean.setNortheastLng(latLngBounds.northeast.longitude);
                sportDataBean.setSouthwestLat(latLngBounds.southwest.latitude);
                sportDataBean.setSouthwestLng(latLngBounds.southwest.longitude);
            }
        }

        sportDataBean.setTargetType(targetType);
        // A distance goal set in miles is stored as km, so 3 becomes 4.
        if (!isMetric && targetType == 1) {
            sportDataBean.setTargetValue((int) (targetValue / 0.621));
        } else {
            sportDataBean.setTargetValue(targetValue);
        }

        sportDataBean.setIsAdd(false);
        // Statistics change only when the session ends. Totals are incremented, records are
        // replaced when this session beats them, and for pace, where lower is better, a stored 0
        // means unset.
        if (isSportEnd) {
            //保存到统计表
            statisticsBean.setSportTimes(statisticsBean.getSportTimes() + 1);
            statisticsBean.setCalorie(statisticsBean.getCalorie() + calories);
            statisticsBean.setDistance(statisticsBean.getDistance() + distance);
            statisticsBean.setDuration(statisticsBean.getDuration() + duration);
            if (statisticsBean.getFarthestDistance() < distance) {
                statisticsBean.setFarthestDistance(distance);
                statisticsBean.setFarthestDistanceDate(dateFormat.format(startTime));
            }

            if (statisticsBean.getLongestDuration() < duration) {
                statisticsBean.setLongestDuration(duration);
                statisticsBean.setLongestDurationDate(dateFormat.format(startTime));
            }

            if (statisticsBean.getFastestSpeed() < averageSpeed) {
                statisticsBean.setFastestSpeed(averageSpeed);
                statisticsBean.setFastestSpeedDate(dateFormat.format(startTime));
            }

            if (statisticsBean.getFastestPace() == 0) {
                statisticsBean.setFastestPace(paceFastest);
                statisticsBean.setFastestPaceDate(dateFormat.format(startTime));
            } else {
                if (statisticsBean.getFastestPace() > paceFastest) {
                    statisticsBean.setFastestPace(paceFastest);
                    statisticsBean.setFastestPaceDate(dateFormat.format(startTime));
                }
            }

            // Each mode keeps the same set of figures under its own fields. Running also keeps the
            // fastest 5, 10, 21 and 42 km times, and indoor applies the same checks.
            switch (sportMode) {
                case 0:
                    //步行
                    statisticsBean.setWalkingDistance(statisticsBean.getWalkingDistance() + distance);
                    statisticsBean.setWalkingTotalComplete(statisticsBean.getWalkingTotalComplete() + 1);
                    if (statisticsBean.getWalkingFarthestDistance() < distance) {
                        statisticsBean.setWalkingFarthestDistance(distance);
                        statisticsBean.setWalkingFarthestDistanceDate(dateFormat.format(startTime));
                    }

                    if (statisticsBean.getWalkingLongestDuration() < duration) {
                        statisticsBean.setWalkingLongestDuration(duration);
                        statisticsBean.setWalkingLongestDurationDate(dateFormat.format(startTime));
                    }

                    if (statisticsBean.getWalkingFastestSpeed() < averageSpeed) {
                        statisticsBean.setWalkingFastestSpeed(averageSpeed);
                        statisticsBean.setWalkingFastestSpeedDate(dateFormat.format(startTime));
                    }

                    if (statisticsBean.getWalkingFastestPace() == 0) {
                        statisticsBean.setWalkingFastestPace(paceFastest);
                        statisticsBean.setWalkingFastestPaceDate(dateFormat.format(startTime));
                    } else {
                        if (statisticsBean.getWalkingFastestPace() > paceFastest) {
                            statisticsBean.setWalkingFastestPace(paceFastest);
                            statisticsBean.setWalkingFastestPaceDate(dateFormat.format(startTime));
                        }
                    }

                    // When no largest calorie value is stored yet, it is seeded from the largest
                    // stored record of this mode, keeping whichever of that and this session is
                    // larger.
                    if (statisticsBean.getWalkingLargestCalorie() == 0) {
                        SportDataBean sportData = DataManagerFactory.getInstance().getSportDataManager().queryLargestBurned(SportConfigure.getInstance().getUserId(), sportMode);
                        if (sportData != null && sportData.getCalorie() > calories) {
                            statisticsBean.setWalkingLargestCalorie(sportData.getCalorie());
                        } else {
                            statisticsBean.setWalkingLargestCalorie(calories);
                        }
                    } else {
                        if (statisticsBean.getWalkingLargestCalorie() < calories) {
                            statisticsBean.setWalkingLargestCalorie(calories);
                        }
                    }

                    // When the mode's total duration is still 0, it is seeded by adding up every
                    // stored record of the mode plus this session; otherwise only this session is
                    // added.
                    if (statisticsBean.getWalkingTotalDuration() == 0) {
                        //取出所有的运动数据时长叠加
                        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryAllByMode(SportConfigure.getInstance().getUserId(), sportMode);
                        if (sportDataBeans != null && sportDataBeans.size() > 0) {
                            long totalDuration = 0;
                            for (SportDataBean sportData : sportDataBeans) {
                                totalDuration += sportData.getDuration();
                            }

                            totalDuration += duration;
                            statisticsBean.setWalkingTotalDuration(totalDuration);
                        } else {
                            statisticsBean.setWalkingTotalDuration(duration);
                        }
                    } else {
                        long totalDuration = statisticsBean.getWalkingTotalDuration() + duration;
                        statisticsBean.setWalkingTotalDuration(totalDuration);
                    }
                    break;
                case 1:
                    //跑步
                    statisticsBean.setRunDistance(statisticsBean.getRunDistance() + distance);
                    statisticsBean.setRunTotalComplete(statisticsBean.getRunTotalComplete() + 1);
                    if (statisticsBean.getRunFarthestDistance() < distance) {
                        statisticsBean.setRunFarthestDistance(distance);
                        statisticsBean.setRunFarthestDistanceDate(dateFormat.format(startTime));
                    }

                    if (statisticsBean.getRunLongestDuration() < duration) {
                        statisticsBean.setRunLongestDuration(duration);
                        statisticsBean.setRunLongestDurationDate(dateFormat.format(startTime));
                    }

                    if (statisticsBean.getRunFastestSpeed() < averageSpeed) {
                        statisticsBean.setRunFastestSpeed(averageSpeed);
                        statisticsBean.setRunFastestSpeedDate(dateFormat.format(startTime));
                    }

                    if (statisticsBean.getRunFastestPace() == 0) {
                        statisticsBean.setRunFastestPace(paceFastest);
                        statisticsBean.setRunFastestPaceDate(dateFormat.format(startTime));
                    } else {
                        if (statisticsBean.getRunFastestPace() > paceFastest) {
                            statisticsBean.setRunFastestPace(paceFastest);
                            statisticsBean.setRunFastestPaceDate(dateFormat.format(startTime));
                        }
                    }

                    if (statisticsBean.getRunLargestCalorie() == 0) {
                        SportDataBean sportData = DataManagerFactory.getInstance().getSportDataManager().queryLargestBurned(SportConfigure.getInstance().getUserId(), sportMode);
                        if (sportData != null && sportData.getCalorie() > calories) {
                            statisticsBean.setRunLargestCalorie(sportData.getCalorie());
                        } else {
                            statisticsBean.setRunLargestCalorie(calories);
                        }
                    } else {
                        if (statisticsBean.getRunLargestCalorie() < calories) {
                            statisticsBean.setRunLargestCalorie(calories);
                        }
                    }

                    if (statisticsBean.getRunTotalDuration() == 0) {
                        //取出所有的运动数据时长叠加
                        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryAllByMode(SportConfigure.getInstance().getUserId(), sportMode);
                        if (sportDataBeans != null && sportDataBeans.size() > 0) {
                            long totalDuration = 0;
                            for (SportDataBean sportData : sportDataBeans) {
                                totalDuration += sportData.getDuration();
                            }

                            totalDuration += duration;
                            statisticsBean.setRunTotalDuration(totalDuration);
                        } else {
                            statisticsBean.setRunTotalDuration(duration);
                        }
                    } else {
                        long totalDuration = statisticsBean.getRunTotalDuration() + duration;
                        statisticsBean.setRunTotalDuration(totalDuration);
                    }

                    // A 5 km best is set when this session reached 5 km and no stored best
                    // exists or this one is faster.
                    if (sportDataBean.getDuration5Km() != 0 && (statisticsBean.getFastest5Km() == 0 || statisticsBean.getFastest5Km() > sportDataBean.getDuration5Km())) {
                        statisticsBean.setFastest5Km(sportDataBean.getDuration5Km());
                        statisticsBean.setFastest5KmDate(dateFormat.format(startTime));
                    }

                    if (sportDataBean.getDuration10Km() != 0 && (statisticsBean.getFastest10Km() == 0 || statisticsBean.getFastest10Km() > sportDataBean.getDuration10Km())) {
                        statisticsBean.setFastest10Km(sportDataBean.getDuration10Km());
                        statisticsBean.setFastest10KmDate(dateFormat.format(startTime));
                    }

                    if (sportDataBean.getDuration21Km() != 0 && (statisticsBean.getFastest21Km() == 0 || statisticsBean.getFastest21Km() > sportDataBean.getDuration21Km())) {
                        statisticsBean.setFastest21Km(sportDataBean.getDuration21Km());
                        statisticsBean.setFastest21KmDate(dateFormat.format(startTime));
                    }

                    if (sportDataBean.getDuration42Km() != 0 && (statisticsBean.getFastest42Km() == 0 || statisticsBean.getFastest42Km() > sportDataBean.getDuration42Km())) {
                        statisticsBean.setFastest42Km(sportDataBean.getDuration42Km());
                        statisticsBean.setFastest42KmDate(dateFormat.format(startTime));
                    }
                    break;
                case 2:
                    //骑行
                    statisticsBean.setCyclingDistance(statisticsBean.getCyclingDistance() + distance);
                    statisticsBean.setCyclingTotalComplete(statisticsBean.getCyclingTotalComplete() + 1);
                    if (statisticsBean.getCyclingFarthestDistance() < distance) {
                        statisticsBean.setCyclingFarthestDistance(distance);
                        statisticsBean.setCyclingFarthestDistanceDate(dateFormat.format(startTime));
                    }

                    if (statisticsBean.getCyclingLongestDuration() < duration) {
                        statisticsBean.setCyclingLongestDuration(duration);
                        statisticsBean.setCyclingLongestDurationDate(dateFormat.format(startTime));
                    }

                    if (statisticsBean.getCyclingFastestSpeed() < averageSpeed) {
                        statisticsBean.setCyclingFastestSpeed(averageSpeed);
                        statisticsBean.setCyclingFastestSpeedDate(dateFormat.format(startTime));
                    }

                    if (statisticsBean.getCyclingFastestPace() == 0) {
                        statisticsBean.setCyclingFastestPace(paceFastest);
                        statisticsBean.setCyclingFastestPaceDate(dateFormat.format(startTime));
                    } else {
                        if (statisticsBean.getCyclingFastestPace() > paceFastest) {
                            statisticsBean.setCyclingFastestPace(paceFastest);
                            statisticsBean.setCyclingFastestPaceDate(dateFormat.format(startTime));
                        }
                    }

                    if (statisticsBean.getCyclingLargestCalorie() == 0) {
                        SportDataBean sportData = DataManagerFactory.getInstance().getSportDataManager().queryLargestBurned(SportConfigure.getInstance().getUserId(), sportMode);
                        if (sportData != null && sportData.getCalorie() > calories) {
                            statisticsBean.setCyclingLargestCalorie(sportData.getCalorie());
                        } else {
                            statisticsBean.setCyclingLargestCalorie(calories);
                        }
                    } else {
                        if (statisticsBean.getCyclingLargestCalorie() < calories) {
                            statisticsBean.setCyclingLargestCalorie(calories);
                        }
                    }

                    if (statisticsBean.getCyclingTotalDuration() == 0) {
                        //取出所有的运动数据时长叠加
                        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryAllByMode(SportConfigure.getInstance().getUserId(), sportMode);
                        if (sportDataBeans != null && sportDataBeans.size() > 0) {
                            long totalDuration = 0;
                            for (SportDataBean sportData : sportDataBeans) {
                                totalDuration += sportData.getDuration();
                            }

                            totalDuration += duration;
                            statisticsBean.setCyclingTotalDuration(totalDuration);
                        } else {
                            statisticsBean.setCyclingTotalDuration(duration);
                        }
                    } else {
                        long totalDuration = statisticsBean.getCyclingTotalDuration() + duration;
                        statisticsBean.setCyclingTotalDuration(totalDuration);
                    }
                    break;
                case 3:
                    //室内运动
                    statisticsBean.setIndoorDistance(statisticsBean.getIndoorDistance() + distance);
                    statisticsBean.setIndoorTotalComplete(statisticsBean.getIndoorTotalComplete() + 1);
                    if (statisticsBean.getIndoorFarthestDistance() < distance) {
                        statisticsBean.setIndoorFarthestDistance(distance);
                        statisticsBean.setIndoorFarthestDistanceDate(dateFormat.format(startTime));
                    }

                    if (statisticsBean.getIndoorLongestDuration() < duration) {
                        statisticsBean.setIndoorLongestDuration(duration);
                        statisticsBean.setIndoorLongestDurationDate(dateFormat.format(startTime));
                    }

                    if (statisticsBean.getIndoorFastestSpeed() < averageSpeed) {
                        statisticsBean.setIndoorFastestSpeed(averageSpeed);
                        statisticsBean.setIndoorFastestSpeedDate(dateFormat.format(startTime));
                    }

                    if (statisticsBean.getIndoorFastestPace() == 0) {
                        statisticsBean.setIndoorFastestPace(paceFastest);
                        statisticsBean.setIndoorFastestPaceDate(dateFormat.format(startTime));
                    } else {
                        if (statisticsBean.getIndoorFastestPace() > paceFastest) {
                            statisticsBean.setIndoorFastestPace(paceFastest);
                            statisticsBean.setIndoorFastestPaceDate(dateFormat.format(startTime));
                        }
                    }

                    if (statisticsBean.getIndoorLargestCalorie() == 0) {
                        SportDataBean sportData = DataManagerFactory.getInstance().getSportDataManager().queryLargestBurned(SportConfigure.getInstance().getUserId(), sportMode);
                        if (sportData != null && sportData.getCalorie() > calories) {
                            statisticsBean.setIndoorLargestCalorie(sportData.getCalorie());
                        } else {
                            statisticsBean.setIndoorLargestCalorie(calories);
                        }
                    } else {
                        if (statisticsBean.getIndoorLargestCalorie() < calories) {
                            statisticsBean.setIndoorLargestCalorie(calories);
                        }
                    }

                    if (statisticsBean.getIndoorTotalDuration() == 0) {
                        //取出所有的运动数据时长叠加
                        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryAllByMode(SportConfigure.getInstance().getUserId(), sportMode);
                        if (sportDataBeans != null && sportDataBeans.size() > 0) {
                            long totalDuration = 0;
                            for (SportDataBean sportData : sportDataBeans) {
                                totalDuration += sportData.getDuration();
                            }

                            totalDuration += duration;
                            statisticsBean.setIndoorTotalDuration(totalDuration);
                        } else {
                            statisticsBean.setIndoorTotalDuration(duration);
                        }
                    } else {
                        long totalDuration = statisticsBean.getIndoorTotalDuration() + duration;
                        statisticsBean.setIndoorTotalDuration(totalDuration);
                    }

                    // The same best-time rule is applied to the indoor session's distance
                    // durations.
                    if (sportDataBean.getDuration5Km() != 0 && (statisticsBean.getFastest5Km() == 0 || statisticsBean.getFastest5Km() > sportDataBean.getDuration5Km())) {
                        statisticsBean.setFastest5Km(sportDataBean.getDuration5Km());
                        statisticsBean.setFastest5KmDate(dateFormat.format(startTime));
                    }

                    if (sportDataBean.getDuration10Km() != 0 && (statisticsBean.getFastest10Km() == 0 || statisticsBean.getFastest10Km() > sportDataBean.getDuration10Km())) {
                        statisticsBean.setFastest10Km(sportDataBean.getDuration10Km());
                        statisticsBean.setFastest10KmDate(dateFormat.format(startTime));
                    }

                    if (sportDataBean.getDuration21Km() != 0 && (statisticsBean.getFastest21Km() == 0 || statisticsBean.getFastest21Km() > sportDataBean.getDuration21Km())) {
                        statisticsBean.setFastest21Km(sportDataBean.getDuration21Km());
                        statisticsBean.setFastest21KmDate(dateFormat.format(startTime));
                    }

                    if (sportDataBean.getDuration42Km() != 0 && (statisticsBean.getFastest42Km() == 0 || statisticsBean.getFastest42Km() > sportDataBean.getDuration42Km())) {
                        statisticsBean.setFastest42Km(sportDataBean.getDuration42Km());
                        statisticsBean.setFastest42KmDate(dateFormat.format(startTime));
                    }
                    break;
            }

            // The finished record is cached in shared preferences before the statistics row is
            // saved.
            SportSpUtils.saveJsonData("share_name_last_sport_data", sportDataBean);

            DataManagerFactory.getInstance().getSportStatisticsManager().saveOrUpdate(statisticsBean);
        }

        // The record is saved or updated on every call. The returned id tells the summary screen
        // which record to load.
        long insertOrUpdate = DataManagerFactory.getInstance().getSportDataManager().saveOrUpdate(sportDataBean);
        if (isSportEnd) {
            Intent intent = new Intent(this, SportSummaryActivity.class);
            intent.putExtra("selectRecordId", insertOrUpdate);
            intent.putExtra("isMetric", isMetric);
            startActivity(intent);
        }
    }


    /**
     * Feeds every point into a LatLngBounds builder. A null list builds from an empty builder.
     */
    private LatLngBounds getBounds(List<LatLng> pointList) {
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        if (pointList == null) {
            return boundsBuilder.build();
        }

        for (int i = 0; i < pointList.size(); i++) {
            boundsBuilder.include(pointList.get(i));//把所有点都include进去（LatLng类型）
        }

        return boundsBuilder.build();
    }

    /**
     * Builds a goal-reached popup from the tips layout, showing the target with its unit, and
     * centers it over the screen root. Tapping confirm or outside dismisses it early, and
     * TimeCount dismisses it after five seconds. The unit is always km for a distance goal, even
     * when miles are shown elsewhere.
     */
    private void showPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sport_tips, null);
        popupWindow = new PopupWindow(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        LinearLayout confirmLl = view.findViewById(R.id.confirm_ll);
        TextView targetNumTv = view.findViewById(R.id.target_num_tv);
        TextView targetUnitTv = view.findViewById(R.id.target_unit_tv);
        tipsCountDownTv = view.findViewById(R.id.count_down_tv);

        if (targetType == 1) {
            //km
            targetUnitTv.setText(R.string.text_km);
            targetNumTv.setText(String.valueOf(targetValue));
        } else if (targetType == 2) {
            //时长min
            targetUnitTv.setText(R.string.minute);
            targetNumTv.setText(String.valueOf(targetValue));
        } else if (targetType == 3) {
            //千卡
            targetUnitTv.setText(R.string.day_kcal);
            targetNumTv.setText(String.valueOf(targetValue));
        }

        confirmLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Five seconds with one tick per second; the popup and its countdown label must exist
        // before the timer starts.
        new TimeCount(5000, 1000).start();
        popupWindow.showAtLocation(keepScreenOnRl, Gravity.CENTER, 0, 0);
    }

    /**
     * Drives the popup countdown label. On finish it dismisses popupWindow and restores full
     * window opacity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            popupWindow.dismiss();
            backgroundAlpha(1f);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Whole seconds remain, so 3600 ms left shows (3).
            tipsCountDownTv.setText("(" + millisUntilFinished / 1000 + ")");
        }
    }

    /**
     * Stores the map even for indoor sessions, but applies the UI settings only for outdoor modes.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        if (sportMode == 3 || mGoogleMap == null) {
            return;
        }

        setupMap();
    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * The back key is consumed so it cannot close the session. Other keys return false without
     * calling super, so the activity does not handle them itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return false;
    }
}
