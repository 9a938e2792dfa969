/*
 * Keeps app-wide settings and device state in one lazily created singleton. Several getters load
 * their value from SpUtils storage on first use and then serve the in-memory copy, falling back to
 * a new empty bean when nothing is stored. The matching setters write non-null values back to
 * storage. Other fields, such as battery, weather, city, alarm, the OTA codes and the unit flags,
 * live only in memory and start empty or at their defaults. setBatteryBean also posts a refresh
 * event on EventBus.
 */
package com.lanremex.dasfit;

import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.ble.bean.AlarmBean;
import com.lanremex.dasfit.ble.bean.DeviceBatteryBean;
import com.lanremex.dasfit.ble.bean.DeviceSettingInfoBean;
import com.lanremex.dasfit.ble.bean.QrInfoBean;
import com.lanremex.dasfit.enums.DataStorageType;
import com.lanremex.dasfit.event.DeviceFunEvent;
import com.lanremex.dasfit.network.bean.NetWeatherBean;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.skin.SkinType;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.greenrobot.eventbus.EventBus;

import static com.lanremex.dasfit.Constants.DEVICE_SETTING_INFO;
import static com.lanremex.dasfit.Constants.EVENT_REFRESH_DEVICE_BATTERY;
import static com.lanremex.dasfit.Constants.KEY_CLEAR_NOTIFY_PACKAGE;
import static com.lanremex.dasfit.Constants.KEY_DATA_STORAGE_TYPE;
import static com.lanremex.dasfit.Constants.KEY_IS_LOGIN;
import static com.lanremex.dasfit.Constants.KEY_LAST_LOGIN_TIME;
import static com.lanremex.dasfit.Constants.KEY_LOGIN_INFO;
import static com.lanremex.dasfit.Constants.NOTIFICATION_APP_LIST;
import static com.lanremex.dasfit.Constants.SKIN_TYPE;

public class AppConfig {
    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    private static AppConfig instance;

    /**
     * Built once by getNotificationAppPackageName; the setter replaces it in memory only, without
     * saving it.
     */
    private Set<String> notificationAppPackageName;
    /**
     * Seed list used when no package list has been saved. getCommonAppArr returns this same array,
     * so changes to its elements are seen here too.
     */
    private final String[] commonAppArr = new String[]{
            "com.android.mms", "com.android.mms.service", "com.samsung.android.messaging",//短信
            "com.tencent.mobileqq", "com.tencent.timTIM", "com.tencent.qqlite",//QQ
            "com.tencent.mm",//微信
            "com.skype.raider", "com.skype.rover",//skype
            "com.whatsapp",//whatsapp
            "com.facebook.katana", "com.facebook.orca",//facebook
            "com.twitter.android",//Twitter
            "jp.naver.line.android",//LINE
            "com.kakao.talk",//Kakao Talk
            "com.instagram.android",//instagram
    };

    private UUIDLoginBean loginInfo;
    private String cityName;
    //应用功能
    private DeviceFunEvent deviceFun = new DeviceFunEvent();
    //手表设置
    private DeviceSettingInfoBean deviceSettingInfo;
    private DeviceBatteryBean batteryBean;
    private QrInfoBean qrInfoBean;
    /**
     * Memory-only values that start as empty strings.
     */
    private String otaUniqueCode = "";
    private String otaProductCode = "";
    /**
     * Memory-only flags that both start true; nothing in this class saves them.
     */
    private boolean isMetric = true;
    private boolean isCelsius = true;
    private DataStorageType dataStorageType;
    private NetWeatherBean netWeatherBean;
    private AlarmBean alarmBean;

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    private AppConfig() {
    }

    /**
     * Returns the cached set, building it on the first call. A missing clear flag counts as true,
     * so the first build stores false and drops the saved list, while later builds keep it. With
     * no saved list, the set is filled from commonAppArr; otherwise it is filled from the saved
     * list. If that list has com.android.mms but not com.samsung.android.messaging, the latter is
     * added to both the set and the list, and the list is saved again so the addition persists.
     */
    public Set<String> getNotificationAppPackageName() {
        if (notificationAppPackageName == null) {
            synchronized (this) {
                // The second check under the lock means threads that were waiting do not rebuild
                // the set.
                if (notificationAppPackageName != null) {
                    return notificationAppPackageName;
                }
                // A copy-on-write set lets callers iterate over it while others add or remove
                // packages.
                Set<String> appSet = new CopyOnWriteArraySet<>();
                boolean isClearNotify = (Boolean) SpUtils.getData(KEY_CLEAR_NOTIFY_PACKAGE, true);
                if (isClearNotify) {
                    SpUtils.saveData(KEY_CLEAR_NOTIFY_PACKAGE, false);
                    SpUtils.clearShareData(NOTIFICATION_APP_LIST);
                }
                List<String> listData = SpUtils.getShareData(NOTIFICATION_APP_LIST, new TypeToken<List<String>>() {
                }.getType());
                if (listData == null) {
                    appSet.addAll(Arrays.asList(commonAppArr));
                } else {
                    appSet.addAll(listData);
                    if (appSet.contains("com.android.mms") && !appSet.contains("com.samsung.android.messaging")) {
                        appSet.add("com.samsung.android.messaging");
                        listData.add("com.samsung.android.messaging");
                        SpUtils.saveJsonData(NOTIFICATION_APP_LIST, listData);
                    }
                }
                notificationAppPackageName = appSet;
            }
        }
        return notificationAppPackageName;
    }

    public void setNotificationAppPackageName(Set<String> notificationAppPackageName) {
        this.notificationAppPackageName = notificationAppPackageName;
    }

    public String[] getCommonAppArr() {
        return commonAppArr;
    }

    /**
     * Never returns null. The stored bean is loaded once; if there is none, a new empty bean is
     * cached without being saved.
     */
    public UUIDLoginBean getLoginInfo() {
        if (loginInfo == null) {
            loginInfo = SpUtils.getShareData(KEY_LOGIN_INFO, UUIDLoginBean.class);
            if (loginInfo == null) {
                loginInfo = new UUIDLoginBean();
            }
        }
        return loginInfo;
    }

    /**
     * A non-null bean is saved along with the current time in milliseconds. It also marks the user
     * as logged in and passes its uid to the application. A null only clears the memory copy, so
     * the next getLoginInfo reloads whatever is still stored.
     */
    public void setLoginInfo(UUIDLoginBean loginInfo) {
        if (loginInfo != null) {
            SpUtils.saveJsonData(KEY_LOGIN_INFO, loginInfo);
            SpUtils.saveData(KEY_LAST_LOGIN_TIME, System.currentTimeMillis());
            SpUtils.saveData(KEY_IS_LOGIN, true);
            MyApp.getApplication().updateUid(loginInfo.getUid());
        }
        this.loginInfo = loginInfo;
    }

    public DeviceFunEvent getDeviceFun() {
        return deviceFun;
    }

    public void setDeviceFun(DeviceFunEvent deviceFun) {
        this.deviceFun = deviceFun;
    }

    /**
     * Follows the same load-once pattern as getLoginInfo, using an empty bean when nothing is
     * stored.
     */
    public DeviceSettingInfoBean getDeviceSettingInfo() {
        if (deviceSettingInfo == null) {
            deviceSettingInfo = SpUtils.getShareData(DEVICE_SETTING_INFO, DeviceSettingInfoBean.class);
            if (deviceSettingInfo == null) {
                deviceSettingInfo = new DeviceSettingInfoBean();
            }
        }
        return deviceSettingInfo;
    }

    /**
     * Only non-null values are saved. Null clears the cache, so the next get reloads the stored
     * bean.
     */
    public void setDeviceSettingInfo(DeviceSettingInfoBean deviceSettingInfo) {
        if (deviceSettingInfo != null) {
            SpUtils.saveJsonData(DEVICE_SETTING_INFO, deviceSettingInfo);
        }
        this.deviceSettingInfo = deviceSettingInfo;
    }

    /**
     * Reads the stored skin id with a default of 0 and returns 1 only for the two light skins, 0
     * for every other value.
     */
    public int getSkinType() {
        int skin_type = (int) SpUtils.getData(SKIN_TYPE, 0);
        SkinType skinType = SkinType.valueOf(skin_type);
        return skinType == SkinType.SKIN_LIST_LIGHT || skinType == SkinType.SKIN_CARD_LIGHT ? 1 : 0;
    }


    /**
     * The event is posted after the field is set, so subscribers that call getBatteryBean see the
     * new value. The posted event is the plain string constant itself.
     */
    public void setBatteryBean(DeviceBatteryBean battery) {
        this.batteryBean = battery;
        EventBus.getDefault().post(EVENT_REFRESH_DEVICE_BATTERY);
    }

    public DeviceBatteryBean getBatteryBean() {
        return batteryBean;
    }

    public String getOtaUniqueCode() {
        return otaUniqueCode;
    }

    public void setOtaUniqueCode(String otaUniqueCode) {
        this.otaUniqueCode = otaUniqueCode;
    }

    public String getOtaProductCode() {
        return otaProductCode;
    }

    public void setOtaProductCode(String otaProductCode) {
        this.otaProductCode = otaProductCode;
    }

    public QrInfoBean getQrInfoBean() {
        return qrInfoBean;
    }

    public void setQrInfoBean(QrInfoBean qrInfoBean) {
        this.qrInfoBean = qrInfoBean;
    }

    /**
     * Read from storage once, with a default of 0, and then served from memory.
     */
    public DataStorageType getDataStorageType() {
        if (dataStorageType == null) {
            dataStorageType = DataStorageType.valueOf((int) SpUtils.getData(KEY_DATA_STORAGE_TYPE, 0));
        }
        return dataStorageType;
    }

    /**
     * Updates the cache and stores the raw int, so a later process start restores the same type.
     */
    public void setDataStorageType(int dataStorageType) {
        this.dataStorageType = DataStorageType.valueOf(dataStorageType);
        SpUtils.saveData(KEY_DATA_STORAGE_TYPE, dataStorageType);
    }


    public NetWeatherBean getNetWeatherBean() {
        return netWeatherBean;
    }

    public void setNetWeatherBean(NetWeatherBean netWeatherBean) {
        this.netWeatherBean = netWeatherBean;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public AlarmBean getAlarmBean() {
        return alarmBean;
    }

    public void setAlarmBean(AlarmBean alarmBean) {
        this.alarmBean = alarmBean;
    }

    public boolean isMetric() {
        return isMetric;
    }

    public void setMetric(boolean metric) {
        isMetric = metric;
    }

    public boolean isCelsius() {
        return isCelsius;
    }

    public void setCelsius(boolean celsius) {
        isCelsius = celsius;
    }
}
