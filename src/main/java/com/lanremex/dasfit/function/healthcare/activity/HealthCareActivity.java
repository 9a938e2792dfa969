/*
 * Shows a map plus a bottom sheet with today's health figures (steps, distance, calories, heart
 * rate, sleep, blood pressure, oxygen) and the location for either the logged-in user or one
 * selected friend. onResume reloads the friend strip and re-registers location updates; picking
 * the header (self) or a friend item resets the panel and calls getDailyData, which renders only
 * if that user is still selected. mGoogleMap stays null until onMapReady, so a friend position
 * that arrives earlier is parked in pendingPositionLatLng. An adapter checked index of -1 means
 * the user's own entry is selected, and the user's own daily data is cached in selfDailyDataBean.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirolor.sportmodule.utils.SportUtils;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.healthcare.adapter.FriendRecyclerAdapter;
import com.lanremex.dasfit.function.healthcare.bean.FriendDailyDataBean;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.network.request.RequestUtils;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.dialog.EditDialogUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.DateUtils;
import com.ys.module.view.MarqueeTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 健康关怀
 */
public class HealthCareActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Friend whose data the panel shows; set by an item click or by getFriends. It stays null
     * until a friend is picked, and the settings button and remark editing read it.
     */
    private FriendInfoBean selectedFriendInfo;

    //region 当前状态布局上下文对象
    LinearLayout selfContainer;
    //endregion

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    /**
     * The map needs its lifecycle calls forwarded: onCreateMap, onStart, onResume, onPause,
     * onStop, onDestroy and onSaveInstanceState each call the matching MapView method.
     */
    @BindView(R.id.health_care_map_view)
    MapView mMapView;
    @BindView(R.id.health_care_navigation_img)
    ImageView navigationImg;

    @BindView(R.id.health_care_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.health_care_friend_recycler)
    RecyclerView friendRecycler;

    //region item_health_care_friend_show
    @BindView(R.id.health_care_friend_avatar_img)
    QMUIRadiusImageView2 dailyAvatarImg;
    @BindView(R.id.health_care_friend_name_tv)
    TextView dailyNickNameTv;
    @BindView(R.id.health_care_friend_remark_img)
    ImageView dailyRemarkImg;
    @BindView(R.id.health_care_friend_build_day_tv)
    MarqueeTextView dailyBuildDayTv;
    @BindView(R.id.health_care_friend_account_tv)
    TextView dailyAccountTv;
    //endregion

    @BindView(R.id.health_care_set_show_data_tv)
    TextView setAccessTv;

    //region 今日数据
    @BindView(R.id.health_care_friend_position_tv)
    TextView dailyPositionTv;

    @BindView(R.id.health_care_friend_step_tv)
    TextView dailyStepTv;
    @BindView(R.id.health_care_friend_distance_unit_tv)
    TextView dailyDistanceUnitTv;
    @BindView(R.id.health_care_friend_distance_tv)
    TextView dailyDistanceTv;
    @BindView(R.id.health_care_friend_burned_tv)
    TextView dailyBurnedTv;

    @BindView(R.id.health_care_friend_hr_value_tv)
    TextView dailyHrValueTv;
    @BindView(R.id.health_care_friend_data_date_tv)
    TextView dataDateTv;
    @BindView(R.id.health_care_friend_sleep_value_tv)
    TextView dailySleepValueTv;
    @BindView(R.id.health_care_friend_bp_value_tv)
    TextView dailyBpValueTv;
    @BindView(R.id.health_care_friend_bo_value_tv)
    TextView dailyBoValueTv;
    //endregion

    BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    private PopupWindow morePop;
    /**
     * Computed after the title bar is laid out and applied to the sheet once, on its first state
     * change.
     */
    private int bottomSheetMaxHeight;

    /**
     * Null until onMapReady delivers the map; setPositionData checks it, and the location listener
     * and the location, navigation and self-selection handlers use it.
     */
    private GoogleMap mGoogleMap;
    /**
     * Friend position received before the map was ready; onMapReady draws it and clears the field.
     */
    private LatLng pendingPositionLatLng;
    private QMUITipDialog mTipDialog;
    /**
     * Makes the sheet height fix run only once, however many state changes follow.
     */
    private boolean isSetBottomSheetHeight = false;
    private FriendRecyclerAdapter friendRecyclerAdapter;

    //region Location
    private LocationManager mLocationClient = null;
    /**
     * When true, the next location fix centres the camera and uploads the position, then the flag
     * is cleared. It starts true and is set again by the location button when there is no own
     * marker yet.
     */
    private boolean isMoveCamera = true;
    /**
     * Last reverse-geocoded address of the device; getPosition returns it when a new lookup fails,
     * so it starts as an empty string.
     */
    private String selfPosition = "";
    private Bitmap myPositionBitmap;
    private Marker myPositionMarker;

    private Bitmap friendPositionBitmap;
    private Marker friendPositionMarker;
    //endregion

    private static final String MAPVIEW_BUNDLE_KEY = "HealthMapViewBundleKey";
    /**
     * Cached own daily data, filled whenever a request for the logged-in uid succeeds, so
     * selecting self again can redraw without a new request.
     */
    private FriendDailyDataBean selfDailyDataBean;

    /**
     * Sets up the title bar, bottom sheet, popup menu, friend strip and loading dialog, then
     * starts location and the user's own daily data request. Both of those are skipped when fine
     * location permission is missing.
     */
    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // The light status bar flag exists from API 23, so both flags are set only from that
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setTitle(R.string.text_health_care, ContextCompat.getColor(HealthCareActivity.this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setRightImage(R.mipmap.icon_health_care_title_more);
        titleBar.setTitleBg(R.color.white);
        view.setBackgroundResource(R.color.white);
        // Posted so it runs after layout, when titleBar.getBottom() is known. Example: a 2000 px
        // tall screen, a title bottom at 200 px and 10 dp of 30 px gives a height of 2000 - 200 -
        // 30 = 1770 px.
        titleBar.post(() -> bottomSheetMaxHeight = getResources().getDisplayMetrics().heightPixels - titleBar.getBottom() - QMUIDisplayHelper.dp2px(HealthCareActivity.this, 10));
        //region Bottom Sheet
        bottomSheetBehavior = BottomSheetBehavior.from(nestedScrollView);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Sets the sheet's height to bottomSheetMaxHeight on its first state change, so
                // when expanded it stops 10 dp below the title bar.
                if (!isSetBottomSheetHeight) {
                    isSetBottomSheetHeight = true;
                    ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                    params.height = bottomSheetMaxHeight;
                    bottomSheet.setLayoutParams(params);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        //endregion

        if (AppConfig.getInstance().isMetric()) {
            // The unit label follows the same metric setting that setDailyDataShow uses to choose
            // between kilometres and miles.
            dailyDistanceUnitTv.setText(R.string.text_km);
        } else {
            dailyDistanceUnitTv.setText(R.string.text_miles);
        }


        //region 更多布局
        View more = getLayoutInflater().inflate(R.layout.layout_health_care_title_pop, null);
        // The popup's three entries each open a screen and then close the popup; see setMoreClick.
        setMoreClick(more);
        morePop = new PopupWindow(more, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        morePop.setBackgroundDrawable(ContextCompat.getDrawable(HealthCareActivity.this, R.drawable.trans_bg));
        titleBar.setmRightImageCallback(view -> {
            if (!morePop.isShowing()) {
                morePop.setOutsideTouchable(false);
                morePop.setFocusable(true);
                morePop.showAsDropDown(view, QMUIDisplayHelper.dp2px(HealthCareActivity.this, 20), 0);
            }
        });
        //endregion

        //region 初始化好友列表
        friendRecyclerAdapter = new FriendRecyclerAdapter(R.layout.item_health_care_friend);
        // The footer reuses the friend item layout and acts as the button for inviting a new
        // friend.
        View friendFooterView = getLayoutInflater().inflate(R.layout.item_health_care_friend, null);
        friendFooterView.setPaddingRelative(0, 0, QMUIDisplayHelper.dp2px(HealthCareActivity.this, 16), 0);

        // The footer opens the invite screen and never changes the selection.
        friendFooterView.setOnClickListener(v -> {
            LogUtils.i("friendFooterView ====================== friendFooterView");
            showActivity(InviteFriendActivity.class);
        });
        friendRecyclerAdapter.addFooterView(friendFooterView,-1,0);
        // 添加自己到第一个好友头部
        View headerView = getLayoutInflater().inflate(R.layout.item_health_care_friend, null);
        // The header is the user's own entry. It starts with the checked background, and
        // initHeaderView also fills the panel with the user's own profile.
        initHeaderView(headerView);
        selfContainer = headerView.findViewById(R.id.item_health_care_friend_container_ll);
        headerView.setOnClickListener(v -> setSelfChecked());
        friendRecyclerAdapter.addHeaderView(headerView, 0,0);
        // Selecting a friend clears the header highlight, marks the item checked and redraws the
        // strip, then fills the profile part of the panel and requests that friend's data. The
        // item position is used directly as the index into the adapter's data list.
        friendRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
            selfContainer.setBackground(ContextCompat.getDrawable(HealthCareActivity.this, R.drawable.shape_health_care_normal_bg));
            friendRecyclerAdapter.setCheckedIndex(position);
            friendRecyclerAdapter.notifyDataSetChanged();

            selectedFriendInfo = friendRecyclerAdapter.getData().get(position);

            setDailyUserInfo(selectedFriendInfo);

            getDailyData(selectedFriendInfo.getFriendUid());
        });
        // A horizontal strip: own header, then friends, then the invite footer.
        friendRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        friendRecycler.setAdapter(friendRecyclerAdapter);
        //endregion

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();

        // Without fine location permission init stops here. The self-data request below does not
        // start, although getFriends, called from onResume, reaches setSelfChecked, which fetches
        // it when no cache exists.
        mLocationClient = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        getLocation();

        getDailyData(AppConfig.getInstance().getLoginInfo().getUid());
    }


    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        // A state restored from onSaveInstanceState carries the map's own state in a nested bundle
        // under MAPVIEW_BUNDLE_KEY. On a first start the map is created with null.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        // getMapAsync later calls onMapReady on this activity, which is when mGoogleMap becomes
        // usable.
        mMapView.onCreate(mapViewBundle);
        mMapView.getMapAsync(this);
    }

    /**
     * 获取每日数据
     * @param friendUid 亲情账号UID
     */
    private void getDailyData(String friendUid) {
        // Requests one user's data for today's date and draws it if that user is still selected.
        // For the logged-in uid the result is also cached, so a late answer can still serve
        // setSelfChecked.
        if (!mTipDialog.isShowing()) {
            mTipDialog.show();
        }
        // The signature is computed over the full map, so every other parameter must be added
        // before the sign entry is put.
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("friend_uid", friendUid);
        queryMap.put("day_date", DateUtils.YYYY_MM_DD_DATA.format(new Date()));
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        // The success and error handlers both dismiss the loading dialog; on error the failure is
        // shown as a toast and the panel keeps the cleared values.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getFriendDailyData(queryMap), friendDailyDataBean -> {
            mTipDialog.dismiss();
            // Cached before the selection check, so the user's own data is kept even when a friend
            // was picked while the request ran.
            if (friendUid.equals(AppConfig.getInstance().getLoginInfo().getUid())) {
                selfDailyDataBean = friendDailyDataBean;
            }
            // An answer for a user who is no longer selected is not drawn.
            if (!friendUid.equals(friendRecyclerAdapter.getCheckedIndex() == -1 ? AppConfig.getInstance().getLoginInfo().getUid() : selectedFriendInfo.getFriendUid())) {
                return;
            }
            setDailyDataShow(friendDailyDataBean);

            // A missing location block only shows a toast. A block with a null latitude or
            // longitude does nothing, so the position line stays empty.
            if (friendDailyDataBean.getGuardLocus() != null) {
                if (friendDailyDataBean.getGuardLocus().getLat() != null && friendDailyDataBean.getGuardLocus().getLon() != null) {
                    setPositionData(friendDailyDataBean.getGuardLocus().getLat(), friendDailyDataBean.getGuardLocus().getLon());

                    if (!TextUtils.isEmpty(friendDailyDataBean.getGuardLocus().getPosition())) {
                        if (friendUid.equals(AppConfig.getInstance().getLoginInfo().getUid())) {
                            dailyPositionTv.setText(friendDailyDataBean.getGuardLocus().getPosition());
                        } else {
                            // For a friend the line is built from the distance to the user's own
                            // marker, the address and how old the fix is. With no own marker the
                            // distance part stays empty.
                            String distanceStr = "";
                            if (myPositionMarker != null) {
                                double distance = SportUtils.calculateDistance(new LatLng(myPositionMarker.getPosition().latitude, myPositionMarker.getPosition().longitude),
                                        new LatLng(friendDailyDataBean.getGuardLocus().getLat(), friendDailyDataBean.getGuardLocus().getLon()));
                                // Above 1000 the km wording is used with the distance in km,
                                // otherwise the metres wording.
                                if (distance > 1000) {
                                    distanceStr = StringUtils.formatStr(getString(R.string.health_care_distance_from_you_km), distance / 1000);
                                } else {
                                    distanceStr = StringUtils.formatStr(getString(R.string.health_care_distance_from_you_m), distance);
                                }
                            }
                            // Example: a distance of 2500 takes the km wording with 2.5, followed
                            // by the address.
                            String guardStr = distanceStr + friendDailyDataBean.getGuardLocus().getPosition();
                            // The age is treated as seconds: below 3600 it shows in minutes, for
                            // example 1800 gives 1800 / 60 = 30 with the minutes-ago wording;
                            // otherwise in hours, for example 7200 gives 2.
                            if (friendDailyDataBean.getGuardLocus().getTimeAgo() != null) {
                                if (friendDailyDataBean.getGuardLocus().getTimeAgo() < 3600) {
                                    guardStr += (friendDailyDataBean.getGuardLocus().getTimeAgo() / 60 + getString(R.string.text_minute_ago));
                                } else {
                                    guardStr += (friendDailyDataBean.getGuardLocus().getTimeAgo() / 3600 + getString(R.string.text_hour_ago));
                                }
                            }
                            dailyPositionTv.setText(guardStr);
                        }
                    }
                }
            } else {
                // Shown whenever the answer has no location block, for the user or a friend alike.
                ToastTool.showNormalShort(HealthCareActivity.this, getString(R.string.text_no_position_info));
            }
        }, throwable -> {
            // The cast assumes every failure delivered here is an ApiException; a network error
            // code gets the generic message, and any other code gets the server's display message.
            mTipDialog.dismiss();
            ApiException apiException = (ApiException) throwable;
            if (apiException.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(HealthCareActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(HealthCareActivity.this, apiException.getDisplayMessage());
            }
        });
    }

    /**
     * 设置位置数据
     * @param lat 纬度
     * @param lon 经度
     */
    private void setPositionData(double lat, double lon) {
        // Replaces the friend marker with one at this position and centres the camera there at
        // zoom 18, tilt 0 and bearing 0.
        LatLng positionLatLng = new LatLng(lat, lon);
        // Called before the map exists: only the latest position is kept, and later calls
        // overwrite earlier ones.
        if (mGoogleMap == null) {
            pendingPositionLatLng = positionLatLng;
            return;
        }
        // The marker bitmap is decoded once and reused for every later friend marker.
        if (friendPositionBitmap == null) {
            friendPositionBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_start);
        }
        // Only one friend marker exists at a time; the old one is removed before the new one is
        // added.
        if (friendPositionMarker != null) {
            friendPositionMarker.remove();
        }
        MarkerOptions options = SportUtils.getMarkerOptions(positionLatLng, friendPositionBitmap, 0.5f, 0.5f);
        // Before onMapReady sets mGoogleMap, the position is kept and drawn from onMapReady.
        friendPositionMarker = mGoogleMap.addMarker(options);
        mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(positionLatLng, 18, 0, 0)));
    }

    /**
     * 设置健康关怀好友信息
     */
    private void setDailyUserInfo(FriendInfoBean info) {
        // Shows the friend-only controls (remark edit, days since joining, data settings,
        // navigation) that setSelfDailyShow hides.
        dailyRemarkImg.setVisibility(View.VISIBLE);
        dailyBuildDayTv.setVisibility(View.VISIBLE);
        setAccessTv.setVisibility(View.VISIBLE);
        navigationImg.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(info.getFriendPic())) {
            Glide.with(HealthCareActivity.this).load(info.getFriendPic()).into(dailyAvatarImg);
        } else {
            dailyAvatarImg.setImageResource(R.mipmap.ico_head_def);
        }
        // The friend's remark is used as the displayed name, and the remark dialog later edits it.
        dailyNickNameTv.setText(info.getFriendRemark());
        dailyAccountTv.setText(getString(R.string.account_number_text) + ":" + info.getFriendUid());
        dailyBuildDayTv.setText(getString(R.string.text_member_build) + info.getBuildDay() + getString(R.string.text_day));
        // Figures from the previously selected user are blanked until this friend's data arrives.
        clearDailyData();
    }

    /**
     * 设置每日数据显示
     * @param friendDailyDataBean 每日API数据
     */
    private void setDailyDataShow(FriendDailyDataBean friendDailyDataBean) {
        dataDateTv.setText(DateUtils.YYYY_MM_DD_DATA.format(new Date()));
        // Each figure defaults to "--" and is replaced only when both the group and the value are
        // present.
        String stepTotal = "--";
        String calorieTotal = "--";
        String distanceTotal = "--";
        if (friendDailyDataBean.getHealthStep() != null) {
            if (friendDailyDataBean.getHealthStep().getStepTotal() != null) {
                stepTotal = String.valueOf(friendDailyDataBean.getHealthStep().getStepTotal());
            }
            if (friendDailyDataBean.getHealthStep().getCalorieTotal() != null) {
                // The calorie total is divided by 1000 and shown with two decimals, for example
                // 123456 gives 123.46.
                calorieTotal = StringUtils.formatStr("%.2f", ((double) friendDailyDataBean.getHealthStep().getCalorieTotal()) / 1000.0);
            }
            if (friendDailyDataBean.getHealthStep().getDistanceTotal() != null) {
                // The distance total is divided by 1000; for example 10000 gives 10.00 in metric
                // mode.
                double distance = ((double) friendDailyDataBean.getHealthStep().getDistanceTotal()) / 1000f;
                if (AppConfig.getInstance().isMetric()) {
                    distanceTotal = StringUtils.formatStr("%.2f", distance);
                } else {
                    // In imperial mode kilometres are multiplied by 0.621, so 10 becomes 6.21.
                    distanceTotal = StringUtils.formatStr("%.2f", (distance * 0.621));
                }
            }
        }
        dailyStepTv.setText(stepTotal);
        dailyDistanceTv.setText(distanceTotal);
        dailyBurnedTv.setText(calorieTotal);

        String friendHr = "--";
        if (friendDailyDataBean.getHealthHeartrate() != null) {
            if (friendDailyDataBean.getHealthHeartrate().getBpm() != null) {
                friendHr = String.valueOf(friendDailyDataBean.getHealthHeartrate().getBpm());
            }
        }
        dailyHrValueTv.setText(friendHr + getString(R.string.unit_hr));

        // Sleep is a minute count split into hours and minutes, for example 450 gives 450 / 60 = 7
        // hours and 450 % 60 = 30 minutes.
        Integer friendSleep = null;
        if (friendDailyDataBean.getHealthSomnus() != null) {
            if (friendDailyDataBean.getHealthSomnus().getSubtotal() != null) {
                friendSleep = friendDailyDataBean.getHealthSomnus().getSubtotal();
            }
        }
        if (friendSleep == null) {
            dailySleepValueTv.setText("--" + getString(R.string.hour) + "--" + getString(R.string.minute));
        } else {
            dailySleepValueTv.setText((friendSleep / 60) + getString(R.string.hour) + (friendSleep % 60) + getString(R.string.minute));
        }

        String friendBp = "--";
        if (friendDailyDataBean.getHealthPressure() != null) {
            // Blood pressure needs both values and is shown as systolic over diastolic, for
            // example 120/80.
            if (friendDailyDataBean.getHealthPressure().getDiastolic() != null && friendDailyDataBean.getHealthPressure().getSystolic() != null) {
                friendBp = friendDailyDataBean.getHealthPressure().getSystolic() + "/" + friendDailyDataBean.getHealthPressure().getDiastolic();
            }
        }
        dailyBpValueTv.setText(friendBp + getString(R.string.unit_mmhg));

        // Blood oxygen is shown as a percentage, or "--%" when missing.
        String friendBo = "--";
        if (friendDailyDataBean.getHealthOxigraph() != null) {
            if (friendDailyDataBean.getHealthOxigraph().getSpo() != null) {
                friendBo = String.valueOf(friendDailyDataBean.getHealthOxigraph().getSpo());
            }
        }
        dailyBoValueTv.setText(friendBo + "%");
    }

    private void setMoreClick(View more) {
        // Each entry opens its screen first, then dismisses the popup if it is still showing.
        more.findViewById(R.id.health_care_pop_member_management).setOnClickListener(v -> {
            showActivity(MemberManagementActivity.class);
            if (morePop.isShowing()) {
                morePop.dismiss();
            }
        });
        more.findViewById(R.id.health_care_pop_qr_code).setOnClickListener(v -> {
            showActivity(HealthCareQrCodeActivity.class);
            if (morePop.isShowing()) {
                morePop.dismiss();
            }
        });
        more.findViewById(R.id.health_care_pop_explanation).setOnClickListener(v -> {
            showActivity(FunctionExplanationActivity.class);
            if (morePop.isShowing()) {
                morePop.dismiss();
            }
        });
    }

    /**
     * 初始化好友列表头部自己视图
     * @param headerView 头部视图
     */
    private void initHeaderView(View headerView) {
        // The avatar comes from a locally stored image path and falls back to the default head
        // when the path is empty.
        String path = (String) SpUtils.getData("key_user_head_path", "");
        QMUIRadiusImageView2 avatarImg = headerView.findViewById(R.id.item_health_care_friend_avatar_img);
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(new File(path)).into(avatarImg);
        } else {
            avatarImg.setImageResource(R.mipmap.ico_head_def);
        }
        // The nickname stays unset when no user info is stored.
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean != null) {
            TextView nickNameTv = headerView.findViewById(R.id.item_health_care_friend_nickname_tv);
            nickNameTv.setText(userInfoBean.getNickname());
        }
        LinearLayout containerLl = headerView.findViewById(R.id.item_health_care_friend_container_ll);
        // The header starts checked, which matches the adapter's state where no friend is
        // selected.
        containerLl.setBackground(ContextCompat.getDrawable(HealthCareActivity.this, R.drawable.shape_health_care_checked_bg));
        // Called during init so the panel shows the user's own profile before any data arrives.
        setSelfDailyShow();
    }

    /**
     * 设置自己的健康关怀数据显示
     */
    private void setSelfDailyShow() {
        // Hides the friend-only controls. The navigation icon is made INVISIBLE rather than GONE,
        // so it still takes up its space in the layout.
        dailyRemarkImg.setVisibility(View.GONE);
        dailyBuildDayTv.setVisibility(View.GONE);
        setAccessTv.setVisibility(View.GONE);
        // Navigation targets the friend marker, so it is hidden for the user's own entry.
        navigationImg.setVisibility(View.INVISIBLE);
        String path = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(new File(path)).into(dailyAvatarImg);
        } else {
            dailyAvatarImg.setImageResource(R.mipmap.ico_head_def);
        }
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean != null) {
            dailyNickNameTv.setText(userInfoBean.getNickname());
        }
        // The own entry has no remark or join-day text; only the account line shows the logged-in
        // uid.
        dailyAccountTv.setText(getString(R.string.account_number_text) + ":" + AppConfig.getInstance().getLoginInfo().getUid());

        // Old figures are blanked; the caller redraws them from the cache or a new request.
        clearDailyData();
    }

    /**
     * 获取手机当前位置
     */
    private void getLocation() {
        // Returns quietly without permission; the location button's dialog is the path to request
        // it.
        if (ContextCompat.checkSelfPermission(HealthCareActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        myPositionBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_location);
        // Only enabled providers are considered, and GPS is preferred over network. With neither
        // enabled, no updates are requested and no own marker appears.
        List<String> providers = mLocationClient.getProviders(true);
        String locationProvider = null;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            Log.e("TAG", "is GPS");
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            Log.e("TAG", "is network");
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }

        if (locationProvider != null) {
            // Updates are requested at most every 1000 ms or every 1 m of movement; onPause
            // removes them and onResume calls this method again.
            mLocationClient.requestLocationUpdates(locationProvider, 1000, 1, mLocationListener);
        }

    }

    /**
     * 位置的地址描述
     */
    private String getPosition(Location location) {
        try {
            // Reverse-geocodes to at most one address and uses its first address line.
            List<Address> addresses = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0 && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When the lookup throws or finds nothing, the previous address is kept instead of being
        // blanked.
        return selfPosition;
    }

    /**
     * Each fix redraws the own marker and refreshes the address. Only a fix that arrives while
     * isMoveCamera is set also recentres the map and uploads the position with a timestamp in
     * seconds.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                LatLng locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Only one own marker exists at a time; the old one is removed first.
                if (myPositionMarker != null) {
                    myPositionMarker.remove();
                }
                myPositionMarker = mGoogleMap.addMarker(SportUtils.getMarkerOptions(locationLatLng, myPositionBitmap, 0.5f, 0.5f));
                // The geocoder lookup runs on every fix, before the camera check.
                selfPosition = getPosition(location);
                // Clearing the flag first means later fixes leave the camera where the user moved
                // it.
                if (isMoveCamera) {
                    isMoveCamera = false;
                    mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), 18, 0, 0)));
                    RequestUtils.postSelfPosition(System.currentTimeMillis() / 1000, locationLatLng.latitude, locationLatLng.longitude, selfPosition);
                }
            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_care;
    }


    /**
     * 清除每日健康关怀数据
     */
    private void clearDailyData() {
        // Returns the panel to placeholders, keeping the unit suffixes so the layout matches the
        // loaded state.
        dailyPositionTv.setText("");
        dailyStepTv.setText("--");
        dailyBurnedTv.setText("--");
        dailyDistanceTv.setText("--");
        dailyHrValueTv.setText("--" + getString(R.string.unit_hr));
        dailySleepValueTv.setText("--" + getString(R.string.hour) + "--" + getString(R.string.minute));
        dailyBpValueTv.setText("--" + getString(R.string.unit_mmhg));
        dailyBoValueTv.setText("--" + "%");
    }

    /**
     * One handler for the remark, location, navigation and data settings buttons, chosen by view
     * id.
     */
    @OnClick({R.id.health_care_friend_remark_img, R.id.health_care_location_img, R.id.health_care_navigation_img, R.id.health_care_set_show_data_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.health_care_set_show_data_tv:
                // Passes the selected friend to the data settings screen.
                showActivity(FriendAccessSettingActivity.class, selectedFriendInfo);
                break;
            // 点击修改被关怀人名称
            case R.id.health_care_friend_remark_img:
                // The remark dialog limits input to 10 characters and is prefilled with the
                // current name when it is not empty.
                EditDialogUtils dialogUtils = new EditDialogUtils(HealthCareActivity.this);
                dialogUtils.builder()
                        .setHintContent(R.string.nick_name_input_hint)
                        .setMaxLength(10)
                        .setContentColr(Color.BLACK)
                        .setTitleColor(Color.BLACK)
                        .setBgColor(Color.WHITE)
                        .setContentBgColr(Color.WHITE);
                String oldNickName = dailyNickNameTv.getText().toString().trim();
                if (!TextUtils.isEmpty(oldNickName)) {
                    dialogUtils.setContent(oldNickName);
                }

                dialogUtils.setTitle(R.string.input_nickname_text).setRightBack((dialog, content) -> {
                    // Names shorter than 4 characters only show a toast and leave the dialog open
                    // for another try.
                    if (content.length() < 4) {
                        ToastTool.showNormalLong(HealthCareActivity.this, getString(R.string.text_nickname_too_short));
                        return;
                    }
                    // 调用接口修改
                    modifyFriendRemark(content);
                    dialogUtils.getDialog().dismiss();
                }).show();
                break;
            case R.id.health_care_location_img:
                // Without permission a non-cancelable dialog offers to fix it. Request code 1002
                // leads back to onRequestPermissionsResult, which starts location.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(HealthCareActivity.this)
                            .setTitle(getString(R.string.permission_no_location_title))
                            .setMessage(getString(R.string.permission_no_location_msg))
                            .addAction(getString(R.string.cancenl), (dialog1, index) -> dialog1.dismiss())
                            .addAction(getString(R.string.go_set), (dialog1, index) -> {
                        // When the system will still show the prompt, permission is requested
                        // directly; otherwise the app's settings page is opened, since a direct
                        // request would not show a prompt there.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(HealthCareActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1002);
                        } else {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                        dialog1.dismiss();
                    }).create();
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                // With a known position the map recentres at once; otherwise the flag makes the
                // next fix recentre it.
                if (myPositionMarker != null) {
                    mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(myPositionMarker.getPosition(), 18, 0, 0)));
                } else {
                    isMoveCamera = true;
                    getLocation();
                }
                break;
            case R.id.health_care_navigation_img:
                // 导航
                if (myPositionMarker == null) {
                    // Navigation needs both ends: the own marker from location updates and the
                    // friend marker from daily data.
                    ToastTool.showNormalShort(this, getString(R.string.text_no_current_position));
                    return;
                }
                if (friendPositionMarker == null) {
                    ToastTool.showNormalShort(this, getString(R.string.text_no_friend_position));
                    return;
                }

                // The sheet's first item opens a route to the friend in the first map app and the
                // second starts Google Maps navigation. Each checks that its package is installed
                // and shows a toast if not.
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                builder.setGravityCenter(true)
                        .setAllowDrag(false)
                        .setNeedRightMark(false)
                        .setOnSheetItemClickListener((sheet, itemView, position, tag) -> {
                    sheet.dismiss();
                    switch(position) {
                        case 0:
                            if (Utils.checkApkExist(HealthCareActivity.this, "com.autonavi.minimap")) {
                                Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + friendPositionMarker.getPosition().latitude + "&dlon=" + friendPositionMarker.getPosition().longitude + "&dev=0&t=0");
                                Intent it = new Intent("android.intent.action.VIEW", uri);
                                it.addCategory(Intent.CATEGORY_DEFAULT);
                                startActivity(it);
                            } else {
                                ToastTool.showNormalShort(HealthCareActivity.this, getString(R.string.text_not_install_amap));
                            }
                            break;
                        case 1:
                            // 跳转google map
                            if (Utils.checkApkExist(HealthCareActivity.this, "com.google.android.apps.maps")) {
                                // Google Maps navigation takes the destination as "lat,lng" in the
                                // q parameter and is pinned to its package.
                                double lat = friendPositionMarker.getPosition().latitude;
                                double lng = friendPositionMarker.getPosition().longitude;
                                Uri gmmIntentUri = Uri.parse("google.navigation:q="+ lat + "," + lng);
                                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent);
                            } else {
                                ToastTool.showNormalShort(HealthCareActivity.this, getString(R.string.text_not_install_google_map));
                            }
                            break;
                    }
                });
                // The item order must match the position cases above: 0 for the first app, 1 for
                // Google Maps.
                builder.addItem(getString(R.string.text_amap));
                builder.addItem(getString(R.string.text_google_map));
                builder.build().show();
                break;

        }
    }

    /**
     * 更改亲情用户备注
     * @param remarkName 备注名称
     */
    private void modifyFriendRemark(String remarkName) {
        if (!mTipDialog.isShowing()) {
            mTipDialog.show();
        }
        // Sends the new remark for the selected friend, identified by both its uid and relation
        // id, signed over the whole map.
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("friend_uid", selectedFriendInfo.getFriendUid());
        queryMap.put("relation_id", selectedFriendInfo.getId());
        queryMap.put("friend_remark", remarkName);
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        // On success the new name is written into the panel and into the adapter's data, so the
        // strip shows it without reloading.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFriendRemark(queryMap), s -> {
            mTipDialog.dismiss();
            dailyNickNameTv.setText(remarkName);
            // Uses the checked index, so this relies on a friend being selected; the remark button
            // is only visible in that state.
            friendRecyclerAdapter.getData().get(friendRecyclerAdapter.getCheckedIndex()).setFriendRemark(remarkName);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) friendRecycler.getLayoutManager();
            if (linearLayoutManager != null) {
                int lastIndex = linearLayoutManager.findLastVisibleItemPosition();
                int firstIndex = linearLayoutManager.findFirstVisibleItemPosition();
                // Adapter positions are data indices plus 1 for the header. Example: checked index
                // 2 is position 3; with positions 1 to 5 visible, only item 3 is refreshed,
                // otherwise the whole strip is.
                if (friendRecyclerAdapter.getCheckedIndex() + 1 > firstIndex && friendRecyclerAdapter.getCheckedIndex() + 1 < lastIndex) {
                    friendRecyclerAdapter.notifyItemChanged(friendRecyclerAdapter.getCheckedIndex() + 1);
                } else {
                    friendRecyclerAdapter.notifyDataSetChanged();
                }
            }
            ToastTool.showNormalShort(HealthCareActivity.this, R.string.reset_pwd_success);
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException apiException = (ApiException) throwable;
            if (apiException.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(HealthCareActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(HealthCareActivity.this, apiException.getDisplayMessage());
            }
        });
    }

    /**
     * 设置自己的健康关怀展示
     */
    private void setSelfChecked() {
        // Index -1 marks the own entry as selected, which the stale-answer check in getDailyData
        // relies on.
        friendRecyclerAdapter.setCheckedIndex(-1);
        friendRecyclerAdapter.notifyDataSetChanged();

        // Recentres on the own marker and removes the friend marker, so navigation is not left
        // pointing at the previous friend.
        if (myPositionMarker != null) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(myPositionMarker.getPosition(), 18, 0, 0)));
        }

        if (friendPositionMarker != null) {
            friendPositionMarker.remove();
        }
        selfContainer.setBackground(ContextCompat.getDrawable(HealthCareActivity.this, R.drawable.shape_health_care_checked_bg));
        setSelfDailyShow();

        // Redraws from the cache when it exists, including the plain address, without a distance
        // or age; otherwise fetches.
        if (selfDailyDataBean != null) {
            setDailyDataShow(selfDailyDataBean);

            if (selfDailyDataBean.getGuardLocus() != null) {
                if (!TextUtils.isEmpty(selfDailyDataBean.getGuardLocus().getPosition())) {
                    dailyPositionTv.setText(selfDailyDataBean.getGuardLocus().getPosition());
                }
            }
        } else {
            // The fetch result is drawn because the checked index is now -1.
            getDailyData(AppConfig.getInstance().getLoginInfo().getUid());
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Runs on each return to this screen, so the strip and selection reflect changes made in
        // member management or invites.
        getFriends();
        getLocation();
    }

    private void getFriends() {
        if (!mTipDialog.isShowing()) {
            mTipDialog.show();
        }
        // The friend request carries only the common parameters and their signature.
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getFriends(queryMap), friendList -> {
            mTipDialog.dismiss();
            // Only friends with status 1 are listed; an empty list empties the strip.
            List<FriendInfoBean> checkedList = new ArrayList<>();
            // Friends with any other status are left out. An empty or fully filtered list leaves
            // only the header and footer.
            for (FriendInfoBean friendInfoBean : friendList) {
                if (friendInfoBean.getFriendStatus() == 1) {
                    checkedList.add(friendInfoBean);
                }
            }
            // The list is replaced in place in the adapter's own data list, then redrawn.
            friendRecyclerAdapter.getData().clear();
            friendRecyclerAdapter.getData().addAll(checkedList);
            friendRecyclerAdapter.notifyDataSetChanged();
            // A selection that no longer fits the new list falls back to self. Example: checked
            // index 3 with only 2 friends left gives 3 >= 2, so self is shown. Otherwise the
            // friend at the same index is reloaded.
            if (friendRecyclerAdapter.getCheckedIndex() == -1 || friendRecyclerAdapter.getCheckedIndex() >= friendRecyclerAdapter.getData().size()) {
                setSelfChecked();
            } else {
                selectedFriendInfo = friendRecyclerAdapter.getData().get(friendRecyclerAdapter.getCheckedIndex());
                setDailyUserInfo(selectedFriendInfo);
                getDailyData(selectedFriendInfo.getFriendUid());
            }
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException apiException = (ApiException) throwable;
            if (apiException.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(HealthCareActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(HealthCareActivity.this, apiException.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops location updates while the screen is hidden; onResume registers them again.
        if (mLocationClient != null) {
            mLocationClient.removeUpdates(mLocationListener);
        }
        mMapView.onPause();
        // Uploads the last own marker position with the last known address when leaving the
        // screen.
        if (myPositionMarker != null) {
            RequestUtils.postSelfPosition(System.currentTimeMillis() / 1000, myPositionMarker.getPosition().latitude, myPositionMarker.getPosition().longitude, selfPosition);
        }
    }



    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1002 is the code used by the location button's permission request; only a grant starts
        // location.
        if (requestCode == 1002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
              getLocation();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // From here on markers can be drawn; any friend position that arrived earlier is drawn
        // now.
        mGoogleMap = googleMap;
        if (pendingPositionLatLng != null) {
            // The field is cleared before the call so setPositionData, now that the map is set,
            // draws it instead of parking it again.
            LatLng pending = pendingPositionLatLng;
            pendingPositionLatLng = null;
            setPositionData(pending.latitude, pending.longitude);
        }
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The map state is stored in its own nested bundle, created on first save, which
        // onCreateMap reads back under the same key.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }

        mMapView.onSaveInstanceState(mapViewBundle);
    }

}
