package com.lanremex.dasfit;

/**
 * Every field here is a static final int with a constant initializer, so javac copies the number
 * into each class that reads it rather than loading the field at run time. A class compiled
 * against an older copy keeps the old numbers until it is rebuilt too, so a changed value needs
 * every user recompiled. Being constants, the fields can also serve as switch case labels and
 * annotation arguments.
 */
public final class R2 {
    /**
     * The 356 constants run from 9798 through 10153 and use each integer in that range exactly
     * once (10153 - 9798 + 1 = 356), so no two names share a value. A repeated value would let two
     * names be confused, and a switch that lists both as case labels would no longer compile.
     */
    public static final class styleable {
  /**
   * Each name prefix owns one contiguous block of values, and the blocks follow the alphabetical
   * order of the prefixes. DotsIndicator holds 9798-9805, then DrawerArrowToggle holds 9806-9813.
   */
  public static final int DotsIndicator_dotsColor = 9798;
  public static final int DotsIndicator_dotsCornerRadius = 9799;
  public static final int DotsIndicator_dotsElevation = 9800;
  public static final int DotsIndicator_dotsSize = 9801;
  public static final int DotsIndicator_dotsSpacing = 9802;
  public static final int DotsIndicator_dotsWidthFactor = 9803;
  public static final int DotsIndicator_progressMode = 9804;
  public static final int DotsIndicator_selectedDotColor = 9805;
  public static final int DrawerArrowToggle_arrowHeadLength = 9806;
  public static final int DrawerArrowToggle_arrowShaftLength = 9807;
  public static final int DrawerArrowToggle_barLength = 9808;
  public static final int DrawerArrowToggle_color = 9809;
  public static final int DrawerArrowToggle_drawableSize = 9810;
  public static final int DrawerArrowToggle_gapBetweenBars = 9811;
  public static final int DrawerArrowToggle_spinBars = 9812;
  public static final int DrawerArrowToggle_thickness = 9813;
  /**
   * The same attribute tail gets a different value in each group. For example, elevation is 9814
   * here, then 9815, 9826, 10006 and 10124 further down, so only the full name fixes the number.
   */
  public static final int DrawerLayout_elevation = 9814;
  public static final int ExtendedFloatingActionButton_elevation = 9815;
  public static final int ExtendedFloatingActionButton_extendMotionSpec = 9816;
  public static final int ExtendedFloatingActionButton_hideMotionSpec = 9817;
  public static final int ExtendedFloatingActionButton_showMotionSpec = 9818;
  public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 9819;
  /**
   * A name with an extra _Behavior_Layout segment forms its own block. It sits straight after the
   * block of the prefix it extends: 9815-9819, then 9820-9821.
   */
  public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 9820;
  public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 9821;
  public static final int FloatingActionButton_android_enabled = 9822;
  public static final int FloatingActionButton_backgroundTint = 9823;
  public static final int FloatingActionButton_backgroundTintMode = 9824;
  public static final int FloatingActionButton_borderWidth = 9825;
  public static final int FloatingActionButton_elevation = 9826;
  public static final int FloatingActionButton_ensureMinTouchTargetSize = 9827;
  public static final int FloatingActionButton_fabCustomSize = 9828;
  public static final int FloatingActionButton_fabSize = 9829;
  public static final int FloatingActionButton_hideMotionSpec = 9830;
  public static final int FloatingActionButton_hoveredFocusedTranslationZ = 9831;
  public static final int FloatingActionButton_maxImageSize = 9832;
  public static final int FloatingActionButton_pressedTranslationZ = 9833;
  public static final int FloatingActionButton_rippleColor = 9834;
  public static final int FloatingActionButton_shapeAppearance = 9835;
  public static final int FloatingActionButton_shapeAppearanceOverlay = 9836;
  public static final int FloatingActionButton_showMotionSpec = 9837;
  public static final int FloatingActionButton_useCompatPadding = 9838;
  /**
   * This name ends the same way as ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide,
   * but its value is 9839, not 9820.
   */
  public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 9839;
  public static final int FlowLayout_android_gravity = 9840;
  public static final int FlowLayout_itemSpacing = 9841;
  public static final int FlowLayout_lineSpacing = 9842;
  public static final int FlowLayout_Layout_android_layout_gravity = 9843;
  public static final int FontFamily_fontProviderAuthority = 9844;
  public static final int FontFamily_fontProviderCerts = 9845;
  public static final int FontFamily_fontProviderFetchStrategy = 9846;
  public static final int FontFamily_fontProviderFetchTimeout = 9847;
  public static final int FontFamily_fontProviderPackage = 9848;
  public static final int FontFamily_fontProviderQuery = 9849;
  public static final int FontFamily_fontProviderSystemFontFamily = 9850;
  /**
   * Lines are sorted by name, but values are not. The android_ entries here are numbered font
   * 9851, fontWeight 9852, fontStyle 9853, ttcIndex 9854, fontVariationSettings 9855. Renumbering
   * them to follow line order would change the number each name reads.
   */
  public static final int FontFamilyFont_android_font = 9851;
  public static final int FontFamilyFont_android_fontStyle = 9853;
  public static final int FontFamilyFont_android_fontVariationSettings = 9855;
  public static final int FontFamilyFont_android_fontWeight = 9852;
  public static final int FontFamilyFont_android_ttcIndex = 9854;
  /**
   * In every group that has both kinds, the android_ entries take the lowest values and the
   * group's own names follow. Here 9856-9860 come after 9851-9855.
   */
  public static final int FontFamilyFont_font = 9856;
  public static final int FontFamilyFont_fontStyle = 9857;
  public static final int FontFamilyFont_fontVariationSettings = 9858;
  public static final int FontFamilyFont_fontWeight = 9859;
  public static final int FontFamilyFont_ttcIndex = 9860;
  public static final int ForegroundLinearLayout_android_foreground = 9861;
  public static final int ForegroundLinearLayout_android_foregroundGravity = 9862;
  public static final int ForegroundLinearLayout_foregroundInsidePadding = 9863;
  /**
   * android_name (9864) is numbered below android_id (9865), although it is listed after it.
   */
  public static final int Fragment_android_id = 9865;
  public static final int Fragment_android_name = 9864;
  public static final int Fragment_android_tag = 9866;
  public static final int FragmentContainerView_android_name = 9867;
  public static final int FragmentContainerView_android_tag = 9868;
  public static final int FragmentNavigator_android_name = 9869;
  /**
   * The twelve entries here fill 9870-9881 in an order unrelated to the lines. startColor is
   * lowest at 9870, and endX and endY are highest at 9880 and 9881.
   */
  public static final int GradientColor_android_centerColor = 9877;
  public static final int GradientColor_android_centerX = 9873;
  public static final int GradientColor_android_centerY = 9874;
  public static final int GradientColor_android_endColor = 9871;
  public static final int GradientColor_android_endX = 9880;
  public static final int GradientColor_android_endY = 9881;
  public static final int GradientColor_android_gradientRadius = 9875;
  public static final int GradientColor_android_startColor = 9870;
  public static final int GradientColor_android_startX = 9878;
  public static final int GradientColor_android_startY = 9879;
  public static final int GradientColor_android_tileMode = 9876;
  public static final int GradientColor_android_type = 9872;
  public static final int GradientColorItem_android_color = 9882;
  public static final int GradientColorItem_android_offset = 9883;
  public static final int HistoryBpDataView_bpChartTextColor = 9884;
  public static final int HistoryDataView_dataChartTextColor = 9885;
  public static final int HistoryHrBarView_hrChartTextColor = 9886;
  public static final int HistoryTempDataView_tempChartTextColor = 9887;
  public static final int Insets_paddingBottomSystemWindowInsets = 9888;
  public static final int Insets_paddingLeftSystemWindowInsets = 9889;
  public static final int Insets_paddingRightSystemWindowInsets = 9890;
  public static final int JCameraView_duration_max = 9891;
  public static final int JCameraView_iconLeft = 9892;
  public static final int JCameraView_iconMargin = 9893;
  public static final int JCameraView_iconRight = 9894;
  public static final int JCameraView_iconSize = 9895;
  public static final int JCameraView_iconSrc = 9896;
  public static final int KgNumberLayout_kgTextColor = 9897;
  public static final int KgNumberLayout_kgTextSize = 9898;
  public static final int KgNumberLayout_kgUnitText = 9899;
  public static final int KgNumberLayout_scaleTextColor = 9900;
  public static final int KgNumberLayout_scaleTextSize = 9901;
  public static final int LevelProgressView_levelLineColor = 9902;
  public static final int LevelProgressView_levelProgressMode = 9903;
  public static final int LinePageIndicator_android_background = 9904;
  public static final int LinePageIndicator_centered = 9905;
  public static final int LinePageIndicator_gapWidth = 9906;
  public static final int LinePageIndicator_lineWidth = 9907;
  public static final int LinePageIndicator_selectedColor = 9908;
  public static final int LinePageIndicator_strokeWidth = 9909;
  public static final int LinePageIndicator_unselectedColor = 9910;
  public static final int LinearConstraintLayout_android_orientation = 9911;
  /**
   * The android_ entries fill 9912-9916. gravity (9912) and orientation (9913) are numbered below
   * baselineAligned (9914), although they are listed after it.
   */
  public static final int LinearLayoutCompat_android_baselineAligned = 9914;
  public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9915;
  public static final int LinearLayoutCompat_android_gravity = 9912;
  public static final int LinearLayoutCompat_android_orientation = 9913;
  public static final int LinearLayoutCompat_android_weightSum = 9916;
  public static final int LinearLayoutCompat_divider = 9917;
  public static final int LinearLayoutCompat_dividerPadding = 9918;
  public static final int LinearLayoutCompat_measureWithLargestChild = 9919;
  public static final int LinearLayoutCompat_showDividers = 9920;
  /**
   * This sub-block spans 9921-9924. layout_width is 9922, below layout_height at 9923, though it
   * is listed last.
   */
  public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9921;
  public static final int LinearLayoutCompat_Layout_android_layout_height = 9923;
  public static final int LinearLayoutCompat_Layout_android_layout_weight = 9924;
  public static final int LinearLayoutCompat_Layout_android_layout_width = 9922;
  public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9925;
  public static final int ListPopupWindow_android_dropDownVerticalOffset = 9926;
  public static final int LoadingImageView_circleCrop = 9927;
  public static final int LoadingImageView_imageAspectRatio = 9928;
  public static final int LoadingImageView_imageAspectRatioAdjust = 9929;
  public static final int LongPressedEndView_end_progress_color = 9930;
  public static final int LoopView_awv_centerTextColor = 9931;
  public static final int LoopView_awv_dividerTextColor = 9932;
  public static final int LoopView_awv_initialPosition = 9933;
  public static final int LoopView_awv_isCurve = 9934;
  public static final int LoopView_awv_isLoop = 9935;
  public static final int LoopView_awv_itemsVisibleCount = 9936;
  public static final int LoopView_awv_lineSpace = 9937;
  public static final int LoopView_awv_outerTextColor = 9938;
  public static final int LoopView_awv_scaleX = 9939;
  public static final int LoopView_awv_textsize = 9940;
  public static final int LottieAnimationView_lottie_autoPlay = 9941;
  public static final int LottieAnimationView_lottie_cacheComposition = 9942;
  public static final int LottieAnimationView_lottie_colorFilter = 9943;
  public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 9944;
  public static final int LottieAnimationView_lottie_fallbackRes = 9945;
  public static final int LottieAnimationView_lottie_fileName = 9946;
  public static final int LottieAnimationView_lottie_imageAssetsFolder = 9947;
  public static final int LottieAnimationView_lottie_loop = 9948;
  public static final int LottieAnimationView_lottie_progress = 9949;
  public static final int LottieAnimationView_lottie_rawRes = 9950;
  public static final int LottieAnimationView_lottie_renderMode = 9951;
  public static final int LottieAnimationView_lottie_repeatCount = 9952;
  public static final int LottieAnimationView_lottie_repeatMode = 9953;
  public static final int LottieAnimationView_lottie_scale = 9954;
  public static final int LottieAnimationView_lottie_speed = 9955;
  public static final int LottieAnimationView_lottie_url = 9956;
  public static final int MapAttrs_ambientEnabled = 9957;
  public static final int MapAttrs_cameraBearing = 9958;
  public static final int MapAttrs_cameraMaxZoomPreference = 9959;
  public static final int MapAttrs_cameraMinZoomPreference = 9960;
  public static final int MapAttrs_cameraTargetLat = 9961;
  public static final int MapAttrs_cameraTargetLng = 9962;
  public static final int MapAttrs_cameraTilt = 9963;
  public static final int MapAttrs_cameraZoom = 9964;
  public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9965;
  public static final int MapAttrs_latLngBoundsNorthEastLongitude = 9966;
  public static final int MapAttrs_latLngBoundsSouthWestLatitude = 9967;
  public static final int MapAttrs_latLngBoundsSouthWestLongitude = 9968;
  public static final int MapAttrs_liteMode = 9969;
  public static final int MapAttrs_mapType = 9970;
  public static final int MapAttrs_uiCompass = 9971;
  public static final int MapAttrs_uiMapToolbar = 9972;
  public static final int MapAttrs_uiRotateGestures = 9973;
  public static final int MapAttrs_uiScrollGestures = 9974;
  public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 9975;
  public static final int MapAttrs_uiTiltGestures = 9976;
  public static final int MapAttrs_uiZoomControls = 9977;
  public static final int MapAttrs_uiZoomGestures = 9978;
  public static final int MapAttrs_useViewLifecycle = 9979;
  public static final int MapAttrs_zOrderOnTop = 9980;
  public static final int MaskView_camera_clearById = 9981;
  public static final int MaskView_camera_clear_margin_bottom = 9982;
  public static final int MaskView_camera_clear_margin_left = 9983;
  public static final int MaskView_camera_clear_margin_right = 9984;
  public static final int MaskView_camera_clear_margin_top = 9985;
  public static final int MaskView_camera_maskBgColor = 9986;
  public static final int MaterialAlertDialog_backgroundInsetBottom = 9987;
  public static final int MaterialAlertDialog_backgroundInsetEnd = 9988;
  public static final int MaterialAlertDialog_backgroundInsetStart = 9989;
  public static final int MaterialAlertDialog_backgroundInsetTop = 9990;
  public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 9991;
  public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 9992;
  public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 9993;
  public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 9994;
  public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 9995;
  public static final int MaterialAutoCompleteTextView_android_inputType = 9996;
  /**
   * This group's android_ entries cross 10000. background is 9997, the three insets run left 9998,
   * right 9999, top 10000 and bottom 10001, and checkable is highest at 10002.
   */
  public static final int MaterialButton_android_background = 9997;
  public static final int MaterialButton_android_checkable = 10002;
  public static final int MaterialButton_android_insetBottom = 10001;
  public static final int MaterialButton_android_insetLeft = 9998;
  public static final int MaterialButton_android_insetRight = 9999;
  public static final int MaterialButton_android_insetTop = 10000;
  public static final int MaterialButton_backgroundTint = 10003;
  public static final int MaterialButton_backgroundTintMode = 10004;
  public static final int MaterialButton_cornerRadius = 10005;
  public static final int MaterialButton_elevation = 10006;
  public static final int MaterialButton_icon = 10007;
  public static final int MaterialButton_iconGravity = 10008;
  public static final int MaterialButton_iconPadding = 10009;
  public static final int MaterialButton_iconSize = 10010;
  public static final int MaterialButton_iconTint = 10011;
  public static final int MaterialButton_iconTintMode = 10012;
  public static final int MaterialButton_rippleColor = 10013;
  public static final int MaterialButton_shapeAppearance = 10014;
  public static final int MaterialButton_shapeAppearanceOverlay = 10015;
  public static final int MaterialButton_strokeColor = 10016;
  public static final int MaterialButton_strokeWidth = 10017;
  public static final int MaterialButtonToggleGroup_checkedButton = 10018;
  public static final int MaterialButtonToggleGroup_selectionRequired = 10019;
  public static final int MaterialButtonToggleGroup_singleSelection = 10020;
  public static final int MaterialCalendar_android_windowFullscreen = 10021;
  public static final int MaterialCalendar_dayInvalidStyle = 10022;
  public static final int MaterialCalendar_daySelectedStyle = 10023;
  public static final int MaterialCalendar_dayStyle = 10024;
  public static final int MaterialCalendar_dayTodayStyle = 10025;
  public static final int MaterialCalendar_rangeFillColor = 10026;
  public static final int MaterialCalendar_yearSelectedStyle = 10027;
  public static final int MaterialCalendar_yearStyle = 10028;
  public static final int MaterialCalendar_yearTodayStyle = 10029;
  public static final int MaterialCalendarItem_android_insetBottom = 10033;
  public static final int MaterialCalendarItem_android_insetLeft = 10030;
  public static final int MaterialCalendarItem_android_insetRight = 10031;
  public static final int MaterialCalendarItem_android_insetTop = 10032;
  public static final int MaterialCalendarItem_itemFillColor = 10034;
  public static final int MaterialCalendarItem_itemShapeAppearance = 10035;
  public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10036;
  public static final int MaterialCalendarItem_itemStrokeColor = 10037;
  public static final int MaterialCalendarItem_itemStrokeWidth = 10038;
  public static final int MaterialCalendarItem_itemTextColor = 10039;
  public static final int MaterialCardView_android_checkable = 10040;
  public static final int MaterialCardView_cardForegroundColor = 10041;
  public static final int MaterialCardView_checkedIcon = 10042;
  public static final int MaterialCardView_checkedIconTint = 10043;
  public static final int MaterialCardView_rippleColor = 10044;
  public static final int MaterialCardView_shapeAppearance = 10045;
  public static final int MaterialCardView_shapeAppearanceOverlay = 10046;
  public static final int MaterialCardView_state_dragged = 10047;
  public static final int MaterialCardView_strokeColor = 10048;
  public static final int MaterialCardView_strokeWidth = 10049;
  public static final int MaterialCheckBox_buttonTint = 10050;
  public static final int MaterialCheckBox_useMaterialThemeColors = 10051;
  public static final int MaterialRadioButton_buttonTint = 10052;
  public static final int MaterialRadioButton_useMaterialThemeColors = 10053;
  public static final int MaterialShape_shapeAppearance = 10054;
  public static final int MaterialShape_shapeAppearanceOverlay = 10055;
  public static final int MaterialTextAppearance_android_lineHeight = 10056;
  public static final int MaterialTextAppearance_lineHeight = 10057;
  public static final int MaterialTextView_android_lineHeight = 10059;
  public static final int MaterialTextView_android_textAppearance = 10058;
  public static final int MaterialTextView_lineHeight = 10060;
  public static final int MeasureView_measureColor = 10061;
  public static final int MenuGroup_android_checkableBehavior = 10067;
  public static final int MenuGroup_android_enabled = 10062;
  public static final int MenuGroup_android_id = 10063;
  public static final int MenuGroup_android_menuCategory = 10065;
  public static final int MenuGroup_android_orderInCategory = 10066;
  public static final int MenuGroup_android_visible = 10064;
  /**
   * The group's own names are listed first but numbered last, 10081-10090, after the 13 android_
   * entries at 10068-10080. Within those 13, android_icon is lowest at 10068 and android_onClick
   * is highest at 10080.
   */
  public static final int MenuItem_actionLayout = 10081;
  public static final int MenuItem_actionProviderClass = 10082;
  public static final int MenuItem_actionViewClass = 10083;
  public static final int MenuItem_alphabeticModifiers = 10084;
  public static final int MenuItem_android_alphabeticShortcut = 10077;
  public static final int MenuItem_android_checkable = 10079;
  public static final int MenuItem_android_checked = 10071;
  public static final int MenuItem_android_enabled = 10069;
  public static final int MenuItem_android_icon = 10068;
  public static final int MenuItem_android_id = 10070;
  public static final int MenuItem_android_menuCategory = 10073;
  public static final int MenuItem_android_numericShortcut = 10078;
  public static final int MenuItem_android_onClick = 10080;
  public static final int MenuItem_android_orderInCategory = 10074;
  public static final int MenuItem_android_title = 10075;
  public static final int MenuItem_android_titleCondensed = 10076;
  public static final int MenuItem_android_visible = 10072;
  public static final int MenuItem_contentDescription = 10085;
  public static final int MenuItem_iconTint = 10086;
  public static final int MenuItem_iconTintMode = 10087;
  public static final int MenuItem_numericModifiers = 10088;
  public static final int MenuItem_showAsAction = 10089;
  public static final int MenuItem_tooltipText = 10090;
  /**
   * The android_ entries fill 10091-10097, starting with windowAnimationStyle at 10091. The
   * group's own names, preserveIconSpacing and subMenuArrow, take 10098 and 10099.
   */
  public static final int MenuView_android_headerBackground = 10095;
  public static final int MenuView_android_horizontalDivider = 10093;
  public static final int MenuView_android_itemBackground = 10096;
  public static final int MenuView_android_itemIconDisabledAlpha = 10097;
  public static final int MenuView_android_itemTextAppearance = 10092;
  public static final int MenuView_android_verticalDivider = 10094;
  public static final int MenuView_android_windowAnimationStyle = 10091;
  public static final int MenuView_preserveIconSpacing = 10098;
  public static final int MenuView_subMenuArrow = 10099;
  public static final int NavAction_android_id = 10100;
  public static final int NavAction_destination = 10101;
  public static final int NavAction_enterAnim = 10102;
  public static final int NavAction_exitAnim = 10103;
  public static final int NavAction_launchSingleTop = 10104;
  public static final int NavAction_popEnterAnim = 10105;
  public static final int NavAction_popExitAnim = 10106;
  public static final int NavAction_popUpTo = 10107;
  public static final int NavAction_popUpToInclusive = 10108;
  public static final int NavArgument_android_defaultValue = 10110;
  public static final int NavArgument_android_name = 10109;
  public static final int NavArgument_argType = 10111;
  public static final int NavArgument_nullable = 10112;
  /**
   * action (10114) is listed first but numbered one above android_autoVerify (10113).
   */
  public static final int NavDeepLink_action = 10114;
  public static final int NavDeepLink_android_autoVerify = 10113;
  public static final int NavDeepLink_mimeType = 10115;
  public static final int NavDeepLink_uri = 10116;
  public static final int NavGraphNavigator_startDestination = 10117;
  public static final int NavHost_navGraph = 10118;
  public static final int NavHostFragment_defaultNavHost = 10119;
  public static final int NavInclude_graph = 10120;
  public static final int NavigationView_android_background = 10121;
  public static final int NavigationView_android_fitsSystemWindows = 10122;
  public static final int NavigationView_android_maxWidth = 10123;
  public static final int NavigationView_elevation = 10124;
  public static final int NavigationView_headerLayout = 10125;
  public static final int NavigationView_itemBackground = 10126;
  public static final int NavigationView_itemHorizontalPadding = 10127;
  public static final int NavigationView_itemIconPadding = 10128;
  public static final int NavigationView_itemIconSize = 10129;
  public static final int NavigationView_itemIconTint = 10130;
  public static final int NavigationView_itemMaxLines = 10131;
  public static final int NavigationView_itemShapeAppearance = 10132;
  public static final int NavigationView_itemShapeAppearanceOverlay = 10133;
  public static final int NavigationView_itemShapeFillColor = 10134;
  public static final int NavigationView_itemShapeInsetBottom = 10135;
  public static final int NavigationView_itemShapeInsetEnd = 10136;
  public static final int NavigationView_itemShapeInsetStart = 10137;
  public static final int NavigationView_itemShapeInsetTop = 10138;
  public static final int NavigationView_itemTextAppearance = 10139;
  public static final int NavigationView_itemTextColor = 10140;
  public static final int NavigationView_menu = 10141;
  /**
   * android_label (10142) is numbered below android_id (10143), although it is listed second.
   */
  public static final int Navigator_android_id = 10143;
  public static final int Navigator_android_label = 10142;
  public static final int PagerSlidingTabStrip_pstsDividerColor = 10144;
  public static final int PagerSlidingTabStrip_pstsDividerPadding = 10145;
  public static final int PagerSlidingTabStrip_pstsIndicatorColor = 10146;
  public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 10147;
  public static final int PagerSlidingTabStrip_pstsScrollOffset = 10148;
  public static final int PagerSlidingTabStrip_pstsShouldExpand = 10149;
  public static final int PagerSlidingTabStrip_pstsTabBackground = 10150;
  public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 10151;
  public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10152;
  public static final int PagerSlidingTabStrip_pstsUnderlineColor = 10153;
    }
}
