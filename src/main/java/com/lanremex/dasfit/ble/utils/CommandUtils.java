/*
 * Builds the byte frames the app writes to a BLE wearable. Each public method packs its command,
 * setting or pushed data (weather, notifications, calls, alarms, time) into a content array and
 * passes it to generalSendBytes. That method prepends the shared eight-byte header and returns the
 * finished frame, so callers only get a byte array back and nothing is sent here. The one piece of
 * mutable shared state is the static DEVICE_VERSION, which is embedded in every frame and so must
 * be set before frames are built. Many builders also write a log line through WriteLogUtils, and
 * setUserInfo reads the stored profile from SpUtils.
 */
package com.lanremex.dasfit.ble.utils;

import android.text.TextUtils;

import com.lanremex.dasfit.ble.bean.AlarmBean;
import com.lanremex.dasfit.ble.bean.CustomizeWatchFaceBean;
import com.lanremex.dasfit.ble.bean.DNDRaiseBean;
import com.lanremex.dasfit.ble.bean.HrAutoTestBean;
import com.lanremex.dasfit.ble.bean.SedentaryRemindBean;
import com.lanremex.dasfit.ble.bean.SleepSettingBean;
import com.lanremex.dasfit.network.bean.NetWeatherBean;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.utils.WriteLogUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.DateUtils;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

/**
 * All members are static and no method takes a lock, so concurrent builders all read the same
 * DEVICE_VERSION.
 */
public class CommandUtils {
    /**
     * Protocol version byte that generalSendBytes copies into byte 4 of every frame. As an
     * unassigned static int it is 0 until set, and only its low 8 bits are sent.
     */
    public static int DEVICE_VERSION;


    //帧头
    public static final byte ACK_HEADER = (byte) 0xE0;//普通发送头

    public static final byte ACK_RESPONSE_HEADER = (byte) 0x0E;//答复头接口

    //指令类型
    public static final byte SYNC_ID = (byte) 0x01;//同步数据
    /**
     * Some of these values go into the frame ID byte (byte 3) and others into the code byte (byte
     * 5), so equal values do not collide. For example, MSG_PUSH_ID and SETTING_WEARING are both
     * 0x0A, but MSG_PUSH_ID is used as a frame ID while SETTING_WEARING is a code under
     * SETTING_ID.
     */
    public static final byte SETTING_ID = (byte) 0x02;//设置
    public static final byte HEALTH_DATA_ID = (byte) 0x03;//同步健康数据
    public static final byte SPORTS_DATA_ID = (byte) 0x04;//同步运动数据
    public static final byte WEATHER_INFO_ID = (byte) 0x05;//天气信息推送
    public static final byte CONTROL_DEVICE_ID = (byte) 0x06;//控制设备
    public static final byte SETTING_SLEEP_MONITOR = (byte) 0x07;//设置睡眠监测
    public static final byte SETTING_SYNC_TIME = (byte) 0x08;//同步时间
    public static final byte SETTING_RESTORE_FACTORY = (byte) 0x09;//恢复出厂设置
    public static final byte MSG_PUSH_ID = (byte) 0x0A;//消息推送
    public static final byte SETTING_WEARING = (byte) 0x0A;//设置佩戴方式
    public static final byte SETTING_HEART_RATE_AUTO_TEST = (byte) 0x0B;//设置心率自动测量
    public static final byte WATCH_FACE_ID = (byte) 0x0B;//表盘
    /**
     * BIND_DEVICE_ID and TIME_ZONE_ID are frame IDs whose values, 0x08 and 0x09, match the setting
     * codes just above. The builders keep them apart by the slot they write them to.
     */
    public static final byte BIND_DEVICE_ID = (byte) 0x08;//绑定解绑设备
    public static final byte TIME_ZONE_ID = (byte) 0x09;//设置时区
    public static final byte SETTING_SEDENTARY_REMIND = (byte)0x0C;//设置久坐提醒
    public static final byte OTA_INFO_ID = (byte) 0x0C;//OTA信息
    public static final byte QR_CODE_ID = (byte) 0x0D;//二维码信息
    public static final byte PHONE_CALL_ID = (byte) 0x0E;//来电信息
    public static final byte SETTING_24_HOUR = (byte) 0x0D;//24小时制
    public static final byte SETTING_CAROUSEL = (byte) 0x0E;//Carousel
    public static final byte SETTING_ALARM = (byte)0x10;//闹钟
    public static final byte SETTING_DND = (byte)0x11;//勿扰模式
    public static final byte SETTING_UNIT = (byte)0x12;//设置单位
    public static final byte SETTING_PROFILE = (byte)0x13;//用户profile
    public static final byte SETTING_SOS_KEY = (byte) 0x14; //sos





    //同步数据类型
    public static final byte SYNC_ALL_DATA_KEY = (byte) 0x00;//同步所有数据
    /**
     * Used as the content byte of getTodayData, not as a code.
     */
    public static final byte SYNC_TODAY_DATA_KEY = (byte) 0x01;//同步今天数据

    //设置类型
    public static final byte SETTING_RAISE_TO_WAKE_KEY = (byte) 0x00;//抬手亮屏
    /**
     * The builders below do not use these setting codes by name; they pass the matching literals,
     * for example setStepTarget passes 0x05 and getSettingInfo passes 0x06.
     */
    public static final byte SETTING_LANGUAGE_KEY = (byte) 0x01;//语言
    public static final byte SETTING_REALTIME_SPORT_KEY = (byte) 0x02;//实时运动
    public static final byte SETTING_REALTIME_HEALTH_KEY = (byte) 0x03;//实时健康
    public static final byte SETTING_USER_INFO_KEY = (byte) 0x04;//用户信息
    public static final byte SETTING_STEP_TARGET_KEY = (byte) 0x05;//步数目标
    public static final byte SETTING_INFO_KEY = (byte) 0x06;//获取所有设置信息






    /**
     * 组装常规指令
     */
    private static byte[] generalSendBytes(byte ID, byte code, byte[] content) {
        // Frame layout: header byte, 16-bit big-endian total length, ID, version, code, 16-bit
        // big-endian content length, then the content. The total length counts the five bytes
        // after it plus the content, so a 1-byte content gives a total of 6 in a 9-byte array.
        // content must be non-null because its length is read first.
        byte[] byteSend = new byte[8 + content.length];
        byteSend[0] = ACK_HEADER;  //包头
        // The shift and the 0xff mask split the value into its high and low byte. Any bits above
        // 16 are dropped by the byte casts.
        byteSend[1] = (byte) ((content.length + 5) >> 8);  //总长度
        byteSend[2] = (byte) ((content.length + 5) & 0Xff);  //总长度
        byteSend[3] = ID;  //ID
        // DEVICE_VERSION is read when the frame is built, so a frame built before it changes keeps
        // the old version.
        byteSend[4] = (byte) DEVICE_VERSION;  //version 设备协议版本
        byteSend[5] = code; //code
        byteSend[6] = (byte) (content.length >> 8);  //长度高位
        byteSend[7] = (byte) (content.length & 0Xff);  //长度低位
        System.arraycopy(content, 0, byteSend, 8, content.length);
        return byteSend;
    }

    /**
     * 获取设备支持的功能
     */
    public static byte[] getDeviceFeatures(){
        WriteLogUtils.initWrite("\u53d1\u9001\u83b7\u53d6\u8bbe\u5907\u529f\u80fd\u6307\u4ee4");
        // Uses ID 0x00 and code 0x00, which have no named constant, with a single zero content
        // byte.
        byte[] content = new byte[1];
        content[0] = (byte) 0x00;
        return generalSendBytes((byte) 0x00, (byte) 0x00, content);
    }

    /**
     * 设置用户个人信息
     */
    public static byte[] setUserInfo() {
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e\u7528\u6237\u4fe1\u606f\u6307\u4ee4");
        // Reads the stored profile. If it is null, or a field is empty or 0, the defaults above
        // (sex 1, age 18, height 170, weight 50) are sent for that field instead.
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        int sex = 1;
        int age = 18;
        int height = 170;
        int weight = 50;
        if (userInfoBean != null) {
            // 仅性别为 2 时发送 0，其余均发送 1
            sex = userInfoBean.getSex() == 2 ? 0 : 1;
            //根据出生日期获取年龄
            if (!TextUtils.isEmpty(userInfoBean.getBirthday())){
                // parseInt throws NumberFormatException if the age text is not an integer. Nothing
                // in this method catches it, so the call fails rather than falling back to 18.
                age = Integer.parseInt(DateUtils.getAge(userInfoBean.getBirthday()));
            }

            if (userInfoBean.getStature() != 0) {
                height = userInfoBean.getStature();
            }

            if (userInfoBean.getWeight() != 0) {
                weight = userInfoBean.getWeight();
            }

        }
        // Packs 27 bits into four bytes. Byte 0 holds sex in bit 7 and age in the low 7 bits
        // (0..127). Height is 9 bits, split over byte 1 and the top bit of byte 2. Weight is 10
        // bits, split over the low 7 bits of byte 2 and the top 3 bits of byte 3. With the
        // defaults the bytes are 0x92, 0x55, 0x06, 0x40, since 170 >> 1 = 85, 50 >> 3 = 6 and (50
        // & 7) << 5 = 64.
        byte[] content = new byte[4];
        content[0] = (byte) ((sex << 7) + age);
        content[1] = (byte) (height >> 1);
        content[2] = (byte) (((height & 0x01) << 7) + (weight >> 3));
        content[3] = (byte) ((weight & 0x07) << 5);
        return generalSendBytes(SETTING_ID, (byte) 0x04, content);
    }

    /**
     * 保存设置步数目标
     */
    public static byte[] setStepTarget(int target) {
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e\u6b65\u6570\u76ee\u6807\u6307\u4ee4");
        // Writes a big-endian 32-bit value; for example, 10000 = 0x00002710 gives 00 27 10 in the
        // last three bytes after a leading 00. For negative targets, >> 24 sign-extends, but each
        // byte cast keeps only the low 8 bits, so the four bytes still form the two's-complement
        // value.
        byte[] content = new byte[4];
        content[0] = (byte) ((target & 0xff000000) >> 24);
        content[1] = (byte) ((target & 0x00ff0000) >> 16);
        content[2] = (byte) ((target & 0x0000ff00) >> 8);
        content[3] = (byte) ((target & 0x000000ff));
        return generalSendBytes(SETTING_ID, (byte) 0x05, content);
    }

    /**
     * 获取手环所有设置信息
     */
    public static byte[] getSettingInfo() {
        WriteLogUtils.initWrite("\u53d1\u9001\u83b7\u53d6\u8bbe\u7f6e\u4fe1\u606f\u6307\u4ee4");
        byte[] content = new byte[1];
        // A single request byte 0x01 under code 0x06 asks for every setting at once.
        content[0] = 0x01;
        return generalSendBytes(SETTING_ID, (byte) 0x06, content);
    }

    /**
     * 同步全部数据
     */
    public static byte[] syncData() {
        WriteLogUtils.initWrite("\u53d1\u9001\u8bf7\u6c42\u540c\u6b65\u6570\u636e\u6307\u4ee4");
        byte[] content = new byte[1];
        // syncData and getTodayData share SYNC_ID with content 0x01; only the code differs (0x00
        // here, 0x01 there).
        content[0] = 0x01;
        return generalSendBytes(SYNC_ID, (byte) 0x00, content);
    }

    /**
     * 抬手变量开关(默认全天)
     */
    public static byte[] raiseToWake(int isOpen) {
        WriteLogUtils.initWrite("\u53d1\u9001\u62ac\u624b\u4eae\u5c4f\u6307\u4ee4");
        byte[] content = new byte[1];
        // isOpen is cast without a range check, so only its low 8 bits are sent. This form carries
        // no time window.
        content[0] = (byte) isOpen;
        return generalSendBytes(SETTING_ID, (byte) 0x00, content);
    }

    /**
     * 抬手变量开关(自定义生效时间)
     *
     * @param isOpen    0关闭 1开启
     * @param beginTime 开始时间
     * @param endTime   结束时间
     */
    public static byte[] raiseToWake(int isOpen, int beginTime, int endTime) {
        // Shares code 0x00 with the one-argument form; the two frames differ only in content
        // length, 1 versus 5 bytes. This overload writes no log line. Both times are 16-bit
        // big-endian, so 1350 becomes 05 46.
        byte[] content = new byte[5];
        content[0] = (byte) isOpen;
        content[1] = (byte) (beginTime >> 8);
        content[2] = (byte) (beginTime & 0Xff);
        content[3] = (byte) (endTime >> 8);
        content[4] = (byte) (endTime & 0Xff);
        return generalSendBytes(SETTING_ID, (byte) 0x00, content);
    }

    /**
     * 语言设置
     *
     * @param language 语言类型
     */
    public static byte[] setLanguage(int language) {
        WriteLogUtils.initWrite("\u53d1\u9001\u8bed\u8a00\u8bbe\u7f6e\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = (byte) language;
        return generalSendBytes(SETTING_ID, (byte) 0x01, content);
    }

    /**
     * 实时运动开关
     */
    public static byte[] setRealtimeSport(int isOpen) {
        WriteLogUtils.initWrite("\u53d1\u9001\u5b9e\u65f6\u8fd0\u52a8\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = (byte) isOpen;
        return generalSendBytes(SETTING_ID, (byte) 0x02, content);
    }

    /**
     * 实时健康开关
     */
    public static byte[] setRealtimeHealth(int isOpen) {
        WriteLogUtils.initWrite("\u53d1\u9001\u5b9e\u65f6\u5065\u5eb7\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = (byte) isOpen;
        return generalSendBytes(SETTING_ID, (byte) 0x03, content);
    }

    /**
     * 查找手表
     */
    public static byte[] findWatch() {
        WriteLogUtils.initWrite("\u53d1\u9001\u627e\u624b\u8868\u6307\u4ee4");
        byte[] content = new byte[1];
        // CONTROL_DEVICE_ID codes used in this class are 0x00 find, 0x01 to 0x03 camera, 0x04 to
        // 0x06 measurements, 0x07 heartbeat and 0x08, which both sendRandomHeartbeat and getAlarm
        // use.
        content[0] = (byte) 0x01;
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x00, content);
    }

    /**
     * 获取今日数据
     */
    public static byte[] getTodayData() {
        WriteLogUtils.initWrite("\u53d1\u9001\u83b7\u53d6\u4eca\u65e5\u6570\u636e\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = SYNC_TODAY_DATA_KEY;
        return generalSendBytes(SYNC_ID, (byte) 0x01, content);
    }


    /**
     * 发送心跳包
     */
    public static byte[] sendHeartbeat() {
        WriteLogUtils.initWrite("\u53d1\u9001\u5fc3\u8df3\u5305");
        byte[] content = new byte[1];
        // The heartbeat content byte is fixed at 0x0F.
        content[0] = (byte) 0x0F;
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x07, content);
    }
    //以下是随机心跳包指令
    /**
     * Heartbeat
     */
    public static byte[] sendRandomHeartbeat() {
        WriteLogUtils.initWrite("\u53d1\u9001\u6d4b\u8bd5\u6307\u4ee4");
        byte[] content = new byte[1];
        // Same ID and code as getAlarm; only the content byte differs, 0x00 here and 0x01 there.
        content[0] = (byte) 0x00;
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x08, content);
    }

    /**
     * 发送相机准备指令
     */
    public static byte[] sendCameraOpen() {
        WriteLogUtils.initWrite("\u53d1\u9001\u76f8\u673a\u51c6\u5907\u5c31\u7eea\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = (byte) 0x01;
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x01, content);
    }

    /**
     * 发送拍照完成指令
     */
    public static byte[] sendPhotoCap() {
        WriteLogUtils.initWrite("\u53d1\u9001\u62cd\u7167\u5b8c\u6210\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = (byte) 0x01;
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x02, content);
    }

    /**
     * 发送拍照退出指令
     */
    public static byte[] sendCameraClose(int reason) {
        WriteLogUtils.initWrite("\u53d1\u9001\u62cd\u7167\u9000\u51fa\u6307\u4ee4");
        byte[] content = new byte[1];
        // reason is cast without a check and passed through as the only content byte.
        content[0] = (byte) reason;
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x03, content);
    }

    /**
     * 发送心率测量指令
     */
    public static byte[] sendRequestHeartRate() {
        WriteLogUtils.initWrite("\u53d1\u9001\u5fc3\u7387\u6d4b\u91cf\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = (byte) 0x01;
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x04, content);
    }

    /**
     * 发送血压测量指令
     */
    public static byte[] sendRequestBloodPressure() {
        WriteLogUtils.initWrite("\u53d1\u9001\u8840\u538b\u6d4b\u91cf\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = (byte) 0x01;
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x05, content);
    }

    /**
     * 发送血氧测量指令
     */
    public static byte[] sendRequestBloodOxygen() {
        WriteLogUtils.initWrite("\u53d1\u9001\u8840\u6c27\u6d4b\u91cf\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = (byte) 0x01;
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x06, content);
    }

    /**
     * 发送天气数据
     *
     * @param date        时间
     * @param weatherType 天气类型
     * @param weatherCode 天气的状态
     * @param temperature 当前温度
     * @param tempMax     最高温
     * @param tempMin     最低温
     * @param aqi         空气质量指数
     * @param uvIndex     紫外线
     * @param city        城市名
     */
    public static byte[] sendWeatherInfo(String date, int weatherType, int weatherCode, int temperature, int tempMax, int tempMin, int aqi, int uvIndex, String city) {
        WriteLogUtils.initWrite("\u53d1\u9001\u5929\u6c14\u4fe1\u606f\u6307\u4ee4");
        byte[] cityByte;
        if (city != null) {
            // The city name is encoded with the platform default charset, and a null city
            // contributes zero bytes. The content is 10 fixed bytes followed by those bytes.
            cityByte = city.getBytes();
        } else {
            cityByte = new byte[0];
        }
        byte[] content = new byte[10 + cityByte.length];
        try {
            // date must be year-month-day joined by '-'. A null date, fewer than three parts or
            // non-numeric text throws here and is caught below. The remaining content bytes,
            // including the city, then stay zero, and the frame is still returned.
            String data[] = date.split("-");
            int year = Integer.parseInt(data[0]);
            int month = Integer.parseInt(data[1]);
            int day = Integer.parseInt(data[2]);

            //2000后面几年
            content[0] = (byte) (((year - 2000) << 1) + ((month & 0x0f) >> 3));
            content[1] = (byte) (((month & 0x07) << 5) + (day & 0x1f));
            //天气类型
            content[2] = (byte) weatherType;
            //天气状态
            content[3] = (byte) weatherCode;
            //温度
            if (temperature > 0) {
                // Temperatures use 0x40 as a positive flag plus a 6-bit magnitude, so 25 becomes
                // 0x59 and -5 becomes 0x05. Zero takes the else branch and is sent as 0x00, and
                // magnitudes above 63 keep only their low 6 bits.
                content[4] = (byte) ((0x3f & temperature) + 0x40);
            } else {
                content[4] = (byte) (0x3f & Math.abs(temperature));
            }
            //最高
            if (tempMax > 0) {
                content[5] = (byte) ((0x3f & tempMax) + 0x40);
            } else {
                content[5] = (byte) (0x3f & Math.abs(tempMax));
            }
            //最低
            if (tempMin > 0) {
                content[6] = (byte) ((0x3f & tempMin) + 0x40);
            } else {
                content[6] = (byte) (0x3f & Math.abs(tempMin));
            }
            //空气
            content[7] = (byte) (aqi >> 8);
            // The AQI is sent as a 16-bit big-endian value; the UV index gets a single byte.
            content[8] = (byte) (aqi & 0Xff);
            //紫外线
            content[9] = (byte) uvIndex;
            System.arraycopy(cityByte, 0, content, 10, cityByte.length);
        } catch (Exception e) {
            // The exception is only printed. The partly filled content is still framed and
            // returned.
            e.printStackTrace();
        }
        return generalSendBytes(WEATHER_INFO_ID, (byte) 0x00, content);
    }


    /**
     * 发送天气数据
     *
     * @param weatherBeans 天气信息列表
     * @param cityName     城市名
     */
    public static byte[] sendWeatherInfo(List<NetWeatherBean.DayWeatherBean> weatherBeans, String cityName) {
        WriteLogUtils.initWrite("\u53d1\u9001\u5929\u6c14\u4fe1\u606f\u6307\u4ee4");
        byte[] cityByte;
        if (cityName != null) {
            // As in the other overload, the city uses the default charset and null gives no bytes.
            // weatherBeans must be non-null, because its size is read before the try block.
            cityByte = cityName.getBytes();
        } else {
            cityByte = new byte[0];
        }
        // The content is a count byte, then one 10-byte record per day, then the city bytes; three
        // days and a 6-byte city give 37 bytes.
        byte[] content = new byte[ 1 + weatherBeans.size() * 10 + cityByte.length];
        try {
            // Only the low 8 bits of the list size go into the count byte.
            content[0] = (byte) weatherBeans.size();

            for (int i = 0; i < weatherBeans.size(); i++) {
                byte[] sub = new byte[10];
                NetWeatherBean.DayWeatherBean weatherBean = weatherBeans.get(i);

                String data[] = null;
                // A value such as "2024-05-01 08:00" keeps only the part before the space, so both
                // date-only and date-time strings reach the split.
                if (weatherBean.getDataTime().contains(" ")) {
                    data = weatherBean.getDataTime().split(" ")[0].split("-");
                } else {
                    data = weatherBean.getDataTime().split("-");
                }


                int year = Integer.parseInt(data[0]);
                int month = Integer.parseInt(data[1]);
                int day = Integer.parseInt(data[2]);

                //2000后面几年
                sub[0] = (byte) (((year - 2000) << 1) + ((month & 0x0f) >> 3));
                sub[1] = (byte) (((month & 0x07) << 5) + (day & 0x1f));
                //天气状态
                sub[2] = (byte) weatherBean.getWeatherCode();
                //当前温度不设置
                sub[3] = 0;
                //温度
                if (weatherBean.getTemperature() > 0) {
                    sub[4] = (byte) ((0x3f & weatherBean.getTemperature()) + 0x40);
                } else {
                    sub[4] = (byte) (0x3f & Math.abs(weatherBean.getTemperature()));
                }
                //最高
                int max = Integer.parseInt(StringUtils.removeDecimal(String.valueOf(Math.ceil(weatherBean.getTempMax()))));
                if (max > 0) {
                    sub[5] = (byte) ((0x3f & max) + 0x40);
                } else {
                    sub[5] = (byte) (0x3f & Math.abs(max));
                }
                //最低
                int min = Integer.parseInt(StringUtils.removeDecimal(String.valueOf(Math.floor(weatherBean.getTempMin()))));
                if (min > 0) {
                    sub[6] = (byte) ((0x3f & min) + 0x40);
                } else {
                    sub[6] = (byte) (0x3f & Math.abs(min));
                }
                //空气不设置
                sub[7] = 0;
                sub[8] = 0;
                //紫外线
                sub[9] = 0;
                // Record i is copied to offset 1 + 10 * i, right after the count byte.
                System.arraycopy(sub, 0, content, 1 + sub.length * i, sub.length);
            }

            // The city is copied to the tail of the array, at offset 1 + 10 * n.
            System.arraycopy(cityByte, 0, content, content.length - cityByte.length, cityByte.length);
        } catch (Exception e) {
            // A bad date string or temperature aborts the loop. Later records and the city stay
            // zero, but the frame is still built.
            e.printStackTrace();
        }
        return generalSendBytes(WEATHER_INFO_ID, (byte) 0x01, content);
    }

    /**
     * 设置睡眠提醒
     *
     * @param sleepSettingBean 睡眠设置
     */

    public static byte[] sendSleepSetting(SleepSettingBean sleepSettingBean) {
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e\u7761\u7720\u6307\u4ee4");
        byte[] content = new byte[5];
        // Start and end are minutes since midnight, so 22:30 becomes 1350 and is sent as 05 46.
        int startTime = sleepSettingBean.getStartHour() * 60 + sleepSettingBean.getStartMinute();
        int endTime = sleepSettingBean.getEndHour() * 60 + sleepSettingBean.getEndMinute();

        // The content is the power switch followed by the two 16-bit big-endian times.
        content[0] = (byte) sleepSettingBean.getPowerSwitch();
        content[1] = (byte) (startTime >> 8);
        content[2] = (byte) (startTime & 0Xff);

        content[3] = (byte) (endTime >> 8);
        content[4] = (byte) (endTime & 0Xff);

        return generalSendBytes(SETTING_ID, SETTING_SLEEP_MONITOR, content);
    }

    /**
     * 同步时间
     */
    public static byte[] sendSystemTime() {
        LogUtils.w("\u8bbe\u7f6e\u65f6\u95f4");
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e\u65f6\u95f4\u6307\u4ee4");
        // Packs local time into 32 bits: year minus 2000 (6 bits), month (4), day (5), hour (5),
        // minute (6) and second (6). month and hour each straddle a byte boundary. For example,
        // month 7 puts 7 >> 2 = 1 in byte 0 and (7 & 3) << 6 = 192 in byte 1. Minute 45 puts 45 >>
        // 2 = 11 in byte 2 and (45 & 3) << 6 = 64 in byte 3.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added to get 1..12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);
        byte[] content = new byte[4];
        content[0] = (byte) ((year - 2000) << 2);
        // Adding the byte back sign-extends it, but the fields never overlap, so the low 8 bits
        // after the cast still hold both parts.
        content[0] = (byte) (content[0] + (((month & 0xff) >> 2)));

        content[1] = (byte) ((month & 0x03) << 6);
        content[1] = (byte) (content[1] + (day << 1));
        content[1] = (byte) (content[1] + (hour >> 4));

        content[2] = (byte) ((hour & 0x0f) << 4);
        content[2] = (byte) (content[2] + (min >> 2));

        content[3] = (byte) ((min & 0x03) << 6);
        content[3] = (byte) (content[3] + sec);

        return generalSendBytes(SETTING_ID, SETTING_SYNC_TIME, content);
    }

    /**
     * 恢复出厂设置
     */
    public static byte[] sendRestoreFactory() {
        WriteLogUtils.initWrite("\u53d1\u9001\u6062\u590d\u51fa\u5382\u6307\u4ee4");
        byte[] content = new byte[1];
        // The content is a single fixed byte 0x01 under code SETTING_RESTORE_FACTORY.
        content[0] = 0x01;
        return generalSendBytes(SETTING_ID, SETTING_RESTORE_FACTORY, content);
    }

    /**
     * 佩戴方式设置
     */
    public static byte[] sendWearing(int type) {
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e\u4f69\u6234\u65b9\u5f0f\u6307\u4ee4");
        byte[] content = new byte[1];
        // type is cast without a check; the code SETTING_WEARING is sent under SETTING_ID.
        content[0] = (byte)type;
        return generalSendBytes(SETTING_ID, SETTING_WEARING, content);
    }
    /**
     * 绑定设备信息
     */
    public static byte[] sendBindDevice(byte[] deviceName) {
        WriteLogUtils.initWrite("\u53d1\u9001\u7ed1\u5b9a\u8bbe\u5907\u6307\u4ee4");
        // The caller's array is passed as the content with no length prefix, so it must be
        // non-null.
        return generalSendBytes(BIND_DEVICE_ID, (byte) 0x00, deviceName);
    }

    /**
     * 解绑设备
     */
    public static byte[] sendUnbindDevice() {
        WriteLogUtils.initWrite("\u53d1\u9001\u89e3\u7ed1\u8bbe\u5907\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = 0x01;
        // Unbinding uses code 0x01 under the same BIND_DEVICE_ID, with content 0x01.
        return generalSendBytes(BIND_DEVICE_ID, (byte) 0x01, content);
    }

    /**
     * 发送心率自动测量设置命令
     *
     * @param beanTest 心率自动测量设置
     */
    public static byte[] sendHrAutoTestSetting(HrAutoTestBean beanTest) {
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e\u5fc3\u7387\u81ea\u52a8\u6d4b\u91cf\u6307\u4ee4");
        byte[] content = new byte[8];
        // Times are minutes since midnight, as in sendSleepSetting.
        int startTime = beanTest.getStartHour() * 60 + beanTest.getStartMinute();
        int endTime = beanTest.getEndHour() * 60 + beanTest.getEndMinute();

        // Byte 1 is never written, so it keeps Java's default 0.
        content[0] = (byte) beanTest.getPowerSwitch();

        // The repeat cycle is sent as 16-bit big-endian in bytes 2-3, followed by the start and
        // end times in the same form.
        content[2] = (byte) (beanTest.getRepeatCycle() >> 8);
        content[3] = (byte) (beanTest.getRepeatCycle() & 0Xff);

        content[4] = (byte) (startTime >> 8);
        content[5] = (byte) (startTime & 0Xff);

        content[6] = (byte) (endTime >> 8);
        content[7] = (byte) (endTime & 0Xff);

        return generalSendBytes(SETTING_ID, SETTING_HEART_RATE_AUTO_TEST, content);
    }

    /**
     * 设置时区
     *
     * @param timeZoneHour 当前时区与utc的小时差， utc+8 传8； utc-11传-11
     */
    public static byte[] setTimeZone(int timeZoneHour) {
        LogUtils.w("\u8bbe\u7f6e\u65f6\u533a offset: " + timeZoneHour);
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e\u65f6\u533a\u6307\u4ee4");
        byte[] content = new byte[2];
        // Byte 0 is a sign flag (0 for zero or positive, 1 for negative) and byte 1 the magnitude
        // in whole hours. +8 gives 00 08 and -11 gives 01 0B.
        content[0] = (byte) (timeZoneHour >= 0 ? 0 : 1);
        content[1] = (byte) Math.abs(timeZoneHour);
        return generalSendBytes(TIME_ZONE_ID, (byte) 0x00, content);
    }

    /**
     * 设置久坐提醒
     *
     * @param remindBean 设置bean
     */
    public static byte[] sendSedentaryRemind(SedentaryRemindBean remindBean) {
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e\u4e45\u5750\u63d0\u9192\u6307\u4ee4");
        // Eight fixed bytes: DND switch, power switch, a constant 0, threshold, time, start hour,
        // end hour and the repeat byte. Every int is cast without range checks.
        byte[] content = new byte[8];
        content[0] = (byte) remindBean.getDndSwitch();
        content[1] = (byte) remindBean.getPowerSwitch();
        content[2] = 0x00;
        content[3] = (byte) remindBean.getThreshold();
        content[4] = (byte) remindBean.getTime();
        content[5] = (byte) remindBean.getStartHour();
        content[6] = (byte) remindBean.getEndHour();
        content[7] = remindBean.getRepeat();
        return generalSendBytes(SETTING_ID, SETTING_SEDENTARY_REMIND, content);
    }


    /**
     * 消息提醒
     *
     * @param msgType 消息类型
     * @param appName 应用名字
     * @param content 消息内容
     */
    public static byte[] sendMsg(int msgType, long timestamp, String appName, String title, String content) {
        LogUtils.i("\u53d1\u9001\u6d88\u606f\u63a8\u9001\u6307\u4ee4 appName: "+appName+"  title: "+title+"  content: "+content);
        // The text fields are UTF-8 encoded, and a null appName, title or content throws here.
        byte[] appNameBuff = appName.getBytes(StandardCharsets.UTF_8);
        byte[] titleBuff = title.getBytes(StandardCharsets.UTF_8);
        byte[] contentBuff = content.getBytes(StandardCharsets.UTF_8);
        int appNameSize = appNameBuff.length;
        int titleSize = titleBuff.length;
        int contentSize = contentBuff.length;
        // The content is a 2-byte type, a 4-byte timestamp, a length byte and the app name, a
        // length byte and the title, then a 2-byte length and the text. That makes 10 fixed bytes
        // plus the three strings.
        int size = 10 + appNameSize + titleSize + contentSize;
        // 限制到 503 字节
        if(size > 503) {
            size = 503;
            titleSize = Math.min(titleSize, Math.max(0, 493 - appNameSize));
            appNameSize = Math.min(appNameSize, 493 - titleSize);
            contentSize = 503 - (10 + appNameSize + titleSize);
        }
        byte[] contentData = new byte[size];
        int index = 0;

        contentData[index++] = (byte) (msgType >> 8);
        contentData[index++] = (byte) (msgType & 0x00FF);
        // Only the low 32 bits of timestamp are sent, big-endian.
        contentData[index++] = (byte) (timestamp >> 24);
        contentData[index++] = (byte) (timestamp >> 16);
        contentData[index++] = (byte) (timestamp >> 8);
        contentData[index++] = (byte) (timestamp >> 0);
        contentData[index++] = (byte) appNameSize;
        System.arraycopy(appNameBuff, 0, contentData, index, appNameSize);
        index += appNameSize;
        contentData[index++] = (byte) titleSize;
        System.arraycopy(titleBuff, 0, contentData, index, titleSize);
        index += titleSize;
        contentData[index++] = (byte) (contentSize >> 8);
        contentData[index++] = (byte) (contentSize & 0x00FF);
        // Copies size - index bytes, which equals contentSize after any trimming, so the text is
        // cut at a byte boundary.
        System.arraycopy(contentBuff, 0, contentData, index, size -index);
        return generalSendBytes(MSG_PUSH_ID, (byte) 0x00, contentData);
    }

    /**
     * 消息提醒命令（新协议）
     *
     * @param msgId   消息ID
     * @param appName 应用名字
     * @param content 消息内容
     */
    public static byte[] sendMsgNewProtocol(int msgId, int type, long timestamp, String appName, String title, String content) {
        LogUtils.i("\u53d1\u9001\u6d88\u606f\u63a8\u9001\u6307\u4ee4 appName: "+appName+"  title: "+title+"  content: "+content);
        byte[] appNameBuff = appName.getBytes(StandardCharsets.UTF_8);
        byte[] titleBuff = title.getBytes(StandardCharsets.UTF_8);
        byte[] contentBuff = content.getBytes(StandardCharsets.UTF_8);
        int appNameSize = appNameBuff.length;
        int titleSize = titleBuff.length;
        int contentSize = contentBuff.length;
        // Same layout as sendMsg plus one type byte after the timestamp, so the fixed overhead is
        // 11 and the shared limit for name and title is 492.
        int size = 11 + appNameSize + titleSize + contentSize;
        // 限制到 503 字节
        if(size > 503) {
            size = 503;
            // With app 12, title 40 and text 600, the title stays 40, the name 12 and the text
            // becomes 503 - 63 = 440.
            titleSize = Math.min(titleSize, Math.max(0, 492 - appNameSize));
            appNameSize = Math.min(appNameSize, 492 - titleSize);
            contentSize = 503 - (11 + appNameSize + titleSize);
        }
        byte[] contentData = new byte[size];
        int index = 0;

        contentData[index++] = (byte) (msgId >> 8);
        contentData[index++] = (byte) (msgId & 0x00FF);
        contentData[index++] = (byte) (timestamp >> 24);
        contentData[index++] = (byte) (timestamp >> 16);
        contentData[index++] = (byte) (timestamp >> 8);
        contentData[index++] = (byte) (timestamp >> 0);
        // Here the leading 16 bits carry the message ID rather than the type; the type follows the
        // timestamp.
        contentData[index++] = (byte) type;
        contentData[index++] = (byte) appNameSize;
        System.arraycopy(appNameBuff, 0, contentData, index, appNameSize);
        index += appNameSize;
        contentData[index++] = (byte) titleSize;
        System.arraycopy(titleBuff, 0, contentData, index, titleSize);
        index += titleSize;
        contentData[index++] = (byte) (contentSize >> 8);
        contentData[index++] = (byte) (contentSize & 0x00FF);
        System.arraycopy(contentBuff, 0, contentData, index, size-index);
        return generalSendBytes(MSG_PUSH_ID, (byte) 0x00, contentData);
    }

    /**
     * 删除消息
     *
     * @param msgId 消息ID
     */
    public static byte[] sendDeleteMsg(int msgId) {
        LogUtils.w("\u5220\u9664\u6d88\u606f ");
        WriteLogUtils.initWrite("\u53d1\u9001\u5220\u9664\u6d88\u606f\u6307\u4ee4");
        byte[] content = new byte[2];
        // The message ID is sent as 16-bit big-endian under code 0x01 of MSG_PUSH_ID.
        content[0] = (byte) (msgId >> 8);
        content[1] = (byte) (msgId & 0x00FF);
        return generalSendBytes(MSG_PUSH_ID, (byte) 0x01, content);
    }

    /**
     * 设置表盘
     *
     * @param faceCode 表盘id
     */
    public static byte[] setWatchFace(int faceCode) {
        LogUtils.e("\u72b6\u6001\uff1a\u8bbe\u7f6e\u8868\u76d8: " + faceCode);
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e\u8868\u76d8\u6307\u4ee4");
        byte[] content = new byte[2];
        // The face ID is sent as 16-bit big-endian; bits above 16 are dropped.
        content[0] = (byte) (faceCode >> 8);
        content[1] = (byte) (faceCode & 0x00FF);
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x03, content);
    }

    /**
     * 设置自定义表盘
     */
    public static byte[] setCustomWatchFace(CustomizeWatchFaceBean customizeWatchFaceBean) {
        LogUtils.e("\u72b6\u6001\uff1a\u8bbe\u7f6e\u81ea\u5b9a\u4e49\u8868\u76d8");
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e\u81ea\u5b9a\u4e49\u8868\u76d8\u6307\u4ee4");
        // Face code, time X, time Y and color are each 16-bit big-endian, followed by single bytes
        // for the above-time, below-time and background flags, 11 bytes in all.
        byte[] content = new byte[11];
        content[0] = (byte)(customizeWatchFaceBean.getFaceCode()>>8);
        content[1] = (byte)(customizeWatchFaceBean.getFaceCode()&0x00FF);

        content[2] = (byte)(customizeWatchFaceBean.getTimeX()>>8);
        content[3] = (byte)(customizeWatchFaceBean.getTimeX()&0x00FF);

        content[4] = (byte)(customizeWatchFaceBean.getTimeY()>>8);
        content[5] = (byte)(customizeWatchFaceBean.getTimeY()&0x00FF);


        content[6] = (byte)(customizeWatchFaceBean.getColor()>>8);//颜色
        content[7] = (byte)(customizeWatchFaceBean.getColor()&0x00FF);//颜色

        content[8] = (byte)customizeWatchFaceBean.getAboveTime();//text上面时间
        content[9] = (byte)customizeWatchFaceBean.getBelowTime();//text 下面时间

        content[10] = (byte)customizeWatchFaceBean.getBgUpdate();//背景更换
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x05, content);
    }

    /**
     * 获取手环支持的表盘
     */
    public static byte[] getFaceCode() {
        WriteLogUtils.initWrite("\u53d1\u9001\u83b7\u53d6\u624b\u8868\u652f\u6301\u7684\u8868\u76d8\u6307\u4ee4");
        byte[] content = new byte[1];
        // Requests use content 0x01 under WATCH_FACE_ID; codes 0x01 and 0x04 are queries, while
        // 0x03 and 0x05 set faces.
        content[0] = 0x01;
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x01, content);
    }

    /**
     * 获取自定义表盘相关属性
     */
    public static byte[] getCustomizeFaceInfo() {
        WriteLogUtils.initWrite("\u53d1\u9001\u83b7\u53d6\u81ea\u5b9a\u4e49\u8868\u76d8\u4fe1\u606f\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = 0x01;
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x04, content);
    }


    /**
     * 设置24小时
     *
     * @param isOpen 是否开启
     */
    public static byte[] set24Hour(int isOpen) {
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e24\u5c0f\u65f6\u6307\u4ee4");
        byte[] content = new byte[1];
        // Sent under code SETTING_24_HOUR with no range check on isOpen.
        content[0] = (byte) isOpen;
        return generalSendBytes(SETTING_ID, SETTING_24_HOUR, content);
    }

    /**
     * 设置Carousel
     *
     * @param showFlag 显示标志
     */
    public static byte[] setCarousel(int showFlag) {
        byte[] content = new byte[1];
        // showFlag is sent as one byte; this builder writes no log line.
        content[0] = (byte) showFlag;
        return generalSendBytes(SETTING_ID, SETTING_CAROUSEL, content);
    }

    /**
     * 获取设备唯一码
     */
    public static byte[] getOtaUniqueCode() {
        byte[] content = new byte[1];
        content[0] = 0x01;
        // OTA_INFO_ID codes used here are 0x00 unique code, 0x01 product code, 0x02 version info
        // and 0x03 OTA state.
        return generalSendBytes(OTA_INFO_ID, (byte) 0x00, content);
    }

    /**
     * 获取设备产品码
     */
    public static byte[] getOtaProductCode() {
        byte[] content = new byte[1];
        content[0] = 0x01;
        return generalSendBytes(OTA_INFO_ID, (byte) 0x01, content);
    }

    /**
     * 发送版本信息
     */
    public static byte[] sendVersionInfo(byte[] versionInfo) {
        // The caller's array becomes the content with no prefix and no log line; it must be
        // non-null.
        return generalSendBytes(OTA_INFO_ID, (byte) 0x02, versionInfo);
    }

    /**
     * 发送来电状态
     *
     * @param state  来电状态
     * @param name   来电名称，最多取30个字符
     * @param number 来电号码，最多取20个字符
     */
    public static byte[] sendPhoneCallState(int state, String name, String number) {
        // Truncation counts chars, not bytes. The name is encoded with the default charset, so 30
        // multi-byte chars can exceed 30 bytes. The number uses US-ASCII, where unmappable chars
        // become '?'.
        String callName = name.length() > 30 ? name.substring(0, 30) : name;
        String callNumber = number.length() > 20 ? number.substring(0, 20) : number;
        byte[] nameData = callName.getBytes();
        byte[] numberData = callNumber.getBytes(StandardCharsets.US_ASCII);
        // The content is the state, the name length and name, then the number length and number;
        // name "Ann" and number "123" give 3 + 3 + 3 = 9 bytes.
        byte[] contentData = new byte[3 + nameData.length + numberData.length];
        contentData[0] = (byte) state;
        contentData[1] = (byte) nameData.length;
        System.arraycopy(nameData, 0, contentData, 2, nameData.length);
        contentData[2 + nameData.length] = (byte) numberData.length;
        System.arraycopy(numberData, 0, contentData, 3 + nameData.length, numberData.length);
        return generalSendBytes(PHONE_CALL_ID, (byte) 0x00, contentData);
    }

    /**
     * 获取二维码信息
     */
    public static byte[] getQrCodeInfo() {
        WriteLogUtils.initWrite("\u53d1\u9001\u83b7\u53d6\u4e8c\u7ef4\u7801\u4fe1\u606f\u6307\u4ee4");
        byte[] content = new byte[1];
        // The query sends content 0x00, while resetQrCode sends the chosen type under code 0x01.
        content[0] = 0x00;
        return generalSendBytes(QR_CODE_ID, (byte) 0x00, content);
    }

    /**
     * 重置设备二维码信息
     *
     * @param type 二维码类型
     */
    public static byte[] resetQrCode(int type) {
        WriteLogUtils.initWrite("\u53d1\u9001\u91cd\u7f6e\u4e8c\u7ef4\u7801\u4fe1\u606f\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = (byte) type;
        return generalSendBytes(QR_CODE_ID, (byte) 0x01, content);
    }


    /**
     * 勿扰
     *
     * @param bean 勿扰设置
     */
    public static byte[] setDND(DNDRaiseBean bean) {
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e\u52ff\u6270\u6307\u4ee4");
        byte[] content = new byte[5];
        // Start and end times are taken from the bean as-is and sent as 16-bit big-endian. Unlike
        // sendSleepSetting, nothing converts hours and minutes here.
        content[0] = (byte) bean.getPowerSwitch();
        content[1] = (byte) (bean.getStartTime() >> 8);
        content[2] = (byte) (bean.getStartTime() & 0Xff);
        content[3] = (byte) (bean.getEndTime() >> 8);
        content[4] = (byte) (bean.getEndTime() & 0Xff);
        return generalSendBytes(SETTING_ID, SETTING_DND, content);

    }



    /**
     * 请求闹钟
     */
    public static byte[] getAlarm(){
        WriteLogUtils.initWrite("\u53d1\u9001\u8bf7\u6c42\u95f9\u949f\u6307\u4ee4");
        byte[] content = new byte[1];
        content[0] = 0x01;
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 8, content);
    }


    /**
     * 设置新的闹钟
     */
    public static byte[] setAlarm(AlarmBean bean){
        WriteLogUtils.initWrite("\u53d1\u9001\u8bbe\u7f6e\u95f9\u949f\u6307\u4ee4");
        // Two header bytes are followed by 5 bytes per alarm, so 3 alarms give 17 bytes.
        // getAlarmList must hold at least getCurrentNum entries, or get(i) throws.
        byte[] content = new byte[2 + 5 * bean.getCurrentNum()];
        // Each header byte holds two 4-bit counts: the maximum and current alarm count, then the
        // ring-mode count and ring count.
        content[0] = (byte)((bean.getMaxNum() <<4)+bean.getCurrentNum());
        content[1] = (byte)((bean.getRingModeNum() <<4)+bean.getRingNum());

        //闹钟数据
        for(int i=0;i<bean.getCurrentNum();i++){
            AlarmBean.Alarm setting = bean.getAlarmList().get(i);

            content[5*i+2] = (byte)setting.getHour();
            content[5*i+3] = (byte)setting.getMinute();
            content[5*i+4] = (byte)setting.getRepeat();
            // Alarm i starts at offset 5 * i + 2. Its fourth byte holds ring mode and ring as
            // nibbles; its fifth holds power switch (bits 6-7), action (bits 4-5) and index (bits
            // 0-3).
            content[5*i+5] = (byte)((setting.getRingMode() <<4)+setting.getRing());
            content[5*i+6] = (byte)((setting.getPowerSwitch() <<6)+(setting.getAction() <<4)+setting.getIndex());

        }

        return generalSendBytes(SETTING_ID, SETTING_ALARM, content);
    }

    /**
     * 设置单位
     */
    public static byte[] setUnit(int unit,int temperature){
        byte[] content = new byte[2];
        // Distance unit and temperature unit each take one unchecked byte.
        content[0] = (byte)unit;
        content[1] = (byte)temperature;
        return generalSendBytes(SETTING_ID, SETTING_UNIT, content);
    }

    /**
     * 设置用户profile
     */
    public static byte[] setProfile(int profile){
        byte[] content = new byte[1];
        content[0] = (byte)profile;
        return generalSendBytes(SETTING_ID, SETTING_PROFILE, content);
    }


    /**
     * 发送Sos 信息
     */
    public static byte[] sendSosInfo(String sosName, String sosPhone){

        byte[] nameData;
        byte[] phoneData;
        nameData = sosName.getBytes(StandardCharsets.UTF_8);
        phoneData = sosPhone.getBytes(StandardCharsets.UTF_8);
        // The content is a length byte and the UTF-8 name, then a length byte and the UTF-8 phone
        // number. Both strings must be non-null.
        byte[] contentData = new byte[2 + nameData.length + phoneData.length];

        int index = 0;
        contentData[index++] = (byte) (nameData.length);
        System.arraycopy(nameData, 0, contentData, index, nameData.length);
        index += nameData.length;
        contentData[index++] = (byte) (phoneData.length);
        System.arraycopy(phoneData, 0, contentData, index, phoneData.length);

        return generalSendBytes(SETTING_ID, SETTING_SOS_KEY, contentData);
    }

    /**
     * 版本查询，获取设备固件信息请求
     */
    public static byte[] sendSystemVersion(int request){

        // Three bytes: the request code in the first, while the other two keep Java's default 0.
        // The frame uses ID 0x10 with code 0.
        byte[] contentData = new byte[3];

        int index = 0;
        contentData[index++] = (byte) request;

        return generalSendBytes((byte)0x10, (byte) 0, contentData);
    }


    /**
     * 获取设备OTA状态
     */
    public static byte[] getDeviceOtaStates(){
        byte[] content = new byte[1];
        // Fixed request byte 0x01 under OTA_INFO_ID code 0x03.
        content[0] = 0x01;
        return generalSendBytes(OTA_INFO_ID, (byte) 0x03, content);
    }
}
