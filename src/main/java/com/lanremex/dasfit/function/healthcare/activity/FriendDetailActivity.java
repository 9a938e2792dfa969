/*
 * Shows one friend's profile and today's health figures, and lets the user rename the friend or
 * delete them. init reads a FriendInfoBean from the "value" intent extra, sets up the title bar
 * and a drop-down popup whose item deletes the friend, fills the profile section, then requests
 * today's data. Each of the three server calls (delete, daily data, remark) adds its parameters to
 * the common query map, signs it last, and shows mTipDialog while it waits. The activity is
 * registered with EventBus from init until onDestroy, so updateFriendInfo can swap in a newer bean
 * for the same friend. If the extra is missing, init shows a toast and finishes without any
 * request.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.healthcare.bean.FriendDailyDataBean;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.dialog.EditDialogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.DateUtils;
import com.ys.module.view.MarqueeTextView;

import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 好友详情页面
 * </pre>
 */
public class FriendDetailActivity extends BaseActivity {

    /**
     * Filled by FriendDetailActivity_ViewBinding together with the other annotated views below.
     */
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    //头像
    @BindView(R.id.health_care_friend_avatar_img)
    QMUIRadiusImageView2 dailyAvatarImg;
    //好友名
    @BindView(R.id.health_care_friend_name_tv)
    TextView dailyNickNameTv;
    //陪伴天数
    @BindView(R.id.health_care_friend_build_day_tv)
    MarqueeTextView dailyBuildDayTv;
    //账户id
    @BindView(R.id.health_care_friend_account_tv)
    TextView dailyAccountTv;
    //设置备注
    @BindView(R.id.health_care_friend_remark_img)
    ImageView dailyRemarkImg;
    //位置
    @BindView(R.id.health_care_friend_position_ll)
    LinearLayout positionLl;
    //步数
    @BindView(R.id.health_care_friend_step_tv)
    TextView dailyStepTv;
    //卡路里
    @BindView(R.id.health_care_friend_burned_tv)
    TextView dailyBurnedTv;
    //运动距离
    @BindView(R.id.health_care_friend_distance_tv)
    TextView dailyDistanceTv;
    //心率
    @BindView(R.id.health_care_friend_hr_value_tv)
    TextView dailyHrValueTv;
    //睡眠
    @BindView(R.id.health_care_friend_sleep_value_tv)
    TextView dailySleepValueTv;
    //血压
    @BindView(R.id.health_care_friend_bp_value_tv)
    TextView dailyBpValueTv;
    //血氧
    @BindView(R.id.health_care_friend_bo_value_tv)
    TextView dailyBoValueTv;
    //时间
    @BindView(R.id.health_care_friend_data_date_tv)
    TextView dateTv;

    /**
     * One loading dialog shared by all three requests. It is created in init before getDailyData
     * can show it.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Comes from the intent and may later be replaced by updateFriendInfo. The popup's delete
     * handler, the remark request and the settings screen all read this field at the time they
     * run, so they see the replacement.
     */
    private FriendInfoBean friendInfoBean;
    /**
     * Drop-down shown from the title bar's right image. Its only action is deleting the friend.
     */
    private PopupWindow morePop;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_friend_detail;
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.friend_detail_title, ContextCompat.getColor(this, R.color.white));
        titleBar.setTitleBg(R.color.color_green_5);
        titleBar.setRightImage(R.mipmap.icon_health_care_title_more_white);
        // Paints the root view with the same green as the title bar.
        this.view.setBackgroundResource(R.color.color_green_5);

        // Registered before the null check below. onDestroy unregisters it even on the path that
        // calls finish().
        EventBus.getDefault().register(this);

        // The result is null when the extra is absent. That case is handled after the dialog is
        // built, because the popup lambda only reads the bean when clicked.
        friendInfoBean = (FriendInfoBean) getIntent().getSerializableExtra("value");
        View view = getLayoutInflater().inflate(R.layout.layout_friend_detail, null);
        View shieldMember = view.findViewById(R.id.friend_detail_pop_member_delete);
        shieldMember.setOnClickListener(view1 -> {
            // The popup is closed before the delete request starts, so it does not stay over the
            // loading dialog.
            if (morePop.isShowing()) {
                morePop.dismiss();
            }
            deleteFriend(friendInfoBean.getFriendUid(), friendInfoBean.getId());
        });
        // Wraps the inflated layout at its own size.
        morePop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        morePop.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.trans_bg));
        // A tap while the popup is already showing does nothing. Otherwise it opens focusable,
        // 20dp to the right of the title bar's image.
        titleBar.setmRightImageCallback(view1 -> {
            if (!morePop.isShowing()) {
                morePop.setOutsideTouchable(false);
                morePop.setFocusable(true);
                morePop.showAsDropDown(view1, QMUIDisplayHelper.dp2px(FriendDetailActivity.this, 20), 0);
            }
        });

        //位置
        positionLl.setVisibility(View.GONE);
        // Must exist before the branch below, because getDailyData shows it immediately.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();

        // Without a bean there is no uid to request, so the screen closes after a toast.
        if (friendInfoBean == null) {
            ToastTool.showNormalLong(FriendDetailActivity.this,
                    getString(R.string.text_user_not_found));
            finish();
        } else {
            //设置基本信息
            setDailyUserInfo(friendInfoBean);
            //获取数据
            getDailyData(friendInfoBean.getFriendUid());
        }

    }

    //删除好友
    private void deleteFriend(String friendUid, String id) {
        // Sends friend_uid and relation_id. On success it shows a toast and finishes the activity.
        mTipDialog.show();
        final Map<String, String> query = Constants.getPubQueryMap();
        query.put("friend_uid", friendUid);
        query.put("relation_id", id);

        //签名
        query.put("sign", SignUtils.getSign(query, true));
        // The sign is computed from the map as it stands at that call, so any new parameter must
        // be put before the sign line.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDeleteFriend(query),
                result -> {
                    ToastTool.showNormalLong(FriendDetailActivity.this,
                            getString(R.string.text_successful_operation));
                    finish();
                }, e -> {
                    mTipDialog.dismiss();
                    // Treats every error as an ApiException. NETWORK_ERROR gets the generic
                    // network message; other codes show the server's display message.
                    ApiException exception = (ApiException) e;
                    if (exception.getCode().equals(CustomException.NETWORK_ERROR)) {
                        ToastTool.showNormalLong(FriendDetailActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(FriendDetailActivity.this, exception.getDisplayMessage());
                    }
                });
    }

    //获取好友每日数据
    private void getDailyData(String friendUid) {
        // Requests only today's figures. day_date is today's device date formatted with
        // DateUtils.YYYY_MM_DD_DATA, and the same formatter labels dateTv when the data arrives.
        mTipDialog.show();
        final Map<String, String> query = Constants.getPubQueryMap();
        query.put("friend_uid", friendUid);
        // Uses the device's current date, so the request and the shown date can disagree if the
        // call spans midnight.
        query.put("day_date", DateUtils.YYYY_MM_DD_DATA.format(new Date()));

        //签名
        query.put("sign", SignUtils.getSign(query, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getFriendDailyData(query),
                friendDailyDataBean -> {

                    mTipDialog.dismiss();
                    setDailyDataShow(friendDailyDataBean);
                }, e -> {
                    mTipDialog.dismiss();

                    ApiException exception = (ApiException) e;
                    if (exception.getCode().equals(CustomException.NETWORK_ERROR)) {
                        ToastTool.showNormalLong(FriendDetailActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(FriendDetailActivity.this, exception.getDisplayMessage());
                    }
                });
    }

    //设置基本信息
    private void setDailyUserInfo(FriendInfoBean friendDailyDataBean) {
        //设置显示
        dailyRemarkImg.setVisibility(View.VISIBLE);
        // Shows the remark icon and companion-days text, then fills name, account and days from
        // the bean. The name shows the friend's remark, the account line reads "label:uid", and
        // the days line joins prefix, getBuildDay() and the day suffix, for example prefix + "12"
        // + suffix.
        dailyBuildDayTv.setVisibility(View.VISIBLE);

        //头像
        if (!TextUtils.isEmpty(friendDailyDataBean.getFriendPic())) {
            // Loads the friend's picture by URL. A null or empty value falls back to the default
            // head image in the branch below.
            Glide.with(FriendDetailActivity.this).load(friendDailyDataBean.getFriendPic()).into(dailyAvatarImg);
        } else {
            // Afterwards clearDailyData puts placeholders in the health fields until
            // getDailyData's response replaces them.
            dailyAvatarImg.setImageResource(R.mipmap.ico_head_def);
        }
        //昵称
        dailyNickNameTv.setText(friendDailyDataBean.getFriendRemark());
        //账号
        dailyAccountTv.setText(getString(R.string.account_number_text) + ":" + friendDailyDataBean.getFriendUid());
        //陪伴
        dailyBuildDayTv.setText(getString(R.string.text_member_build) + friendDailyDataBean.getBuildDay() + getString(R.string.text_day));


        //清空每日数据
        clearDailyData();

    }


    /**
     * Uses the same "--" forms, with the same units, that setDailyDataShow writes when a value is
     * missing, so the screen looks the same before loading and when data is absent.
     */
    private void clearDailyData() {
        //步数
        dailyStepTv.setText("--");
        //卡路里
        dailyBurnedTv.setText("--");
        //运动距离
        dailyDistanceTv.setText("--");
        //心率
        dailyHrValueTv.setText("--" + getString(R.string.unit_hr));
        //睡眠
        dailySleepValueTv.setText("--" + getString(R.string.hour) + "--" + getString(R.string.minute));
        //血压
        dailyBpValueTv.setText("--" + getString(R.string.unit_mmhg));
        //血氧
        dailyBoValueTv.setText("--%");
    }

    //显示好友每日数据
    private void setDailyDataShow(FriendDailyDataBean friendDailyDataBean) {

        //设置时间
        dateTv.setText(DateUtils.YYYY_MM_DD_DATA.format(new Date()));
        //步数
        String step = "--";
        // Each figure stays "--" when the step object or its own value is null.
        String cal = "--";
        String distance = "--";
        if (friendDailyDataBean.getHealthStep() != null) {
            if (friendDailyDataBean.getHealthStep().getStepTotal() != null) {
                // Only the step figure is shown raw.
                step = String.valueOf(friendDailyDataBean.getHealthStep().getStepTotal());
            }
            if (friendDailyDataBean.getHealthStep().getCalorieTotal() != null) {
                // The calorie total is divided by 1000 and printed with two decimals, so 45230
                // becomes "45.23".
                cal = StringUtils.formatStr("%.2f", friendDailyDataBean.getHealthStep().getCalorieTotal() / 1000.0);
            }
            if (friendDailyDataBean.getHealthStep().getDistanceTotal() != null) {
                // The distance is divided by 1000 and multiplied by 0.621 when the app is not
                // metric. For example, 8000 shows "8.00" metric and "4.97" otherwise.
                distance = StringUtils.formatStr("%.2f", friendDailyDataBean.getHealthStep().getDistanceTotal() / 1000.0 * (AppConfig.getInstance().isMetric() ? 1 : 0.621));
            }

        }
        //步数
        dailyStepTv.setText(step);
        //卡路里
        dailyBurnedTv.setText(cal);
        //运动距离
        dailyDistanceTv.setText(distance);

        //心率
        String hr = "--";
        // Needs both the heart-rate object and its bpm value. The unit is appended even to "--".
        if (friendDailyDataBean.getHealthHeartrate() != null) {
            if (friendDailyDataBean.getHealthHeartrate().getBpm() !=null){
                hr = String.valueOf(friendDailyDataBean.getHealthHeartrate().getBpm());
            }
        }
        dailyHrValueTv.setText(hr + getString(R.string.unit_hr));

        //睡眠
        Integer sleepWhole = null;
        // The subtotal is treated as minutes below.
        if (friendDailyDataBean.getHealthSomnus() != null &&
                friendDailyDataBean.getHealthSomnus().getSubtotal() != null){
            sleepWhole = friendDailyDataBean.getHealthSomnus().getSubtotal();
        }

        if (sleepWhole == null) {
            dailySleepValueTv.setText("--" + getString(R.string.hour) + "--" + getString(R.string.minute));
        } else {

            // The subtotal is split into whole hours and remaining minutes, so 445 shows as 7
            // hours 25 minutes.
            dailySleepValueTv.setText(sleepWhole / 60 + getString(R.string.hour) + sleepWhole % 60 + getString(R.string.minute));

        }

        //血压
        String bpValue = "--";
        // Shows a value only when both readings exist, systolic first, for example "120/80".
        if (friendDailyDataBean.getHealthPressure() != null &&
                friendDailyDataBean.getHealthPressure().getDiastolic() != null &&
                friendDailyDataBean.getHealthPressure().getSystolic() !=null){
            bpValue = friendDailyDataBean.getHealthPressure().getSystolic() + "/" +
                    friendDailyDataBean.getHealthPressure().getDiastolic();
        }
        dailyBpValueTv.setText(bpValue + getString(R.string.unit_mmhg));

        //血氧
        String boValue = "--";
        if (friendDailyDataBean.getHealthOxigraph() != null &&
                friendDailyDataBean.getHealthOxigraph().getSpo() !=null){
            // Shows the spo value followed by "%", or "--%" when it is missing.
            boValue = String.valueOf(friendDailyDataBean.getHealthOxigraph().getSpo());
        }
        dailyBoValueTv.setText(boValue + "%");
    }

    /**
     * One handler for the show-data text and the remark icon, told apart by view id.
     */
    @OnClick({R.id.health_care_set_show_data_tv, R.id.health_care_friend_remark_img})
    public void onClick(View view) {
        // The show-data text opens FriendAccessSettingActivity, passing the current bean.
        if (view.getId() == R.id.health_care_set_show_data_tv) {
            //跳转到了设置界面
            showActivity(FriendAccessSettingActivity.class, friendInfoBean);
        } else if (view.getId() == R.id.health_care_friend_remark_img) {
            //点击了修改名称
            EditDialogUtils editDialogUtils = new EditDialogUtils(this);
            // The input is capped at 10 characters.
            editDialogUtils.builder().setHintContent(R.string.nick_name_input_hint)
                    .setMaxLength(10).setContentColr(Color.BLACK)
                    .setTitleColor(Color.BLACK).setBgColor(Color.WHITE).setContentBgColr(Color.WHITE);

            // Pre-fills the dialog with the name now shown, if it is not blank.
            String nowName = dailyNickNameTv.getText().toString().trim();
            if (!TextUtils.isEmpty(nowName)) {
                editDialogUtils.setContent(nowName);
            }
            // A remark shorter than 4 characters only shows a toast and returns, leaving the
            // dialog open for another try.
            editDialogUtils.setTitle(R.string.input_nickname_text).setRightBack((index, newRemark) -> {
                //点击了确定
                if (newRemark.length() < 4) {
                    ToastTool.showNormalLong(FriendDetailActivity.this, getString(R.string.text_nickname_too_short));
                    return;
                }
                //更改名称
                modifyFriendRemark(newRemark);
                // The dialog closes as soon as the request starts, not when it finishes. The shown
                // name changes only if the server reports success.
                editDialogUtils.getDialog().dismiss();
            }).show();
        }
    }

    //修改了详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFriendInfo(FriendInfoBean friendInfoBean) {
        // Replaces the bean only when the event carries the same friend uid. The views already
        // shown are not refreshed by this.
        if (friendInfoBean.getFriendUid().equals(this.friendInfoBean.getFriendUid())) {
            this.friendInfoBean = friendInfoBean;
        }
    }

    //修改好友备注
    private void modifyFriendRemark(String newRemark) {
        // Sends friend_uid and relation_id from the current bean plus the new remark, signed last
        // like the other requests.
        mTipDialog.show();
        final Map<String, String> query = Constants.getPubQueryMap();
        query.put("friend_uid", friendInfoBean.getFriendUid());
        query.put("relation_id", friendInfoBean.getId());
        query.put("friend_remark", newRemark);

        //签名
        query.put("sign", SignUtils.getSign(query, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest()
                        .postFriendRemark(query),
                friend -> {
                    // On success only the shown name is updated. friendInfoBean keeps its old
                    // remark.
                    mTipDialog.dismiss();
                    //更改了
                    dailyNickNameTv.setText(newRemark);

                    ToastTool.showNormalShort(this, R.string.reset_pwd_success);
                }, e -> {
                    mTipDialog.dismiss();
                    ApiException exception = (ApiException) e;
                    if (exception.getCode().equals(CustomException.NETWORK_ERROR)) {
                        ToastTool.showNormalLong(FriendDetailActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(FriendDetailActivity.this, exception.getDisplayMessage());
                    }
                });
    }


    @Override
    protected void onDestroy() {

        // Unregistered before the base class tears down, so events no longer reach this finished
        // activity.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
}
