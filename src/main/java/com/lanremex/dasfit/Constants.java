/*
 * Gathers shared string constants: storage keys, intent action names and EventBus event names. It
 * also holds one file path and a builder for common query parameters. Only CONTACT_FILE_PATH and
 * getPubQueryMap need the class to initialise, because the string literals are compile-time
 * constants copied into the code that uses them.
 */
package com.lanremex.dasfit;

import com.lanremex.dasfit.utils.PhoneDeviceUtil;
import com.lanremex.dasfit.utils.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Constants {
    /**
     * Computed when the class initialises, which happens on first use of this field or
     * getPubQueryMap, so MyApp.getApplication() must already return the application by then. The
     * file sits under the app's files directory at contact/contact.bin.
     */
    public static final String CONTACT_FILE_PATH = MyApp.getApplication().getFilesDir() + File.separator + "contact/contact.bin";

    public static final String WATCH_FACE_PAPER_TEMP = "watch_face_paper_temp";
    public static final String WATCH_FACE_PAPER = "watch_face_paper";
    public static final String WATCH_FACE_SETTING = "watch_face_setting";
    public static final String CUSTOMIZE_WATCH_FACE_SETTING = "customize_watch_face_setting";
    public static final String SPORT_LEVEL_LIST = "sport_level_list";
    //同步数据
    public static final String LAST_SLEEP_DATA = "last_sleep_data";
    public static final String LAST_STEP_SYNC = "last_step_sync";
    public static final String LAST_HEART_RATE = "last_heart_rate";
    public static final String LAST_BLOOD_PRESSURE = "last_blood_pressure";
    public static final String LAST_BLOOD_OXYGEN = "last_blood_oxygen";

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    //设备名称
    public static final String CONNECT_DEVICE_NAME = "connect_device_name";
    // 手表设置状态
    public static final String SET_SETTING_STATES = "set_setting_states";
    //网络device
    public static final String NETWORK_DEVICE = "NETWORK_DEVICE";
    public static final String DEVICE_INFO = "DEVICE_INFO";
    /**
     * UPDATE_INFO and KEY_UPDATE_INFO hold the same string, so both name the same stored entry.
     */
    public static final String UPDATE_INFO = "key_update_info";
    /**
     * AppConfig stores DeviceSettingInfoBean as JSON under this key.
     */
    public static final String DEVICE_SETTING_INFO = "device_setting_info";
    public static final String KEY_USER_HEAD_PATH = "key_user_head_path";
    public static final String KEY_SELECT_CONTACT = "key_select_contact";
    public static final String KEY_CONTACT_MD5 = "key_contact_md5";
    public static final String KEY_CHECK_UPDATE_DATE = "key_check_update_date";
    public static final String KEY_SF_OTA_INFO = "key_sf_ota_info";

    /**
     * Holds the DataStorageType as an int; AppConfig reads it with a default of 0.
     */
    public static final String KEY_DATA_STORAGE_TYPE = "key_data_storage_type";
    public static final String KEY_UPDATE_INFO = "key_update_info";
    public static final String KEY_USER_INFO = "key_user_info";
    /**
     * AppConfig saves the login bean here as JSON. setLoginInfo also writes KEY_LAST_LOGIN_TIME in
     * milliseconds and KEY_IS_LOGIN as true.
     */
    public static final String KEY_LOGIN_INFO = "key_login_info";
    public static final String KEY_LANGUAGE_AUTO = "key_language_auto";

    //最后一次登录时间
    public static final String KEY_LAST_LOGIN_TIME = "key_last_login_time";
    //是否登陆
    public static final String KEY_IS_LOGIN = "key_is_login";
    //隐私协议是否弹出
    public static final String PRIVACY_SHOW = "key_privacy_show";

    /**
     * AppConfig treats a missing value as true, clears the saved notification list once, and then
     * stores false.
     */
    public static final String KEY_CLEAR_NOTIFY_PACKAGE = "key_clear_notify_package";
    public static final String HOME_CARD_ORDER = "home_card_order";
    public static final String KEY_NFC_CARD_LIST = "key_nfc_card_list";
    public static final String STEP_TARGET = "step_target";
    public static final String POWER_SAVING = "power_saving";

    /**
     * An int read by AppConfig.getSkinType with a default of 0.
     */
    public static final String SKIN_TYPE = "skin_type";

    //通知
    public static final String NOTIFICATION_APP_LIST = "notification_app_list";
    /**
     * Action strings start with the application id as their prefix.
     */
    public static final String ACTION_CREATE_BOND = "com.lanremex.dasfit.createBond";
    public static final String ACTION_FIND_NOTIFICATION_DELETE = "com.lanremex.dasfit.notification_delete";
    public static final String ACTION_DIAL_PUSH_SUCCESS = "com.lanremex.dasfit.dial_push_success";
    public static final String ACTION_HOME_VIEW_UPDATE = "com.lanremex.dasfit.home_view_update";
    public static final String ACTION_NO_LOGIN = "com.lanremex.dasfit.no_login";
    public static final String ACTION_WATCH_FACE_UPDATE = "com.lanremex.dasfit.watch_face_update";
    public static final String ACTION_WECHAT_LOGIN_CODE = "com.lanremex.dasfit.wechat_login_code";
    //刷新主页底部
    public static final String EVENT_REFRESH_HOME_BOTTOM_VIEW = "event_refresh_home_bottom_view";
    //切换表盘
    public static final String EVENT_WATCH_FACE_UPDATE = "event_watch_face_update";
    /**
     * The EVENT_ constants are plain strings. AppConfig posts EVENT_REFRESH_DEVICE_BATTERY itself
     * as the EventBus event object, so subscribers receive a String.
     */
    public static final String EVENT_CUSTOM_WATCH_FACE_UPDATE = "event_custom_watch_face_update";
    public static final String EVENT_CUSTOM_WATCH_FACE_ACK = "event_custom_watch_face_ack";
    //自定义表盘 形象设计切换表盘
    public static final String EVENT_CUSTOM_DIAL_SETTING_UPDATE = "event_custom_dial_setting_update";
    public static final String EVENT_GET_WEATHER_INFO = "event_get_weather_info";
    public static final String EVENT_OPEN_CAMERA = "event_open_camera";
    //刷新手表名称
    public static final String EVENT_REFRESH_DEVICE_NAME = "event_refresh_device_name";
    //再次绑定设备
    public static final String EVENT_DEVICE_BIND_SUCCESS = "event_device_bind_success";
    //刷新手表电量
    public static final String EVENT_REFRESH_DEVICE_BATTERY = "event_refresh_device_battery";
    //删除设备
    public static final String EVENT_UNBIND_DEVICE = "event_unbind_device";
    public static final String EVENT_WEATHER_INFO_UPDATE = "event_weather_info_update";

    /**
     * Connection-state event names, one each for connecting, connected, failed and lost.
     */
    public static final String EVENT_DEVICE_CONNECTING = "event_device_connecting";
    public static final String EVENT_DEVICE_CONNECTED = "event_device_connected";
    public static final String EVENT_DEVICE_CONNECT_FAIL = "event_device_connect_fail";
    public static final String EVENT_DEVICE_CONNECT_LOST = "event_device_connect_lost";
    public static final String EVENT_QR_CODE_RESET = "event_qr_code_reset";
    public static final String EVENT_STEP_TARGET_CHANGE = "event_step_target_change";
    public static final String EVENT_CLEAR_TODAY_DATA = "event_clear_today_data";

    /**
     * Builds a new map on each call, so callers may add their own entries. Each call also gets a
     * fresh nonce from StringUtils and the current system language.
     */
    public static Map<String, String> getPubQueryMap() {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("lang", PhoneDeviceUtil.getSystemLanguage());
        map.put("nonce", StringUtils.getRandomNum());
        return map;
    }
}
