/*
 * Shows and edits the signed-in user's profile (sex, birthday, height, weight, nickname, avatar,
 * language, length and temperature units) and sends it to the server. The screen is backed by one
 * UserInfoBean. In registration mode it is seeded with defaults. Otherwise it comes from the cache
 * under "key_user_info" and is then refreshed by getUserInfo. Pickers and dialogs write straight
 * into that bean, while isMetric and isCelsius track the chosen units separately. On confirm,
 * verifyUserInfo checks the bean, the unit codes are copied into it, a unit command goes to the
 * band when it is idle, and uploadUserInfo posts the bean and recaches it.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BasePictureActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.UnitChangeEvent;
import com.lanremex.dasfit.function.device.bean.LanguageDTO;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.function.userinfo.update.UpdateInfoUtils;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.ChooserUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.dasfit.view.CycleWheel;
import com.lanremex.dasfit.view.RulerWheel;
import com.lanremex.dasfit.view.dialog.BottomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.dialog.EditDialogUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.select.UnLimitDatePicker;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import me.panpf.sketch.SketchImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * Each editor either updates the shared userInfoBean directly in a dialog callback, or passes an
 * index through the handler, which turns it into a value.
 */
public class UserInfoActivity extends BasePictureActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.user_info_avatar_img)
    SketchImageView headImg;
    @BindView(R.id.user_head_and_nick_ll)
    LinearLayout headAndNickLl;
    @BindView(R.id.user_info_nick_Tv)
    TextView nickTv;
    @BindView(R.id.user_info_sex_tv)
    TextView sexTv;
    @BindView(R.id.user_info_birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.user_info_height_tv)
    TextView heightTv;
    @BindView(R.id.user_info_weight_tv)
    TextView weightTv;
    @BindView(R.id.tv_setting_language_tv)
    TextView setLanguageTv;
    @BindView(R.id.user_info_unit_cb)
    CheckBox unitCb;
    @BindView(R.id.user_info_temperature_unit_cb)
    CheckBox temperatureUnitCb;

    @BindView(R.id.length_unit_text)
    TextView lengthUnitText;
    @BindView(R.id.temp_unit_text)
    TextView tempUnitText;

    /**
     * Message codes for the handler's what field. Only the sex and unit codes are sent from within
     * this class; the weight and height codes are just decoded here.
     */
    private static final int SELECT_WEIGHT_CODE = 1002;
    private static final int SELECT_HEIGHT_CODE = 1003;
    private static final int SELECT_SEX_CODE = 1004;
    private static final int SELECT_UNIT_CODE = 1005;
    private static final int SELECT_TEMPERATURE_UNIT = 1006;


    /**
     * Reused option list for the sex chooser, cleared and refilled on each open so entries never
     * pile up.
     */
    private final List<String> itemDatas = new ArrayList<>();

    /**
     * Height options as strings: cmHeight holds 50..240 (191 entries) and inHeight holds 20..94
     * (75 entries). Both are filled at the end of init and read only when the height dialog opens.
     */
    private final List<String> cmHeight = new ArrayList<>();
    private final List<String> inHeight = new ArrayList<>();

    /**
     * Current unit choices, kept apart from the bean's institution and temp_unit codes until
     * confirm. The confirm handler compares the two to decide whether a UnitChangeEvent is needed.
     */
    private boolean isMetric = true;
    private boolean isCelsius = true;

    /**
     * True when opened with the "isRegister" extra. It switches to default values, hides the
     * avatar and nickname row and the title bar, and opens MainActivity after a successful upload.
     */
    private boolean isRegister = false;
    /**
     * Labels for the two unit selectors, index 0 metric or Celsius and index 1 imperial or
     * Fahrenheit. indexUnit and indexTemp point into these arrays.
     */
    private String[] unit;
    private String[] temp;
    private int indexUnit;

    private int indexTemp;

    private UserInfoBean userInfoBean;
    private QMUITipDialog mTipDialog;

    List<LanguageDTO> dtoList = new ArrayList<>();

    /**
     * Bound to the main looper, so its handlers update views on the UI thread. Each message
     * carries a zero-based picker index in obj, and that index is converted into a stored value
     * here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_WEIGHT_CODE: {
                    //返回选择体重
                    int weight = (Integer) msg.obj + (isMetric ? 30 : 66);
                    weightTv.setText(new StringBuilder().append(weight).append(isMetric ? getString(R.string.kg_text) : getString(R.string.unit_lb)).toString());
                    userInfoBean.setWeight(weight);

                    break;
                }
                case SELECT_HEIGHT_CODE: {
                    //返回选择身高
                    int height = (Integer) msg.obj + (isMetric ? 50 : 20);
                    heightTv.setText(new StringBuilder().append(height).append(isMetric ? getString(R.string.cm_text) : getString(R.string.unit_inch)).toString());
                    userInfoBean.setStature(height);

                    break;
                }
                case SELECT_SEX_CODE: {
                    //返回选择性别
                    int sex = (Integer) msg.obj;
                    // The chooser index is zero-based, but the bean stores sex as 1 for man and 2
                    // for woman; 0 means unset and is rejected by verifyUserInfo.
                    sexTv.setText(getString(sex == 0 ? R.string.text_man : R.string.text_woman));
                    userInfoBean.setSex(sex + 1);

                    break;
                }
                case SELECT_UNIT_CODE: {
                    // The target unit is taken from obj (0 means metric), not from isMetric, which
                    // the click handler has already flipped before posting this message.
                    boolean metric = (int) msg.obj == 0;
                    lengthUnitText.setText(getString(metric ? R.string.setting_unit_metric : R.string.setting_unit_imperial_units));
                    int height;
                    int weight;
                    if (!metric) {
                        // Converting to imperial uses about 0.393 in per cm and 2.204 lb per kg,
                        // rounded half-up to whole numbers. Example: 175 cm gives 68.775 and
                        // becomes 69 in, and 50 kg gives 110.2 and becomes 110 lb.
                        BigDecimal tempHeight = new BigDecimal(userInfoBean.getStature() * 0.393);
                        BigDecimal tempWeight = new BigDecimal(userInfoBean.getWeight() * 2.204);
                        height = tempHeight.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                        weight = tempWeight.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                    } else {
                        // Converting back uses 2.54 cm per inch and 0.453 kg per lb. Example: 69
                        // in gives 175.26 and becomes 175 cm, and 110 lb gives 49.83 and becomes
                        // 50 kg. Each switch rounds, so repeated toggling can drift by one unit.
                        BigDecimal tempHeight = new BigDecimal(userInfoBean.getStature() * 2.54);
                        BigDecimal tempWeight = new BigDecimal(userInfoBean.getWeight() * 0.453);
                        height = tempHeight.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                        weight = tempWeight.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                    }
                    isMetric = metric;
                    heightTv.setText(new StringBuilder().append(height).append(isMetric ? getString(R.string.cm_text) : getString(R.string.unit_inch)).toString());
                    weightTv.setText(new StringBuilder().append(weight).append(isMetric ? getString(R.string.kg_text) : getString(R.string.unit_lb)).toString());

                    // The converted values replace the bean's, so the stored numbers always match
                    // the current unit and the later upload sends them in that unit.
                    userInfoBean.setStature(height);
                    userInfoBean.setWeight(weight);
                    break;
                }
            }
        }

    };


    @Override
    protected int setLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void init() {

        View decorView = this.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏中字体及图标颜色
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        view.setBackgroundResource(R.color.bg_page_main_light);

        titleBar.setTitleBold(R.string.text_profile, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.ico_title_black_back);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setDividerShow();

        // Loaded before any call to initView, because getLanguage searches this list.
        dtoList = Utils.getLanguageLsit(UserInfoActivity.this);

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        mTipDialog = builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        // The loading dialog cannot be cancelled. It stays up until getUserInfo's success or error
        // callback dismisses it.
        mTipDialog.setCancelable(false);

        isRegister = getIntent().getBooleanExtra("isRegister", false);
        titleBar.setVis(!isRegister);
        // Both label arrays must exist before initView, which indexes them in both branches below.
        temp = new String[]{getString(R.string.text_celsius), getString(R.string.text_fahrenheit)};

        unit = new String[]{getString(R.string.setting_unit_metric), getString(R.string.setting_unit_imperial_units)};

        // Registration defaults: man, a birthday twenty years before today, 175 cm and 50 kg. All
        // are non-zero, so verifyUserInfo passes without edits, and they are taken as metric
        // because isMetric starts true.
        if (isRegister) {
            userInfoBean = new UserInfoBean();
            userInfoBean.setSex(1);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -20);
            String recentYear = DateUtil.yyyy_MM_dd.format(calendar.getTime());
            userInfoBean.setBirthday(recentYear);
            userInfoBean.setStature(175);
            userInfoBean.setWeight(50);

            headAndNickLl.setVisibility(View.GONE);

            lengthUnitText.setText(unit[0]);
            tempUnitText.setText(temp[0]);

            initView();
        } else {
            mTipDialog.show();
            // The cached bean lets the screen show something if the request fails. Only a non-null
            // cache sets isMetric; otherwise it keeps its metric default.
            userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
            if (userInfoBean == null) {
                userInfoBean = new UserInfoBean();
            } else {
                isMetric = userInfoBean.getInstitution() == 1;
            }
            // temp_unit code 1 means Celsius; any other value, including the 0 of a fresh bean, is
            // treated as Fahrenheit here.
            isCelsius = userInfoBean.getTemp_unit() == 1;
            mTipDialog.show();
            getUserInfo();
        }

        // The lists are filled after initView in registration mode. That is fine because only the
        // height dialog reads them.
        for (int i = 50; i <= 240; i++) {
            cmHeight.add(String.valueOf(i));
        }
        for (int i = 20; i < 95; i++) {
            inHeight.add(String.valueOf(i));
        }
    }

    /**
     * Fetches the profile with the shared query map signed by SignUtils. On success or failure it
     * ends in initView, so the views are filled either way.
     */
    private void getUserInfo() {
        Map<String, String> pubQueryMap = Constants.getPubQueryMap();
        pubQueryMap.put("sign", SignUtils.getSign(pubQueryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(pubQueryMap),
                bean -> {
                    mTipDialog.dismiss();
                    UserInfoBean decodeInfo = bean.getDecodeInfo();
                    // A null decoded payload keeps the cached or empty bean. The unit flags below
                    // are still recomputed from whichever bean is current.
                    if (decodeInfo != null) {
                        LogUtils.e("UserInfoBean: " + JsonUtils.toJson(decodeInfo));
                        // Global unit settings in AppConfig are updated only when the server
                        // returns data, so the rest of the app follows the server's values.
                        AppConfig.getInstance().setMetric(decodeInfo.getInstitution() == 1);
                        AppConfig.getInstance().setCelsius(decodeInfo.getTemp_unit() == 1);
                        userInfoBean = decodeInfo;
                    }

                    isMetric = userInfoBean.getInstitution() == 1;
                    isCelsius = userInfoBean.getTemp_unit() == 1;

                    initView();
                },
                (Throwable e) -> {
                    LogUtils.e("error code: " + ((ApiException) e).getCode());
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(UserInfoActivity.this, R.string.contact_synchronize_fail);
                    initView();
                });


    }


    /**
     * Fills the views from userInfoBean and the unit flags, and wires the two unit checkboxes.
     * Fields that are zero or empty keep their layout text, so an unset value never shows as
     * "0cm".
     */
    private void initView() {
        if (userInfoBean.getSex() != 0) {
            sexTv.setText(getString(userInfoBean.getSex() == 1 ? R.string.text_man : R.string.text_woman));
        }

        if (!TextUtils.isEmpty(userInfoBean.getBirthday())) {
            birthdayTv.setText(DateUtils.getAge(userInfoBean.getBirthday()));
        }
        if (userInfoBean.getStature() != 0) {
            heightTv.setText(new StringBuilder().append(userInfoBean.getStature()).append(getString(isMetric ? R.string.cm_text : R.string.unit_inch)).toString());
        }
        if (userInfoBean.getWeight() != 0) {
            weightTv.setText(new StringBuilder().append(userInfoBean.getWeight()).append(getString(isMetric ? R.string.kg_text : R.string.unit_lb)).toString());
        }

        // A return of -1 means no language matched, and the label is then left unchanged.
        int languageIndex = getLanguage();
        if (languageIndex >= 0) {
            setLanguageTv.setText(dtoList.get(languageIndex).getName());
        }

        // Keeps the arrow selectors' indexes in step with the flags, so the next arrow press
        // starts from the right position.
        indexTemp = isCelsius ? 0 : 1;
        indexUnit = isMetric ? 0 : 1;
        tempUnitText.setText(temp[indexTemp]);
        lengthUnitText.setText(unit[indexUnit]);

        // Checked means imperial. The state is set before the listener is attached, so loading the
        // initial value does not clear height and weight.
        unitCb.setChecked(!isMetric);
        // Switching units this way does not convert. It clears height and weight in both the views
        // and the bean, so verifyUserInfo blocks confirm until both are picked again in the new
        // unit.
        unitCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            heightTv.setText("");
            weightTv.setText("");

            userInfoBean.setStature(0);
            userInfoBean.setWeight(0);

            isMetric = !isChecked;
        });
        // This checkbox has the opposite meaning to unitCb: checked means Celsius.
        temperatureUnitCb.setChecked(isCelsius);
        temperatureUnitCb.setOnCheckedChangeListener((buttonView, isChecked) -> isCelsius = temperatureUnitCb.isChecked());
    }


    /**
     * Returns the index in dtoList of the first entry whose language code matches. A non-empty
     * saved "locale_language" wins; otherwise the system language is used. Country values are read
     * but never compared, so two entries with the same language code resolve to the first.
     */
    private int getLanguage() {
        String language = SpUtils.getString("locale_language", "");
        String country = SpUtils.getString("locale_country", "");

        String language1 = PhoneDeviceUtil.getSystemLanguage();
        String country1 = PhoneDeviceUtil.getSystemCountry();
        for (int i = 0; i < dtoList.size(); i++) {
            if (language != null && !language.equals("")) {
                if (language.equals(dtoList.get(i).getLanguage())) {
                    return i;
                }

            } else {
                if (language1.equals(dtoList.get(i).getLanguage())) {
                    return i;
                }
            }
        }
        return -1;
    }


    @OnClick({R.id.user_confirm_btn, R.id.user_info_avatar_img, R.id.user_info_nick_iv, R.id.user_info_sex_rl,
            R.id.user_info_birthday_rl, R.id.user_info_weight_rl, R.id.user_info_height_rl, R.id.rl_setting_language,
            R.id.length_left_img, R.id.length_right_img,
            R.id.temp_left_img, R.id.temp_right_img,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_confirm_btn:
                // Nothing is sent until sex, birthday, height and weight are all set.
                if (verifyUserInfo()) {
                    mTipDialog.show();
                    // The comparison must happen before the bean's codes are overwritten below.
                    // Otherwise a changed selection would never be detected and no UnitChangeEvent
                    // would be posted.
                    if (isCelsius != (userInfoBean.getTemp_unit() == 1) || isMetric != (userInfoBean.getInstitution() == 1)) {
                        AppConfig.getInstance().setMetric(isMetric);
                        AppConfig.getInstance().setCelsius(isCelsius);
                        EventBus.getDefault().post(new UnitChangeEvent(isMetric, isCelsius));
                    }

                    // Server codes are 1 for metric or Celsius and 2 for imperial or Fahrenheit.
                    userInfoBean.setInstitution(isMetric ? 1 : 2);
                    userInfoBean.setTemp_unit(isCelsius ? 1 : 2);


                    // The band command uses its own encoding: length 1 for metric and 0 for
                    // imperial, temperature 0 for Celsius and 1 for Fahrenheit. It is skipped when
                    // the device is not idle, but the upload still goes ahead.
                    if (BleUtils.isDeviceIdle(false)) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.setUnit(isMetric ? 1 : 0, isCelsius ? 0 : 1));

                    }



                    uploadUserInfo();
                }
                break;

            // With two labels, this always lands on index 0 (Celsius) and sets the flag. Unlike
            // the length arrows, no conversion is needed because no temperature value is stored
            // here.
            case R.id.temp_left_img: {

                if (indexTemp > temp.length - 1) {
                    indexTemp -= 1;
                } else {
                    indexTemp = 0;
                }
                tempUnitText.setText(temp[indexTemp]);
                isCelsius = true;
                break;
            }
            // With two labels, this ends on index 1 (Fahrenheit) from either starting position.
            case R.id.temp_right_img: {

                if (indexTemp > temp.length - 1) {
                    indexTemp = temp.length - 1;
                } else if (indexTemp < temp.length - 1) {
                    indexTemp += 1;
                }
                tempUnitText.setText(temp[indexTemp]);
                isCelsius = false;
                break;
            }
            // Returns early if already metric, so stored values are never converted twice.
            // Otherwise it flips to index 0 and posts SELECT_UNIT_CODE, whose handler converts
            // inches and pounds back to centimetres and kilograms.
            case R.id.length_left_img: {
                if (isMetric) break;

                if (indexUnit > unit.length - 1) {
                    indexUnit -= 1;
                } else {
                    indexUnit = 0;
                }
                lengthUnitText.setText(unit[indexUnit]);

                isMetric = true;
                Message msg = handler.obtainMessage();
                msg.what = SELECT_UNIT_CODE;
                msg.obj = indexUnit;
                handler.sendMessage(msg);

                break;
            }
            // Mirror of the left arrow. It moves to index 1 and posts the unit message, and the
            // handler then converts the bean's values to inches and pounds.
            case R.id.length_right_img: {
                if (!isMetric) break;

                if (indexUnit > unit.length - 1) {
                    indexUnit = unit.length - 1;
                } else if (indexUnit < unit.length - 1) {
                    indexUnit += 1;
                }
                lengthUnitText.setText(unit[indexUnit]);

                isMetric = false;


                Message msg = handler.obtainMessage();
                msg.what = SELECT_UNIT_CODE;
                msg.obj = indexUnit;
                handler.sendMessage(msg);

                break;
            }
            case R.id.rl_setting_language: {
                showActivity(LanguageSetActivity.class);

                break;
            }
            case R.id.user_info_avatar_img: {
                // Type 0 opens the camera and type 1 the gallery. The chosen image comes back
                // through onImageSelect.
                ChooserUtils.creatDialogForPhoto(this, type -> {
                    switch (type) {
                        case 0://相机
                            camera();
                            break;
                        case 1:
                            gallery();
                            break;
                    }
                });

                break;
            }
            case R.id.user_info_nick_iv: {

                // The dialog limits input to 10 characters, and the callback below requires at
                // least 4, so a stored nickname is 4 to 10 characters long.
                EditDialogUtils editDialogUtils = new EditDialogUtils(this);
                editDialogUtils.builder()
                        .setHintContent(R.string.nick_name_input_hint)
                        .setMaxLength(10)
                        .setContentColr(Color.BLACK)
                        .setTitleColor(Color.BLACK)
                        .setBgColor(Color.WHITE).setContentBgColr(Color.WHITE);

                String nick = nickTv.getText().toString().trim();
                if (!TextUtils.isEmpty(nick)) {
                    editDialogUtils.setContent(nick);
                }

                editDialogUtils.setTitle(R.string.input_nickname_text)
                        .setRightBack((view1, content) -> {
                            // On a too-short nickname the dialog is not dismissed, so the user can
                            // correct the text in place.
                            if (content.length() < 4) {
                                ToastTool.showNormalLong(UserInfoActivity.this, getString(R.string.text_nickname_too_short));
                                return;
                            } else {
                                nickTv.setText(content);
                                userInfoBean.setNickname(content);
                                editDialogUtils.getDialog().dismiss();
                            }
                        }).show();
                break;
            }
            case R.id.user_info_sex_rl: {
                itemDatas.clear();

                itemDatas.add(getString(R.string.text_man));
                itemDatas.add(getString(R.string.text_woman));
                // The preselected item is the first one when sex is unset (0); otherwise it is
                // index sex-1, so 2 selects woman. The pick returns through the handler with
                // SELECT_SEX_CODE.
                ChooserUtils.showSingleDialog(UserInfoActivity.this, getString(R.string.text_sex),
                        SELECT_SEX_CODE, handler, userInfoBean.getSex() == 0 ? itemDatas.get(0) : itemDatas.get(userInfoBean.getSex() - 1), itemDatas, 1);
                break;
            }
            case R.id.user_info_birthday_rl: {
                pickerDate();

                break;
            }
            case R.id.user_info_weight_rl: {
                View contentView = getLayoutInflater().inflate(R.layout.view_select_weight, null);
                CycleWheel weightWheel = contentView.findViewById(R.id.select_weight_wheel);
                weightWheel.setSkinType(AppConfig.getInstance().getSkinType());
                weightWheel.setMetric(isMetric);
                // Unset weight starts the wheel at 50 kg or 110 lb. The wheel range is 30–200 kg
                // or 66–440 lb, and these minimums are the same offsets the handler applies.
                int index = userInfoBean.getWeight() == 0 ? (isMetric ? 50 : 110) : userInfoBean.getWeight();

                weightWheel.setValue(isMetric ? 30 : 66, isMetric ? 200 : 440, index);
                BottomDialog bottomDialog = new BottomDialog.Builder(UserInfoActivity.this)
                        .setContentView(contentView).setTitle(getString(R.string.text_weight))
                        .setOnConfirmClickListener(dialog -> {
                            // The value is read from the wheel when confirm is pressed; scrolling
                            // alone does not change the bean.
                            int selectWeight = weightWheel.getCurrValue();
                            weightTv.setText(new StringBuilder().append(selectWeight).append(isMetric ? getString(R.string.kg_text) : getString(R.string.unit_lb)).toString());
                            userInfoBean.setWeight(selectWeight);
                        }).build();
                bottomDialog.show();

                break;
            }
            case R.id.user_info_height_rl: {
                View contentView = getLayoutInflater().inflate(R.layout.view_select_height, null);
                TextView selectHeightTv = contentView.findViewById(R.id.select_height_tv);
                TextView selectHeightUnitTv = contentView.findViewById(R.id.select_height_unit_tv);
                selectHeightUnitTv.setTextColor(Color.BLACK);
                RulerWheel selectHeightWheel = contentView.findViewById(R.id.select_height_ruler_view);

                // The wheel gets the string list for the current unit, and the label follows it.
                if (isMetric) {
                    selectHeightWheel.setData(cmHeight);
                    selectHeightUnitTv.setText(R.string.cm_text);
                } else {
                    selectHeightWheel.setData(inHeight);
                    selectHeightUnitTv.setText(R.string.unit_inch);

                }

                int index;
                // Unset height defaults to 170 cm or 66 in. The index is found by matching the
                // value's string in the list, because the wheel is positioned by index.
                if (userInfoBean.getStature() == 0) {
                    String defaultValue = isMetric ? "170" : "66";
                    selectHeightTv.setText(defaultValue);
                    index = isMetric ? cmHeight.indexOf("170") : inHeight.indexOf("66");
                } else {
                    selectHeightTv.setText(String.valueOf(userInfoBean.getStature()));
                    index = isMetric ? cmHeight.indexOf(String.valueOf(userInfoBean.getStature())) :
                            inHeight.indexOf(String.valueOf(userInfoBean.getStature()));
                }

                selectHeightWheel.setTextColor(Color.BLACK);
                selectHeightWheel.setValue(index, isMetric ? 190 : 74);
                selectHeightWheel.setScrollingListener(new RulerWheel.OnWheelScrollListener() {
                    @Override
                    public void onChanged(RulerWheel wheel, Object oldValue, Object newValue) {
                        LogUtils.e("RulerWheel oldValue: " + oldValue + " newValue: " + newValue);
                        // The big label mirrors the wheel during scrolling, and the confirm
                        // handler reads this label, not the wheel.
                        selectHeightTv.setText(newValue.toString());
                    }

                    @Override
                    public void onScrollingStarted(RulerWheel wheel) {

                    }

                    @Override
                    public void onScrollingFinished(RulerWheel wheel) {

                    }
                });

                BottomDialog bottomDialog = new BottomDialog.Builder(UserInfoActivity.this)
                        .setContentView(contentView).setTitle(getString(R.string.text_height))
                        .setOnConfirmClickListener(dialog -> {
                            heightTv.setText(new StringBuilder().append(selectHeightTv.getText().toString()).append(getString(isMetric ? R.string.cm_text : R.string.unit_inch)).toString());
                            // The label always holds a number from the list or a default, so the
                            // parse yields a whole number in the current unit.
                            userInfoBean.setStature(Integer.parseInt(selectHeightTv.getText().toString()));
                        }).build();

                bottomDialog.show();
                break;
            }
                   }
    }

    /**
     * Each profile field is encoded with StringUtils.encodeInfo and added to the shared query map.
     * The signature is computed last, so it covers every field. A null nickname is sent as an
     * empty string without encoding.
     */
    private void uploadUserInfo() {
        LogUtils.e("userinfo == " + JsonUtils.toJson(userInfoBean));
        Map<String, String> pubQueryMap = Constants.getPubQueryMap();

        pubQueryMap.put("birthday", StringUtils.encodeInfo(userInfoBean.getBirthday()));
        pubQueryMap.put("institution", StringUtils.encodeInfo(String.valueOf(userInfoBean.getInstitution())));
        pubQueryMap.put("temp_unit", StringUtils.encodeInfo(String.valueOf(userInfoBean.getTemp_unit())));
        pubQueryMap.put("nickname", userInfoBean.getNickname() == null ? "" : StringUtils.encodeInfo(userInfoBean.getNickname()));
        pubQueryMap.put("sex", StringUtils.encodeInfo(String.valueOf(userInfoBean.getSex())));
        pubQueryMap.put("stature", StringUtils.encodeInfo(String.valueOf(userInfoBean.getStature())));
        pubQueryMap.put("weight", StringUtils.encodeInfo(String.valueOf(userInfoBean.getWeight())));
        pubQueryMap.put("sign", SignUtils.getSign(pubQueryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postUserInfo(pubQueryMap),
                bean -> {
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(this, (R.string.setting_success_text));
                    // The bean is recached under the same key init reads, so the next visit starts
                    // from what was just saved.
                    SpUtils.saveJsonData("key_user_info", userInfoBean);
                    UpdateInfoUtils.init().updateUserInfo();
                    // In registration mode the main screen is opened before this one finishes, so
                    // the user moves on instead of going back.
                    if (isRegister) {
                        showActivity(MainActivity.class);
                    }
                    finish();
                },
                (Throwable e) -> {
                    mTipDialog.dismiss();
                    ApiException apiException = (ApiException) e;
                    // A network failure shows a generic message; any other error shows the text
                    // supplied by the API exception.
                    if (apiException.getCode().equals(CustomException.NETWORK_ERROR)) {
                        ToastTool.showNormalLong(UserInfoActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                    }
                });

    }


    /**
     * Opens a date picker at the stored birthday, or at twenty years before today when none is
     * set. Stored dates use the same DateUtil formatter that init uses, so both paths produce
     * matching strings.
     */
    private void pickerDate() {

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.add(Calendar.YEAR, -20);
        String selectDate = !TextUtils.isEmpty(userInfoBean.getBirthday()) ? userInfoBean.getBirthday() : DateUtil.yyyy_MM_dd.format(currentCalendar.getTime());
        UnLimitDatePicker picker = new UnLimitDatePicker(UserInfoActivity.this, selectDate, 1, (date, view) -> {

            String birthday = DateUtil.yyyy_MM_dd.format(date);

            userInfoBean.setBirthday(birthday);
            int age = Integer.valueOf(userInfoBean.getBirthday().substring(0, 4));
            int nowage = Calendar.getInstance().get(Calendar.YEAR);

            // The field shows the age worked out from the birthday, not the date itself.
            birthdayTv.setText(DateUtils.getAge(birthday));

        });
        picker.show();
    }

    /**
     * Checks fields in a fixed order (sex, birthday, height, weight) and reports only the first
     * missing one. Zero or empty counts as missing.
     */
    private boolean verifyUserInfo() {
        if (userInfoBean.getSex() == 0) {
            ToastTool.showNormalLong(this, (R.string.pls_select_sex));
            return false;
        }
        if (TextUtils.isEmpty(userInfoBean.getBirthday())) {
            ToastTool.showNormalLong(this, (R.string.pls_select_birthday));
            return false;
        }
        if (userInfoBean.getStature() == 0) {
            ToastTool.showNormalLong(this, (R.string.pls_select_height));
            return false;
        }
        if (userInfoBean.getWeight() == 0) {
            ToastTool.showNormalLong(this, (R.string.pls_select_weight));
            return false;
        }
        return true;
    }


    @Override
    protected void onImageSelect(List<LocalMedia> images) {
        // Only the first selected image is used, so the list must hold at least one entry.
        LocalMedia media = images.get(0);
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The avatar view shows the original image path with a circle crop, while the cropped
        // file's path is what gets cached for later use.
        Glide.with(this).load(media.getPath()).apply(options).into(headImg);
        //保存裁剪后的头像路径
        SpUtils.saveData("key_user_head_path", media.getCutPath());
        UpdateInfoUtils.init().updateUserInfo();


    }

}
