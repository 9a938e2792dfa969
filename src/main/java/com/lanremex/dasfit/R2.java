package com.lanremex.dasfit;

// Styleable attribute constants for UI components such as CalendarView, CameraView,
// Chip, CollapsingToolbarLayout and ConstraintLayout.
public final class R2 {
  /**
   * Every field is a static final int with a literal initializer, so each is a compile-time
   * constant. Java copies the number into any class that reads it. That lets these fields serve as
   * switch case labels and annotation arguments. It also means a changed value reaches a caller
   * only after that caller is recompiled.
   */
  public static final class styleable {
    /**
     * CalendarView spans 9462 through 9513, 52 entries numbered in listing order.
     */
    public static final int CalendarView_lunar_text_size = 9462;

    public static final int CalendarView_max_multi_select_size = 9463;

    public static final int CalendarView_max_select_range = 9464;

    public static final int CalendarView_max_year = 9465;

    public static final int CalendarView_max_year_day = 9466;

    public static final int CalendarView_max_year_month = 9467;

    public static final int CalendarView_min_select_range = 9468;

    public static final int CalendarView_min_year = 9469;

    public static final int CalendarView_min_year_day = 9470;

    public static final int CalendarView_min_year_month = 9471;

    public static final int CalendarView_month_view = 9472;

    public static final int CalendarView_month_view_auto_select_day = 9473;

    public static final int CalendarView_month_view_scrollable = 9474;

    public static final int CalendarView_month_view_show_mode = 9475;

    public static final int CalendarView_other_month_lunar_text_color = 9476;

    public static final int CalendarView_other_month_text_color = 9477;

    public static final int CalendarView_scheme_lunar_text_color = 9478;

    public static final int CalendarView_scheme_month_text_color = 9479;

    public static final int CalendarView_scheme_text = 9480;

    public static final int CalendarView_scheme_text_color = 9481;

    public static final int CalendarView_scheme_theme_color = 9482;

    public static final int CalendarView_select_mode = 9483;

    public static final int CalendarView_selected_lunar_text_color = 9484;

    public static final int CalendarView_selected_text_color = 9485;

    public static final int CalendarView_selected_theme_color = 9486;

    public static final int CalendarView_week_background = 9487;

    public static final int CalendarView_week_bar_height = 9488;

    public static final int CalendarView_week_bar_view = 9489;

    public static final int CalendarView_week_line_background = 9490;

    public static final int CalendarView_week_line_margin = 9491;

    public static final int CalendarView_week_start_with = 9492;

    public static final int CalendarView_week_text_color = 9493;

    public static final int CalendarView_week_text_size = 9494;

    public static final int CalendarView_week_view = 9495;

    public static final int CalendarView_week_view_scrollable = 9496;

    public static final int CalendarView_year_view = 9497;

    public static final int CalendarView_year_view_background = 9498;

    public static final int CalendarView_year_view_current_day_text_color = 9499;

    public static final int CalendarView_year_view_day_text_color = 9500;

    public static final int CalendarView_year_view_day_text_size = 9501;

    public static final int CalendarView_year_view_month_height = 9502;

    public static final int CalendarView_year_view_month_margin_bottom = 9503;

    public static final int CalendarView_year_view_month_margin_top = 9504;

    public static final int CalendarView_year_view_month_text_color = 9505;

    public static final int CalendarView_year_view_month_text_size = 9506;

    public static final int CalendarView_year_view_padding = 9507;

    public static final int CalendarView_year_view_scheme_color = 9508;

    public static final int CalendarView_year_view_scrollable = 9509;

    public static final int CalendarView_year_view_select_text_color = 9510;

    public static final int CalendarView_year_view_week_height = 9511;

    public static final int CalendarView_year_view_week_text_color = 9512;

    public static final int CalendarView_year_view_week_text_size = 9513;

    /**
     * The single android_ entry takes the group's first value, 9514, ahead of aspectRatio at 9515.
     */
    public static final int CameraView_android_adjustViewBounds = 9514;

    public static final int CameraView_aspectRatio = 9515;

    public static final int CameraView_autoFocus = 9516;

    public static final int CameraView_captureMode = 9517;

    public static final int CameraView_facing = 9518;

    public static final int CameraView_flash = 9519;

    public static final int CameraView_lensFacing = 9520;

    public static final int CameraView_pinchToZoomEnabled = 9521;

    public static final int CameraView_scaleType = 9522;

    public static final int Capability_queryPatterns = 9523;

    public static final int Capability_shortcutMatchRequired = 9524;

    /**
     * minHeight (9526) is listed before minWidth (9525) because of name order, but by value
     * minWidth comes first.
     */
    public static final int CardView_android_minHeight = 9526;

    public static final int CardView_android_minWidth = 9525;

    public static final int CardView_cardBackgroundColor = 9527;

    public static final int CardView_cardCornerRadius = 9528;

    public static final int CardView_cardElevation = 9529;

    public static final int CardView_cardMaxElevation = 9530;

    public static final int CardView_cardPreventCornerOverlap = 9531;

    public static final int CardView_cardUseCompatPadding = 9532;

    public static final int CardView_contentPadding = 9533;

    public static final int CardView_contentPaddingBottom = 9534;

    public static final int CardView_contentPaddingLeft = 9535;

    public static final int CardView_contentPaddingRight = 9536;

    public static final int CardView_contentPaddingTop = 9537;

    public static final int CheckedTextView_android_checkMark = 9538;

    public static final int CheckedTextView_checkMarkCompat = 9539;

    public static final int CheckedTextView_checkMarkTint = 9540;

    public static final int CheckedTextView_checkMarkTintMode = 9541;

    /**
     * ChipGroup is listed before Chip because 'G' sorts before '_' in the full field name. Its
     * values, 9583 through 9589, still follow Chip's 9542 through 9582, so listing position says
     * nothing about value.
     */
    public static final int ChipGroup_checkedChip = 9583;

    public static final int ChipGroup_chipSpacing = 9584;

    public static final int ChipGroup_chipSpacingHorizontal = 9585;

    public static final int ChipGroup_chipSpacingVertical = 9586;

    public static final int ChipGroup_selectionRequired = 9587;

    public static final int ChipGroup_singleLine = 9588;

    public static final int ChipGroup_singleSelection = 9589;

    /**
     * The six android_ entries take 9542 through 9547 in an order unlike their names:
     * textAppearance 9542, textColor 9543, ellipsize 9544, maxWidth 9545, text 9546, checkable
     * 9547. Chip's own attributes start at 9548 with checkedIcon and run to 9582, 41 entries in
     * all.
     */
    public static final int Chip_android_checkable = 9547;

    public static final int Chip_android_ellipsize = 9544;

    public static final int Chip_android_maxWidth = 9545;

    public static final int Chip_android_text = 9546;

    public static final int Chip_android_textAppearance = 9542;

    public static final int Chip_android_textColor = 9543;

    public static final int Chip_checkedIcon = 9548;

    public static final int Chip_checkedIconEnabled = 9549;

    public static final int Chip_checkedIconTint = 9550;

    public static final int Chip_checkedIconVisible = 9551;

    public static final int Chip_chipBackgroundColor = 9552;

    public static final int Chip_chipCornerRadius = 9553;

    public static final int Chip_chipEndPadding = 9554;

    public static final int Chip_chipIcon = 9555;

    public static final int Chip_chipIconEnabled = 9556;

    public static final int Chip_chipIconSize = 9557;

    public static final int Chip_chipIconTint = 9558;

    public static final int Chip_chipIconVisible = 9559;

    public static final int Chip_chipMinHeight = 9560;

    public static final int Chip_chipMinTouchTargetSize = 9561;

    public static final int Chip_chipStartPadding = 9562;

    public static final int Chip_chipStrokeColor = 9563;

    public static final int Chip_chipStrokeWidth = 9564;

    public static final int Chip_chipSurfaceColor = 9565;

    public static final int Chip_closeIcon = 9566;

    public static final int Chip_closeIconEnabled = 9567;

    public static final int Chip_closeIconEndPadding = 9568;

    public static final int Chip_closeIconSize = 9569;

    public static final int Chip_closeIconStartPadding = 9570;

    public static final int Chip_closeIconTint = 9571;

    public static final int Chip_closeIconVisible = 9572;

    public static final int Chip_ensureMinTouchTargetSize = 9573;

    public static final int Chip_hideMotionSpec = 9574;

    public static final int Chip_iconEndPadding = 9575;

    public static final int Chip_iconStartPadding = 9576;

    public static final int Chip_rippleColor = 9577;

    public static final int Chip_shapeAppearance = 9578;

    public static final int Chip_shapeAppearanceOverlay = 9579;

    public static final int Chip_showMotionSpec = 9580;

    public static final int Chip_textEndPadding = 9581;

    public static final int Chip_textStartPadding = 9582;

    public static final int CircleIndicator_ci_gravity = 9590;

    public static final int CircleIndicator_ci_height = 9591;

    public static final int CircleIndicator_ci_margin = 9592;

    public static final int CircleIndicator_ci_orientation = 9593;

    public static final int CircleIndicator_ci_width = 9594;

    /**
     * android_orientation (9595) is listed after android_background (9596) but holds the lower
     * value.
     */
    public static final int CirclePageIndicator_android_background = 9596;

    public static final int CirclePageIndicator_android_orientation = 9595;

    public static final int CirclePageIndicator_centered = 9597;

    public static final int CirclePageIndicator_fillColor = 9598;

    public static final int CirclePageIndicator_pageColor = 9599;

    public static final int CirclePageIndicator_radius = 9600;

    public static final int CirclePageIndicator_snap = 9601;

    public static final int CirclePageIndicator_strokeColors = 9602;

    public static final int CirclePageIndicator_strokeWidth = 9603;

    public static final int CircleProgressView_circleInnerColor = 9604;

    public static final int CircleProgressView_circleInnerWidth = 9605;

    public static final int CircleProgressView_circleOuterColor = 9606;

    public static final int CircleProgressView_circleOuterWidth = 9607;

    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 9608;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 9609;

    public static final int CollapsingToolbarLayout_contentScrim = 9610;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 9611;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 9612;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 9613;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 9614;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 9615;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 9616;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 9617;

    public static final int CollapsingToolbarLayout_maxLines = 9618;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 9619;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 9620;

    public static final int CollapsingToolbarLayout_statusBarScrim = 9621;

    public static final int CollapsingToolbarLayout_title = 9622;

    public static final int CollapsingToolbarLayout_titleEnabled = 9623;

    public static final int CollapsingToolbarLayout_toolbarId = 9624;

    /**
     * The _Layout group (9625, 9626) follows directly on the CollapsingToolbarLayout group, which
     * ends at 9624.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9625;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9626;

    /**
     * alpha (9630) and lStar (9631) come after the three android_ entries: android_color 9627,
     * android_alpha 9628, android_lStar 9629. An unprefixed name and its android_ twin are
     * separate constants with different values.
     */
    public static final int ColorStateListItem_alpha = 9630;

    public static final int ColorStateListItem_android_alpha = 9628;

    public static final int ColorStateListItem_android_color = 9627;

    public static final int ColorStateListItem_android_lStar = 9629;

    public static final int ColorStateListItem_lStar = 9631;

    public static final int CommonTitleBar_baseStyle = 9632;

    public static final int CommonTitleBar_leftBtnIcon = 9633;

    public static final int CommonTitleBar_leftBtnTxt = 9634;

    public static final int CommonTitleBar_rightBtnIcon = 9635;

    public static final int CommonTitleBar_rightBtnTxt = 9636;

    public static final int CommonTitleBar_titleTxt = 9637;

    public static final int CompoundButton_android_button = 9638;

    public static final int CompoundButton_buttonCompat = 9639;

    public static final int CompoundButton_buttonTint = 9640;

    public static final int CompoundButton_buttonTintMode = 9641;

    /**
     * ConstraintLayout_Layout spans 9642 through 9701, 60 entries. Its five android_ entries hold
     * 9642 to 9646 with orientation first, maxWidth before maxHeight and minWidth before
     * minHeight, the reverse of their listing.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 9644;

    public static final int ConstraintLayout_Layout_android_maxWidth = 9643;

    public static final int ConstraintLayout_Layout_android_minHeight = 9646;

    public static final int ConstraintLayout_Layout_android_minWidth = 9645;

    public static final int ConstraintLayout_Layout_android_orientation = 9642;

    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9647;

    public static final int ConstraintLayout_Layout_barrierDirection = 9648;

    public static final int ConstraintLayout_Layout_chainUseRtl = 9649;

    public static final int ConstraintLayout_Layout_constraintSet = 9650;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9651;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9652;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9653;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 9654;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 9655;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 9656;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9657;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 9658;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 9659;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 9660;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 9661;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 9662;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 9663;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 9664;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 9665;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 9666;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 9667;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 9668;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 9669;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 9670;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 9671;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 9672;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 9673;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 9674;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 9675;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 9676;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 9677;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 9678;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 9679;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 9680;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 9681;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 9682;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 9683;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 9684;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 9685;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 9686;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 9687;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 9688;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 9689;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 9690;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 9691;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 9692;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9693;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9694;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9695;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9696;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9697;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9698;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9699;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9700;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9701;

    /**
     * The placeholder entries 9702 and 9703 follow directly on ConstraintLayout_Layout's last
     * value, 9701.
     */
    public static final int ConstraintLayout_placeholder_content = 9702;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 9703;

    /**
     * ConstraintSet spans 9704 through 9783, 80 entries. Its android_ entries fill 9704 through
     * 9730 in an order unrelated to their names, from android_orientation at 9704 to
     * android_elevation at 9730. The unprefixed entries start at 9731.
     */
    public static final int ConstraintSet_android_alpha = 9717;

    public static final int ConstraintSet_android_elevation = 9730;

    public static final int ConstraintSet_android_id = 9705;

    public static final int ConstraintSet_android_layout_height = 9708;

    public static final int ConstraintSet_android_layout_marginBottom = 9712;

    public static final int ConstraintSet_android_layout_marginEnd = 9728;

    public static final int ConstraintSet_android_layout_marginLeft = 9709;

    public static final int ConstraintSet_android_layout_marginRight = 9711;

    public static final int ConstraintSet_android_layout_marginStart = 9727;

    public static final int ConstraintSet_android_layout_marginTop = 9710;

    public static final int ConstraintSet_android_layout_width = 9707;

    public static final int ConstraintSet_android_maxHeight = 9714;

    public static final int ConstraintSet_android_maxWidth = 9713;

    public static final int ConstraintSet_android_minHeight = 9716;

    public static final int ConstraintSet_android_minWidth = 9715;

    public static final int ConstraintSet_android_orientation = 9704;

    public static final int ConstraintSet_android_rotation = 9724;

    public static final int ConstraintSet_android_rotationX = 9725;

    public static final int ConstraintSet_android_rotationY = 9726;

    public static final int ConstraintSet_android_scaleX = 9722;

    public static final int ConstraintSet_android_scaleY = 9723;

    public static final int ConstraintSet_android_transformPivotX = 9718;

    public static final int ConstraintSet_android_transformPivotY = 9719;

    public static final int ConstraintSet_android_translationX = 9720;

    public static final int ConstraintSet_android_translationY = 9721;

    public static final int ConstraintSet_android_translationZ = 9729;

    public static final int ConstraintSet_android_visibility = 9706;

    /**
     * Many names here repeat a ConstraintLayout_Layout suffix with a different value. For example,
     * barrierAllowsGoneWidgets is 9647 there and 9731 here, so the two constants are not
     * interchangeable.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 9731;

    public static final int ConstraintSet_barrierDirection = 9732;

    public static final int ConstraintSet_chainUseRtl = 9733;

    public static final int ConstraintSet_constraint_referenced_ids = 9734;

    public static final int ConstraintSet_layout_constrainedHeight = 9735;

    public static final int ConstraintSet_layout_constrainedWidth = 9736;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 9737;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 9738;

    public static final int ConstraintSet_layout_constraintBottom_creator = 9739;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 9740;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 9741;

    public static final int ConstraintSet_layout_constraintCircle = 9742;

    public static final int ConstraintSet_layout_constraintCircleAngle = 9743;

    public static final int ConstraintSet_layout_constraintCircleRadius = 9744;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 9745;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 9746;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 9747;

    public static final int ConstraintSet_layout_constraintGuide_begin = 9748;

    public static final int ConstraintSet_layout_constraintGuide_end = 9749;

    public static final int ConstraintSet_layout_constraintGuide_percent = 9750;

    public static final int ConstraintSet_layout_constraintHeight_default = 9751;

    public static final int ConstraintSet_layout_constraintHeight_max = 9752;

    public static final int ConstraintSet_layout_constraintHeight_min = 9753;

    public static final int ConstraintSet_layout_constraintHeight_percent = 9754;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 9755;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 9756;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 9757;

    public static final int ConstraintSet_layout_constraintLeft_creator = 9758;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 9759;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 9760;

    public static final int ConstraintSet_layout_constraintRight_creator = 9761;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 9762;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 9763;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 9764;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 9765;

    public static final int ConstraintSet_layout_constraintTop_creator = 9766;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 9767;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 9768;

    public static final int ConstraintSet_layout_constraintVertical_bias = 9769;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 9770;

    public static final int ConstraintSet_layout_constraintVertical_weight = 9771;

    public static final int ConstraintSet_layout_constraintWidth_default = 9772;

    public static final int ConstraintSet_layout_constraintWidth_max = 9773;

    public static final int ConstraintSet_layout_constraintWidth_min = 9774;

    public static final int ConstraintSet_layout_constraintWidth_percent = 9775;

    public static final int ConstraintSet_layout_editor_absoluteX = 9776;

    public static final int ConstraintSet_layout_editor_absoluteY = 9777;

    public static final int ConstraintSet_layout_goneMarginBottom = 9778;

    public static final int ConstraintSet_layout_goneMarginEnd = 9779;

    public static final int ConstraintSet_layout_goneMarginLeft = 9780;

    public static final int ConstraintSet_layout_goneMarginRight = 9781;

    public static final int ConstraintSet_layout_goneMarginStart = 9782;

    public static final int ConstraintSet_layout_goneMarginTop = 9783;

    public static final int CoordinatorLayout_keylines = 9784;

    public static final int CoordinatorLayout_statusBarBackground = 9785;

    /**
     * The android_ entry takes 9786, the first value after CoordinatorLayout's own 9784 and 9785.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 9786;

    public static final int CoordinatorLayout_Layout_layout_anchor = 9787;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 9788;

    public static final int CoordinatorLayout_Layout_layout_behavior = 9789;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 9790;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 9791;

    public static final int CoordinatorLayout_Layout_layout_keyline = 9792;

    public static final int CycleWheel_lineColor = 9793;

    public static final int CycleWheel_textColor = 9794;

    public static final int CycleWheel_unitTextColor = 9795;

    public static final int DialogFragmentNavigator_android_name = 9796;

    /**
     * At 9797 this is the highest value in the class.
     */
    public static final int DotsIndicator_dotsClickable = 9797;
  }
}
