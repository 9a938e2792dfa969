package com.lanremex.dasfit;

/**
 * Holds only int constants grouped by kind in nested classes, with no fields or methods of its
 * own. Every member is public static final and set from a literal, so each is a compile-time
 * constant. The compiler copies the number into every class that reads it, so changing a value
 * here does not reach classes compiled against the old number until they are recompiled as well.
 */
public final class R2 {

    /**
     * Numbers here run 6958 to 6960, one per entry in name order. They stay below the plurals
     * value so no two constants in this file share a number.
     */
    public static final class menu {
        /**
         * Because these are constant expressions, they can serve as switch case labels and
         * annotation values. Two equal values used in one switch would fail to compile, so each
         * number must stay unique across the file.
         */
        public static final int example_menu = 6958;
        public static final int example_menu2 = 6959;
        /**
         * Shares its ucrop prefix with the ucrop entries in the string class, but the two numbers
         * are separate: 6960 here and 8230 to 8236 there. Keep them distinct.
         */
        public static final int ucrop_menu_activity = 6960;
    }

    /**
     * The single entry takes 6961, the number right after the last menu value. Adding another
     * entry would need the next free number, not one already held by string.
     */
    public static final class plurals {
        /**
         * Its number sits between menu and string, so it cannot collide with either block as long
         * as string starts above it.
         */
        public static final int mtrl_badge_content_description = 6961;
    }

    /**
     * The block is contiguous. It starts at 7897, rises by exactly one per line in alphabetical
     * order of name, and ends at 8288. That gives 8288 - 7897 + 1 = 392 entries. It does not
     * continue from plurals: 6962 through 7896 are not used anywhere in this file.
     */
    public static final class string {
        /**
         * The first value of the block, 7897. To find any entry's number, add its position to
         * this, counting from zero. For example, text_exercise is four lines down, so it is 7897 +
         * 4 = 7901.
         */
        public static final int text_english = 7897;
        public static final int text_enter_map = 7898;
        public static final int text_error_msg = 7899;
        public static final int text_every_measurement = 7900;
        public static final int text_exercise = 7901;
        public static final int text_exercise_times = 7902;
        public static final int text_explanation = 7903;
        public static final int text_fahrenheit = 7904;
        public static final int text_fastest = 7905;
        public static final int text_filipino = 7906;
        public static final int text_finnish = 7907;
        public static final int text_follow_system = 7908;
        public static final int text_french = 7909;
        public static final int text_friday_abbr = 7910;
        public static final int text_gender_man = 7911;
        public static final int text_gender_woman = 7912;
        public static final int text_generating = 7913;
        public static final int text_german = 7914;
        public static final int text_go_to_edit = 7915;
        public static final int text_goal_have_been_set = 7916;
        public static final int text_goal_not_set = 7917;
        public static final int text_google_map = 7918;
        public static final int text_got_it = 7919;
        public static final int text_grand_total = 7920;
        public static final int text_greek = 7921;
        public static final int text_hand_bright_hint = 7922;
        public static final int text_have = 7923;
        public static final int text_health_care = 7924;
        public static final int text_health_monitor = 7925;
        public static final int text_health_overview = 7926;
        public static final int text_health_report = 7927;
        public static final int text_health_setting = 7928;
        public static final int text_hebrew = 7929;
        public static final int text_height = 7930;
        public static final int text_high_pressure = 7931;
        public static final int text_highest = 7932;
        public static final int text_hindi = 7933;
        public static final int text_hour_ago = 7934;
        public static final int text_hour_system = 7935;
        public static final int text_hourly_dynamic = 7936;
        public static final int text_hr = 7937;
        public static final int text_hr_knowledge = 7938;
        public static final int text_hr_measurement = 7939;
        public static final int text_hr_range = 7940;
        public static final int text_hungarian = 7941;
        public static final int text_i_see = 7942;
        public static final int text_indonesian = 7943;
        public static final int text_indoor_record = 7944;
        public static final int text_indoor_running = 7945;
        public static final int text_indoor_running_ing = 7946;
        public static final int text_initial_account_info = 7947;
        public static final int text_input = 7948;
        public static final int text_installed = 7949;
        public static final int text_italian = 7950;
        public static final int text_japanese = 7951;
        public static final int text_kcal = 7952;
        public static final int text_keep_alive = 7953;
        public static final int text_keep_screen_on = 7954;
        public static final int text_km = 7955;
        public static final int text_km_brackets = 7956;
        public static final int text_korean = 7957;
        public static final int text_last_measure = 7958;
        public static final int text_left = 7959;
        public static final int text_local_dial = 7960;
        public static final int text_low_pressure = 7961;
        public static final int text_lowest = 7962;
        public static final int text_malay = 7963;
        public static final int text_man = 7964;
        public static final int text_member = 7965;
        public static final int text_member_build = 7966;
        public static final int text_miles = 7967;
        public static final int text_minute_ago = 7968;
        public static final int text_monday_abbr = 7969;
        public static final int text_month_statistics = 7970;
        public static final int text_mute = 7971;
        public static final int text_my_data = 7972;
        public static final int text_my_id = 7973;
        public static final int text_my_qr_code = 7974;
        public static final int text_my_states = 7975;
        public static final int text_next = 7976;
        public static final int text_nfc_title = 7977;
        public static final int text_nickname = 7978;
        public static final int text_nickname_too_short = 7979;
        public static final int text_no = 7980;
        public static final int text_no_current_position = 7981;
        public static final int text_no_friend_position = 7982;
        public static final int text_no_hr_device = 7983;
        public static final int text_no_position_info = 7984;
        public static final int text_no_record = 7985;
        public static final int text_no_shared_data = 7986;
        public static final int text_no_temp_data = 7987;
        public static final int text_normal = 7988;
        public static final int text_not_have = 7989;
        public static final int text_not_install_amap = 7990;
        public static final int text_not_install_bd_map = 7991;
        public static final int text_not_install_google_map = 7992;
        public static final int text_not_install_tencent_map = 7993;
        public static final int text_not_installed = 7994;
        public static final int text_not_login = 7995;
        public static final int text_not_owned = 7996;
        public static final int text_not_push_when_unlock = 7997;
        public static final int text_note = 7998;
        public static final int text_notification_reminder = 7999;
        /**
         * At this point the values cross into four digits of 8000. The one-per-line pattern is
         * unchanged, so 8000 - 7897 = 103 entries lie between here and the start of the block.
         */
        public static final int text_now_update = 8000;
        public static final int text_old_pwd = 8001;
        public static final int text_old_pwd_error = 8002;
        public static final int text_one_month = 8003;
        public static final int text_one_week = 8004;
        public static final int text_one_year = 8005;
        public static final int text_other = 8006;
        public static final int text_other_setting = 8007;
        public static final int text_outdoor_running = 8008;
        public static final int text_owned = 8009;
        public static final int text_pace = 8010;
        public static final int text_pace_unit_km = 8011;
        public static final int text_pause = 8012;
        public static final int text_pending = 8013;
        public static final int text_permission_management = 8014;
        public static final int text_persian = 8015;
        public static final int text_personal_best = 8016;
        public static final int text_personal_center = 8017;
        public static final int text_phone_book = 8018;
        public static final int text_phone_found = 8019;
        public static final int text_please_enter = 8020;
        public static final int text_polish = 8021;
        public static final int text_portuguese = 8022;
        public static final int text_power_saving = 8023;
        public static final int text_power_saving_explanation = 8024;
        public static final int text_preview = 8025;
        public static final int text_profile = 8026;
        public static final int text_prompt_type = 8027;
        public static final int text_push_weather = 8028;
        public static final int text_pwd_manage = 8029;
        public static final int text_qrcode_cannot_recognize = 8030;
        public static final int text_read_and_agree = 8031;
        public static final int text_refuse = 8032;
        public static final int text_remote_control_camera = 8033;
        public static final int text_rescan = 8034;
        public static final int text_reset = 8035;
        public static final int text_right = 8036;
        public static final int text_ring = 8037;
        public static final int text_ring_and_vibrate = 8038;
        public static final int text_ring_only = 8039;
        public static final int text_romanian = 8040;
        public static final int text_run = 8041;
        public static final int text_run_ing = 8042;
        public static final int text_run_record = 8043;
        public static final int text_running = 8044;
        public static final int text_russian = 8045;
        public static final int text_saturday_abbr = 8046;
        public static final int text_save_and_use = 8047;
        public static final int text_scan_end = 8048;
        public static final int text_scan_qr = 8049;
        public static final int text_scan_qr_bind = 8050;
        public static final int text_scan_qrcode = 8051;
        public static final int text_scanning = 8052;
        public static final int text_scanning_device = 8053;
        public static final int text_search = 8054;
        public static final int text_search_result = 8055;
        public static final int text_service_description = 8056;
        public static final int text_setting = 8057;
        public static final int text_sex = 8058;
        public static final int text_share = 8059;
        public static final int text_share_to_friend = 8060;
        public static final int text_simple_chinese = 8061;
        public static final int text_slide_to_unlock = 8062;
        public static final int text_slowest = 8063;
        public static final int text_spanish = 8064;
        public static final int text_speed = 8065;
        public static final int text_speed_fastest = 8066;
        public static final int text_speed_unit = 8067;
        public static final int text_sport_cycle = 8068;
        public static final int text_sport_total = 8069;
        public static final int text_sport_walk = 8070;
        public static final int text_start = 8071;
        public static final int text_states = 8072;
        public static final int text_statistics = 8073;
        public static final int text_step = 8074;
        public static final int text_step_num = 8075;
        public static final int text_step_rank = 8076;
        public static final int text_stop = 8077;
        public static final int text_storage_cloud = 8078;
        public static final int text_storage_local = 8079;
        public static final int text_successful_operation = 8080;
        public static final int text_sunday_abbr = 8081;
        public static final int text_swedish = 8082;
        public static final int text_sync_time = 8083;
        public static final int text_sync_to_watch = 8084;
        public static final int text_synchronizing = 8085;
        public static final int text_syncing_tips = 8086;
        public static final int text_systolic_pressure = 8087;
        public static final int text_target = 8088;
        public static final int text_temperature = 8089;
        public static final int text_temperature_aver = 8090;
        public static final int text_temperature_max = 8091;
        public static final int text_temperature_min = 8092;
        public static final int text_tencent_map = 8093;
        public static final int text_thai = 8094;
        public static final int text_theme_one = 8095;
        public static final int text_theme_two = 8096;
        public static final int text_thirty_all_distance = 8097;
        public static final int text_this_month = 8098;
        public static final int text_this_week = 8099;
        public static final int text_this_year = 8100;
        public static final int text_thursday_abbr = 8101;
        public static final int text_time = 8102;
        public static final int text_times = 8103;
        public static final int text_tips = 8104;
        public static final int text_tips_delete = 8105;
        public static final int text_today = 8106;
        public static final int text_today_abbr = 8107;
        public static final int text_today_burned = 8108;
        public static final int text_today_distance = 8109;
        public static final int text_today_step = 8110;
        public static final int text_total = 8111;
        public static final int text_total_burned_kcal = 8112;
        public static final int text_total_climb = 8113;
        public static final int text_total_cycling = 8114;
        public static final int text_total_cycling_distance = 8115;
        public static final int text_total_distance = 8116;
        public static final int text_total_indoor_distance = 8117;
        public static final int text_total_indoor_running = 8118;
        public static final int text_total_km = 8119;
        public static final int text_total_run = 8120;
        public static final int text_total_run_distance = 8121;
        public static final int text_total_step = 8122;
        public static final int text_total_walking = 8123;
        public static final int text_total_walking_distance = 8124;
        public static final int text_traditional_chinese = 8125;
        public static final int text_try_refresh = 8126;
        public static final int text_try_search = 8127;
        public static final int text_tuesday_abbr = 8128;
        public static final int text_turkish = 8129;
        public static final int text_ukrainian = 8130;
        public static final int text_unbind = 8131;
        public static final int text_unbind_bluetooth_3 = 8132;
        public static final int text_unbound = 8133;
        public static final int text_undone = 8134;
        public static final int text_up_to_standard = 8135;
        public static final int text_up_to_standard_times = 8136;
        public static final int text_update = 8137;
        public static final int text_user_not_found = 8138;
        public static final int text_version_update = 8139;
        public static final int text_vibrate_only = 8140;
        public static final int text_vietnamese = 8141;
        public static final int text_view_now = 8142;
        public static final int text_waiting_for_verification = 8143;
        public static final int text_walking = 8144;
        public static final int text_walking_ing = 8145;
        public static final int text_walking_record = 8146;
        public static final int text_wallet = 8147;
        public static final int text_watch_face = 8148;
        public static final int text_watch_face_setting = 8149;
        public static final int text_wechat = 8150;
        public static final int text_wednesday_abbr = 8151;
        public static final int text_week_statistics = 8152;
        public static final int text_weight = 8153;
        public static final int text_whole_month = 8154;
        public static final int text_whole_week = 8155;
        public static final int text_whole_year = 8156;
        public static final int text_woman = 8157;
        public static final int text_wrong_qrcode = 8158;
        public static final int text_year_statistics = 8159;
        public static final int text_yes = 8160;
        public static final int text_your_bo = 8161;
        public static final int text_your_bp = 8162;
        public static final int text_your_hr = 8163;
        public static final int text_zfb = 8164;
        /**
         * The text_ prefix ends at 8164 on the line above. The entries from here on keep the same
         * one-step numbering; only the name prefixes change.
         */
        public static final int third_failed_to_start = 8165;
        public static final int third_party_login_text = 8166;
        public static final int three_login_text = 8167;
        public static final int thu = 8168;
        public static final int time_format_text = 8169;
        public static final int time_len_text = 8170;
        public static final int tips_goal_achieved = 8171;
        public static final int tired_text = 8172;
        public static final int toast_sync_contacts_fail = 8173;
        public static final int toast_sync_contacts_success = 8174;
        public static final int total_awake_time = 8175;
        public static final int total_sleep_time = 8176;
        public static final int tue = 8177;
        public static final int tv_alarm_remind = 8178;
        public static final int tv_basic_setting = 8179;
        public static final int tv_call_remind = 8180;
        public static final int tv_drink_remind = 8181;
        public static final int tv_facebook_remind = 8182;
        public static final int tv_heart_sleep = 8183;
        public static final int tv_instagram_remind = 8184;
        public static final int tv_kakaotalk_remind = 8185;
        public static final int tv_line_remind = 8186;
        public static final int tv_message_remind = 8187;
        public static final int tv_more_setting = 8188;
        public static final int tv_physiological_cycle = 8189;
        public static final int tv_power_end_time = 8190;
        public static final int tv_power_equipment_shake = 8191;
        public static final int tv_power_hand_bright_screen = 8192;
        public static final int tv_power_message = 8193;
        public static final int tv_power_not_disturb_mode = 8194;
        public static final int tv_power_start_time = 8195;
        public static final int tv_power_warn_time = 8196;
        public static final int tv_qq_remind = 8197;
        public static final int tv_remote_control = 8198;
        public static final int tv_repeat_cyc = 8199;
        public static final int tv_repetition_period = 8200;
        public static final int tv_sedentary_end_time = 8201;
        public static final int tv_sedentary_hint_text = 8202;
        public static final int tv_sedentary_remind = 8203;
        public static final int tv_sedentary_start_time = 8204;
        public static final int tv_sedentary_switch = 8205;
        public static final int tv_sedentary_time = 8206;
        public static final int tv_setting_equipment_update = 8207;
        public static final int tv_setting_find_device = 8208;
        public static final int tv_setting_find_device_shake = 8209;
        public static final int tv_setting_heart_test = 8210;
        public static final int tv_setting_power_save = 8211;
        public static final int tv_setting_restore_factory = 8212;
        public static final int tv_setting_restore_factory_shutdown = 8213;
        public static final int tv_skype_remind = 8214;
        public static final int tv_sms_remind = 8215;
        public static final int tv_time_friday = 8216;
        public static final int tv_time_monday = 8217;
        public static final int tv_time_saturday = 8218;
        public static final int tv_time_sunday = 8219;
        public static final int tv_time_thursday = 8220;
        public static final int tv_time_tuesday = 8221;
        public static final int tv_time_wednesday = 8222;
        public static final int tv_time_working = 8223;
        public static final int tv_title_heart_test = 8224;
        public static final int tv_twitter_remind = 8225;
        public static final int tv_unbund_equipment = 8226;
        public static final int tv_weather_info = 8227;
        public static final int tv_wechat_remind = 8228;
        public static final int tv_whatsapp_remind = 8229;
        /**
         * The ucrop entries take 8230 to 8236, seven consecutive numbers. They sit in alphabetical
         * position among the other names, not in a separate range.
         */
        public static final int ucrop_crop = 8230;
        public static final int ucrop_gif_tag = 8231;
        public static final int ucrop_label_edit_photo = 8232;
        public static final int ucrop_label_original = 8233;
        public static final int ucrop_menu_crop = 8234;
        public static final int ucrop_rotate = 8235;
        public static final int ucrop_scale = 8236;
        public static final int unbind_device_text = 8237;
        public static final int unbind_hint_text = 8238;
        public static final int unbind_qq_text = 8239;
        public static final int unbind_wechat_text = 8240;
        public static final int unit_conversion_text = 8241;
        public static final int unit_distance = 8242;
        public static final int unit_hr = 8243;
        public static final int unit_inch = 8244;
        public static final int unit_kcal = 8245;
        public static final int unit_lb = 8246;
        public static final int unit_miles = 8247;
        public static final int unit_mmhg = 8248;
        public static final int unit_progress = 8249;
        public static final int unit_step = 8250;
        public static final int unit_text = 8251;
        public static final int user_agreement = 8252;
        public static final int user_info_title = 8253;
        public static final int user_manual_text = 8254;
        public static final int user_privacy = 8255;
        public static final int valid_char_text = 8256;
        public static final int wait_sync_finish_text = 8257;
        public static final int watch_face_carousel = 8258;
        public static final int watch_face_edit_above_time = 8259;
        public static final int watch_face_edit_below_time = 8260;
        public static final int watch_face_edit_reset = 8261;
        public static final int watch_face_edit_select_pic = 8262;
        public static final int watch_face_edit_time_position = 8263;
        public static final int watch_face_edit_title = 8264;
        public static final int watch_face_pushing = 8265;
        public static final int watch_face_text_color = 8266;
        public static final int watch_face_time_bottom = 8267;
        public static final int watch_face_time_center = 8268;
        public static final int watch_face_time_other_date = 8269;
        public static final int watch_face_time_other_hide = 8270;
        public static final int watch_face_time_other_hr = 8271;
        public static final int watch_face_time_other_sleep = 8272;
        public static final int watch_face_time_other_step = 8273;
        public static final int watch_face_time_top = 8274;
        public static final int weather_info_hint_text = 8275;
        public static final int wechat_title_text = 8276;
        public static final int wed = 8277;
        public static final int week_calories_text = 8278;
        public static final int welcome_slogan = 8279;
        public static final int working_days_text = 8280;
        /**
         * The x_recycler entries take 8281 to 8285, five consecutive numbers placed by name order
         * like the rest.
         */
        public static final int x_recycler_click_load_more = 8281;
        public static final int x_recycler_data_empty = 8282;
        public static final int x_recycler_load_error = 8283;
        public static final int x_recycler_load_more_message = 8284;
        public static final int x_recycler_more_not = 8285;
        public static final int your_gender = 8286;
        public static final int your_height = 8287;
        /**
         * The last value of the block, 8288. A new entry placed after this in name order would
         * take 8289. Any number chosen must not repeat one already in menu, plurals or string.
         */
        public static final int your_weight = 8288;
    }
}
