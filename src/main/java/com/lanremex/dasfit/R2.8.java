package com.lanremex.dasfit;

/**
 * Holds resource id numbers as compile-time constants. Because every field is static final int
 * with a literal value, javac copies the number into each class that reads it. Changing a value
 * here has no effect on those classes until they are recompiled as well.
 */
public final class R2 {
    /**
     * Attribute ids. They run from 656 to 1091 with no gaps, which gives 436 fields for 436
     * values, each used exactly once. A new entry must take a value that is not already in this
     * range, or two names would resolve to the same id.
     */
    public static final class attr {
        /**
         * These are constants rather than plain static fields, so they can appear where Java
         * requires a constant expression, such as annotation element values and switch case
         * labels. Dropping final, or computing the value at run time, would break any such use.
         */
        public static final int layout_constraintEnd_toEndOf = 656;
        public static final int layout_constraintEnd_toStartOf = 657;
        public static final int layout_constraintGuide_begin = 658;
        public static final int layout_constraintGuide_end = 659;
        public static final int layout_constraintGuide_percent = 660;
        public static final int layout_constraintHeight_default = 661;
        public static final int layout_constraintHeight_max = 662;
        public static final int layout_constraintHeight_min = 663;
        public static final int layout_constraintHeight_percent = 664;
        public static final int layout_constraintHorizontal_bias = 665;
        public static final int layout_constraintHorizontal_chainStyle = 666;
        public static final int layout_constraintHorizontal_weight = 667;
        public static final int layout_constraintLeft_creator = 668;
        public static final int layout_constraintLeft_toLeftOf = 669;
        public static final int layout_constraintLeft_toRightOf = 670;
        public static final int layout_constraintRight_creator = 671;
        public static final int layout_constraintRight_toLeftOf = 672;
        public static final int layout_constraintRight_toRightOf = 673;
        public static final int layout_constraintStart_toEndOf = 674;
        public static final int layout_constraintStart_toStartOf = 675;
        public static final int layout_constraintTop_creator = 676;
        public static final int layout_constraintTop_toBottomOf = 677;
        public static final int layout_constraintTop_toTopOf = 678;
        public static final int layout_constraintVertical_bias = 679;
        public static final int layout_constraintVertical_chainStyle = 680;
        public static final int layout_constraintVertical_weight = 681;
        public static final int layout_constraintWidth_default = 682;
        public static final int layout_constraintWidth_max = 683;
        public static final int layout_constraintWidth_min = 684;
        public static final int layout_constraintWidth_percent = 685;
        public static final int layout_dodgeInsetEdges = 686;
        public static final int layout_editor_absoluteX = 687;
        public static final int layout_editor_absoluteY = 688;
        public static final int layout_goneMarginBottom = 689;
        public static final int layout_goneMarginEnd = 690;
        public static final int layout_goneMarginLeft = 691;
        public static final int layout_goneMarginRight = 692;
        public static final int layout_goneMarginStart = 693;
        public static final int layout_goneMarginTop = 694;
        public static final int layout_insetEdge = 695;
        public static final int layout_keyline = 696;
        public static final int layout_optimizationLevel = 697;
        public static final int layout_scrollFlags = 698;
        public static final int layout_scrollInterpolator = 699;
        public static final int leftBtnIcon = 700;
        public static final int leftBtnTxt = 701;
        public static final int leftViewId = 702;
        public static final int lensFacing = 703;
        public static final int levelLineColor = 704;
        public static final int levelProgressMode = 705;
        public static final int liftOnScroll = 706;
        public static final int liftOnScrollTargetViewId = 707;
        /**
         * lineColor (708) and line_color (716) are separate fields with separate ids. They differ
         * only in spelling, and one cannot stand in for the other.
         */
        public static final int lineColor = 708;
        public static final int lineColorMax = 709;
        public static final int lineColorMid = 710;
        public static final int lineColorMin = 711;
        public static final int lineHeight = 712;
        public static final int linePosition = 713;
        public static final int lineSpacing = 714;
        /**
         * Names are ordered by raw character code, so an uppercase letter sorts before an
         * underscore. That is why lineWidth (715) comes before line_color (716). The same rule
         * puts lottieAnimationViewStyle before the lottie_ entries and maxScale before
         * max_multi_select_size.
         */
        public static final int lineWidth = 715;
        public static final int line_color = 716;
        public static final int line_divider = 717;
        public static final int listChoiceBackgroundIndicator = 718;
        public static final int listChoiceIndicatorMultipleAnimated = 719;
        public static final int listChoiceIndicatorSingleAnimated = 720;
        public static final int listDividerAlertDialog = 721;
        public static final int listItemLayout = 722;
        public static final int listLayout = 723;
        public static final int listMenuViewStyle = 724;
        public static final int listPopupWindowStyle = 725;
        public static final int listPreferredItemHeight = 726;
        public static final int listPreferredItemHeightLarge = 727;
        public static final int listPreferredItemHeightSmall = 728;
        public static final int listPreferredItemPaddingEnd = 729;
        public static final int listPreferredItemPaddingLeft = 730;
        public static final int listPreferredItemPaddingRight = 731;
        public static final int listPreferredItemPaddingStart = 732;
        public static final int liteMode = 733;
        public static final int logo = 734;
        public static final int logoDescription = 735;
        /**
         * lottieAnimationViewStyle takes 736, one below lottie_autoPlay at 737, following the
         * character-code order of the names.
         */
        public static final int lottieAnimationViewStyle = 736;
        public static final int lottie_autoPlay = 737;
        public static final int lottie_cacheComposition = 738;
        public static final int lottie_colorFilter = 739;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 740;
        public static final int lottie_fallbackRes = 741;
        public static final int lottie_fileName = 742;
        public static final int lottie_imageAssetsFolder = 743;
        public static final int lottie_loop = 744;
        public static final int lottie_progress = 745;
        public static final int lottie_rawRes = 746;
        public static final int lottie_renderMode = 747;
        public static final int lottie_repeatCount = 748;
        public static final int lottie_repeatMode = 749;
        public static final int lottie_scale = 750;
        public static final int lottie_speed = 751;
        public static final int lottie_url = 752;
        public static final int lunar_text_size = 753;
        public static final int mapType = 754;
        public static final int mask_bg = 755;
        public static final int materialAlertDialogBodyTextStyle = 756;
        public static final int materialAlertDialogTheme = 757;
        public static final int materialAlertDialogTitleIconStyle = 758;
        public static final int materialAlertDialogTitlePanelStyle = 759;
        public static final int materialAlertDialogTitleTextStyle = 760;
        public static final int materialButtonOutlinedStyle = 761;
        public static final int materialButtonStyle = 762;
        public static final int materialButtonToggleGroupStyle = 763;
        public static final int materialCalendarDay = 764;
        public static final int materialCalendarFullscreenTheme = 765;
        public static final int materialCalendarHeaderConfirmButton = 766;
        public static final int materialCalendarHeaderDivider = 767;
        public static final int materialCalendarHeaderLayout = 768;
        public static final int materialCalendarHeaderSelection = 769;
        public static final int materialCalendarHeaderTitle = 770;
        public static final int materialCalendarHeaderToggleButton = 771;
        public static final int materialCalendarStyle = 772;
        public static final int materialCalendarTheme = 773;
        public static final int materialCardViewStyle = 774;
        public static final int materialThemeOverlay = 775;
        public static final int maxActionInlineWidth = 776;
        public static final int maxButtonHeight = 777;
        public static final int maxCharacterCount = 778;
        public static final int maxImageSize = 779;
        public static final int maxLines = 780;
        public static final int maxScale = 781;
        /**
         * The max_ and min_ entries with underscores sit apart from maxLines, maxScale and
         * minScale because of the character-code ordering. A min_ value is not placed next to its
         * matching max_ value: max_select_range is 784 and min_select_range is 795.
         */
        public static final int max_multi_select_size = 782;
        public static final int max_select = 783;
        public static final int max_select_range = 784;
        public static final int max_value = 785;
        public static final int max_year = 786;
        public static final int max_year_day = 787;
        public static final int max_year_month = 788;
        public static final int measureColor = 789;
        public static final int measureWithLargestChild = 790;
        public static final int menu = 791;
        public static final int mimeType = 792;
        public static final int minScale = 793;
        public static final int minTouchTargetSize = 794;
        public static final int min_select_range = 795;
        public static final int min_value = 796;
        public static final int min_year = 797;
        public static final int min_year_day = 798;
        public static final int min_year_month = 799;
        public static final int mode = 800;
        public static final int month_view = 801;
        public static final int month_view_auto_select_day = 802;
        public static final int month_view_scrollable = 803;
        public static final int month_view_show_mode = 804;
        public static final int multiChoiceItemLayout = 805;
        public static final int navGraph = 806;
        public static final int navigationContentDescription = 807;
        public static final int navigationIcon = 808;
        public static final int navigationMode = 809;
        public static final int navigationViewStyle = 810;
        public static final int nestedScrollViewStyle = 811;
        /**
         * The field is called nullable. That is a legal Java identifier, not a keyword, so it
         * needs no escaping.
         */
        public static final int nullable = 812;
        public static final int number = 813;
        public static final int numberTextColor = 814;
        public static final int numberTextSize = 815;
        public static final int numericModifiers = 816;
        public static final int otherButtonBottomBackground = 817;
        public static final int otherButtonMiddleBackground = 818;
        public static final int otherButtonSingleBackground = 819;
        public static final int otherButtonSpacing = 820;
        public static final int otherButtonTextColor = 821;
        public static final int otherButtonTopBackground = 822;
        public static final int other_month_lunar_text_color = 823;
        public static final int other_month_text_color = 824;
        public static final int outlineWidth = 825;
        public static final int overlapAnchor = 826;
        public static final int paddingBottomNoButtons = 827;
        public static final int paddingBottomSystemWindowInsets = 828;
        public static final int paddingEnd = 829;
        public static final int paddingLeftSystemWindowInsets = 830;
        public static final int paddingRightSystemWindowInsets = 831;
        public static final int paddingStart = 832;
        public static final int paddingStartAndEnd = 833;
        public static final int paddingTopNoTitle = 834;
        public static final int pageColor = 835;
        public static final int panEnabled = 836;
        public static final int panelBackground = 837;
        public static final int panelMenuListTheme = 838;
        public static final int panelMenuListWidth = 839;
        public static final int passwordToggleContentDescription = 840;
        public static final int passwordToggleDrawable = 841;
        public static final int passwordToggleEnabled = 842;
        public static final int passwordToggleTint = 843;
        public static final int passwordToggleTintMode = 844;
        public static final int pickerview_dividerColor = 845;
        public static final int pickerview_gravity = 846;
        public static final int pickerview_lineSpacingMultiplier = 847;
        public static final int pickerview_textColorCenter = 848;
        public static final int pickerview_textColorOut = 849;
        public static final int pickerview_textSize = 850;
        public static final int picture_ac_preview_bottom_bg = 851;
        public static final int picture_ac_preview_complete_textColor = 852;
        public static final int picture_ac_preview_title_bg = 853;
        public static final int picture_ac_preview_title_textColor = 854;
        public static final int picture_arrow_down_icon = 855;
        public static final int picture_arrow_up_icon = 856;
        public static final int picture_bottom_bg = 857;
        public static final int picture_checked_style = 858;
        public static final int picture_complete_textColor = 859;
        public static final int picture_container_backgroundColor = 860;
        public static final int picture_crop_status_color = 861;
        public static final int picture_crop_title_color = 862;
        /**
         * From here the values do not follow declaration order. picture_crop_toolbar_bg is 863 and
         * the next field, picture_folder_checked_dot, is 866. The two fields after it take 864 and
         * 865. The value of an entry cannot be worked out from its position in the list.
         */
        public static final int picture_crop_toolbar_bg = 863;
        /**
         * Declared before picture_folder_textColor but numbered after picture_folder_textSize: 866
         * against 864 and 865. Moving the line does not change the id, and renumbering it would
         * swap ids with its neighbours.
         */
        public static final int picture_folder_checked_dot = 866;
        public static final int picture_folder_textColor = 864;
        public static final int picture_folder_textSize = 865;
        public static final int picture_leftBack_icon = 867;
        public static final int picture_num_style = 868;
        public static final int picture_original_check_style = 869;
        public static final int picture_original_text_color = 870;
        public static final int picture_preview_leftBack_icon = 871;
        public static final int picture_preview_textColor = 872;
        public static final int picture_right_textColor = 873;
        /**
         * The same inversion happens here. picture_statusFontColor is 875 while
         * picture_status_color, declared after it, is 874. In character-code order the uppercase F
         * in statusFontColor sorts before the underscore in status_color, yet the ids go the other
         * way round.
         */
        public static final int picture_statusFontColor = 875;
        public static final int picture_status_color = 874;
        /**
         * From picture_style_checkNumMode at 876 onward, the values again rise by one per line to
         * the end of the range.
         */
        public static final int picture_style_checkNumMode = 876;
        public static final int picture_style_numComplete = 877;
        public static final int picture_title_textColor = 878;
        public static final int picture_titleBar_height = 879;
        public static final int picture_titleRightArrow_LeftPadding = 880;
        public static final int pinchToZoomEnabled = 881;
        public static final int placeholderText = 882;
        public static final int placeholderTextAppearance = 883;
        public static final int placeholderTextColor = 884;
        public static final int popEnterAnim = 885;
        public static final int popExitAnim = 886;
        public static final int popUpTo = 887;
        public static final int popUpToInclusive = 888;
        public static final int popupMenuBackground = 889;
        public static final int popupMenuStyle = 890;
        public static final int popupTheme = 891;
        public static final int popupWindowStyle = 892;
        /**
         * The ppv, psts and ptr prefixes group attributes by the prefix in their names only. The
         * ids run straight across group boundaries: ppvTypeface is 906, prefixText is 907, and
         * pstsDividerColor is 916.
         */
        public static final int ppvBackgroundColor = 893;
        public static final int ppvCounterclockwise = 894;
        public static final int ppvImage = 895;
        public static final int ppvInverted = 896;
        public static final int ppvMax = 897;
        public static final int ppvProgress = 898;
        public static final int ppvProgressColor = 899;
        public static final int ppvProgressFillType = 900;
        public static final int ppvShowStroke = 901;
        public static final int ppvShowText = 902;
        public static final int ppvStartAngle = 903;
        public static final int ppvStrokeColor = 904;
        public static final int ppvStrokeWidth = 905;
        public static final int ppvTypeface = 906;
        public static final int prefixText = 907;
        public static final int prefixTextAppearance = 908;
        public static final int prefixTextColor = 909;
        public static final int preserveIconSpacing = 910;
        public static final int pressedTranslationZ = 911;
        public static final int progressBarPadding = 912;
        public static final int progressBarStyle = 913;
        public static final int progressColor = 914;
        public static final int progressMode = 915;
        public static final int pstsDividerColor = 916;
        public static final int pstsDividerPadding = 917;
        public static final int pstsIndicatorColor = 918;
        public static final int pstsIndicatorHeight = 919;
        public static final int pstsScrollOffset = 920;
        public static final int pstsShouldExpand = 921;
        public static final int pstsTabBackground = 922;
        public static final int pstsTabPaddingLeftRight = 923;
        public static final int pstsTextAllCaps = 924;
        public static final int pstsUnderlineColor = 925;
        public static final int pstsUnderlineHeight = 926;
        public static final int ptrAdapterViewBackground = 927;
        public static final int ptrAnimationStyle = 928;
        public static final int ptrDrawable = 929;
        public static final int ptrDrawableBottom = 930;
        public static final int ptrDrawableEnd = 931;
        public static final int ptrDrawableStart = 932;
        public static final int ptrDrawableTop = 933;
        public static final int ptrHeaderBackground = 934;
        public static final int ptrHeaderSubTextColor = 935;
        public static final int ptrHeaderTextAppearance = 936;
        public static final int ptrHeaderTextColor = 937;
        public static final int ptrListViewExtrasEnabled = 938;
        public static final int ptrMode = 939;
        public static final int ptrOverScroll = 940;
        public static final int ptrRefreshableViewBackground = 941;
        public static final int ptrRotateDrawableWhilePulling = 942;
        public static final int ptrScrollingWhileRefreshingEnabled = 943;
        public static final int ptrShowIndicator = 944;
        public static final int ptrSubHeaderTextAppearance = 945;
        public static final int qmui_accessory_type = 946;
        public static final int qmui_action_view_init_offset = 947;
        public static final int qmui_alpha_disabled = 948;
        public static final int qmui_alpha_pressed = 949;
        public static final int qmui_auto_calculate_refresh_end_offset = 950;
        public static final int qmui_auto_calculate_refresh_init_offset = 951;
        /**
         * qmui_backgroundColor (952) and qmui_background_color (953) are distinct attributes with
         * distinct ids. The same holds for qmui_borderColor and qmui_border_color (954 and 956),
         * and for qmui_borderWidth and qmui_border_width (955 and 957). Code reading one of them
         * does not see a value set under the other.
         */
        public static final int qmui_backgroundColor = 952;
        public static final int qmui_background_color = 953;
        public static final int qmui_borderColor = 954;
        public static final int qmui_borderWidth = 955;
        public static final int qmui_border_color = 956;
        public static final int qmui_border_width = 957;
        public static final int qmui_bottomDividerColor = 958;
        public static final int qmui_bottomDividerHeight = 959;
        public static final int qmui_bottomDividerInsetLeft = 960;
        public static final int qmui_bottomDividerInsetRight = 961;
        public static final int qmui_bottom_sheet_background_dim_amount = 962;
        public static final int qmui_bottom_sheet_cancel_btn_height = 963;
        public static final int qmui_bottom_sheet_cancel_style = 964;
        public static final int qmui_bottom_sheet_grid_item_icon_size = 965;
        public static final int qmui_bottom_sheet_grid_item_mini_width = 966;
        public static final int qmui_bottom_sheet_grid_item_padding_bottom = 967;
        public static final int qmui_bottom_sheet_grid_item_padding_top = 968;
        public static final int qmui_bottom_sheet_grid_item_text_margin_top = 969;
        public static final int qmui_bottom_sheet_grid_item_text_size = 970;
        public static final int qmui_bottom_sheet_grid_item_text_style = 971;
        public static final int qmui_bottom_sheet_grid_line_vertical_space = 972;
        public static final int qmui_bottom_sheet_grid_padding_bottom = 973;
        public static final int qmui_bottom_sheet_grid_padding_top = 974;
        public static final int qmui_bottom_sheet_height_percent = 975;
        public static final int qmui_bottom_sheet_list_item_height = 976;
        public static final int qmui_bottom_sheet_list_item_icon_margin_right = 977;
        public static final int qmui_bottom_sheet_list_item_icon_size = 978;
        public static final int qmui_bottom_sheet_list_item_mark_margin_left = 979;
        public static final int qmui_bottom_sheet_list_item_red_point_size = 980;
        public static final int qmui_bottom_sheet_list_item_separator_height = 981;
        public static final int qmui_bottom_sheet_list_item_text_style = 982;
        public static final int qmui_bottom_sheet_list_item_tip_point_margin_left = 983;
        public static final int qmui_bottom_sheet_max_width = 984;
        public static final int qmui_bottom_sheet_padding_hor = 985;
        public static final int qmui_bottom_sheet_radius = 986;
        public static final int qmui_bottom_sheet_title_style = 987;
        public static final int qmui_bottom_sheet_use_percent_min_height = 988;
        public static final int qmui_btn_text = 989;
        public static final int qmui_can_over_pull = 990;
        public static final int qmui_childHorizontalSpacing = 991;
        public static final int qmui_childVerticalSpacing = 992;
        public static final int qmui_collapsedTitleGravity = 993;
        public static final int qmui_collapsedTitleTextAppearance = 994;
        public static final int qmui_common_list_detail_color = 995;
        public static final int qmui_common_list_item_accessory_margin_left = 996;
        public static final int qmui_common_list_item_chevron = 997;
        public static final int qmui_common_list_item_detail_h_margin_with_title = 998;
        /**
         * Shortly after this line the values pass 999 and reach 1000, which is still an ordinary
         * int constant with nothing special about the boundary.
         */
        public static final int qmui_common_list_item_detail_h_margin_with_title_large = 999;
        public static final int qmui_common_list_item_detail_h_text_size = 1000;
        public static final int qmui_common_list_item_detail_line_space = 1001;
        public static final int qmui_common_list_item_detail_v_margin_with_title = 1002;
        public static final int qmui_common_list_item_detail_v_text_size = 1003;
        public static final int qmui_common_list_item_holder_margin_with_title = 1004;
        public static final int qmui_common_list_item_icon_margin_right = 1005;
        public static final int qmui_common_list_item_switch = 1006;
        public static final int qmui_common_list_item_title_h_text_size = 1007;
        public static final int qmui_common_list_item_title_line_space = 1008;
        public static final int qmui_common_list_item_title_v_text_size = 1009;
        public static final int qmui_common_list_title_color = 1010;
        /**
         * The qmui_config_color_gray_ entries are numbered 1 to 9 in their names and take 1013 to
         * 1021. The digit in each name sits 1012 below its id, but only within this block.
         */
        public static final int qmui_config_color_black = 1011;
        public static final int qmui_config_color_blue = 1012;
        public static final int qmui_config_color_gray_1 = 1013;
        public static final int qmui_config_color_gray_2 = 1014;
        public static final int qmui_config_color_gray_3 = 1015;
        public static final int qmui_config_color_gray_4 = 1016;
        public static final int qmui_config_color_gray_5 = 1017;
        public static final int qmui_config_color_gray_6 = 1018;
        public static final int qmui_config_color_gray_7 = 1019;
        public static final int qmui_config_color_gray_8 = 1020;
        public static final int qmui_config_color_gray_9 = 1021;
        public static final int qmui_config_color_link = 1022;
        public static final int qmui_config_color_pressed = 1023;
        public static final int qmui_config_color_red = 1024;
        public static final int qmui_contentScrim = 1025;
        public static final int qmui_content_padding_horizontal = 1026;
        public static final int qmui_content_spacing_horizontal = 1027;
        public static final int qmui_corner_radius = 1028;
        public static final int qmui_detail_text = 1029;
        public static final int qmui_dialog_action_button_padding_horizontal = 1030;
        public static final int qmui_dialog_action_container_custom_space_index = 1031;
        public static final int qmui_dialog_action_container_justify_content = 1032;
        public static final int qmui_dialog_action_container_style = 1033;
        public static final int qmui_dialog_action_height = 1034;
        public static final int qmui_dialog_action_icon_space = 1035;
        public static final int qmui_dialog_action_space = 1036;
        public static final int qmui_dialog_action_style = 1037;
        public static final int qmui_dialog_background_dim_amount = 1038;
        public static final int qmui_dialog_edit_bottom_line_height = 1039;
        public static final int qmui_dialog_edit_content_style = 1040;
        public static final int qmui_dialog_edit_margin_bottom = 1041;
        public static final int qmui_dialog_edit_margin_top = 1042;
        public static final int qmui_dialog_inset_hor = 1043;
        public static final int qmui_dialog_inset_ver = 1044;
        public static final int qmui_dialog_max_width = 1045;
        public static final int qmui_dialog_menu_container_padding_bottom_when_action_exist = 1046;
        public static final int qmui_dialog_menu_container_padding_top_when_title_exist = 1047;
        public static final int qmui_dialog_menu_container_single_padding_vertical = 1048;
        public static final int qmui_dialog_menu_container_style = 1049;
        public static final int qmui_dialog_menu_item_check_drawable = 1050;
        public static final int qmui_dialog_menu_item_check_mark_margin_hor = 1051;
        public static final int qmui_dialog_menu_item_height = 1052;
        public static final int qmui_dialog_menu_item_mark_drawable = 1053;
        public static final int qmui_dialog_menu_item_style = 1054;
        public static final int qmui_dialog_message_content_style = 1055;
        public static final int qmui_dialog_min_width = 1056;
        public static final int qmui_dialog_negative_action_text_color = 1057;
        public static final int qmui_dialog_padding_horizontal = 1058;
        public static final int qmui_dialog_positive_action_text_color = 1059;
        public static final int qmui_dialog_radius = 1060;
        public static final int qmui_dialog_title_style = 1061;
        public static final int qmui_empty_view_btn_height = 1062;
        public static final int qmui_empty_view_btn_margin_hor = 1063;
        public static final int qmui_empty_view_btn_normal_margin_top = 1064;
        public static final int qmui_empty_view_btn_text_size = 1065;
        public static final int qmui_empty_view_loading_size = 1066;
        public static final int qmui_empty_view_sub_title_margin_hor = 1067;
        public static final int qmui_empty_view_sub_title_normal_margin_top = 1068;
        public static final int qmui_empty_view_sub_title_text_size = 1069;
        public static final int qmui_empty_view_title_margin_hor = 1070;
        public static final int qmui_empty_view_title_normal_margin_top = 1071;
        public static final int qmui_empty_view_title_text_size = 1072;
        public static final int qmui_equal_target_refresh_offset_to_refresh_view_height = 1073;
        public static final int qmui_expandedTitleGravity = 1074;
        public static final int qmui_expandedTitleMargin = 1075;
        public static final int qmui_expandedTitleMarginBottom = 1076;
        public static final int qmui_expandedTitleMarginEnd = 1077;
        public static final int qmui_expandedTitleMarginStart = 1078;
        public static final int qmui_expandedTitleMarginTop = 1079;
        public static final int qmui_expandedTitleTextAppearance = 1080;
        public static final int qmui_followTopBarCommonSkin = 1081;
        public static final int qmui_general_shadow_alpha = 1082;
        public static final int qmui_general_shadow_elevation = 1083;
        public static final int qmui_hideRadiusSide = 1084;
        public static final int qmui_isRadiusAdjustBounds = 1085;
        public static final int qmui_is_circle = 1086;
        public static final int qmui_is_oval = 1087;
        public static final int qmui_is_target = 1088;
        public static final int qmui_is_touch_select_mode_enabled = 1089;
        public static final int qmui_layout_collapseMode = 1090;
        /**
         * This is the highest value in the class, 1091. Any attribute added after it would
         * continue from 1092 unless existing ids were shifted. Shifting them would change the
         * numbers that dependent classes have already copied in at compile time.
         */
        public static final int qmui_layout_collapseParallaxMultiplier = 1091;
    }
}
