/*
 * Holds shared string constants: key names for stored values that other code reads and writes, and
 * the separator token a type converter puts between joined strings.
 */
package com.lanremex.database;

public class DatabaseConstants {
    public static final String SHARE_NAME_LAST_SPORT_DATA = "share_name_last_sport_data";
    //记录上次运动的ID
    public static final String SHARE_NAME_RESTORE_SPORT_ID = "share_name_restore_sport_id";
    //记录中断的对象
    public static final String SHARE_NAME_RESTORE_PATH_LIST = "share_name_restore_path_list";
    //运动界面保持屏幕常亮
    public static final String SHARE_NAME_KEEP_SCREEN_ON = "share_name_keep_screen_on";

    //类型转化器 split
    public static final String CONVERTER_SPLIT_STR = "#splite#";

}
