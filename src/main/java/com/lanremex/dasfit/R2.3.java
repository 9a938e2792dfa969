package com.lanremex.dasfit;

/**
 * Every field is a static final int with a literal initializer, so each is a compile-time
 * constant. Java copies the value into any class that reads it, so a changed value only reaches
 * callers that are recompiled. Because the values are constants, they can appear in annotations
 * and as switch case labels.
 */
public final class R2 {
  /**
   * Within this class the values are all distinct and cover every number from 10710 through 11071
   * with no gaps. Any new entry must keep them distinct, or a switch over two clashing names will
   * no longer compile.
   */
  public static final class styleable {
    /**
     * Values rise by one within each name prefix and carry on from one prefix to the next. For
     * example, RecyclerView ends at 10711 and RulerWheel starts at 10712.
     */
    public static final int RecyclerView_spanCount = 10710;

    public static final int RecyclerView_stackFromEnd = 10711;

    public static final int RulerWheel_MaxBarSize = 10712;

    public static final int RulerWheel_MidBarSize = 10713;

    public static final int RulerWheel_MinBarSize = 10714;

    public static final int RulerWheel_alignMode = 10715;

    public static final int RulerWheel_dataMode = 10716;

    public static final int RulerWheel_dataSource = 10717;

    public static final int RulerWheel_def_value = 10718;

    public static final int RulerWheel_lineColorMax = 10719;

    public static final int RulerWheel_lineColorMid = 10720;

    public static final int RulerWheel_lineColorMin = 10721;

    public static final int RulerWheel_line_divider = 10722;

    public static final int RulerWheel_mask_bg = 10723;

    public static final int RulerWheel_max_value = 10724;

    public static final int RulerWheel_min_value = 10725;

    public static final int RulerWheel_mode = 10726;

    public static final int RulerWheel_scaleValueGradient = 10727;

    public static final int RulerWheel_scaleWidth = 10728;

    public static final int RulerWheel_showGradient = 10729;

    public static final int RulerWheel_showScaleValue = 10730;

    public static final int RulerWheel_text_Size = 10731;

    public static final int RulerWheel_text_color = 10732;

    public static final int ScrimInsetsFrameLayout_insetForeground = 10733;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10734;

    public static final int SearchView_android_focusable = 10735;

    /**
     * Within the SearchView group the values do not follow declaration order. maxWidth is 10736,
     * inputType is 10737 and imeOptions is 10738. Always refer to these by name, never by position
     * or by adding an offset to a neighbour.
     */
    public static final int SearchView_android_imeOptions = 10738;

    public static final int SearchView_android_inputType = 10737;

    public static final int SearchView_android_maxWidth = 10736;

    public static final int SearchView_closeIcon = 10739;

    public static final int SearchView_commitIcon = 10740;

    public static final int SearchView_defaultQueryHint = 10741;

    public static final int SearchView_goIcon = 10742;

    public static final int SearchView_iconifiedByDefault = 10743;

    public static final int SearchView_layout = 10744;

    public static final int SearchView_queryBackground = 10745;

    public static final int SearchView_queryHint = 10746;

    public static final int SearchView_searchHintIcon = 10747;

    public static final int SearchView_searchIcon = 10748;

    public static final int SearchView_submitBackground = 10749;

    public static final int SearchView_suggestionRowLayout = 10750;

    public static final int SearchView_voiceIcon = 10751;

    public static final int ShadowLayout_bgColor = 10752;

    public static final int ShadowLayout_blurRadius = 10753;

    public static final int ShadowLayout_hasEffect = 10754;

    public static final int ShadowLayout_shadowColor = 10755;

    public static final int ShadowLayout_shadowRadius = 10756;

    public static final int ShadowLayout_xOffset = 10757;

    public static final int ShadowLayout_yOffset = 10758;

    public static final int ShapeAppearance_cornerFamily = 10759;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 10760;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 10761;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 10762;

    public static final int ShapeAppearance_cornerFamilyTopRight = 10763;

    public static final int ShapeAppearance_cornerSize = 10764;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 10765;

    public static final int ShapeAppearance_cornerSizeBottomRight = 10766;

    public static final int ShapeAppearance_cornerSizeTopLeft = 10767;

    public static final int ShapeAppearance_cornerSizeTopRight = 10768;

    /**
     * This has a different value from TextInputLayout_shapeAppearance, which is 11017, even though
     * the suffix is the same. Each group has its own value.
     */
    public static final int ShapeableImageView_shapeAppearance = 10769;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 10770;

    public static final int ShapeableImageView_strokeColor = 10771;

    public static final int ShapeableImageView_strokeWidth = 10772;

    /**
     * This group has the same twenty suffixes as the ShimmerTextView group below it, but its
     * values are 10773 to 10792 and that group's are 10793 to 10812. Looking up one group's name
     * will not give the other group's value.
     */
    public static final int ShimmerFrameLayout_shimmer_auto_start = 10773;

    public static final int ShimmerFrameLayout_shimmer_base_alpha = 10774;

    public static final int ShimmerFrameLayout_shimmer_base_color = 10775;

    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 10776;

    public static final int ShimmerFrameLayout_shimmer_colored = 10777;

    public static final int ShimmerFrameLayout_shimmer_direction = 10778;

    public static final int ShimmerFrameLayout_shimmer_dropoff = 10779;

    public static final int ShimmerFrameLayout_shimmer_duration = 10780;

    public static final int ShimmerFrameLayout_shimmer_fixed_height = 10781;

    public static final int ShimmerFrameLayout_shimmer_fixed_width = 10782;

    public static final int ShimmerFrameLayout_shimmer_height_ratio = 10783;

    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 10784;

    public static final int ShimmerFrameLayout_shimmer_highlight_color = 10785;

    public static final int ShimmerFrameLayout_shimmer_intensity = 10786;

    public static final int ShimmerFrameLayout_shimmer_repeat_count = 10787;

    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 10788;

    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 10789;

    public static final int ShimmerFrameLayout_shimmer_shape = 10790;

    public static final int ShimmerFrameLayout_shimmer_tilt = 10791;

    public static final int ShimmerFrameLayout_shimmer_width_ratio = 10792;

    public static final int ShimmerTextView_shimmer_auto_start = 10793;

    public static final int ShimmerTextView_shimmer_base_alpha = 10794;

    public static final int ShimmerTextView_shimmer_base_color = 10795;

    public static final int ShimmerTextView_shimmer_clip_to_children = 10796;

    public static final int ShimmerTextView_shimmer_colored = 10797;

    public static final int ShimmerTextView_shimmer_direction = 10798;

    public static final int ShimmerTextView_shimmer_dropoff = 10799;

    public static final int ShimmerTextView_shimmer_duration = 10800;

    public static final int ShimmerTextView_shimmer_fixed_height = 10801;

    public static final int ShimmerTextView_shimmer_fixed_width = 10802;

    public static final int ShimmerTextView_shimmer_height_ratio = 10803;

    public static final int ShimmerTextView_shimmer_highlight_alpha = 10804;

    public static final int ShimmerTextView_shimmer_highlight_color = 10805;

    public static final int ShimmerTextView_shimmer_intensity = 10806;

    public static final int ShimmerTextView_shimmer_repeat_count = 10807;

    public static final int ShimmerTextView_shimmer_repeat_delay = 10808;

    public static final int ShimmerTextView_shimmer_repeat_mode = 10809;

    public static final int ShimmerTextView_shimmer_shape = 10810;

    public static final int ShimmerTextView_shimmer_tilt = 10811;

    public static final int ShimmerTextView_shimmer_width_ratio = 10812;

    public static final int SignInButton_buttonSize = 10813;

    public static final int SignInButton_colorScheme = 10814;

    public static final int SignInButton_scopeUris = 10815;

    public static final int SlideData_duration = 10816;

    public static final int SlideData_slideAutocomplete = 10817;

    public static final int SlideData_slideBackground = 10818;

    public static final int SlideData_slideSrc = 10819;

    public static final int SlideData_slideSrcMargin = 10820;

    public static final int SlideData_slideSrcMarginBottom = 10821;

    public static final int SlideData_slideSrcMarginLeft = 10822;

    public static final int SlideData_slideSrcMarginRight = 10823;

    public static final int SlideData_slideSrcMarginTop = 10824;

    public static final int SlideData_slideSuccessPercent = 10825;

    public static final int SlideData_slideText = 10826;

    public static final int SlideData_slideTextColor = 10827;

    public static final int SlideData_slideTextSize = 10828;

    public static final int SlideToUnlockView_slideImageViewResId = 10829;

    public static final int SlideToUnlockView_slideImageViewResIdAfter = 10830;

    public static final int SlideToUnlockView_slideImageViewWidth = 10831;

    public static final int SlideToUnlockView_slideThreshold = 10832;

    public static final int SlideToUnlockView_textColorResId = 10833;

    public static final int SlideToUnlockView_textHint = 10834;

    public static final int SlideToUnlockView_textSize = 10835;

    public static final int SlideToUnlockView_viewBackgroundResId = 10836;

    public static final int SlideToggleView_stv_blockBottomMargin = 10837;

    public static final int SlideToggleView_stv_blockLeftMargin = 10838;

    public static final int SlideToggleView_stv_blockRightMargin = 10839;

    public static final int SlideToggleView_stv_blockTopMargin = 10840;

    public static final int SlideToggleView_stv_remain = 10841;

    public static final int SlideToggleView_stv_slideBlock = 10842;

    public static final int SlideToggleView_stv_text = 10843;

    public static final int SlideToggleView_stv_textColor = 10844;

    public static final int SlideToggleView_stv_textSize = 10845;

    public static final int SlideUnlockButton_slideUnlockBackgroundResource = 10846;

    public static final int SlideUnlockButton_slideUnlockBlockResource = 10847;

    public static final int SlideUnlockButton_unLockState = 10848;

    public static final int Slider_android_enabled = 10849;

    /**
     * stepSize (10851) comes after value (10850), which is the reverse of the order they are
     * declared in.
     */
    public static final int Slider_android_stepSize = 10851;

    public static final int Slider_android_value = 10850;

    public static final int Slider_android_valueFrom = 10852;

    public static final int Slider_android_valueTo = 10853;

    public static final int Slider_haloColor = 10854;

    public static final int Slider_haloRadius = 10855;

    public static final int Slider_labelBehavior = 10856;

    public static final int Slider_labelStyle = 10857;

    public static final int Slider_thumbColor = 10858;

    public static final int Slider_thumbElevation = 10859;

    public static final int Slider_thumbRadius = 10860;

    public static final int Slider_tickColor = 10861;

    public static final int Slider_tickColorActive = 10862;

    public static final int Slider_tickColorInactive = 10863;

    public static final int Slider_trackColor = 10864;

    public static final int Slider_trackColorActive = 10865;

    public static final int Slider_trackColorInactive = 10866;

    public static final int Slider_trackHeight = 10867;

    public static final int Snackbar_snackbarButtonStyle = 10868;

    public static final int Snackbar_snackbarStyle = 10869;

    public static final int Snackbar_snackbarTextViewStyle = 10870;

    /**
     * The android_maxWidth entry has the lowest value in this group (10871), so
     * actionTextColorAlpha is 10872 even though it is declared first.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 10872;

    public static final int SnackbarLayout_android_maxWidth = 10871;

    public static final int SnackbarLayout_animationMode = 10873;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10874;

    public static final int SnackbarLayout_backgroundTint = 10875;

    public static final int SnackbarLayout_backgroundTintMode = 10876;

    public static final int SnackbarLayout_elevation = 10877;

    public static final int SnackbarLayout_maxActionInlineWidth = 10878;

    /**
     * Spinner's android_ entries run from 10879 to 10882 in an order different from their
     * declarations. dropDownWidth takes the highest of them, and popupTheme follows at 10883.
     */
    public static final int Spinner_android_dropDownWidth = 10882;

    public static final int Spinner_android_entries = 10879;

    public static final int Spinner_android_popupBackground = 10880;

    public static final int Spinner_android_prompt = 10881;

    /**
     * This value is separate from Toolbar_popupTheme, which is 11062.
     */
    public static final int Spinner_popupTheme = 10883;

    public static final int SpringDotsIndicator_dampingRatio = 10884;

    public static final int SpringDotsIndicator_dotsClickable = 10885;

    public static final int SpringDotsIndicator_dotsColor = 10886;

    public static final int SpringDotsIndicator_dotsCornerRadius = 10887;

    public static final int SpringDotsIndicator_dotsSize = 10888;

    public static final int SpringDotsIndicator_dotsSpacing = 10889;

    public static final int SpringDotsIndicator_dotsStrokeColor = 10890;

    public static final int SpringDotsIndicator_dotsStrokeWidth = 10891;

    public static final int SpringDotsIndicator_stiffness = 10892;

    /**
     * In this group the values are assigned as dither 10893, visible 10894, variablePadding 10895,
     * constantSize 10896, enterFadeDuration 10897, exitFadeDuration 10898. That order does not
     * match the alphabetical order of the declarations.
     */
    public static final int StateListDrawable_android_constantSize = 10896;

    public static final int StateListDrawable_android_dither = 10893;

    public static final int StateListDrawable_android_enterFadeDuration = 10897;

    public static final int StateListDrawable_android_exitFadeDuration = 10898;

    public static final int StateListDrawable_android_variablePadding = 10895;

    public static final int StateListDrawable_android_visible = 10894;

    public static final int StateListDrawableItem_android_drawable = 10899;

    public static final int SwipeMenuLayout_contentViewId = 10900;

    public static final int SwipeMenuLayout_leftViewId = 10901;

    public static final int SwipeMenuLayout_rightViewId = 10902;

    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 10903;

    public static final int SwipyRefreshLayout_direction = 10904;

    /**
     * textOn (10905) has a lower value than textOff (10906), even though textOff is declared
     * first.
     */
    public static final int SwitchCompat_android_textOff = 10906;

    public static final int SwitchCompat_android_textOn = 10905;

    public static final int SwitchCompat_android_thumb = 10907;

    public static final int SwitchCompat_showText = 10908;

    public static final int SwitchCompat_splitTrack = 10909;

    public static final int SwitchCompat_switchMinWidth = 10910;

    public static final int SwitchCompat_switchPadding = 10911;

    public static final int SwitchCompat_switchTextAppearance = 10912;

    public static final int SwitchCompat_thumbTextPadding = 10913;

    public static final int SwitchCompat_thumbTint = 10914;

    public static final int SwitchCompat_thumbTintMode = 10915;

    public static final int SwitchCompat_track = 10916;

    public static final int SwitchCompat_trackTint = 10917;

    public static final int SwitchCompat_trackTintMode = 10918;

    public static final int SwitchMaterial_useMaterialThemeColors = 10919;

    public static final int TabItem_android_icon = 10920;

    public static final int TabItem_android_layout = 10921;

    public static final int TabItem_android_text = 10922;

    public static final int TabLayout_tabBackground = 10923;

    public static final int TabLayout_tabContentStart = 10924;

    public static final int TabLayout_tabGravity = 10925;

    public static final int TabLayout_tabIconTint = 10926;

    public static final int TabLayout_tabIconTintMode = 10927;

    public static final int TabLayout_tabIndicator = 10928;

    public static final int TabLayout_tabIndicatorAnimationDuration = 10929;

    public static final int TabLayout_tabIndicatorColor = 10930;

    public static final int TabLayout_tabIndicatorFullWidth = 10931;

    public static final int TabLayout_tabIndicatorGravity = 10932;

    public static final int TabLayout_tabIndicatorHeight = 10933;

    public static final int TabLayout_tabInlineLabel = 10934;

    public static final int TabLayout_tabMaxWidth = 10935;

    public static final int TabLayout_tabMinWidth = 10936;

    public static final int TabLayout_tabMode = 10937;

    public static final int TabLayout_tabPadding = 10938;

    public static final int TabLayout_tabPaddingBottom = 10939;

    public static final int TabLayout_tabPaddingEnd = 10940;

    public static final int TabLayout_tabPaddingStart = 10941;

    public static final int TabLayout_tabPaddingTop = 10942;

    public static final int TabLayout_tabRippleColor = 10943;

    public static final int TabLayout_tabSelectedTextColor = 10944;

    public static final int TabLayout_tabTextAppearance = 10945;

    public static final int TabLayout_tabTextColor = 10946;

    public static final int TabLayout_tabUnboundedRipple = 10947;

    /**
     * The android_ entries of TextAppearance take 10948 to 10959 in an order of their own.
     * textSize is 10948 and textFontWeight is 10959. The entries without the android_ prefix
     * follow at 10960 to 10963.
     */
    public static final int TextAppearance_android_fontFamily = 10958;

    public static final int TextAppearance_android_shadowColor = 10954;

    public static final int TextAppearance_android_shadowDx = 10955;

    public static final int TextAppearance_android_shadowDy = 10956;

    public static final int TextAppearance_android_shadowRadius = 10957;

    public static final int TextAppearance_android_textColor = 10951;

    public static final int TextAppearance_android_textColorHint = 10952;

    public static final int TextAppearance_android_textColorLink = 10953;

    public static final int TextAppearance_android_textFontWeight = 10959;

    public static final int TextAppearance_android_textSize = 10948;

    public static final int TextAppearance_android_textStyle = 10950;

    public static final int TextAppearance_android_typeface = 10949;

    public static final int TextAppearance_fontFamily = 10960;

    public static final int TextAppearance_fontVariationSettings = 10961;

    public static final int TextAppearance_textAllCaps = 10962;

    public static final int TextAppearance_textLocale = 10963;

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10964;

    /**
     * hint (10967) comes after textColorHint (10966). The first entry without the android_ prefix
     * starts at 10968.
     */
    public static final int TextInputLayout_android_enabled = 10965;

    public static final int TextInputLayout_android_hint = 10967;

    public static final int TextInputLayout_android_textColorHint = 10966;

    public static final int TextInputLayout_boxBackgroundColor = 10968;

    public static final int TextInputLayout_boxBackgroundMode = 10969;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 10970;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 10971;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 10972;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 10973;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 10974;

    public static final int TextInputLayout_boxStrokeColor = 10975;

    public static final int TextInputLayout_boxStrokeErrorColor = 10976;

    public static final int TextInputLayout_boxStrokeWidth = 10977;

    public static final int TextInputLayout_boxStrokeWidthFocused = 10978;

    public static final int TextInputLayout_counterEnabled = 10979;

    public static final int TextInputLayout_counterMaxLength = 10980;

    public static final int TextInputLayout_counterOverflowTextAppearance = 10981;

    public static final int TextInputLayout_counterOverflowTextColor = 10982;

    public static final int TextInputLayout_counterTextAppearance = 10983;

    public static final int TextInputLayout_counterTextColor = 10984;

    public static final int TextInputLayout_endIconCheckable = 10985;

    public static final int TextInputLayout_endIconContentDescription = 10986;

    public static final int TextInputLayout_endIconDrawable = 10987;

    public static final int TextInputLayout_endIconMode = 10988;

    public static final int TextInputLayout_endIconTint = 10989;

    public static final int TextInputLayout_endIconTintMode = 10990;

    public static final int TextInputLayout_errorContentDescription = 10991;

    public static final int TextInputLayout_errorEnabled = 10992;

    public static final int TextInputLayout_errorIconDrawable = 10993;

    public static final int TextInputLayout_errorIconTint = 10994;

    public static final int TextInputLayout_errorIconTintMode = 10995;

    public static final int TextInputLayout_errorTextAppearance = 10996;

    public static final int TextInputLayout_errorTextColor = 10997;

    public static final int TextInputLayout_helperText = 10998;

    public static final int TextInputLayout_helperTextEnabled = 10999;

    public static final int TextInputLayout_helperTextTextAppearance = 11000;

    public static final int TextInputLayout_helperTextTextColor = 11001;

    public static final int TextInputLayout_hintAnimationEnabled = 11002;

    public static final int TextInputLayout_hintEnabled = 11003;

    public static final int TextInputLayout_hintTextAppearance = 11004;

    public static final int TextInputLayout_hintTextColor = 11005;

    public static final int TextInputLayout_passwordToggleContentDescription = 11006;

    public static final int TextInputLayout_passwordToggleDrawable = 11007;

    public static final int TextInputLayout_passwordToggleEnabled = 11008;

    public static final int TextInputLayout_passwordToggleTint = 11009;

    public static final int TextInputLayout_passwordToggleTintMode = 11010;

    public static final int TextInputLayout_placeholderText = 11011;

    public static final int TextInputLayout_placeholderTextAppearance = 11012;

    public static final int TextInputLayout_placeholderTextColor = 11013;

    public static final int TextInputLayout_prefixText = 11014;

    public static final int TextInputLayout_prefixTextAppearance = 11015;

    public static final int TextInputLayout_prefixTextColor = 11016;

    public static final int TextInputLayout_shapeAppearance = 11017;

    public static final int TextInputLayout_shapeAppearanceOverlay = 11018;

    public static final int TextInputLayout_startIconCheckable = 11019;

    public static final int TextInputLayout_startIconContentDescription = 11020;

    public static final int TextInputLayout_startIconDrawable = 11021;

    public static final int TextInputLayout_startIconTint = 11022;

    public static final int TextInputLayout_startIconTintMode = 11023;

    public static final int TextInputLayout_suffixText = 11024;

    public static final int TextInputLayout_suffixTextAppearance = 11025;

    public static final int TextInputLayout_suffixTextColor = 11026;

    public static final int ThemeEnforcement_android_textAppearance = 11027;

    public static final int ThemeEnforcement_enforceMaterialTheme = 11028;

    public static final int ThemeEnforcement_enforceTextAppearance = 11029;

    /**
     * The android_ values run from textSize at 11030 to background at 11032, the reverse of the
     * declaration order. clipPadding continues at 11033.
     */
    public static final int TitlePageIndicator_android_background = 11032;

    public static final int TitlePageIndicator_android_textColor = 11031;

    public static final int TitlePageIndicator_android_textSize = 11030;

    public static final int TitlePageIndicator_clipPadding = 11033;

    public static final int TitlePageIndicator_footerColor = 11034;

    public static final int TitlePageIndicator_footerIndicatorHeight = 11035;

    public static final int TitlePageIndicator_footerIndicatorStyle = 11036;

    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 11037;

    public static final int TitlePageIndicator_footerLineHeight = 11038;

    public static final int TitlePageIndicator_footerPadding = 11039;

    public static final int TitlePageIndicator_linePosition = 11040;

    public static final int TitlePageIndicator_selectedBold = 11041;

    public static final int TitlePageIndicator_selectedColor = 11042;

    public static final int TitlePageIndicator_titlePadding = 11043;

    public static final int TitlePageIndicator_topPadding = 11044;

    /**
     * The two android_ entries come first (11045 and 11046), and the rest of the Toolbar group
     * runs up to 11071.
     */
    public static final int Toolbar_android_gravity = 11045;

    public static final int Toolbar_android_minHeight = 11046;

    public static final int Toolbar_buttonGravity = 11047;

    public static final int Toolbar_collapseContentDescription = 11048;

    public static final int Toolbar_collapseIcon = 11049;

    public static final int Toolbar_contentInsetEnd = 11050;

    public static final int Toolbar_contentInsetEndWithActions = 11051;

    public static final int Toolbar_contentInsetLeft = 11052;

    public static final int Toolbar_contentInsetRight = 11053;

    public static final int Toolbar_contentInsetStart = 11054;

    public static final int Toolbar_contentInsetStartWithNavigation = 11055;

    public static final int Toolbar_logo = 11056;

    public static final int Toolbar_logoDescription = 11057;

    public static final int Toolbar_maxButtonHeight = 11058;

    public static final int Toolbar_menu = 11059;

    public static final int Toolbar_navigationContentDescription = 11060;

    public static final int Toolbar_navigationIcon = 11061;

    public static final int Toolbar_popupTheme = 11062;

    public static final int Toolbar_subtitle = 11063;

    public static final int Toolbar_subtitleTextAppearance = 11064;

    public static final int Toolbar_subtitleTextColor = 11065;

    public static final int Toolbar_title = 11066;

    public static final int Toolbar_titleMargin = 11067;

    public static final int Toolbar_titleMarginBottom = 11068;

    public static final int Toolbar_titleMarginEnd = 11069;

    public static final int Toolbar_titleMarginStart = 11070;

    /**
     * This is the highest value in the class, 11071. A new entry added after it with a value of
     * 11072 would keep the range free of gaps.
     */
    public static final int Toolbar_titleMarginTop = 11071;
  }
}
