/*
 * Holds the UUID strings for the device's GATT services and characteristics. These are the
 * standard Generic Access name and Battery ones, plus vendor ones for OTA and data exchange.
 */
package com.lanremex.dasfit;

public class BleConstants {
    /**
     * The standard 16-bit ids 0x1800 and 0x2A00, expanded onto the Bluetooth base UUID.
     */
    public static final String NAME_SERVICE_UUID = "00001800-0000-1000-8000-00805F9B34FB";
    public static final String NAME_CHARACTERISTIC_UUID = "00002a00-0000-1000-8000-00805F9B34FB";

    //电量读取
    public static final String BATTERY_SERVICE_UUID = "0000180F-0000-1000-8000-00805F9B34FB";
    /**
     * Battery Service 0x180F and Battery Level 0x2A19 on the same base UUID.
     */
    public static final String BATTERY_CHARACTERISTIC_UUID = "00002a19-0000-1000-8000-00805F9B34FB";

    /**
     * The three OTA ids share one vendor base and differ only in their first group.
     */
    public static final String OTA_SERVICE_UUID = "a149b001-fd80-47c2-a5e1-cb26b44667a7";
    public static final String OTA_CHARACTERISTIC_UUID = "a149b002-fd80-47c2-a5e1-cb26b44667a7";
    public static final String OTA_WRITE_UUID = "a149b003-fd80-47c2-a5e1-cb26b44667a7";

    //搜索固定标识 MW
    public static final String SCAN_BYTES = ":4D:57";

    //服务（总）
    public static final String SERVICE_UUID = "81eea001-e735-49ec-8a11-7e32cae1e14e";
    //发送数据
    public static final String CHARACTERISTIC_WRITE_UUID = "81eea003-e735-49ec-8a11-7e32cae1e14e";

    //接收数据
    public static final String CHARACTERISTIC_NOTIFY_UUID = "81eea002-e735-49ec-8a11-7e32cae1e14e";
}
