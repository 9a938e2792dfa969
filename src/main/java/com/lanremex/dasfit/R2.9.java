package com.lanremex.dasfit;

/**
 * Generated resource identifiers for attributes, arrays and animations.
 */
public final class R2 {
  
  
  /**
   * Within each nested class, numbers rise with the names sorted in character-code order. Example:
   * banner_arr is 88, branch_integer_array is 89, and year_view_week_string_array ends the run at
   * 104. Adding a name in the middle shifts every later number by one. That is one more reason
   * every reader must be recompiled together with this class.
   */
  public static final class array {
    public static final int banner_arr = 88;
    
    public static final int branch_integer_array = 89;
    
    public static final int branch_string_array = 90;
    
    public static final int language_arr = 91;
    
    public static final int lunar_first_of_month = 92;
    
    public static final int lunar_str = 93;
    
    public static final int month_string_array = 94;
    
    public static final int solar_festival = 95;
    
    public static final int solar_term = 96;
    
    public static final int special_festivals = 97;
    
    public static final int tradition_festival = 98;
    
    public static final int trunk_integer_array = 99;
    
    public static final int trunk_string_array = 100;
    
    /**
     * watch_face_time_swatches_arr sorts before week_string_array because 'a' precedes 'e', which
     * is why it takes 101.
     */
    public static final int watch_face_time_swatches_arr = 101;
    
    /**
     * week_string_array (102), weekday_abbr_arr (103) and year_view_week_string_array (104) are
     * three separate arrays. Choose by name; the adjacent numbers do not imply related content.
     */
    public static final int week_string_array = 102;
    
    public static final int weekday_abbr_arr = 103;
    
    public static final int year_view_week_string_array = 104;
  }
  
  /**
   * Attribute ids, contiguous from 1491 (stiffness) to 1838 (zoomEnabled). Spellings that differ
   * only in case or underscores are distinct attributes with distinct numbers. Using the wrong
   * spelling reads a different attribute rather than failing.
   */
  public static final class attr {
    public static final int stiffness = 1491;
    
    /**
     * strokeColor (1492) and strokeColors (1493) are separate ids. Dropping or adding the trailing
     * s selects the other attribute.
     */
    public static final int strokeColor = 1492;
    
    public static final int strokeColors = 1493;
    
    public static final int strokeWidth = 1494;
    
    public static final int stv_blockBottomMargin = 1495;
    
    public static final int stv_blockLeftMargin = 1496;
    
    public static final int stv_blockRightMargin = 1497;
    
    public static final int stv_blockTopMargin = 1498;
    
    public static final int stv_remain = 1499;
    
    public static final int stv_slideBlock = 1500;
    
    public static final int stv_text = 1501;
    
    public static final int stv_textColor = 1502;
    
    public static final int stv_textSize = 1503;
    
    public static final int subMenuArrow = 1504;
    
    public static final int submitBackground = 1505;
    
    public static final int subtitle = 1506;
    
    public static final int subtitleTextAppearance = 1507;
    
    public static final int subtitleTextColor = 1508;
    
    public static final int subtitleTextStyle = 1509;
    
    public static final int suffixText = 1510;
    
    public static final int suffixTextAppearance = 1511;
    
    public static final int suffixTextColor = 1512;
    
    public static final int suggestionRowLayout = 1513;
    
    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1514;
    
    public static final int switchMinWidth = 1515;
    
    public static final int switchPadding = 1516;
    
    public static final int switchStyle = 1517;
    
    public static final int switchTextAppearance = 1518;
    
    public static final int tabBackground = 1519;
    
    public static final int tabContentStart = 1520;
    
    public static final int tabGravity = 1521;
    
    public static final int tabIconTint = 1522;
    
    public static final int tabIconTintMode = 1523;
    
    public static final int tabIndicator = 1524;
    
    public static final int tabIndicatorAnimationDuration = 1525;
    
    public static final int tabIndicatorColor = 1526;
    
    public static final int tabIndicatorFullWidth = 1527;
    
    public static final int tabIndicatorGravity = 1528;
    
    public static final int tabIndicatorHeight = 1529;
    
    public static final int tabInlineLabel = 1530;
    
    public static final int tabMaxWidth = 1531;
    
    public static final int tabMinWidth = 1532;
    
    public static final int tabMode = 1533;
    
    public static final int tabPadding = 1534;
    
    public static final int tabPaddingBottom = 1535;
    
    public static final int tabPaddingEnd = 1536;
    
    public static final int tabPaddingStart = 1537;
    
    public static final int tabPaddingTop = 1538;
    
    public static final int tabRippleColor = 1539;
    
    public static final int tabSelectedTextColor = 1540;
    
    public static final int tabStyle = 1541;
    
    public static final int tabTextAppearance = 1542;
    
    public static final int tabTextColor = 1543;
    
    public static final int tabUnboundedRipple = 1544;
    
    public static final int targetPackage = 1545;
    
    public static final int tempChartTextColor = 1546;
    
    public static final int textAllCaps = 1547;
    
    public static final int textAppearanceBody1 = 1548;
    
    public static final int textAppearanceBody2 = 1549;
    
    public static final int textAppearanceButton = 1550;
    
    public static final int textAppearanceCaption = 1551;
    
    public static final int textAppearanceHeadline1 = 1552;
    
    public static final int textAppearanceHeadline2 = 1553;
    
    public static final int textAppearanceHeadline3 = 1554;
    
    public static final int textAppearanceHeadline4 = 1555;
    
    public static final int textAppearanceHeadline5 = 1556;
    
    public static final int textAppearanceHeadline6 = 1557;
    
    public static final int textAppearanceLargePopupMenu = 1558;
    
    public static final int textAppearanceLineHeightEnabled = 1559;
    
    public static final int textAppearanceListItem = 1560;
    
    public static final int textAppearanceListItemSecondary = 1561;
    
    public static final int textAppearanceListItemSmall = 1562;
    
    public static final int textAppearanceOverline = 1563;
    
    public static final int textAppearancePopupMenuHeader = 1564;
    
    public static final int textAppearanceSearchResultSubtitle = 1565;
    
    public static final int textAppearanceSearchResultTitle = 1566;
    
    public static final int textAppearanceSmallPopupMenu = 1567;
    
    public static final int textAppearanceSubtitle1 = 1568;
    
    public static final int textAppearanceSubtitle2 = 1569;
    
    /**
     * textColor (1570), textColorResId (1572) and text_color (1584) are three different
     * attributes. Uppercase letters sort before '_', so the camel-case names come first and
     * text_color lands after textStartPadding.
     */
    public static final int textColor = 1570;
    
    public static final int textColorAlertDialogListItem = 1571;
    
    public static final int textColorResId = 1572;
    
    public static final int textColorSearchUrl = 1573;
    
    public static final int textEndPadding = 1574;
    
    public static final int textHint = 1575;
    
    public static final int textInputLayoutFocusedRectEnabled = 1576;
    
    public static final int textInputStyle = 1577;
    
    public static final int textLocale = 1578;
    
    public static final int textMarginHead = 1579;
    
    /**
     * textSize is 1580 and text_Size is 1582, with textStartPadding at 1581 between them. 'S' (83)
     * precedes '_' (95) in character order, so the underscore spelling sorts later.
     */
    public static final int textSize = 1580;
    
    public static final int textStartPadding = 1581;
    
    public static final int text_Size = 1582;
    
    public static final int text_checked_color = 1583;
    
    public static final int text_color = 1584;
    
    public static final int text_nomalColor = 1585;
    
    /**
     * theme (1586) is one attribute, and each theme_ entry after it is a separate id.
     * themeLineHeight (1587) sits before theme_bg_login_register (1588) because 'L' sorts before
     * '_'.
     */
    public static final int theme = 1586;
    
    public static final int themeLineHeight = 1587;
    
    public static final int theme_bg_login_register = 1588;
    
    public static final int theme_bg_main_tab = 1589;
    
    public static final int theme_bg_page_main = 1590;
    
    public static final int theme_bg_status_bar = 1591;
    
    public static final int theme_code_generate_bg = 1592;
    
    public static final int theme_code_generate_divider_img = 1593;
    
    public static final int theme_code_generate_sync_btn_bg = 1594;
    
    public static final int theme_connect_guide_img = 1595;
    
    public static final int theme_contact_search_icon = 1596;
    
    public static final int theme_contact_select_cb_color = 1597;
    
    public static final int theme_device_setting_hour_icon = 1598;
    
    public static final int theme_device_setting_hr_auto_icon = 1599;
    
    public static final int theme_device_setting_language_icon = 1600;
    
    public static final int theme_device_setting_msg_icon = 1601;
    
    public static final int theme_device_setting_power_saving_icon = 1602;
    
    public static final int theme_device_setting_raise_wake_icon = 1603;
    
    public static final int theme_device_setting_remote_photo_icon = 1604;
    
    public static final int theme_device_setting_restore_factory_icon = 1605;
    
    public static final int theme_device_setting_sedentary_icon = 1606;
    
    public static final int theme_device_setting_sleep_monitoring_icon = 1607;
    
    public static final int theme_device_setting_system_time_icon = 1608;
    
    public static final int theme_device_setting_temperature_icon = 1609;
    
    public static final int theme_device_setting_unbind_device_icon = 1610;
    
    public static final int theme_device_setting_unit_icon = 1611;
    
    public static final int theme_device_setting_vibration_icon = 1612;
    
    public static final int theme_device_setting_wallet_icon = 1613;
    
    public static final int theme_device_setting_wearing_icon = 1614;
    
    public static final int theme_divider = 1615;
    
    public static final int theme_editText_bg = 1616;
    
    public static final int theme_edit_card_drag_icon = 1617;
    
    public static final int theme_head_default_img = 1618;
    
    public static final int theme_history_all_chart_burned_icon = 1619;
    
    public static final int theme_history_all_chart_distance_icon = 1620;
    
    public static final int theme_history_all_chart_textColor = 1621;
    
    public static final int theme_history_all_data_card_bg = 1622;
    
    public static final int theme_history_all_date_bg = 1623;
    
    public static final int theme_history_all_page_bg = 1624;
    
    public static final int theme_history_all_top_data_bg = 1625;
    
    public static final int theme_history_all_top_data_bottom_bg = 1626;
    
    public static final int theme_history_data_list_bg = 1627;
    
    public static final int theme_history_last_date_icon_color = 1628;
    
    public static final int theme_home_level_margin = 1629;
    
    public static final int theme_home_level_progress_lineColor = 1630;
    
    public static final int theme_home_rank_bg = 1631;
    
    public static final int theme_home_rank_icon = 1632;
    
    public static final int theme_home_rank_textColor = 1633;
    
    public static final int theme_home_sort_bg = 1634;
    
    public static final int theme_home_step_target_icon = 1635;
    
    public static final int theme_home_title_textColor = 1636;
    
    public static final int theme_home_today_data_card_bg = 1637;
    
    public static final int theme_home_today_data_card_bottom_bg = 1638;
    
    public static final int theme_home_today_data_divider = 1639;
    
    public static final int theme_home_today_step_progress_inner_color = 1640;
    
    public static final int theme_home_today_step_progress_outer_color = 1641;
    
    public static final int theme_home_today_step_set_target_icon = 1642;
    
    public static final int theme_home_today_step_textColor = 1643;
    
    /**
     * theme_home_today_step_textColor2 (1644) has its own id, separate from
     * theme_home_today_step_textColor (1643). The suffix is part of the name, not an index.
     */
    public static final int theme_home_today_step_textColor2 = 1644;
    
    public static final int theme_home_today_step_title_textColor = 1645;
    
    public static final int theme_home_today_step_unit_textColor = 1646;
    
    public static final int theme_home_user_card_bg = 1647;
    
    public static final int theme_home_weather_bg = 1648;
    
    public static final int theme_home_weather_data_textColor = 1649;
    
    public static final int theme_light_textColor = 1650;
    
    public static final int theme_login_register_btn_bg = 1651;
    
    public static final int theme_main_tab_shadow = 1652;
    
    public static final int theme_measure_gradient = 1653;
    
    public static final int theme_measure_temp_bg = 1654;
    
    public static final int theme_measure_temp_icon = 1655;
    
    public static final int theme_measure_textColor = 1656;
    
    public static final int theme_mode_record_select_bg = 1657;
    
    public static final int theme_my_alarm_icon = 1658;
    
    public static final int theme_my_contact_icon = 1659;
    
    public static final int theme_my_face_mall_icon = 1660;
    
    public static final int theme_my_find_device_icon = 1661;
    
    public static final int theme_my_func_list_bg = 1662;
    
    public static final int theme_my_more_icon = 1663;
    
    public static final int theme_my_nfc_icon = 1664;
    
    public static final int theme_my_raise_to_wake_icon = 1665;
    
    public static final int theme_my_scan_device_bg = 1666;
    
    public static final int theme_my_skin_switch_icon = 1667;
    
    public static final int theme_my_watch_face_icon = 1668;
    
    public static final int theme_next_icon = 1669;
    
    public static final int theme_normal_textColor = 1670;
    
    public static final int theme_page_bg_color = 1671;
    
    public static final int theme_prompt_unit_textColor = 1672;
    
    public static final int theme_register_profile_back_btn = 1673;
    
    public static final int theme_register_profile_bg = 1674;
    
    public static final int theme_register_profile_radio_btn = 1675;
    
    public static final int theme_sport_back_icon = 1676;
    
    public static final int theme_sport_color_title_bg = 1677;
    
    public static final int theme_sport_distance_textColor = 1678;
    
    public static final int theme_sport_go_map_icon = 1679;
    
    public static final int theme_sport_light_textColor = 1680;
    
    public static final int theme_sport_lock_icon = 1681;
    
    public static final int theme_sport_page_bg = 1682;
    
    public static final int theme_sport_statistics_date_bg = 1683;
    
    public static final int theme_sport_statistics_date_text = 1684;
    
    public static final int theme_sport_summary_divider_color = 1685;
    
    public static final int theme_sport_summary_unit_textColor = 1686;
    
    public static final int theme_sport_title_color = 1687;
    
    public static final int theme_sport_unit_textColor = 1688;
    
    public static final int theme_sport_unlock_icon = 1689;
    
    public static final int theme_step_rank_bg = 1690;
    
    public static final int theme_step_rank_like_icon = 1691;
    
    public static final int theme_step_rank_my_bottom_bg = 1692;
    
    public static final int theme_tab_next_icon = 1693;
    
    public static final int theme_title_textColor = 1694;
    
    public static final int thickness = 1695;
    
    public static final int thumbColor = 1696;
    
    public static final int thumbElevation = 1697;
    
    public static final int thumbRadius = 1698;
    
    public static final int thumbTextPadding = 1699;
    
    public static final int thumbTint = 1700;
    
    public static final int thumbTintMode = 1701;
    
    public static final int tickColor = 1702;
    
    public static final int tickColorActive = 1703;
    
    public static final int tickColorInactive = 1704;
    
    public static final int tickMark = 1705;
    
    public static final int tickMarkTint = 1706;
    
    public static final int tickMarkTintMode = 1707;
    
    public static final int tileBackgroundColor = 1708;
    
    public static final int tint = 1709;
    
    public static final int tintMode = 1710;
    
    /**
     * title (1711) and titleTxt (1723) are different attributes. Because of the sort order, the
     * other title* names fall between them.
     */
    public static final int title = 1711;
    
    public static final int titleEnabled = 1712;
    
    public static final int titleMargin = 1713;
    
    public static final int titleMarginBottom = 1714;
    
    public static final int titleMarginEnd = 1715;
    
    public static final int titleMarginStart = 1716;
    
    public static final int titleMarginTop = 1717;
    
    public static final int titleMargins = 1718;
    
    public static final int titlePadding = 1719;
    
    public static final int titleTextAppearance = 1720;
    
    public static final int titleTextColor = 1721;
    
    public static final int titleTextStyle = 1722;
    
    public static final int titleTxt = 1723;
    
    public static final int toolbarId = 1724;
    
    public static final int toolbarNavigationButtonStyle = 1725;
    
    public static final int toolbarStyle = 1726;
    
    public static final int tooltipForegroundColor = 1727;
    
    public static final int tooltipFrameBackground = 1728;
    
    public static final int tooltipStyle = 1729;
    
    public static final int tooltipText = 1730;
    
    public static final int topPadding = 1731;
    
    public static final int track = 1732;
    
    public static final int trackColor = 1733;
    
    public static final int trackColorActive = 1734;
    
    public static final int trackColorInactive = 1735;
    
    public static final int trackHeight = 1736;
    
    public static final int trackTint = 1737;
    
    public static final int trackTintMode = 1738;
    
    public static final int transitionShapeAppearance = 1739;
    
    public static final int ttcIndex = 1740;
    
    public static final int ucrop_artv_ratio_title = 1741;
    
    public static final int ucrop_artv_ratio_x = 1742;
    
    public static final int ucrop_artv_ratio_y = 1743;
    
    public static final int ucrop_aspect_ratio_x = 1744;
    
    public static final int ucrop_aspect_ratio_y = 1745;
    
    public static final int ucrop_circle_dimmed_layer = 1746;
    
    public static final int ucrop_dimmed_color = 1747;
    
    public static final int ucrop_frame_color = 1748;
    
    public static final int ucrop_frame_stroke_size = 1749;
    
    public static final int ucrop_grid_color = 1750;
    
    public static final int ucrop_grid_column_count = 1751;
    
    public static final int ucrop_grid_row_count = 1752;
    
    public static final int ucrop_grid_stroke_size = 1753;
    
    public static final int ucrop_show_frame = 1754;
    
    public static final int ucrop_show_grid = 1755;
    
    public static final int ucrop_show_oval_crop_frame = 1756;
    
    public static final int uiCompass = 1757;
    
    public static final int uiMapToolbar = 1758;
    
    public static final int uiRotateGestures = 1759;
    
    public static final int uiScrollGestures = 1760;
    
    public static final int uiScrollGesturesDuringRotateOrZoom = 1761;
    
    public static final int uiTiltGestures = 1762;
    
    public static final int uiZoomControls = 1763;
    
    public static final int uiZoomGestures = 1764;
    
    public static final int unLockState = 1765;
    
    public static final int unitTextColor = 1766;
    
    public static final int unselectedColor = 1767;
    
    public static final int uri = 1768;
    
    public static final int useCompatPadding = 1769;
    
    public static final int useMaterialThemeColors = 1770;
    
    public static final int useViewLifecycle = 1771;
    
    public static final int values = 1772;
    
    public static final int verticalOffset = 1773;
    
    public static final int viewBackgroundResId = 1774;
    
    public static final int viewInflaterClass = 1775;
    
    public static final int voiceIcon = 1776;
    
    public static final int vpiCirclePageIndicatorStyle = 1777;
    
    public static final int vpiIconPageIndicatorStyle = 1778;
    
    public static final int vpiLinePageIndicatorStyle = 1779;
    
    public static final int vpiTabPageIndicatorStyle = 1780;
    
    public static final int vpiTitlePageIndicatorStyle = 1781;
    
    public static final int vpiUnderlinePageIndicatorStyle = 1782;
    
    public static final int week_background = 1783;
    
    public static final int week_bar_height = 1784;
    
    public static final int week_bar_view = 1785;
    
    public static final int week_line_background = 1786;
    
    public static final int week_line_margin = 1787;
    
    public static final int week_start_with = 1788;
    
    public static final int week_text_color = 1789;
    
    public static final int week_text_size = 1790;
    
    public static final int week_view = 1791;
    
    public static final int week_view_scrollable = 1792;
    
    public static final int windowActionBar = 1793;
    
    public static final int windowActionBarOverlay = 1794;
    
    public static final int windowActionModeOverlay = 1795;
    
    public static final int windowFixedHeightMajor = 1796;
    
    public static final int windowFixedHeightMinor = 1797;
    
    public static final int windowFixedWidthMajor = 1798;
    
    public static final int windowFixedWidthMinor = 1799;
    
    public static final int windowMinWidthMajor = 1800;
    
    public static final int windowMinWidthMinor = 1801;
    
    public static final int windowNoTitle = 1802;
    
    /**
     * xOffset (1803) and yOffset (1804) precede the yc* names because uppercase 'O' sorts before
     * lowercase 'c'.
     */
    public static final int xOffset = 1803;
    
    public static final int yOffset = 1804;
    
    public static final int ycCardBackgroundColor = 1805;
    
    public static final int ycCardCornerRadius = 1806;
    
    public static final int ycCardElevation = 1807;
    
    public static final int ycCardMaxElevation = 1808;
    
    public static final int ycCardPreventCornerOverlap = 1809;
    
    public static final int ycCardUseCompatPadding = 1810;
    
    public static final int ycContentPadding = 1811;
    
    public static final int ycContentPaddingLeft = 1812;
    
    public static final int ycContentPaddingRight = 1813;
    
    public static final int ycContentPaddingTop = 1814;
    
    public static final int ycEndShadowColor = 1815;
    
    public static final int ycStartShadowColor = 1816;
    
    /**
     * yearSelectedStyle, yearStyle and yearTodayStyle (1817 to 1819) come before year_view (1820),
     * since uppercase letters sort before '_'.
     */
    public static final int yearSelectedStyle = 1817;
    
    public static final int yearStyle = 1818;
    
    public static final int yearTodayStyle = 1819;
    
    public static final int year_view = 1820;
    
    public static final int year_view_background = 1821;
    
    public static final int year_view_current_day_text_color = 1822;
    
    public static final int year_view_day_text_color = 1823;
    
    public static final int year_view_day_text_size = 1824;
    
    public static final int year_view_month_height = 1825;
    
    public static final int year_view_month_margin_bottom = 1826;
    
    public static final int year_view_month_margin_top = 1827;
    
    public static final int year_view_month_text_color = 1828;
    
    public static final int year_view_month_text_size = 1829;
    
    public static final int year_view_padding = 1830;
    
    public static final int year_view_scheme_color = 1831;
    
    public static final int year_view_scrollable = 1832;
    
    public static final int year_view_select_text_color = 1833;
    
    public static final int year_view_week_height = 1834;
    
    public static final int year_view_week_text_color = 1835;
    
    public static final int year_view_week_text_size = 1836;
    
    /**
     * zOrderOnTop (1837) precedes zoomEnabled (1838) for the same reason: 'O' sorts before 'o'.
     */
    public static final int zOrderOnTop = 1837;
    
    /**
     * 1838 is the highest value in this class, and every attr value is above the array range that
     * ends at 104.
     */
    public static final int zoomEnabled = 1838;
  }
  
  /**
   * Animation ids. They appear last in the file but carry the lowest numbers, 1 to 87. Source
   * order of the nested classes does not follow their numbering, so do not infer a range from
   * position.
   */
  public static final class anim {
    /**
     * 1 is the smallest value in this class, and no entry uses 0.
     */
    public static final int abc_fade_in = 1;
    
    public static final int abc_fade_out = 2;
    
    public static final int abc_grow_fade_in_from_bottom = 3;
    
    public static final int abc_popup_enter = 4;
    
    public static final int abc_popup_exit = 5;
    
    public static final int abc_shrink_fade_out_from_bottom = 6;
    
    /**
     * abc_slide_in_bottom (7) and abc_slide_in_top (8) are adjacent only because of name sorting.
     * Their numbers say nothing about what either animation does.
     */
    public static final int abc_slide_in_bottom = 7;
    
    public static final int abc_slide_in_top = 8;
    
    public static final int abc_slide_out_bottom = 9;
    
    public static final int abc_slide_out_top = 10;
    
    public static final int abc_tooltip_enter = 11;
    
    public static final int abc_tooltip_exit = 12;
    
    public static final int anim_measure = 13;
    
    public static final int anim_rotate = 14;
    
    /**
     * ble_search (15), ble_search_end (16) and ble_search_translate (17) are separate entries. A
     * shorter name sorts before its longer extensions, so the bare name always takes the lowest of
     * the group.
     */
    public static final int ble_search = 15;
    
    public static final int ble_search_end = 16;
    
    public static final int ble_search_translate = 17;
    
    /**
     * The btn_checkbox_to_* and btn_radio_to_* entries (18 to 29) are separate animations. A
     * "checked" and an "unchecked" variant differ by name only, and each has its own number.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 18;
    
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 19;
    
    public static final int btn_checkbox_to_checked_icon_null_animation = 20;
    
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 21;
    
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 22;
    
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 23;
    
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 24;
    
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 25;
    
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 26;
    
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 27;
    
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 28;
    
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 29;
    
    public static final int common_slide_in_left = 30;
    
    public static final int common_slide_in_right = 31;
    
    public static final int common_slide_out_left = 32;
    
    public static final int common_slide_out_right = 33;
    
    public static final int decelerate_factor_interpolator = 34;
    
    public static final int decelerate_low_factor_interpolator = 35;
    
    public static final int design_bottom_sheet_slide_in = 36;
    
    public static final int design_bottom_sheet_slide_out = 37;
    
    public static final int design_snackbar_in = 38;
    
    public static final int design_snackbar_out = 39;
    
    public static final int fragment_fast_out_extra_slow_in = 40;
    
    public static final int grow_from_bottom = 41;
    
    public static final int grow_from_bottomleft_to_topright = 42;
    
    public static final int grow_from_bottomright_to_topleft = 43;
    
    public static final int grow_from_top = 44;
    
    public static final int grow_from_topleft_to_bottomright = 45;
    
    public static final int grow_from_topright_to_bottomleft = 46;
    
    public static final int home_watch_face_dismiss = 47;
    
    public static final int in_from_top = 48;
    
    public static final int mtrl_bottom_sheet_slide_in = 49;
    
    public static final int mtrl_bottom_sheet_slide_out = 50;
    
    public static final int mtrl_card_lowers_interpolator = 51;
    
    public static final int nav_default_enter_anim = 52;
    
    public static final int nav_default_exit_anim = 53;
    
    public static final int nav_default_pop_enter_anim = 54;
    
    public static final int nav_default_pop_exit_anim = 55;
    
    public static final int pickerview_dialog_scale_in = 56;
    
    public static final int pickerview_dialog_scale_out = 57;
    
    public static final int pickerview_slide_in_bottom = 58;
    
    public static final int pickerview_slide_out_bottom = 59;
    
    public static final int picture_anim_album_dismiss = 60;
    
    public static final int picture_anim_album_show = 61;
    
    public static final int picture_anim_anticipate_interpolator = 62;
    
    public static final int picture_anim_down_out = 63;
    
    public static final int picture_anim_enter = 64;
    
    public static final int picture_anim_exit = 65;
    
    public static final int picture_anim_fade_in = 66;
    
    public static final int picture_anim_fade_out = 67;
    
    public static final int picture_anim_modal_in = 68;
    
    public static final int picture_anim_modal_out = 69;
    
    public static final int picture_anim_overshoot_interpolator = 70;
    
    public static final int picture_anim_up_in = 71;
    
    public static final int push_bottom_in = 72;
    
    public static final int push_bottom_out = 73;
    
    public static final int scale_in_center = 74;
    
    public static final int scale_out_center = 75;
    
    public static final int shrink_from_bottom = 76;
    
    public static final int shrink_from_bottomleft_to_topright = 77;
    
    public static final int shrink_from_bottomright_to_topleft = 78;
    
    public static final int shrink_from_top = 79;
    
    public static final int shrink_from_topleft_to_bottomright = 80;
    
    public static final int shrink_from_topright_to_bottomleft = 81;
    
    public static final int ucrop_anim_fade_in = 82;
    
    public static final int ucrop_close = 83;
    
    public static final int ucrop_item_animation_fall_down = 84;
    
    public static final int ucrop_layout_animation_fall_down = 85;
    
    public static final int ucrop_loader_circle_path = 86;
    
    /**
     * 87 is the last anim value, and the array range continues directly at 88 with no gap or
     * overlap.
     */
    public static final int ucrop_loader_circle_scale = 87;
  }
}
