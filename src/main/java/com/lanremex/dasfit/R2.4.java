package com.lanremex.dasfit;

/**
 * Every field in this class is a static final int set to a literal, so Java treats it as a
 * compile-time constant. Code in other classes that reads one gets the number copied in when that
 * code is compiled. Changing a value here has no effect on a caller until the caller is compiled
 * again. Until then, the caller keeps using the old number with no error.
 */
public final class R2 {
    /**
     * Each constant here is looked up by its exact name, and only its value matters. Reordering,
     * regrouping or sorting these lines changes nothing at run time. Renaming a field breaks every
     * reference to the old name.
     */
    public static final class styleable {

        /**
         * Values in this group are all distinct, from 11072 up to 11153 with none reused.
         * Declaration order is alphabetical by name, but numeric order is not, so the value of a
         * neighbouring line cannot be worked out from this one.
         */
        public static final int Toolbar_titleMargins = 11072;
        public static final int Toolbar_titleTextAppearance = 11073;
        public static final int Toolbar_titleTextColor = 11074;

        /**
         * This group is listed by name, but the numbers run in a different order. textAppearance
         * is 11075, padding 11076, layout_margin 11077, minWidth 11078, minHeight 11079, text
         * 11080 and backgroundTint 11081. Code that needs the numeric order must read the values,
         * not the line order.
         */
        public static final int Tooltip_android_layout_margin = 11077;
        /**
         * minHeight is 11079 and minWidth is 11078, even though minHeight is written first.
         * Swapping the two numbers would swap what each name stands for.
         */
        public static final int Tooltip_android_minHeight = 11079;
        public static final int Tooltip_android_minWidth = 11078;
        public static final int Tooltip_android_padding = 11076;
        public static final int Tooltip_android_text = 11080;
        public static final int Tooltip_android_textAppearance = 11075;
        public static final int Tooltip_backgroundTint = 11081;

        public static final int UnderlinePageIndicator_android_background = 11082;
        public static final int UnderlinePageIndicator_fadeDelay = 11083;
        public static final int UnderlinePageIndicator_fadeLength = 11084;
        public static final int UnderlinePageIndicator_fades = 11085;
        public static final int UnderlinePageIndicator_selectedColor = 11086;

        /**
         * View_android_theme (11087) and View_theme (11091) are separate constants with different
         * values. One cannot stand in for the other.
         */
        public static final int View_android_theme = 11087;
        public static final int View_android_focusable = 11088;
        public static final int View_paddingEnd = 11089;
        public static final int View_paddingStart = 11090;
        public static final int View_theme = 11091;

        public static final int ViewBackgroundHelper_android_background = 11092;
        public static final int ViewBackgroundHelper_backgroundTint = 11093;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11094;
        public static final int ViewPager2_android_orientation = 11095;
        /**
         * ViewPagerIndicator here and ViewpagerIndicator further down differ only in the case of
         * one letter. Java names are case-sensitive, so they are two unrelated groups with their
         * own values, 11096 to 11101 and 11105 to 11107.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 11096;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 11097;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 11098;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 11099;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 11100;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 11101;
        /**
         * The numbers do not follow the line order here. id is 11102, layout is 11103 and
         * inflatedId is 11104.
         */
        public static final int ViewStubCompat_android_id = 11102;
        public static final int ViewStubCompat_android_inflatedId = 11104;
        public static final int ViewStubCompat_android_layout = 11103;

        /**
         * These three names contain a double underscore. The last one also spells "nomal".
         * References must use these exact spellings, because a corrected spelling is a different
         * identifier and will not compile.
         */
        public static final int ViewpagerIndicator__line_color = 11105;
        public static final int ViewpagerIndicator__text_checked_color = 11106;
        public static final int ViewpagerIndicator__text_nomalColor = 11107;

        public static final int WormDotsIndicator_dotsClickable = 11108;
        public static final int WormDotsIndicator_dotsColor = 11109;
        public static final int WormDotsIndicator_dotsCornerRadius = 11110;
        public static final int WormDotsIndicator_dotsSize = 11111;
        public static final int WormDotsIndicator_dotsSpacing = 11112;
        public static final int WormDotsIndicator_dotsStrokeColor = 11113;
        public static final int WormDotsIndicator_dotsStrokeWidth = 11114;

        /**
         * minHeight is 11116 and minWidth is 11115, so the smaller number sits on the second line,
         * as in the Tooltip group.
         */
        public static final int YcCardView_android_minHeight = 11116;
        public static final int YcCardView_android_minWidth = 11115;
        public static final int YcCardView_contentPaddingBottom = 11117;
        public static final int YcCardView_ycCardBackgroundColor = 11118;
        public static final int YcCardView_ycCardCornerRadius = 11119;
        public static final int YcCardView_ycCardElevation = 11120;
        public static final int YcCardView_ycCardMaxElevation = 11121;
        public static final int YcCardView_ycCardPreventCornerOverlap = 11122;
        public static final int YcCardView_ycCardUseCompatPadding = 11123;
        public static final int YcCardView_ycContentPadding = 11124;
        public static final int YcCardView_ycContentPaddingLeft = 11125;
        public static final int YcCardView_ycContentPaddingRight = 11126;
        public static final int YcCardView_ycContentPaddingTop = 11127;
        public static final int YcCardView_ycEndShadowColor = 11128;
        public static final int YcCardView_ycStartShadowColor = 11129;
        /**
         * Names in this class are not all capitalised. The flowlayout, pickerview and ucrop groups
         * start in lower case and still share the same numbering sequence, carrying on from 11130
         * to 11153 after the YcCardView entries end at 11129.
         */
        public static final int flowlayout_auto_select_effect = 11130;
        public static final int flowlayout_max_select = 11131;
        /**
         * The pickerview prefix appears twice in each of these names, and that is part of the
         * identifier as written. Dropping one copy names a field that does not exist.
         */
        public static final int pickerview_pickerview_dividerColor = 11132;
        public static final int pickerview_pickerview_gravity = 11133;
        public static final int pickerview_pickerview_lineSpacingMultiplier = 11134;
        public static final int pickerview_pickerview_textColorCenter = 11135;
        public static final int pickerview_pickerview_textColorOut = 11136;
        public static final int pickerview_pickerview_textSize = 11137;
        /**
         * Each ucrop name repeats ucrop inside itself as well. As with every other entry, only the
         * exact spelling and the value count.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 11138;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 11139;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 11140;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 11141;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 11142;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 11143;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 11144;
        public static final int ucrop_UCropView_ucrop_frame_color = 11145;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 11146;
        public static final int ucrop_UCropView_ucrop_grid_color = 11147;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 11148;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 11149;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 11150;
        public static final int ucrop_UCropView_ucrop_show_frame = 11151;
        public static final int ucrop_UCropView_ucrop_show_grid = 11152;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 11153;

    }

    /**
     * The values in this group rise by one per line from 8289 up to 8502, in the same order as the
     * names. The two entries at the end break that run.
     */
    public static final class style {
        /**
         * Names containing iOS6 and iOS7 are still plain identifiers. The digits are part of the
         * name and carry no meaning in Java.
         */
        public static final int ActionSheetStyleiOS6 = 8289;
        public static final int ActionSheetStyleiOS7 = 8290;
        public static final int AlertDialog_AppCompat = 8291;
        public static final int AlertDialog_AppCompat_Light = 8292;
        public static final int AlertDialogStyle = 8293;
        public static final int AndroidThemeColorAccentYellow = 8294;
        public static final int Animation_AppCompat_Dialog = 8295;
        public static final int Animation_AppCompat_DropDownUp = 8296;
        public static final int Animation_AppCompat_Tooltip = 8297;
        public static final int Animation_Design_BottomSheetDialog = 8298;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 8299;
        /**
         * Four separate constants with consecutive values, 8300 to 8303. Each name maps to its own
         * number, and none is an alias of another.
         */
        public static final int AppBaseTheme = 8300;
        public static final int AppConfigTheme = 8301;
        public static final int AppRootTheme = 8302;
        public static final int AppTheme = 8303;
        public static final int AutoCompleteTextView_Compat = 8304;
        public static final int AutoCompleteTextViewBase_Compat = 8305;
        public static final int Base_AlertDialog_AppCompat = 8306;
        public static final int Base_AlertDialog_AppCompat_Light = 8307;
        public static final int Base_Animation_AppCompat_Dialog = 8308;
        public static final int Base_Animation_AppCompat_DropDownUp = 8309;
        public static final int Base_Animation_AppCompat_Tooltip = 8310;
        public static final int Base_CardView = 8311;
        public static final int Base_DialogWindowTitle_AppCompat = 8312;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8313;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8314;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8315;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8316;
        public static final int Base_TextAppearance_AppCompat = 8317;
        public static final int Base_TextAppearance_AppCompat_Body1 = 8318;
        public static final int Base_TextAppearance_AppCompat_Body2 = 8319;
        public static final int Base_TextAppearance_AppCompat_Button = 8320;
        public static final int Base_TextAppearance_AppCompat_Caption = 8321;
        public static final int Base_TextAppearance_AppCompat_Display1 = 8322;
        public static final int Base_TextAppearance_AppCompat_Display2 = 8323;
        public static final int Base_TextAppearance_AppCompat_Display3 = 8324;
        public static final int Base_TextAppearance_AppCompat_Display4 = 8325;
        public static final int Base_TextAppearance_AppCompat_Headline = 8326;
        public static final int Base_TextAppearance_AppCompat_Inverse = 8327;
        public static final int Base_TextAppearance_AppCompat_Large = 8328;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8329;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8330;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8331;
        public static final int Base_TextAppearance_AppCompat_Medium = 8332;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8333;
        public static final int Base_TextAppearance_AppCompat_Menu = 8334;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 8335;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8336;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8337;
        public static final int Base_TextAppearance_AppCompat_Small = 8338;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8339;
        public static final int Base_TextAppearance_AppCompat_Subhead = 8340;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8341;
        public static final int Base_TextAppearance_AppCompat_Title = 8342;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8343;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 8344;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8345;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8346;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8347;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8348;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8349;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8350;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8351;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 8352;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8353;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8354;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8355;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8356;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8357;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8358;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8359;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8360;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8361;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 8362;
        public static final int Base_TextAppearance_MaterialComponents_Button = 8363;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8364;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8365;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8366;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8367;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8368;
        public static final int Base_Theme_AppCompat = 8369;
        public static final int Base_Theme_AppCompat_CompactMenu = 8370;
        public static final int Base_Theme_AppCompat_Dialog = 8371;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 8372;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8373;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8374;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 8375;
        public static final int Base_Theme_AppCompat_Light = 8376;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8377;
        public static final int Base_Theme_AppCompat_Light_Dialog = 8378;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8379;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8380;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8381;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8382;
        public static final int Base_Theme_MaterialComponents = 8383;
        public static final int Base_Theme_MaterialComponents_Bridge = 8384;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 8385;
        public static final int Base_Theme_MaterialComponents_Dialog = 8386;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8387;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8388;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8389;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8390;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8391;
        public static final int Base_Theme_MaterialComponents_Light = 8392;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 8393;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8394;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8395;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 8396;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8397;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 8398;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 8399;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 8400;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8401;
        public static final int Base_Theme_NoActionBar = 8402;
        public static final int Base_ThemeOverlay_AppCompat = 8403;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8404;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 8405;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8406;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 8407;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8408;
        public static final int Base_ThemeOverlay_AppCompat_Light = 8409;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8410;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8411;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8412;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8413;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8414;
        /**
         * Names that differ only by a segment such as V14, V21, V22, V23, V26, V28 or V7 are still
         * distinct constants with distinct values. Picking the wrong one yields a different number
         * with no compile error.
         */
        public static final int Base_V14_Theme_MaterialComponents = 8415;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 8416;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 8417;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 8418;
        public static final int Base_V14_Theme_MaterialComponents_Light = 8419;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 8420;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8421;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 8422;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 8423;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 8424;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 8425;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8426;
        public static final int Base_V21_Theme_AppCompat = 8427;
        public static final int Base_V21_Theme_AppCompat_Dialog = 8428;
        public static final int Base_V21_Theme_AppCompat_Light = 8429;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8430;
        public static final int Base_V21_Theme_MaterialComponents = 8431;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 8432;
        public static final int Base_V21_Theme_MaterialComponents_Light = 8433;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 8434;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 8435;
        public static final int Base_V22_Theme_AppCompat = 8436;
        public static final int Base_V22_Theme_AppCompat_Light = 8437;
        public static final int Base_V23_Theme_AppCompat = 8438;
        public static final int Base_V23_Theme_AppCompat_Light = 8439;
        public static final int Base_V26_Theme_AppCompat = 8440;
        public static final int Base_V26_Theme_AppCompat_Light = 8441;
        /**
         * Base_V26_Widget_AppCompat_Toolbar (8442) sits among the theme entries but has its own
         * value. It is separate from Base_V7_Widget_AppCompat_Toolbar (8452).
         */
        public static final int Base_V26_Widget_AppCompat_Toolbar = 8442;
        public static final int Base_V28_Theme_AppCompat = 8443;
        public static final int Base_V28_Theme_AppCompat_Light = 8444;
        public static final int Base_V7_Theme_AppCompat = 8445;
        public static final int Base_V7_Theme_AppCompat_Dialog = 8446;
        public static final int Base_V7_Theme_AppCompat_Light = 8447;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8448;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8449;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8450;
        public static final int Base_V7_Widget_AppCompat_EditText = 8451;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 8452;
        public static final int Base_Widget_AppCompat_ActionBar = 8453;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 8454;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 8455;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 8456;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 8457;
        public static final int Base_Widget_AppCompat_ActionButton = 8458;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 8459;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 8460;
        public static final int Base_Widget_AppCompat_ActionMode = 8461;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 8462;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 8463;
        public static final int Base_Widget_AppCompat_Button = 8464;
        public static final int Base_Widget_AppCompat_Button_Borderless = 8465;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8466;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8467;
        public static final int Base_Widget_AppCompat_Button_Colored = 8468;
        public static final int Base_Widget_AppCompat_Button_Small = 8469;
        public static final int Base_Widget_AppCompat_ButtonBar = 8470;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 8471;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 8472;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 8473;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 8474;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8475;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 8476;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 8477;
        public static final int Base_Widget_AppCompat_EditText = 8478;
        public static final int Base_Widget_AppCompat_ImageButton = 8479;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 8480;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 8481;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 8482;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 8483;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8484;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 8485;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 8486;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 8487;
        public static final int Base_Widget_AppCompat_ListMenuView = 8488;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 8489;
        public static final int Base_Widget_AppCompat_ListView = 8490;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 8491;
        public static final int Base_Widget_AppCompat_ListView_Menu = 8492;
        public static final int Base_Widget_AppCompat_PopupMenu = 8493;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 8494;
        public static final int Base_Widget_AppCompat_PopupWindow = 8495;
        public static final int Base_Widget_AppCompat_ProgressBar = 8496;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 8497;
        public static final int Base_Widget_AppCompat_RatingBar = 8498;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 8499;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 8500;
        public static final int Base_Widget_AppCompat_SearchView = 8501;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 8502;
        /**
         * The value jumps here from 8502 to 8524, so consecutive lines do not always hold
         * consecutive numbers. 8503 through 8523 appear nowhere in this group. A value must never
         * be assumed to be the previous one plus one.
         */
        public static final int BaseCamera_AppTheme = 8524;
        public static final int BaseCamera_AppTheme_NoActionBar = 8525;
    }
}
