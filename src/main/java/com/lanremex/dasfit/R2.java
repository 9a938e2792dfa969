/*
 * Holds integer labels for app resources, grouped into ten nested classes by kind: styleable
 * attributes, styles, menus, plurals, strings, drawables, dimensions, attributes, arrays and
 * animations. Every member is a public static final int set from a literal, so it is a
 * compile-time constant. That means it can serve as a switch case label or an annotation argument,
 * and javac copies its value into every class that reads it, so changing a number here reaches
 * compiled callers only after they are recompiled. The classes hold no state and no methods. The
 * number ranges of the nested classes do not overlap, from 1 in anim to 11153 in styleable.
 */
package com.lanremex.dasfit;

// Styleable attribute constants for UI components such as CalendarView, CameraView,
// Chip, CollapsingToolbarLayout and ConstraintLayout.
/**
 * Drawable and dimen resource identifier constants.
 */
/**
 * Generated resource identifiers for attributes, arrays and animations.
 */
public final class R2 {
    /**
     * Styleable labels are plain ints named GroupName_attributeName. They run from 9462 to 10153
     * and from 10710 to 11153, above every other nested class. Inside a group, entries with
     * android_ in the name usually hold the lowest numbers even when they are declared later.
     * Declaration order therefore says nothing about numeric order, and no entry should be derived
     * from another by adding or subtracting.
     */
    public static final class styleable {
    /**
     * The CalendarView group runs from 9462 for lunar_text_size to 9513 for
     * year_view_week_text_size: 52 constants that rise by one per declaration. The same names
     * exist in the attr class with unrelated values. lunar_text_size is 753 there (a gap of 8709)
     * and year_view is 1820 against 9497 here (a gap of 7677). No fixed offset converts between
     * the two classes.
     */
    public static final int CalendarView_lunar_text_size = 9462;

    public static final int CalendarView_max_multi_select_size = 9463;

    /**
     * Each max_/min_ pair of this group is four apart: max_select_range 9464 and min_select_range
     * 9468, max_year 9465 and min_year 9469, max_year_day 9466 and 9470, max_year_month 9467 and
     * 9471. In the attr class the same pairs are eleven apart (784 and 795), so this spacing
     * belongs to this block only and is not a rule to compute with.
     */
    public static final int CalendarView_max_select_range = 9464;

    public static final int CalendarView_max_year = 9465;

    public static final int CalendarView_max_year_day = 9466;

    public static final int CalendarView_max_year_month = 9467;

    public static final int CalendarView_min_select_range = 9468;

    public static final int CalendarView_min_year = 9469;

    public static final int CalendarView_min_year_day = 9470;

    public static final int CalendarView_min_year_month = 9471;

    /**
     * month_view is 9472 and its three variants are 9473 to 9475. The scrollable flags of the
     * month, week and year views are 9474, 9496 and 9509, spread across the block rather than kept
     * together.
     */
    public static final int CalendarView_month_view = 9472;

    public static final int CalendarView_month_view_auto_select_day = 9473;

    public static final int CalendarView_month_view_scrollable = 9474;

    public static final int CalendarView_month_view_show_mode = 9475;

    public static final int CalendarView_other_month_lunar_text_color = 9476;

    public static final int CalendarView_other_month_text_color = 9477;

    /**
     * The scheme_ colour constants are 9478, 9479, 9481 and 9482, with scheme_text at 9480 between
     * them. The three selected_ colours fill 9484 to 9486 after select_mode at 9483. Colour
     * constants of one kind therefore do not form one contiguous run.
     */
    public static final int CalendarView_scheme_lunar_text_color = 9478;

    public static final int CalendarView_scheme_month_text_color = 9479;

    public static final int CalendarView_scheme_text = 9480;

    public static final int CalendarView_scheme_text_color = 9481;

    public static final int CalendarView_scheme_theme_color = 9482;

    public static final int CalendarView_select_mode = 9483;

    public static final int CalendarView_selected_lunar_text_color = 9484;

    public static final int CalendarView_selected_text_color = 9485;

    public static final int CalendarView_selected_theme_color = 9486;

    /**
     * The ten week_ entries run from week_background 9487 to week_view_scrollable 9496. The attr
     * class holds the same ten names from 1783 to 1792 in the same order, so here the styleable
     * value is 7704 above the attr value for all ten. The 17 year_view entries that follow start
     * at 9497.
     */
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
     * CameraView holds nine constants from 9514 to 9522, and android_adjustViewBounds takes the
     * lowest. facing (9518) and lensFacing (9520) are separate constants, so code reading one
     * never sees the value stored under the other.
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

    /**
     * Capability has two constants, 9523 and 9524, between CameraView and CardView.
     */
    public static final int Capability_queryPatterns = 9523;

    public static final int Capability_shortcutMatchRequired = 9524;

    /**
     * CardView declares android_minHeight first but gives it 9526, one above android_minWidth at
     * 9525. The group spans 9525 to 9537, 13 constants; the other eleven rise by one from
     * cardBackgroundColor at 9527. Swapping the two declarations would change neither value, since
     * each is fixed by its own literal.
     */
    public static final int CardView_android_minHeight = 9526;

    public static final int CardView_android_minWidth = 9525;

    public static final int CardView_cardBackgroundColor = 9527;

    public static final int CardView_cardCornerRadius = 9528;

    public static final int CardView_cardElevation = 9529;

    public static final int CardView_cardMaxElevation = 9530;

    public static final int CardView_cardPreventCornerOverlap = 9531;

    public static final int CardView_cardUseCompatPadding = 9532;

    /**
     * contentPadding (9533) is followed by its sides in alphabetical order: Bottom 9534, Left
     * 9535, Right 9536, Top 9537. YcCardView has its own padding labels at 11117 and 11124 to
     * 11127, and these do not alias them.
     */
    public static final int CardView_contentPadding = 9533;

    public static final int CardView_contentPaddingBottom = 9534;

    public static final int CardView_contentPaddingLeft = 9535;

    public static final int CardView_contentPaddingRight = 9536;

    public static final int CardView_contentPaddingTop = 9537;

    /**
     * CheckedTextView spans 9538 to 9541. android_checkMark (9538) and checkMarkCompat (9539) are
     * two different numbers, so a lookup under one does not return a value set under the other.
     */
    public static final int CheckedTextView_android_checkMark = 9538;

    public static final int CheckedTextView_checkMarkCompat = 9539;

    public static final int CheckedTextView_checkMarkTint = 9540;

    public static final int CheckedTextView_checkMarkTintMode = 9541;

    /**
     * ChipGroup is declared before Chip but numbered after it: its seven constants run 9583 to
     * 9589, while Chip ends at 9582. A test such as value >= 9542 && value <= 9589 would match
     * both groups, not Chip alone.
     */
    public static final int ChipGroup_checkedChip = 9583;

    public static final int ChipGroup_chipSpacing = 9584;

    public static final int ChipGroup_chipSpacingHorizontal = 9585;

    public static final int ChipGroup_chipSpacingVertical = 9586;

    public static final int ChipGroup_selectionRequired = 9587;

    public static final int ChipGroup_singleLine = 9588;

    public static final int ChipGroup_singleSelection = 9589;

    /**
     * Chip spans 9542 to 9582, 41 constants. Its six android_ entries fill 9542 to 9547 in the
     * order textAppearance, textColor, ellipsize, maxWidth, text, checkable, which is neither
     * alphabetical nor the declared order. The other entries then rise by one from checkedIcon at
     * 9548.
     */
    public static final int Chip_android_checkable = 9547;

    public static final int Chip_android_ellipsize = 9544;

    public static final int Chip_android_maxWidth = 9545;

    public static final int Chip_android_text = 9546;

    public static final int Chip_android_textAppearance = 9542;

    public static final int Chip_android_textColor = 9543;

    /**
     * Chip's checkedIcon entries are 9548 to 9551. MaterialCardView has its own checkedIcon at
     * 10042 and checkedIconTint at 10043, so the constant used must belong to the group being
     * read.
     */
    public static final int Chip_checkedIcon = 9548;

    public static final int Chip_checkedIconEnabled = 9549;

    public static final int Chip_checkedIconTint = 9550;

    public static final int Chip_checkedIconVisible = 9551;

    public static final int Chip_chipBackgroundColor = 9552;

    public static final int Chip_chipCornerRadius = 9553;

    public static final int Chip_chipEndPadding = 9554;

    /**
     * The Enabled and Visible variants of each icon are separate constants: chipIconEnabled 9556
     * and chipIconVisible 9559, closeIconEnabled 9567 and closeIconVisible 9572.
     */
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

    /**
     * hideMotionSpec and showMotionSpec appear in three groups with different spacing. Chip has
     * 9574 and 9580, ExtendedFloatingActionButton 9817 and 9818, FloatingActionButton 9830 and
     * 9837. No group's value can be worked out from another group's value.
     */
    public static final int Chip_hideMotionSpec = 9574;

    public static final int Chip_iconEndPadding = 9575;

    public static final int Chip_iconStartPadding = 9576;

    /**
     * rippleColor is 9577 here, 9834 in FloatingActionButton, 10013 in MaterialButton and 10044 in
     * MaterialCardView: four unrelated numbers for one attribute name.
     */
    public static final int Chip_rippleColor = 9577;

    /**
     * In every group holding both, shapeAppearanceOverlay is exactly one above shapeAppearance.
     * The pairs are Chip 9578/9579, FloatingActionButton 9835/9836, MaterialButton 10014/10015,
     * MaterialCardView 10045/10046, MaterialShape 10054/10055, ShapeableImageView 10769/10770 and
     * TextInputLayout 11017/11018.
     */
    public static final int Chip_shapeAppearance = 9578;

    public static final int Chip_shapeAppearanceOverlay = 9579;

    public static final int Chip_showMotionSpec = 9580;

    public static final int Chip_textEndPadding = 9581;

    public static final int Chip_textStartPadding = 9582;

    /**
     * CircleIndicator has five ci_ constants, 9590 to 9594.
     */
    public static final int CircleIndicator_ci_gravity = 9590;

    public static final int CircleIndicator_ci_height = 9591;

    public static final int CircleIndicator_ci_margin = 9592;

    public static final int CircleIndicator_ci_orientation = 9593;

    public static final int CircleIndicator_ci_width = 9594;

    /**
     * CirclePageIndicator declares android_background first, but android_orientation holds the
     * lower value (9595 against 9596); the group spans 9595 to 9603. strokeColors at 9602 ends in
     * s, and the attr class keeps strokeColor (1492) and strokeColors (1493) as two different
     * labels, so the exact spelling decides which one is read.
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

    /**
     * CircleProgressView has four constants, 9604 to 9607, with the inner colour and width placed
     * before the outer colour and width.
     */
    public static final int CircleProgressView_circleInnerColor = 9604;

    public static final int CircleProgressView_circleInnerWidth = 9605;

    public static final int CircleProgressView_circleOuterColor = 9606;

    public static final int CircleProgressView_circleOuterWidth = 9607;

    /**
     * CollapsingToolbarLayout holds 17 constants from 9608 to 9624. expandedTitleMargin (9612)
     * comes before its four sides, Bottom, End, Start, Top, at 9613 to 9616.
     */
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
     * The CollapsingToolbarLayout_Layout subgroup continues straight on at 9625 and 9626, right
     * after toolbarId at 9624. Its two entries are separate from the parent group's labels even
     * though the names share a prefix.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9625;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9626;

    /**
     * ColorStateListItem has two alpha labels and two lStar labels, one of each with android_ and
     * one without. Their values are android_color 9627, android_alpha 9628, android_lStar 9629,
     * alpha 9630 and lStar 9631.
     */
    public static final int ColorStateListItem_alpha = 9630;

    public static final int ColorStateListItem_android_alpha = 9628;

    public static final int ColorStateListItem_android_color = 9627;

    public static final int ColorStateListItem_android_lStar = 9629;

    public static final int ColorStateListItem_lStar = 9631;

    /**
     * CommonTitleBar holds six constants from 9632 to 9637. The left and right button pairs mirror
     * each other: leftBtnIcon 9633 and rightBtnIcon 9635, leftBtnTxt 9634 and rightBtnTxt 9636.
     */
    public static final int CommonTitleBar_baseStyle = 9632;

    public static final int CommonTitleBar_leftBtnIcon = 9633;

    public static final int CommonTitleBar_leftBtnTxt = 9634;

    public static final int CommonTitleBar_rightBtnIcon = 9635;

    public static final int CommonTitleBar_rightBtnTxt = 9636;

    public static final int CommonTitleBar_titleTxt = 9637;

    /**
     * CompoundButton spans 9638 to 9641. Its buttonTint is 9640, while MaterialCheckBox_buttonTint
     * is 10050 and MaterialRadioButton_buttonTint is 10052.
     */
    public static final int CompoundButton_android_button = 9638;

    public static final int CompoundButton_buttonCompat = 9639;

    public static final int CompoundButton_buttonTint = 9640;

    public static final int CompoundButton_buttonTintMode = 9641;

    /**
     * ConstraintLayout_Layout spans 9642 to 9701, 60 constants. Its five android_ entries come
     * first in value: orientation 9642, maxWidth 9643, maxHeight 9644, minWidth 9645, minHeight
     * 9646. They are declared with maxHeight first. From barrierAllowsGoneWidgets at 9647 the rest
     * rise by one per declaration.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 9644;

    public static final int ConstraintLayout_Layout_android_maxWidth = 9643;

    public static final int ConstraintLayout_Layout_android_minHeight = 9646;

    public static final int ConstraintLayout_Layout_android_minWidth = 9645;

    public static final int ConstraintLayout_Layout_android_orientation = 9642;

    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9647;

    public static final int ConstraintLayout_Layout_barrierDirection = 9648;

    public static final int ConstraintLayout_Layout_chainUseRtl = 9649;

    /**
     * constraintSet at 9650 is in this group only; ConstraintSet has no constraintSet entry. As a
     * result the shared names are 84 apart before this point (barrierAllowsGoneWidgets 9647 and
     * 9731) and 83 apart after it (layout_constrainedHeight 9652 and 9735).
     */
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

    /**
     * layout_constraintEnd_toEndOf is 9663 here, 9746 in ConstraintSet and 656 in attr. The gaps
     * are 83 and 9007. For layout_editor_absoluteX the values are 9693, 9776 and 687, so the attr
     * gap shrinks to 9006 because attr puts layout_dodgeInsetEdges (686) between the two. Each
     * label must be taken from its own class.
     */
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

    /**
     * The two layout_editor_absolute entries (9693, 9694) sit between the constraintWidth run,
     * which ends at 9692, and the six goneMargin sides at 9695 to 9700. The goneMargin sides go
     * Bottom, End, Left, Right, Start, Top.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9693;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9694;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9695;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9696;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9697;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9698;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9699;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9700;

    /**
     * layout_optimizationLevel (9701) closes the group; ConstraintSet has no constant of this
     * name.
     */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9701;

    /**
     * ConstraintLayout_placeholder is its own two-member group at 9702 and 9703, placed between
     * the ConstraintLayout_Layout and ConstraintSet ranges.
     */
    public static final int ConstraintLayout_placeholder_content = 9702;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 9703;

    /**
     * ConstraintSet spans 9704 to 9783, 80 constants, and its 27 android_ entries fill 9704 to
     * 9730. Their value order runs orientation, id, visibility, layout_width, layout_height, the
     * margins Left, Top, Right and Bottom, the max and min sizes, alpha, the pivots, the X and Y
     * translations, the scales, the rotations, marginStart, marginEnd, translationZ and elevation.
     * That is why alpha, declared first, holds 9717.
     */
    public static final int ConstraintSet_android_alpha = 9717;

    public static final int ConstraintSet_android_elevation = 9730;

    public static final int ConstraintSet_android_id = 9705;

    public static final int ConstraintSet_android_layout_height = 9708;

    public static final int ConstraintSet_android_layout_marginBottom = 9712;

    /**
     * marginEnd (9728) and marginStart (9727) sit far from marginLeft (9709) and marginRight
     * (9711). A relative margin is not one step from its absolute counterpart.
     */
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
     * From barrierAllowsGoneWidgets at 9731 to goneMarginTop at 9783, ConstraintSet's remaining 53
     * entries rise by one per declaration.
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

    /**
     * CoordinatorLayout has keylines at 9784 and statusBarBackground at 9785. Its Layout subgroup
     * runs 9786 to 9792, starting with android_layout_gravity. layout_keyline (9792, singular) and
     * keylines (9784) are different labels.
     */
    public static final int CoordinatorLayout_keylines = 9784;

    public static final int CoordinatorLayout_statusBarBackground = 9785;

    public static final int CoordinatorLayout_Layout_android_layout_gravity = 9786;

    public static final int CoordinatorLayout_Layout_layout_anchor = 9787;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 9788;

    public static final int CoordinatorLayout_Layout_layout_behavior = 9789;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 9790;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 9791;

    public static final int CoordinatorLayout_Layout_layout_keyline = 9792;

    /**
     * CycleWheel has three colour constants, 9793 to 9795.
     */
    public static final int CycleWheel_lineColor = 9793;

    public static final int CycleWheel_textColor = 9794;

    public static final int CycleWheel_unitTextColor = 9795;

    /**
     * android_name has five separate labels across groups: DialogFragmentNavigator 9796, Fragment
     * 9864, FragmentContainerView 9867, FragmentNavigator 9869 and NavArgument 10109.
     */
    public static final int DialogFragmentNavigator_android_name = 9796;

    /**
     * DotsIndicator spans 9797 to 9805. SpringDotsIndicator and WormDotsIndicator reuse several
     * suffixes at other values. dotsColor, for example, is 9798, 10886 and 11109.
     */
    public static final int DotsIndicator_dotsClickable = 9797;
  public static final int DotsIndicator_dotsColor = 9798;
  public static final int DotsIndicator_dotsCornerRadius = 9799;
  public static final int DotsIndicator_dotsElevation = 9800;
  public static final int DotsIndicator_dotsSize = 9801;
  public static final int DotsIndicator_dotsSpacing = 9802;
  public static final int DotsIndicator_dotsWidthFactor = 9803;
  public static final int DotsIndicator_progressMode = 9804;
  public static final int DotsIndicator_selectedDotColor = 9805;
  /**
   * DrawerArrowToggle holds eight constants from 9806 to 9813.
   */
  public static final int DrawerArrowToggle_arrowHeadLength = 9806;
  public static final int DrawerArrowToggle_arrowShaftLength = 9807;
  public static final int DrawerArrowToggle_barLength = 9808;
  public static final int DrawerArrowToggle_color = 9809;
  public static final int DrawerArrowToggle_drawableSize = 9810;
  public static final int DrawerArrowToggle_gapBetweenBars = 9811;
  public static final int DrawerArrowToggle_spinBars = 9812;
  public static final int DrawerArrowToggle_thickness = 9813;
  /**
   * elevation appears in six groups: DrawerLayout 9814, ExtendedFloatingActionButton 9815,
   * FloatingActionButton 9826, MaterialButton 10006, NavigationView 10124 and SnackbarLayout
   * 10877.
   */
  public static final int DrawerLayout_elevation = 9814;
  /**
   * ExtendedFloatingActionButton spans 9815 to 9819, and its Behavior_Layout subgroup continues at
   * 9820 and 9821 with autoHide and autoShrink.
   */
  public static final int ExtendedFloatingActionButton_elevation = 9815;
  public static final int ExtendedFloatingActionButton_extendMotionSpec = 9816;
  public static final int ExtendedFloatingActionButton_hideMotionSpec = 9817;
  public static final int ExtendedFloatingActionButton_showMotionSpec = 9818;
  public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 9819;
  public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 9820;
  public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 9821;
  /**
   * FloatingActionButton holds 17 constants from 9822 to 9838, with android_enabled lowest. Its
   * Behavior_Layout_behavior_autoHide is 9839, separate from ExtendedFloatingActionButton's 9820.
   */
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
  public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 9839;
  /**
   * FlowLayout spans 9840 to 9842, and its Layout subgroup is 9843. The lowercase flowlayout group
   * at 11130 and 11131 is a different set of identifiers, since Java names are case-sensitive.
   */
  public static final int FlowLayout_android_gravity = 9840;
  public static final int FlowLayout_itemSpacing = 9841;
  public static final int FlowLayout_lineSpacing = 9842;
  public static final int FlowLayout_Layout_android_layout_gravity = 9843;
  /**
   * FontFamily holds seven fontProvider constants from 9844 to 9850.
   */
  public static final int FontFamily_fontProviderAuthority = 9844;
  public static final int FontFamily_fontProviderCerts = 9845;
  public static final int FontFamily_fontProviderFetchStrategy = 9846;
  public static final int FontFamily_fontProviderFetchTimeout = 9847;
  public static final int FontFamily_fontProviderPackage = 9848;
  public static final int FontFamily_fontProviderQuery = 9849;
  public static final int FontFamily_fontProviderSystemFontFamily = 9850;
  /**
   * FontFamilyFont gives its android_ entries 9851 to 9855 in the order font, fontWeight,
   * fontStyle, ttcIndex, fontVariationSettings. The plain entries take 9856 to 9860
   * alphabetically. So android_fontWeight is below android_fontStyle, but the plain fontWeight
   * (9859) is above fontStyle (9857).
   */
  public static final int FontFamilyFont_android_font = 9851;
  public static final int FontFamilyFont_android_fontStyle = 9853;
  public static final int FontFamilyFont_android_fontVariationSettings = 9855;
  public static final int FontFamilyFont_android_fontWeight = 9852;
  public static final int FontFamilyFont_android_ttcIndex = 9854;
  public static final int FontFamilyFont_font = 9856;
  public static final int FontFamilyFont_fontStyle = 9857;
  public static final int FontFamilyFont_fontVariationSettings = 9858;
  public static final int FontFamilyFont_fontWeight = 9859;
  public static final int FontFamilyFont_ttcIndex = 9860;
  /**
   * ForegroundLinearLayout has three constants, 9861 to 9863.
   */
  public static final int ForegroundLinearLayout_android_foreground = 9861;
  public static final int ForegroundLinearLayout_android_foregroundGravity = 9862;
  public static final int ForegroundLinearLayout_foregroundInsidePadding = 9863;
  /**
   * Fragment declares android_id first but numbers android_name lowest: name 9864, id 9865, tag
   * 9866.
   */
  public static final int Fragment_android_id = 9865;
  public static final int Fragment_android_name = 9864;
  public static final int Fragment_android_tag = 9866;
  public static final int FragmentContainerView_android_name = 9867;
  public static final int FragmentContainerView_android_tag = 9868;
  public static final int FragmentNavigator_android_name = 9869;
  /**
   * GradientColor holds twelve constants from 9870 to 9881, not in declared order: startColor
   * 9870, endColor 9871, type 9872, centerX 9873, centerY 9874, gradientRadius 9875, tileMode
   * 9876, centerColor 9877, startX 9878, startY 9879, endX 9880, endY 9881.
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
  /**
   * GradientColorItem has color at 9882 and offset at 9883.
   */
  public static final int GradientColorItem_android_color = 9882;
  public static final int GradientColorItem_android_offset = 9883;
  /**
   * The four history chart views each hold one text-colour constant, 9884 to 9887, one per view.
   */
  public static final int HistoryBpDataView_bpChartTextColor = 9884;
  public static final int HistoryDataView_dataChartTextColor = 9885;
  public static final int HistoryHrBarView_hrChartTextColor = 9886;
  public static final int HistoryTempDataView_tempChartTextColor = 9887;
  /**
   * Insets holds the bottom, left and right padding flags at 9888 to 9890. In attr the same three
   * are 828, 830 and 831, with paddingEnd at 829 among them, so the spacing differs between the
   * classes.
   */
  public static final int Insets_paddingBottomSystemWindowInsets = 9888;
  public static final int Insets_paddingLeftSystemWindowInsets = 9889;
  public static final int Insets_paddingRightSystemWindowInsets = 9890;
  /**
   * JCameraView holds six constants from 9891 to 9896.
   */
  public static final int JCameraView_duration_max = 9891;
  public static final int JCameraView_iconLeft = 9892;
  public static final int JCameraView_iconMargin = 9893;
  public static final int JCameraView_iconRight = 9894;
  public static final int JCameraView_iconSize = 9895;
  public static final int JCameraView_iconSrc = 9896;
  /**
   * KgNumberLayout holds five constants from 9897 to 9901.
   */
  public static final int KgNumberLayout_kgTextColor = 9897;
  public static final int KgNumberLayout_kgTextSize = 9898;
  public static final int KgNumberLayout_kgUnitText = 9899;
  public static final int KgNumberLayout_scaleTextColor = 9900;
  public static final int KgNumberLayout_scaleTextSize = 9901;
  /**
   * LevelProgressView has two constants, 9902 and 9903.
   */
  public static final int LevelProgressView_levelLineColor = 9902;
  public static final int LevelProgressView_levelProgressMode = 9903;
  /**
   * LinePageIndicator spans 9904 to 9910. Its selectedColor (9908) differs from
   * TitlePageIndicator's 11042 and UnderlinePageIndicator's 11086.
   */
  public static final int LinePageIndicator_android_background = 9904;
  public static final int LinePageIndicator_centered = 9905;
  public static final int LinePageIndicator_gapWidth = 9906;
  public static final int LinePageIndicator_lineWidth = 9907;
  public static final int LinePageIndicator_selectedColor = 9908;
  public static final int LinePageIndicator_strokeWidth = 9909;
  public static final int LinePageIndicator_unselectedColor = 9910;
  /**
   * LinearConstraintLayout has a single constant, 9911.
   */
  public static final int LinearConstraintLayout_android_orientation = 9911;
  /**
   * LinearLayoutCompat spans 9912 to 9920, with gravity and orientation lowest. Its Layout
   * subgroup is 9921 to 9924, valued layout_gravity, layout_width, layout_height, layout_weight.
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
  public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9921;
  public static final int LinearLayoutCompat_Layout_android_layout_height = 9923;
  public static final int LinearLayoutCompat_Layout_android_layout_weight = 9924;
  public static final int LinearLayoutCompat_Layout_android_layout_width = 9922;
  /**
   * ListPopupWindow holds the horizontal and vertical drop-down offsets at 9925 and 9926.
   */
  public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9925;
  public static final int ListPopupWindow_android_dropDownVerticalOffset = 9926;
  /**
   * LoadingImageView spans 9927 to 9929, and LongPressedEndView has one constant at 9930.
   */
  public static final int LoadingImageView_circleCrop = 9927;
  public static final int LoadingImageView_imageAspectRatio = 9928;
  public static final int LoadingImageView_imageAspectRatioAdjust = 9929;
  public static final int LongPressedEndView_end_progress_color = 9930;
  /**
   * LoopView holds ten awv_ constants from 9931 to 9940.
   */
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
  /**
   * LottieAnimationView holds sixteen constants from 9941 to 9956. attr holds the same sixteen
   * names from 737 to 752 in the same order, so each of these is 9204 above its attr label. attr's
   * lottieAnimationViewStyle (736) has no entry in this group.
   */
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
  /**
   * MapAttrs holds 24 constants from 9957 to 9980. liteMode (9969) and mapType (9970) are adjacent
   * here but 21 apart in attr (733 and 754). By contrast, the eight ui entries are 8214 above
   * their attr labels, as with uiCompass at 9971 and 1757. No single offset fits the whole group.
   */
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
  /**
   * MaskView holds six camera_ constants from 9981 to 9986.
   */
  public static final int MaskView_camera_clearById = 9981;
  public static final int MaskView_camera_clear_margin_bottom = 9982;
  public static final int MaskView_camera_clear_margin_left = 9983;
  public static final int MaskView_camera_clear_margin_right = 9984;
  public static final int MaskView_camera_clear_margin_top = 9985;
  public static final int MaskView_camera_maskBgColor = 9986;
  /**
   * MaterialAlertDialog's four background insets are 9987 to 9990. MaterialAlertDialogTheme
   * follows at 9991 to 9995, the same order as attr's 756 to 760.
   */
  public static final int MaterialAlertDialog_backgroundInsetBottom = 9987;
  public static final int MaterialAlertDialog_backgroundInsetEnd = 9988;
  public static final int MaterialAlertDialog_backgroundInsetStart = 9989;
  public static final int MaterialAlertDialog_backgroundInsetTop = 9990;
  public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 9991;
  public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 9992;
  public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 9993;
  public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 9994;
  public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 9995;
  /**
   * MaterialAutoCompleteTextView has one constant, 9996.
   */
  public static final int MaterialAutoCompleteTextView_android_inputType = 9996;
  /**
   * MaterialButton holds 21 constants from 9997 to 10017 and crosses from four to five digits at
   * android_insetTop (10000). Its android_ order is background, insetLeft, insetRight, insetTop,
   * insetBottom, checkable.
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
  /**
   * MaterialButtonToggleGroup spans 10018 to 10020. ChipGroup's selectionRequired (9587) and
   * singleSelection (9589) share the suffixes but not the numbers.
   */
  public static final int MaterialButtonToggleGroup_checkedButton = 10018;
  public static final int MaterialButtonToggleGroup_selectionRequired = 10019;
  public static final int MaterialButtonToggleGroup_singleSelection = 10020;
  /**
   * MaterialCalendar holds nine constants from 10021 to 10029.
   */
  public static final int MaterialCalendar_android_windowFullscreen = 10021;
  public static final int MaterialCalendar_dayInvalidStyle = 10022;
  public static final int MaterialCalendar_daySelectedStyle = 10023;
  public static final int MaterialCalendar_dayStyle = 10024;
  public static final int MaterialCalendar_dayTodayStyle = 10025;
  public static final int MaterialCalendar_rangeFillColor = 10026;
  public static final int MaterialCalendar_yearSelectedStyle = 10027;
  public static final int MaterialCalendar_yearStyle = 10028;
  public static final int MaterialCalendar_yearTodayStyle = 10029;
  /**
   * MaterialCalendarItem orders its insets Left 10030, Right 10031, Top 10032, Bottom 10033, the
   * same pattern as MaterialButton's 9998 to 10001. Its own entries follow at 10034 to 10039.
   */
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
  /**
   * MaterialCardView holds ten constants from 10040 to 10049.
   */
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
  /**
   * useMaterialThemeColors has three labels: MaterialCheckBox 10051, MaterialRadioButton 10053 and
   * SwitchMaterial 10919. The two buttonTint entries here are 10050 and 10052.
   */
  public static final int MaterialCheckBox_buttonTint = 10050;
  public static final int MaterialCheckBox_useMaterialThemeColors = 10051;
  public static final int MaterialRadioButton_buttonTint = 10052;
  public static final int MaterialRadioButton_useMaterialThemeColors = 10053;
  public static final int MaterialShape_shapeAppearance = 10054;
  public static final int MaterialShape_shapeAppearanceOverlay = 10055;
  /**
   * MaterialTextAppearance (10056, 10057) and MaterialTextView (10058 to 10060) each keep an
   * android_lineHeight and a plain lineHeight as two separate labels.
   */
  public static final int MaterialTextAppearance_android_lineHeight = 10056;
  public static final int MaterialTextAppearance_lineHeight = 10057;
  public static final int MaterialTextView_android_lineHeight = 10059;
  public static final int MaterialTextView_android_textAppearance = 10058;
  public static final int MaterialTextView_lineHeight = 10060;
  /**
   * MeasureView has one constant, 10061.
   */
  public static final int MeasureView_measureColor = 10061;
  /**
   * MenuGroup holds six android_ constants from 10062 to 10067. checkableBehavior is declared
   * first but holds the highest value.
   */
  public static final int MenuGroup_android_checkableBehavior = 10067;
  public static final int MenuGroup_android_enabled = 10062;
  public static final int MenuGroup_android_id = 10063;
  public static final int MenuGroup_android_menuCategory = 10065;
  public static final int MenuGroup_android_orderInCategory = 10066;
  public static final int MenuGroup_android_visible = 10064;
  /**
   * MenuItem holds 23 constants from 10068 to 10090. Its thirteen android_ entries fill 10068 to
   * 10080 in the order icon, enabled, id, checked, visible, menuCategory, orderInCategory, title,
   * titleCondensed, alphabeticShortcut, numericShortcut, checkable, onClick. actionLayout,
   * declared first, is 10081.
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
   * MenuView holds nine constants from 10091 to 10099, starting with android_windowAnimationStyle.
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
  /**
   * NavAction holds nine constants from 10100 to 10108.
   */
  public static final int NavAction_android_id = 10100;
  public static final int NavAction_destination = 10101;
  public static final int NavAction_enterAnim = 10102;
  public static final int NavAction_exitAnim = 10103;
  public static final int NavAction_launchSingleTop = 10104;
  public static final int NavAction_popEnterAnim = 10105;
  public static final int NavAction_popExitAnim = 10106;
  public static final int NavAction_popUpTo = 10107;
  public static final int NavAction_popUpToInclusive = 10108;
  /**
   * NavArgument numbers android_name (10109) below android_defaultValue (10110), the reverse of
   * the declared order.
   */
  public static final int NavArgument_android_defaultValue = 10110;
  public static final int NavArgument_android_name = 10109;
  public static final int NavArgument_argType = 10111;
  public static final int NavArgument_nullable = 10112;
  /**
   * NavDeepLink numbers android_autoVerify (10113) below action (10114), then mimeType and uri.
   */
  public static final int NavDeepLink_action = 10114;
  public static final int NavDeepLink_android_autoVerify = 10113;
  public static final int NavDeepLink_mimeType = 10115;
  public static final int NavDeepLink_uri = 10116;
  /**
   * NavGraphNavigator, NavHost, NavHostFragment and NavInclude hold one constant each, 10117 to
   * 10120.
   */
  public static final int NavGraphNavigator_startDestination = 10117;
  public static final int NavHost_navGraph = 10118;
  public static final int NavHostFragment_defaultNavHost = 10119;
  public static final int NavInclude_graph = 10120;
  /**
   * NavigationView holds 21 constants from 10121 to 10141.
   */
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
   * Navigator numbers android_label (10142) below android_id (10143).
   */
  public static final int Navigator_android_id = 10143;
  public static final int Navigator_android_label = 10142;
  /**
   * PagerSlidingTabStrip holds ten psts constants from 10144 to 10153. attr has eleven psts labels
   * (916 to 926), including pstsUnderlineHeight, which has no entry in this group.
   */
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
    /**
     * Numbering resumes at 10710 after 10153, a step of 557. A range test that spans this boundary
     * takes in a large block of values that no constant in this class holds.
     */
    public static final int RecyclerView_spanCount = 10710;

    public static final int RecyclerView_stackFromEnd = 10711;

    /**
     * RulerWheel holds 21 constants from 10712 to 10732. The capitalised MaxBarSize, MidBarSize
     * and MinBarSize take 10712 to 10714, before lowercase alignMode at 10715.
     */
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

    /**
     * RulerWheel_text_Size (10731) is distinct from attr's text_Size (1582) and from attr's
     * textSize (1580); the case and the underscore both matter.
     */
    public static final int RulerWheel_text_Size = 10731;

    public static final int RulerWheel_text_color = 10732;

    /**
     * ScrimInsetsFrameLayout (10733) and ScrollingViewBehavior_Layout (10734) hold one constant
     * each.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 10733;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10734;

    /**
     * SearchView holds 17 constants from 10735 to 10751. Its android_ entries run focusable,
     * maxWidth, inputType, imeOptions. Its closeIcon (10739) differs from Chip's closeIcon (9566).
     */
    public static final int SearchView_android_focusable = 10735;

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

    /**
     * ShadowLayout holds seven constants from 10752 to 10758.
     */
    public static final int ShadowLayout_bgColor = 10752;

    public static final int ShadowLayout_blurRadius = 10753;

    public static final int ShadowLayout_hasEffect = 10754;

    public static final int ShadowLayout_shadowColor = 10755;

    public static final int ShadowLayout_shadowRadius = 10756;

    public static final int ShadowLayout_xOffset = 10757;

    public static final int ShadowLayout_yOffset = 10758;

    /**
     * ShapeAppearance holds five cornerFamily entries (10759 to 10763) and five cornerSize entries
     * (10764 to 10768) in the same corner order. For these five pairs the cornerSize label is the
     * cornerFamily label plus 5, as with TopRight at 10763 and 10768.
     */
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
     * ShapeableImageView holds four constants from 10769 to 10772.
     */
    public static final int ShapeableImageView_shapeAppearance = 10769;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 10770;

    public static final int ShapeableImageView_strokeColor = 10771;

    public static final int ShapeableImageView_strokeWidth = 10772;

    /**
     * ShimmerFrameLayout holds twenty constants from 10773 to 10792. ShimmerTextView repeats the
     * same twenty suffixes in the same order from 10793, so for each suffix its value is 20
     * higher, as with shimmer_duration at 10780 and 10800.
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

    /**
     * ShimmerTextView runs 10793 to 10812. Labels from ShimmerFrameLayout do not index into this
     * group, even though the suffixes are identical.
     */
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

    /**
     * SignInButton holds three constants from 10813 to 10815.
     */
    public static final int SignInButton_buttonSize = 10813;

    public static final int SignInButton_colorScheme = 10814;

    public static final int SignInButton_scopeUris = 10815;

    /**
     * SlideData holds 13 constants from 10816 to 10828. slideSrcMargin (10820) comes before its
     * four sides, Bottom, Left, Right, Top, at 10821 to 10824.
     */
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

    /**
     * SlideToUnlockView holds eight constants from 10829 to 10836.
     */
    public static final int SlideToUnlockView_slideImageViewResId = 10829;

    public static final int SlideToUnlockView_slideImageViewResIdAfter = 10830;

    public static final int SlideToUnlockView_slideImageViewWidth = 10831;

    public static final int SlideToUnlockView_slideThreshold = 10832;

    public static final int SlideToUnlockView_textColorResId = 10833;

    public static final int SlideToUnlockView_textHint = 10834;

    public static final int SlideToUnlockView_textSize = 10835;

    public static final int SlideToUnlockView_viewBackgroundResId = 10836;

    /**
     * SlideToggleView holds nine stv_ constants from 10837 to 10845. attr holds the same nine from
     * 1495 to 1503 in the same order, an offset of 9342 for each.
     */
    public static final int SlideToggleView_stv_blockBottomMargin = 10837;

    public static final int SlideToggleView_stv_blockLeftMargin = 10838;

    public static final int SlideToggleView_stv_blockRightMargin = 10839;

    public static final int SlideToggleView_stv_blockTopMargin = 10840;

    public static final int SlideToggleView_stv_remain = 10841;

    public static final int SlideToggleView_stv_slideBlock = 10842;

    public static final int SlideToggleView_stv_text = 10843;

    public static final int SlideToggleView_stv_textColor = 10844;

    public static final int SlideToggleView_stv_textSize = 10845;

    /**
     * SlideUnlockButton holds three constants from 10846 to 10848.
     */
    public static final int SlideUnlockButton_slideUnlockBackgroundResource = 10846;

    public static final int SlideUnlockButton_slideUnlockBlockResource = 10847;

    public static final int SlideUnlockButton_unLockState = 10848;

    /**
     * Slider holds 19 constants from 10849 to 10867. Its android_ entries run enabled, value,
     * stepSize, valueFrom, valueTo, so value (10850) is below stepSize (10851). The tick colours
     * fill 10861 to 10863 and the track colours 10864 to 10866.
     */
    public static final int Slider_android_enabled = 10849;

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

    /**
     * Snackbar holds three style constants from 10868 to 10870.
     */
    public static final int Snackbar_snackbarButtonStyle = 10868;

    public static final int Snackbar_snackbarStyle = 10869;

    public static final int Snackbar_snackbarTextViewStyle = 10870;

    /**
     * SnackbarLayout spans 10871 to 10878, and android_maxWidth (10871), though declared second,
     * is the lowest.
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
     * Spinner runs entries 10879, popupBackground 10880, prompt 10881, dropDownWidth 10882, then
     * popupTheme 10883. Toolbar keeps its own popupTheme at 11062.
     */
    public static final int Spinner_android_dropDownWidth = 10882;

    public static final int Spinner_android_entries = 10879;

    public static final int Spinner_android_popupBackground = 10880;

    public static final int Spinner_android_prompt = 10881;

    public static final int Spinner_popupTheme = 10883;

    /**
     * SpringDotsIndicator holds nine constants from 10884 to 10892. attr's stiffness (1491) is
     * unrelated to this group's stiffness (10892).
     */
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
     * StateListDrawable spans 10893 to 10898 in value order dither, visible, variablePadding,
     * constantSize, enterFadeDuration, exitFadeDuration. StateListDrawableItem has one constant,
     * 10899.
     */
    public static final int StateListDrawable_android_constantSize = 10896;

    public static final int StateListDrawable_android_dither = 10893;

    public static final int StateListDrawable_android_enterFadeDuration = 10897;

    public static final int StateListDrawable_android_exitFadeDuration = 10898;

    public static final int StateListDrawable_android_variablePadding = 10895;

    public static final int StateListDrawable_android_visible = 10894;

    public static final int StateListDrawableItem_android_drawable = 10899;

    /**
     * SwipeMenuLayout holds three view-id constants from 10900 to 10902. SwipeRefreshLayout
     * (10903) and SwipyRefreshLayout (10904) are different groups whose names differ by one
     * letter.
     */
    public static final int SwipeMenuLayout_contentViewId = 10900;

    public static final int SwipeMenuLayout_leftViewId = 10901;

    public static final int SwipeMenuLayout_rightViewId = 10902;

    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 10903;

    public static final int SwipyRefreshLayout_direction = 10904;

    /**
     * SwitchCompat holds 14 constants from 10905 to 10918. textOn (10905) is below textOff (10906)
     * although textOff is declared first.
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

    /**
     * SwitchMaterial has one constant, 10919.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 10919;

    /**
     * TabItem holds three android_ constants from 10920 to 10922.
     */
    public static final int TabItem_android_icon = 10920;

    public static final int TabItem_android_layout = 10921;

    public static final int TabItem_android_text = 10922;

    /**
     * TabLayout holds 25 constants from 10923 to 10947. attr has 26 tab labels because it adds
     * tabStyle at 1541, so the offset to attr is 9404 up to tabSelectedTextColor and 9403 from
     * tabTextAppearance onward (10945 against 1542).
     */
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
     * TextAppearance holds 16 constants from 10948 to 10963. The twelve android_ entries come
     * first: textSize, typeface, textStyle, the three text colours, four shadow values, fontFamily
     * and textFontWeight. android_fontFamily (10958) and plain fontFamily (10960) are two separate
     * labels.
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

    /**
     * TextInputEditText has one constant, 10964.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10964;

    /**
     * TextInputLayout holds 62 constants from 10965 to 11026. Its android_ entries run enabled,
     * textColorHint, hint, so hint is the highest of the three.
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

    /**
     * The six endIcon labels run 10985 to 10990 and include endIconMode. The five startIcon labels
     * run 11019 to 11023 and have no Mode entry, so the two families do not line up one-to-one.
     */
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

    /**
     * The five passwordToggle labels fill 11006 to 11010, while attr holds them at 840 to 844.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 11006;

    public static final int TextInputLayout_passwordToggleDrawable = 11007;

    public static final int TextInputLayout_passwordToggleEnabled = 11008;

    public static final int TextInputLayout_passwordToggleTint = 11009;

    public static final int TextInputLayout_passwordToggleTintMode = 11010;

    public static final int TextInputLayout_placeholderText = 11011;

    public static final int TextInputLayout_placeholderTextAppearance = 11012;

    public static final int TextInputLayout_placeholderTextColor = 11013;

    /**
     * For the Text, TextAppearance and TextColor suffixes, each suffix label here is the matching
     * prefix label plus 10: prefixText 11014 and suffixText 11024.
     */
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

    /**
     * ThemeEnforcement holds three constants from 11027 to 11029.
     */
    public static final int ThemeEnforcement_android_textAppearance = 11027;

    public static final int ThemeEnforcement_enforceMaterialTheme = 11028;

    public static final int ThemeEnforcement_enforceTextAppearance = 11029;

    /**
     * TitlePageIndicator spans 11030 to 11044. Its android_ entries run textSize, textColor,
     * background, the reverse of their declared order.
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
     * Toolbar holds 30 constants from 11045 to 11074. titleMargin (11067) is followed by its four
     * sides at 11068 to 11071 and then by the plural titleMargins at 11072, which is a separate
     * label.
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

    public static final int Toolbar_titleMarginTop = 11071;

        public static final int Toolbar_titleMargins = 11072;
        public static final int Toolbar_titleTextAppearance = 11073;
        public static final int Toolbar_titleTextColor = 11074;

        /**
         * Tooltip holds seven constants from 11075 to 11081. Its android_ entries run
         * textAppearance, padding, layout_margin, minWidth, minHeight, text, with backgroundTint
         * last.
         */
        public static final int Tooltip_android_layout_margin = 11077;
        public static final int Tooltip_android_minHeight = 11079;
        public static final int Tooltip_android_minWidth = 11078;
        public static final int Tooltip_android_padding = 11076;
        public static final int Tooltip_android_text = 11080;
        public static final int Tooltip_android_textAppearance = 11075;
        public static final int Tooltip_backgroundTint = 11081;

        /**
         * UnderlinePageIndicator holds five constants from 11082 to 11086.
         */
        public static final int UnderlinePageIndicator_android_background = 11082;
        public static final int UnderlinePageIndicator_fadeDelay = 11083;
        public static final int UnderlinePageIndicator_fadeLength = 11084;
        public static final int UnderlinePageIndicator_fades = 11085;
        public static final int UnderlinePageIndicator_selectedColor = 11086;

        /**
         * View keeps android_theme (11087) and plain theme (11091) as two labels. Its paddingEnd
         * (11089) and paddingStart (11090) are unrelated to attr's paddingEnd (829) and
         * paddingStart (832).
         */
        public static final int View_android_theme = 11087;
        public static final int View_android_focusable = 11088;
        public static final int View_paddingEnd = 11089;
        public static final int View_paddingStart = 11090;
        public static final int View_theme = 11091;

        /**
         * ViewBackgroundHelper holds three constants from 11092 to 11094, and ViewPager2 has one
         * at 11095.
         */
        public static final int ViewBackgroundHelper_android_background = 11092;
        public static final int ViewBackgroundHelper_backgroundTint = 11093;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11094;
        public static final int ViewPager2_android_orientation = 11095;
        /**
         * ViewPagerIndicator holds six vpi constants from 11096 to 11101. attr holds them at 1777
         * to 1782 in the same order, an offset of 9319.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 11096;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 11097;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 11098;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 11099;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 11100;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 11101;
        /**
         * ViewStubCompat numbers android_layout (11103) below android_inflatedId (11104).
         */
        public static final int ViewStubCompat_android_id = 11102;
        public static final int ViewStubCompat_android_inflatedId = 11104;
        public static final int ViewStubCompat_android_layout = 11103;

        /**
         * ViewpagerIndicator, with a lowercase p and a double underscore, is a different group
         * from ViewPagerIndicator. Its three constants run from 11105 to 11107.
         */
        public static final int ViewpagerIndicator__line_color = 11105;
        public static final int ViewpagerIndicator__text_checked_color = 11106;
        public static final int ViewpagerIndicator__text_nomalColor = 11107;

        /**
         * WormDotsIndicator holds seven constants from 11108 to 11114.
         */
        public static final int WormDotsIndicator_dotsClickable = 11108;
        public static final int WormDotsIndicator_dotsColor = 11109;
        public static final int WormDotsIndicator_dotsCornerRadius = 11110;
        public static final int WormDotsIndicator_dotsSize = 11111;
        public static final int WormDotsIndicator_dotsSpacing = 11112;
        public static final int WormDotsIndicator_dotsStrokeColor = 11113;
        public static final int WormDotsIndicator_dotsStrokeWidth = 11114;

        /**
         * YcCardView holds 15 constants from 11115 to 11129, with android_minWidth below
         * android_minHeight as in CardView. contentPaddingBottom (11117) is the only entry without
         * the yc prefix and sits before all the yc entries. The yc entries are 9313 above their
         * attr labels (11118 and 1805).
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
         * The lowercase groups follow every capitalised one: flowlayout starts at 11130, right
         * after YcCardView's 11129.
         */
        public static final int flowlayout_auto_select_effect = 11130;
        public static final int flowlayout_max_select = 11131;
        /**
         * The pickerview entries carry the prefix twice and fill 11132 to 11137. attr holds the
         * single-prefixed names at 845 to 850, an offset of 10287.
         */
        public static final int pickerview_pickerview_dividerColor = 11132;
        public static final int pickerview_pickerview_gravity = 11133;
        public static final int pickerview_pickerview_lineSpacingMultiplier = 11134;
        public static final int pickerview_pickerview_textColorCenter = 11135;
        public static final int pickerview_pickerview_textColorOut = 11136;
        public static final int pickerview_pickerview_textSize = 11137;
        /**
         * The ucrop groups hold 16 constants from 11138 to 11153, the highest value in the file:
         * three for AspectRatioTextView, then thirteen for UCropView. attr holds the same sixteen
         * names at 1741 to 1756, an offset of 9397.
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
     * Style labels run from 8289 to 8780, then from 8858 to 8890, and end at 8905. The first value
     * is one above the last string label (8288). Declaration order does not match value order, as
     * BaseCamera shows.
     */
    public static final class style {
        /**
         * ActionSheetStyleiOS6 at 8289 is the lowest style label, directly after string's
         * your_weight at 8288.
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
         * The four App themes are consecutive, 8300 to 8303. The other app-level theme families
         * sit apart: NoTitleTheme at 8555 to 8559 and SportAppTheme at 8677 to 8679.
         */
        public static final int AppBaseTheme = 8300;
        public static final int AppConfigTheme = 8301;
        public static final int AppRootTheme = 8302;
        public static final int AppTheme = 8303;
        public static final int AutoCompleteTextView_Compat = 8304;
        public static final int AutoCompleteTextViewBase_Compat = 8305;
        /**
         * The Base_ styles fill 8306 to 8523, ending with Base_YcCardView.
         */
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
         * The API number in a Base_V name does not order the values numerically. Base_V14 starts
         * at 8415 and Base_V21 at 8427, but Base_V7 starts at 8445, above Base_V28 at 8443.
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
         * BaseCamera_AppTheme is declared here with 8524, and its NoActionBar variant holds 8525,
         * yet the next declarations drop back to 8503. The Base_Widget entries declared after
         * these two are all lower.
         */
        public static final int BaseCamera_AppTheme = 8524;
        public static final int BaseCamera_AppTheme_NoActionBar = 8525;
    /**
     * Base_Widget_AppCompat_SeekBar (8503) continues from SearchView_ActionBar (8502); this run
     * ends at Base_YcCardView (8523).
     */
    public static final int Base_Widget_AppCompat_SeekBar=8503;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=8504;
    public static final int Base_Widget_AppCompat_Spinner=8505;
    public static final int Base_Widget_AppCompat_Spinner_Underlined=8506;
    public static final int Base_Widget_AppCompat_TextView=8507;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=8508;
    public static final int Base_Widget_AppCompat_Toolbar=8509;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=8510;
    public static final int Base_Widget_Design_TabLayout=8511;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=8512;
    public static final int Base_Widget_MaterialComponents_CheckedTextView=8513;
    public static final int Base_Widget_MaterialComponents_Chip=8514;
    public static final int Base_Widget_MaterialComponents_PopupMenu=8515;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=8516;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=8517;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=8518;
    public static final int Base_Widget_MaterialComponents_Slider=8519;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=8520;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=8521;
    public static final int Base_Widget_MaterialComponents_TextView=8522;
    public static final int Base_YcCardView=8523;
    /**
     * Each Compat style with a Base partner is numbered one below it: AutoCompleteTextView 8304
     * and 8305, Button 8526 and 8527, DropDownListView 8531 and 8532, EditText 8533 and 8534,
     * GridView 8536 and 8537, ImageButton 8538 and 8539, ListView 8540 and 8541.
     */
    public static final int Button_Compat=8526;
    public static final int ButtonBase_Compat=8527;
    /**
     * style.CardView (8528), CardView_Dark (8529) and CardView_Light (8530) share a prefix with
     * styleable's CardView_ entries at 9525 and above. They live in a different nested class, and
     * the two sets of numbers are unrelated.
     */
    public static final int CardView=8528;
    public static final int CardView_Dark=8529;
    public static final int CardView_Light=8530;
    public static final int DropDownListView_Compat=8531;
    public static final int DropDownListViewBase_Compat=8532;
    public static final int EditText_Compat=8533;
    public static final int EditTextBase_Compat=8534;
    public static final int EmptyTheme=8535;
    public static final int GridView_Compat=8536;
    public static final int GridViewBase_Compat=8537;
    public static final int ImageButton_Compat=8538;
    public static final int ImageButtonBase_Compat=8539;
    public static final int ListView_Compat=8540;
    public static final int ListViewBase_Compat=8541;
    /**
     * The MaterialAlertDialog_MaterialComponents styles fill 8542 to 8551: the base style, the
     * body text, two picker dates, then icon, panel and text titles, each with a CenterStacked
     * variant.
     */
    public static final int MaterialAlertDialog_MaterialComponents=8542;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=8543;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=8544;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=8545;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=8546;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=8547;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=8548;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=8549;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=8550;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=8551;
    /**
     * MyAlertDialog, MyDatePicker and MyDialogTheme are consecutive, 8552 to 8554.
     */
    public static final int MyAlertDialog=8552;
    public static final int MyDatePicker=8553;
    public static final int MyDialogTheme=8554;
    /**
     * The five NoTitleTheme styles fill 8555 to 8559.
     */
    public static final int NoTitleTheme=8555;
    public static final int NoTitleTheme_CardDark=8556;
    public static final int NoTitleTheme_CardLight=8557;
    public static final int NoTitleTheme_Dark=8558;
    public static final int NoTitleTheme_Light=8559;
    /**
     * Picture_Theme styles hold 8560 to 8563, and the PictureTheme styles without an underscore
     * hold 8564 to 8566.
     */
    public static final int Picture_Theme_AlertDialog=8560;
    public static final int Picture_Theme_Dialog=8561;
    public static final int Picture_Theme_Dialog_AudioStyle=8562;
    public static final int Picture_Theme_Translucent=8563;
    public static final int PictureThemeDialogFragmentAnim=8564;
    public static final int PictureThemeDialogWindowStyle=8565;
    public static final int PictureThemeWindowStyle=8566;
    /**
     * The Platform_ styles hold 14 labels from 8567 to 8580.
     */
    public static final int Platform_AppCompat=8567;
    public static final int Platform_AppCompat_Light=8568;
    public static final int Platform_MaterialComponents=8569;
    public static final int Platform_MaterialComponents_Dialog=8570;
    public static final int Platform_MaterialComponents_Light=8571;
    public static final int Platform_MaterialComponents_Light_Dialog=8572;
    public static final int Platform_ThemeOverlay_AppCompat=8573;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=8574;
    public static final int Platform_ThemeOverlay_AppCompat_Light=8575;
    public static final int Platform_V21_AppCompat=8576;
    public static final int Platform_V21_AppCompat_Light=8577;
    public static final int Platform_V25_AppCompat=8578;
    public static final int Platform_V25_AppCompat_Light=8579;
    public static final int Platform_Widget_AppCompat_Spinner=8580;
    /**
     * The QMUI styles hold 8581 to 8631, and QMUITextAppearance continues at 8632 to 8638.
     */
    public static final int QMUI=8581;
    public static final int QMUI_Animation=8582;
    public static final int QMUI_Animation_PopDownMenu=8583;
    public static final int QMUI_Animation_PopDownMenu_Center=8584;
    public static final int QMUI_Animation_PopDownMenu_Left=8585;
    public static final int QMUI_Animation_PopDownMenu_Right=8586;
    public static final int QMUI_Animation_PopUpMenu=8587;
    public static final int QMUI_Animation_PopUpMenu_Center=8588;
    public static final int QMUI_Animation_PopUpMenu_Left=8589;
    public static final int QMUI_Animation_PopUpMenu_Right=8590;
    public static final int QMUI_Animation_Scale=8591;
    public static final int QMUI_BaseDialog=8592;
    public static final int QMUI_BottomSheet=8593;
    public static final int QMUI_BottomSheet_Cancel=8594;
    public static final int QMUI_BottomSheet_Grid=8595;
    public static final int QMUI_BottomSheet_Grid_Text=8596;
    public static final int QMUI_BottomSheet_List=8597;
    public static final int QMUI_BottomSheet_List_Text=8598;
    public static final int QMUI_BottomSheet_Title=8599;
    public static final int QMUI_CollapsingTopBarLayoutCollapsed=8600;
    public static final int QMUI_CollapsingTopBarLayoutExpanded=8601;
    public static final int QMUI_CommonListItemView=8602;
    public static final int QMUI_Compat=8603;
    public static final int QMUI_Compat_NoActionBar=8604;
    public static final int QMUI_Dialog=8605;
    public static final int QMUI_Dialog_Action=8606;
    public static final int QMUI_Dialog_ActionContainer=8607;
    public static final int QMUI_Dialog_EditContent=8608;
    public static final int QMUI_Dialog_MenuContainer=8609;
    public static final int QMUI_Dialog_MenuItem=8610;
    public static final int QMUI_Dialog_MessageContent=8611;
    public static final int QMUI_Dialog_Title=8612;
    public static final int QMUI_GroupListSectionView=8613;
    public static final int QMUI_Loading=8614;
    public static final int QMUI_Loading_White=8615;
    public static final int QMUI_NoActionBar=8616;
    public static final int QMUI_PullLayout=8617;
    public static final int QMUI_PullLoadMore=8618;
    public static final int QMUI_PullRefreshLayout=8619;
    public static final int QMUI_QQFaceView=8620;
    public static final int QMUI_RadiusImageView=8621;
    public static final int QMUI_RoundButton=8622;
    public static final int QMUI_SeekBar=8623;
    public static final int QMUI_Slider=8624;
    public static final int QMUI_SliderThumb=8625;
    public static final int QMUI_TabSegment=8626;
    public static final int QMUI_TabSegment_SignCount=8627;
    public static final int QMUI_TipDialog=8628;
    public static final int QMUI_TipNew=8629;
    public static final int QMUI_TipPoint=8630;
    public static final int QMUI_TopBar=8631;
    public static final int QMUITextAppearance=8632;
    public static final int QMUITextAppearance_GridItem=8633;
    public static final int QMUITextAppearance_GridItem_Small=8634;
    public static final int QMUITextAppearance_ListItem=8635;
    public static final int QMUITextAppearance_Title=8636;
    public static final int QMUITextAppearance_Title_Gray=8637;
    public static final int QMUITextAppearance_Title_Large=8638;
    /**
     * RtlOverlay holds 15 styles from 8639 to 8653, and RtlUnderlay holds two, 8654 and 8655.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=8639;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=8640;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=8641;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=8642;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=8643;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=8644;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=8645;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=8646;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=8647;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=8648;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=8649;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=8650;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=8651;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=8652;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=8653;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=8654;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=8655;
    /**
     * ShapeAppearance_MaterialComponents styles hold 8656 to 8661 and ShapeAppearanceOverlay
     * styles hold 8662 to 8676. These are separate from styleable's ShapeAppearance_ entries at
     * 10759 to 10768.
     */
    public static final int ShapeAppearance_MaterialComponents=8656;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=8657;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=8658;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=8659;
    public static final int ShapeAppearance_MaterialComponents_Test=8660;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=8661;
    public static final int ShapeAppearanceOverlay=8662;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=8663;
    public static final int ShapeAppearanceOverlay_BottomRightCut=8664;
    public static final int ShapeAppearanceOverlay_Cut=8665;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=8666;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=8667;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=8668;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=8669;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=8670;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=8671;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=8672;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=8673;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=8674;
    public static final int ShapeAppearanceOverlay_TopLeftCut=8675;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=8676;
    /**
     * SportAppTheme has its base, Dark and Light variants at 8677, 8678 and 8679.
     */
    public static final int SportAppTheme=8677;
    public static final int SportAppTheme_Dark=8678;
    public static final int SportAppTheme_Light=8679;
    /**
     * The Test_ styles hold 8680 to 8684, and the TestStyle and TestTheme labels hold 8685 to
     * 8690.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=8680;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=8681;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=8682;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=8683;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=8684;
    public static final int TestStyleWithLineHeight=8685;
    public static final int TestStyleWithLineHeightAppearance=8686;
    public static final int TestStyleWithThemeLineHeightAttribute=8687;
    public static final int TestStyleWithoutLineHeight=8688;
    public static final int TestThemeWithLineHeight=8689;
    public static final int TestThemeWithLineHeightDisabled=8690;
    /**
     * TextAppearance_ styles run from 8691 to 8778: 48 AppCompat labels to 8738, ten
     * Compat_Notification, eleven Design, sixteen MaterialComponents, then three Widget.
     * TextAppearance_AppCompat_Body1 is 8692, while Base_TextAppearance_AppCompat_Body1 is 8318.
     */
    public static final int TextAppearance_AppCompat=8691;
    public static final int TextAppearance_AppCompat_Body1=8692;
    public static final int TextAppearance_AppCompat_Body2=8693;
    public static final int TextAppearance_AppCompat_Button=8694;
    public static final int TextAppearance_AppCompat_Caption=8695;
    public static final int TextAppearance_AppCompat_Display1=8696;
    public static final int TextAppearance_AppCompat_Display2=8697;
    public static final int TextAppearance_AppCompat_Display3=8698;
    public static final int TextAppearance_AppCompat_Display4=8699;
    public static final int TextAppearance_AppCompat_Headline=8700;
    public static final int TextAppearance_AppCompat_Inverse=8701;
    public static final int TextAppearance_AppCompat_Large=8702;
    public static final int TextAppearance_AppCompat_Large_Inverse=8703;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=8704;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=8705;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=8706;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=8707;
    public static final int TextAppearance_AppCompat_Medium=8708;
    public static final int TextAppearance_AppCompat_Medium_Inverse=8709;
    public static final int TextAppearance_AppCompat_Menu=8710;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=8711;
    public static final int TextAppearance_AppCompat_SearchResult_Title=8712;
    public static final int TextAppearance_AppCompat_Small=8713;
    public static final int TextAppearance_AppCompat_Small_Inverse=8714;
    public static final int TextAppearance_AppCompat_Subhead=8715;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=8716;
    public static final int TextAppearance_AppCompat_Title=8717;
    public static final int TextAppearance_AppCompat_Title_Inverse=8718;
    public static final int TextAppearance_AppCompat_Tooltip=8719;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=8720;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=8721;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=8722;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=8723;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=8724;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=8725;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=8726;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=8727;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=8728;
    public static final int TextAppearance_AppCompat_Widget_Button=8729;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=8730;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=8731;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=8732;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=8733;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=8734;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=8735;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=8736;
    public static final int TextAppearance_AppCompat_Widget_Switch=8737;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=8738;
    public static final int TextAppearance_Compat_Notification=8739;
    public static final int TextAppearance_Compat_Notification_Info=8740;
    public static final int TextAppearance_Compat_Notification_Info_Media=8741;
    public static final int TextAppearance_Compat_Notification_Line2=8742;
    public static final int TextAppearance_Compat_Notification_Line2_Media=8743;
    public static final int TextAppearance_Compat_Notification_Media=8744;
    public static final int TextAppearance_Compat_Notification_Time=8745;
    public static final int TextAppearance_Compat_Notification_Time_Media=8746;
    public static final int TextAppearance_Compat_Notification_Title=8747;
    public static final int TextAppearance_Compat_Notification_Title_Media=8748;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=8749;
    public static final int TextAppearance_Design_Counter=8750;
    public static final int TextAppearance_Design_Counter_Overflow=8751;
    public static final int TextAppearance_Design_Error=8752;
    public static final int TextAppearance_Design_HelperText=8753;
    public static final int TextAppearance_Design_Hint=8754;
    public static final int TextAppearance_Design_Placeholder=8755;
    public static final int TextAppearance_Design_Prefix=8756;
    public static final int TextAppearance_Design_Snackbar_Message=8757;
    public static final int TextAppearance_Design_Suffix=8758;
    public static final int TextAppearance_Design_Tab=8759;
    public static final int TextAppearance_MaterialComponents_Badge=8760;
    public static final int TextAppearance_MaterialComponents_Body1=8761;
    public static final int TextAppearance_MaterialComponents_Body2=8762;
    public static final int TextAppearance_MaterialComponents_Button=8763;
    public static final int TextAppearance_MaterialComponents_Caption=8764;
    public static final int TextAppearance_MaterialComponents_Chip=8765;
    public static final int TextAppearance_MaterialComponents_Headline1=8766;
    public static final int TextAppearance_MaterialComponents_Headline2=8767;
    public static final int TextAppearance_MaterialComponents_Headline3=8768;
    public static final int TextAppearance_MaterialComponents_Headline4=8769;
    public static final int TextAppearance_MaterialComponents_Headline5=8770;
    public static final int TextAppearance_MaterialComponents_Headline6=8771;
    public static final int TextAppearance_MaterialComponents_Overline=8772;
    public static final int TextAppearance_MaterialComponents_Subtitle1=8773;
    public static final int TextAppearance_MaterialComponents_Subtitle2=8774;
    public static final int TextAppearance_MaterialComponents_Tooltip=8775;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=8776;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=8777;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=8778;
    public static final int TextAppearanceBase=8779;
    /**
     * TextView_Compat (8780) has no Base partner and ends the first style run.
     */
    public static final int TextView_Compat=8780;
    /**
     * ThemeOverlay_AppCompat is 8858, a step of 78 after TextView_Compat. The ThemeOverlay run
     * holds 33 labels through 8890.
     */
    public static final int ThemeOverlay_AppCompat=8858;
    public static final int ThemeOverlay_AppCompat_ActionBar=8859;
    public static final int ThemeOverlay_AppCompat_Dark=8860;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=8861;
    public static final int ThemeOverlay_AppCompat_DayNight=8862;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=8863;
    public static final int ThemeOverlay_AppCompat_Dialog=8864;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=8865;
    public static final int ThemeOverlay_AppCompat_Light=8866;
    public static final int ThemeOverlay_Design_TextInputEditText=8867;
    public static final int ThemeOverlay_MaterialComponents=8868;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=8869;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=8870;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=8871;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=8872;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=8873;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=8874;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=8875;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=8876;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=8877;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=8878;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=8879;
    public static final int ThemeOverlay_MaterialComponents_Dark=8880;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=8881;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=8882;
    public static final int ThemeOverlay_MaterialComponents_Dialog=8883;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=8884;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=8885;
    public static final int ThemeOverlay_MaterialComponents_Light=8886;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=8887;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=8888;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=8889;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=8890;
    /**
     * ThemeOverlayColorAccentRed is 8905, 15 above the previous style label, and is the highest
     * style value.
     */
    public static final int ThemeOverlayColorAccentRed=8905;
    }
    /**
     * Menu labels are 6958 to 6960, well below the string range that starts at 7897.
     */
    public static final class menu {
        public static final int example_menu = 6958;
        public static final int example_menu2 = 6959;
        public static final int ucrop_menu_activity = 6960;
    }
    /**
     * The single plurals label is 6961, one above the last menu label.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 6961;
    }
    /**
     * String labels hold 392 values from 7897 to 8288 and rise by one per declaration, so
     * alphabetical neighbours are numeric neighbours. That is not order by meaning; see the
     * weekday entries.
     */
    public static final class string {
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
        /**
         * The weekday abbreviations are spread by alphabetical order rather than weekday order:
         * friday 7910, monday 7969, saturday 8046, sunday 8081, thursday 8101, tuesday 8128,
         * wednesday 8151.
         */
        public static final int text_friday_abbr = 7910;
        public static final int text_gender_man = 7911;
        public static final int text_gender_woman = 7912;
        public static final int text_generating = 7913;
        public static final int text_german = 7914;
        public static final int text_go_to_edit = 7915;
        public static final int text_goal_have_been_set = 7916;
        public static final int text_goal_not_set = 7917;
        /**
         * text_google_map is 7918 and text_tencent_map is 8093, while the four not-installed map
         * strings (amap, bd, google, tencent) sit together at 7990 to 7993.
         */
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
        /**
         * text_km (7955), text_miles (7967) and unit_miles (8247) are three different labels. A
         * label cannot be swapped for another whose name looks similar.
         */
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
        /**
         * text_today (8106) and text_today_abbr (8107) are separate labels, and text_today_step is
         * 8110.
         */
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
        public static final int third_failed_to_start = 8165;
        public static final int third_party_login_text = 8166;
        public static final int three_login_text = 8167;
        /**
         * The short weekday labels thu (8168), tue (8177) and wed (8277) sit far apart, unlike the
         * text_ abbreviations.
         */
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
        /**
         * The tv_time weekday labels run alphabetically: friday 8216, monday 8217, saturday 8218,
         * sunday 8219, thursday 8220, tuesday 8221, wednesday 8222. Adding 1 to tv_time_monday
         * gives tv_time_saturday, not Tuesday.
         */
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
         * ucrop_crop is 8230 here but 4087 in drawable, and ucrop_rotate and ucrop_scale are 8235
         * and 8236 here against 4102 and 4103. The nested class must be named with the field.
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
        /**
         * The unit_ labels hold eleven values from 8241 to 8251.
         */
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
        /**
         * The watch_face strings hold 8258 to 8274. The time position labels bottom (8267), center
         * (8268) and top (8274) enclose the five other_ labels at 8269 to 8273.
         */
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
         * The five x_recycler labels hold 8281 to 8285.
         */
        public static final int x_recycler_click_load_more = 8281;
        public static final int x_recycler_data_empty = 8282;
        public static final int x_recycler_load_error = 8283;
        public static final int x_recycler_load_more_message = 8284;
        public static final int x_recycler_more_not = 8285;
        /**
         * your_gender, your_height and your_weight (8286 to 8288) are the last strings.
         */
        public static final int your_gender = 8286;
        public static final int your_height = 8287;
        public static final int your_weight = 8288;
    }
    /**
     * Drawable labels hold 276 values from 3837 to 4112. The block declared first holds the top
     * values 4074 to 4112, and the block after it restarts at 3837 and climbs to 4073.
     */
    public static final class drawable {
        /**
         * The six ssdk_oks_classic drawables hold 4074 to 4079.
         */
        public static final int ssdk_oks_classic_facebook = 4074;
        public static final int ssdk_oks_classic_instagram = 4075;
        public static final int ssdk_oks_classic_kakaotalk = 4076;
        public static final int ssdk_oks_classic_line = 4077;
        public static final int ssdk_oks_classic_twitter = 4078;
        public static final int ssdk_oks_classic_whatsapp = 4079;
        public static final int tab_panel_bg = 4080;
        public static final int target_seekbar_style = 4081;
        public static final int test_custom_background = 4082;
        public static final int test_level_drawable = 4083;
        public static final int tooltip_frame_dark = 4084;
        public static final int tooltip_frame_light = 4085;
        public static final int trans_bg = 4086;
        /**
         * The ucrop drawables hold 4087 to 4108, from ucrop_crop to ucrop_wrapper_controls_shape.
         */
        public static final int ucrop_crop = 4087;
        public static final int ucrop_gif_bg = 4088;
        public static final int ucrop_ic_angle = 4089;
        public static final int ucrop_ic_crop = 4090;
        public static final int ucrop_ic_crop_unselected = 4091;
        public static final int ucrop_ic_cross = 4092;
        public static final int ucrop_ic_default_video = 4093;
        public static final int ucrop_ic_done = 4094;
        public static final int ucrop_ic_next = 4095;
        public static final int ucrop_ic_reset = 4096;
        public static final int ucrop_ic_rotate = 4097;
        public static final int ucrop_ic_rotate_unselected = 4098;
        public static final int ucrop_ic_scale = 4099;
        public static final int ucrop_ic_scale_unselected = 4100;
        public static final int ucrop_oval_true = 4101;
        public static final int ucrop_rotate = 4102;
        public static final int ucrop_scale = 4103;
        public static final int ucrop_shadow_upside = 4104;
        public static final int ucrop_vector_ic_crop = 4105;
        public static final int ucrop_vector_loader = 4106;
        public static final int ucrop_vector_loader_animated = 4107;
        public static final int ucrop_wrapper_controls_shape = 4108;
        public static final int white_bg_corners16 = 4109;
        public static final int white_title_bg_corners16 = 4110;
        public static final int worm_dot_background = 4111;
        public static final int worm_dot_stroke_background = 4112;
        /**
         * Swatch suffixes are ordered as text, so within a row the columns run 1, 10, 11, 12, 13,
         * 2 through 9. For rows 3 to 9, row r starts at 3846 + 13×(r−3). Column 1 is offset 0,
         * columns 10 to 13 are offsets 1 to 4, and column c from 2 to 9 is offset c+3. Example:
         * 5_2 = 3846 + 26 + 5 = 3877. Row 2 here runs from 2_13 at 3837 to 2_9 at 3845.
         */
        public static final int shape_watch_face_text_swatches_2_13 = 3837;
        public static final int shape_watch_face_text_swatches_2_2 = 3838;
        public static final int shape_watch_face_text_swatches_2_3 = 3839;
        public static final int shape_watch_face_text_swatches_2_4 = 3840;
        public static final int shape_watch_face_text_swatches_2_5 = 3841;
        public static final int shape_watch_face_text_swatches_2_6 = 3842;
        public static final int shape_watch_face_text_swatches_2_7 = 3843;
        public static final int shape_watch_face_text_swatches_2_8 = 3844;
        public static final int shape_watch_face_text_swatches_2_9 = 3845;
        public static final int shape_watch_face_text_swatches_3_1 = 3846;
        public static final int shape_watch_face_text_swatches_3_10 = 3847;
        public static final int shape_watch_face_text_swatches_3_11 = 3848;
        public static final int shape_watch_face_text_swatches_3_12 = 3849;
        public static final int shape_watch_face_text_swatches_3_13 = 3850;
        public static final int shape_watch_face_text_swatches_3_2 = 3851;
        public static final int shape_watch_face_text_swatches_3_3 = 3852;
        public static final int shape_watch_face_text_swatches_3_4 = 3853;
        public static final int shape_watch_face_text_swatches_3_5 = 3854;
        public static final int shape_watch_face_text_swatches_3_6 = 3855;
        public static final int shape_watch_face_text_swatches_3_7 = 3856;
        public static final int shape_watch_face_text_swatches_3_8 = 3857;
        public static final int shape_watch_face_text_swatches_3_9 = 3858;
        public static final int shape_watch_face_text_swatches_4_1 = 3859;
        public static final int shape_watch_face_text_swatches_4_10 = 3860;
        public static final int shape_watch_face_text_swatches_4_11 = 3861;
        public static final int shape_watch_face_text_swatches_4_12 = 3862;
        public static final int shape_watch_face_text_swatches_4_13 = 3863;
        public static final int shape_watch_face_text_swatches_4_2 = 3864;
        public static final int shape_watch_face_text_swatches_4_3 = 3865;
        public static final int shape_watch_face_text_swatches_4_4 = 3866;
        public static final int shape_watch_face_text_swatches_4_5 = 3867;
        public static final int shape_watch_face_text_swatches_4_6 = 3868;
        public static final int shape_watch_face_text_swatches_4_7 = 3869;
        public static final int shape_watch_face_text_swatches_4_8 = 3870;
        public static final int shape_watch_face_text_swatches_4_9 = 3871;
        public static final int shape_watch_face_text_swatches_5_1 = 3872;
        public static final int shape_watch_face_text_swatches_5_10 = 3873;
        public static final int shape_watch_face_text_swatches_5_11 = 3874;
        public static final int shape_watch_face_text_swatches_5_12 = 3875;
        public static final int shape_watch_face_text_swatches_5_13 = 3876;
        public static final int shape_watch_face_text_swatches_5_2 = 3877;
        public static final int shape_watch_face_text_swatches_5_3 = 3878;
        public static final int shape_watch_face_text_swatches_5_4 = 3879;
        public static final int shape_watch_face_text_swatches_5_5 = 3880;
        public static final int shape_watch_face_text_swatches_5_6 = 3881;
        public static final int shape_watch_face_text_swatches_5_7 = 3882;
        public static final int shape_watch_face_text_swatches_5_8 = 3883;
        public static final int shape_watch_face_text_swatches_5_9 = 3884;
        public static final int shape_watch_face_text_swatches_6_1 = 3885;
        public static final int shape_watch_face_text_swatches_6_10 = 3886;
        public static final int shape_watch_face_text_swatches_6_11 = 3887;
        public static final int shape_watch_face_text_swatches_6_12 = 3888;
        public static final int shape_watch_face_text_swatches_6_13 = 3889;
        public static final int shape_watch_face_text_swatches_6_2 = 3890;
        public static final int shape_watch_face_text_swatches_6_3 = 3891;
        public static final int shape_watch_face_text_swatches_6_4 = 3892;
        public static final int shape_watch_face_text_swatches_6_5 = 3893;
        public static final int shape_watch_face_text_swatches_6_6 = 3894;
        public static final int shape_watch_face_text_swatches_6_7 = 3895;
        public static final int shape_watch_face_text_swatches_6_8 = 3896;
        public static final int shape_watch_face_text_swatches_6_9 = 3897;
        public static final int shape_watch_face_text_swatches_7_1 = 3898;
        public static final int shape_watch_face_text_swatches_7_10 = 3899;
        public static final int shape_watch_face_text_swatches_7_11 = 3900;
        public static final int shape_watch_face_text_swatches_7_12 = 3901;
        public static final int shape_watch_face_text_swatches_7_13 = 3902;
        public static final int shape_watch_face_text_swatches_7_2 = 3903;
        public static final int shape_watch_face_text_swatches_7_3 = 3904;
        public static final int shape_watch_face_text_swatches_7_4 = 3905;
        public static final int shape_watch_face_text_swatches_7_5 = 3906;
        public static final int shape_watch_face_text_swatches_7_6 = 3907;
        public static final int shape_watch_face_text_swatches_7_7 = 3908;
        public static final int shape_watch_face_text_swatches_7_8 = 3909;
        public static final int shape_watch_face_text_swatches_7_9 = 3910;
        public static final int shape_watch_face_text_swatches_8_1 = 3911;
        public static final int shape_watch_face_text_swatches_8_10 = 3912;
        public static final int shape_watch_face_text_swatches_8_11 = 3913;
        public static final int shape_watch_face_text_swatches_8_12 = 3914;
        public static final int shape_watch_face_text_swatches_8_13 = 3915;
        public static final int shape_watch_face_text_swatches_8_2 = 3916;
        public static final int shape_watch_face_text_swatches_8_3 = 3917;
        public static final int shape_watch_face_text_swatches_8_4 = 3918;
        public static final int shape_watch_face_text_swatches_8_5 = 3919;
        public static final int shape_watch_face_text_swatches_8_6 = 3920;
        public static final int shape_watch_face_text_swatches_8_7 = 3921;
        public static final int shape_watch_face_text_swatches_8_8 = 3922;
        public static final int shape_watch_face_text_swatches_8_9 = 3923;
        public static final int shape_watch_face_text_swatches_9_1 = 3924;
        public static final int shape_watch_face_text_swatches_9_10 = 3925;
        public static final int shape_watch_face_text_swatches_9_11 = 3926;
        public static final int shape_watch_face_text_swatches_9_12 = 3927;
        public static final int shape_watch_face_text_swatches_9_13 = 3928;
        public static final int shape_watch_face_text_swatches_9_2 = 3929;
        public static final int shape_watch_face_text_swatches_9_3 = 3930;
        public static final int shape_watch_face_text_swatches_9_4 = 3931;
        public static final int shape_watch_face_text_swatches_9_5 = 3932;
        public static final int shape_watch_face_text_swatches_9_6 = 3933;
        public static final int shape_watch_face_text_swatches_9_7 = 3934;
        public static final int shape_watch_face_text_swatches_9_8 = 3935;
        public static final int shape_watch_face_text_swatches_9_9 = 3936;
        /**
         * The checked swatches fill 3937 to 4053, nine rows of 13, with row r starting at 3937 +
         * 13×(r−1). For every unchecked swatch in this class, the checked one with the same suffix
         * is exactly 117 higher: 2_13 is 3837 and 3954, 5_5 is 3880 and 3997.
         */
        public static final int shape_watch_face_text_swatches_checked_1_1 = 3937;
        public static final int shape_watch_face_text_swatches_checked_1_10 = 3938;
        public static final int shape_watch_face_text_swatches_checked_1_11 = 3939;
        public static final int shape_watch_face_text_swatches_checked_1_12 = 3940;
        public static final int shape_watch_face_text_swatches_checked_1_13 = 3941;
        public static final int shape_watch_face_text_swatches_checked_1_2 = 3942;
        public static final int shape_watch_face_text_swatches_checked_1_3 = 3943;
        public static final int shape_watch_face_text_swatches_checked_1_4 = 3944;
        public static final int shape_watch_face_text_swatches_checked_1_5 = 3945;
        public static final int shape_watch_face_text_swatches_checked_1_6 = 3946;
        public static final int shape_watch_face_text_swatches_checked_1_7 = 3947;
        public static final int shape_watch_face_text_swatches_checked_1_8 = 3948;
        public static final int shape_watch_face_text_swatches_checked_1_9 = 3949;
        public static final int shape_watch_face_text_swatches_checked_2_1 = 3950;
        public static final int shape_watch_face_text_swatches_checked_2_10 = 3951;
        public static final int shape_watch_face_text_swatches_checked_2_11 = 3952;
        public static final int shape_watch_face_text_swatches_checked_2_12 = 3953;
        public static final int shape_watch_face_text_swatches_checked_2_13 = 3954;
        public static final int shape_watch_face_text_swatches_checked_2_2 = 3955;
        public static final int shape_watch_face_text_swatches_checked_2_3 = 3956;
        public static final int shape_watch_face_text_swatches_checked_2_4 = 3957;
        public static final int shape_watch_face_text_swatches_checked_2_5 = 3958;
        public static final int shape_watch_face_text_swatches_checked_2_6 = 3959;
        public static final int shape_watch_face_text_swatches_checked_2_7 = 3960;
        public static final int shape_watch_face_text_swatches_checked_2_8 = 3961;
        public static final int shape_watch_face_text_swatches_checked_2_9 = 3962;
        public static final int shape_watch_face_text_swatches_checked_3_1 = 3963;
        public static final int shape_watch_face_text_swatches_checked_3_10 = 3964;
        public static final int shape_watch_face_text_swatches_checked_3_11 = 3965;
        public static final int shape_watch_face_text_swatches_checked_3_12 = 3966;
        public static final int shape_watch_face_text_swatches_checked_3_13 = 3967;
        public static final int shape_watch_face_text_swatches_checked_3_2 = 3968;
        public static final int shape_watch_face_text_swatches_checked_3_3 = 3969;
        public static final int shape_watch_face_text_swatches_checked_3_4 = 3970;
        public static final int shape_watch_face_text_swatches_checked_3_5 = 3971;
        public static final int shape_watch_face_text_swatches_checked_3_6 = 3972;
        public static final int shape_watch_face_text_swatches_checked_3_7 = 3973;
        public static final int shape_watch_face_text_swatches_checked_3_8 = 3974;
        public static final int shape_watch_face_text_swatches_checked_3_9 = 3975;
        public static final int shape_watch_face_text_swatches_checked_4_1 = 3976;
        public static final int shape_watch_face_text_swatches_checked_4_10 = 3977;
        public static final int shape_watch_face_text_swatches_checked_4_11 = 3978;
        public static final int shape_watch_face_text_swatches_checked_4_12 = 3979;
        public static final int shape_watch_face_text_swatches_checked_4_13 = 3980;
        public static final int shape_watch_face_text_swatches_checked_4_2 = 3981;
        public static final int shape_watch_face_text_swatches_checked_4_3 = 3982;
        public static final int shape_watch_face_text_swatches_checked_4_4 = 3983;
        public static final int shape_watch_face_text_swatches_checked_4_5 = 3984;
        public static final int shape_watch_face_text_swatches_checked_4_6 = 3985;
        public static final int shape_watch_face_text_swatches_checked_4_7 = 3986;
        public static final int shape_watch_face_text_swatches_checked_4_8 = 3987;
        public static final int shape_watch_face_text_swatches_checked_4_9 = 3988;
        public static final int shape_watch_face_text_swatches_checked_5_1 = 3989;
        public static final int shape_watch_face_text_swatches_checked_5_10 = 3990;
        public static final int shape_watch_face_text_swatches_checked_5_11 = 3991;
        public static final int shape_watch_face_text_swatches_checked_5_12 = 3992;
        public static final int shape_watch_face_text_swatches_checked_5_13 = 3993;
        public static final int shape_watch_face_text_swatches_checked_5_2 = 3994;
        public static final int shape_watch_face_text_swatches_checked_5_3 = 3995;
        public static final int shape_watch_face_text_swatches_checked_5_4 = 3996;
        public static final int shape_watch_face_text_swatches_checked_5_5 = 3997;
        public static final int shape_watch_face_text_swatches_checked_5_6 = 3998;
        public static final int shape_watch_face_text_swatches_checked_5_7 = 3999;
        public static final int shape_watch_face_text_swatches_checked_5_8 = 4000;
        public static final int shape_watch_face_text_swatches_checked_5_9 = 4001;
        public static final int shape_watch_face_text_swatches_checked_6_1 = 4002;
        public static final int shape_watch_face_text_swatches_checked_6_10 = 4003;
        public static final int shape_watch_face_text_swatches_checked_6_11 = 4004;
        public static final int shape_watch_face_text_swatches_checked_6_12 = 4005;
        public static final int shape_watch_face_text_swatches_checked_6_13 = 4006;
        public static final int shape_watch_face_text_swatches_checked_6_2 = 4007;
        public static final int shape_watch_face_text_swatches_checked_6_3 = 4008;
        public static final int shape_watch_face_text_swatches_checked_6_4 = 4009;
        public static final int shape_watch_face_text_swatches_checked_6_5 = 4010;
        public static final int shape_watch_face_text_swatches_checked_6_6 = 4011;
        public static final int shape_watch_face_text_swatches_checked_6_7 = 4012;
        public static final int shape_watch_face_text_swatches_checked_6_8 = 4013;
        public static final int shape_watch_face_text_swatches_checked_6_9 = 4014;
        public static final int shape_watch_face_text_swatches_checked_7_1 = 4015;
        public static final int shape_watch_face_text_swatches_checked_7_10 = 4016;
        public static final int shape_watch_face_text_swatches_checked_7_11 = 4017;
        public static final int shape_watch_face_text_swatches_checked_7_12 = 4018;
        public static final int shape_watch_face_text_swatches_checked_7_13 = 4019;
        public static final int shape_watch_face_text_swatches_checked_7_2 = 4020;
        public static final int shape_watch_face_text_swatches_checked_7_3 = 4021;
        public static final int shape_watch_face_text_swatches_checked_7_4 = 4022;
        public static final int shape_watch_face_text_swatches_checked_7_5 = 4023;
        public static final int shape_watch_face_text_swatches_checked_7_6 = 4024;
        public static final int shape_watch_face_text_swatches_checked_7_7 = 4025;
        public static final int shape_watch_face_text_swatches_checked_7_8 = 4026;
        public static final int shape_watch_face_text_swatches_checked_7_9 = 4027;
        public static final int shape_watch_face_text_swatches_checked_8_1 = 4028;
        public static final int shape_watch_face_text_swatches_checked_8_10 = 4029;
        public static final int shape_watch_face_text_swatches_checked_8_11 = 4030;
        public static final int shape_watch_face_text_swatches_checked_8_12 = 4031;
        public static final int shape_watch_face_text_swatches_checked_8_13 = 4032;
        public static final int shape_watch_face_text_swatches_checked_8_2 = 4033;
        public static final int shape_watch_face_text_swatches_checked_8_3 = 4034;
        public static final int shape_watch_face_text_swatches_checked_8_4 = 4035;
        public static final int shape_watch_face_text_swatches_checked_8_5 = 4036;
        public static final int shape_watch_face_text_swatches_checked_8_6 = 4037;
        public static final int shape_watch_face_text_swatches_checked_8_7 = 4038;
        public static final int shape_watch_face_text_swatches_checked_8_8 = 4039;
        public static final int shape_watch_face_text_swatches_checked_8_9 = 4040;
        public static final int shape_watch_face_text_swatches_checked_9_1 = 4041;
        public static final int shape_watch_face_text_swatches_checked_9_10 = 4042;
        public static final int shape_watch_face_text_swatches_checked_9_11 = 4043;
        public static final int shape_watch_face_text_swatches_checked_9_12 = 4044;
        public static final int shape_watch_face_text_swatches_checked_9_13 = 4045;
        public static final int shape_watch_face_text_swatches_checked_9_2 = 4046;
        public static final int shape_watch_face_text_swatches_checked_9_3 = 4047;
        public static final int shape_watch_face_text_swatches_checked_9_4 = 4048;
        public static final int shape_watch_face_text_swatches_checked_9_5 = 4049;
        public static final int shape_watch_face_text_swatches_checked_9_6 = 4050;
        public static final int shape_watch_face_text_swatches_checked_9_7 = 4051;
        public static final int shape_watch_face_text_swatches_checked_9_8 = 4052;
        public static final int shape_watch_face_text_swatches_checked_9_9 = 4053;
        /**
         * The shape_white and shape_yellow labels hold 4054 to 4062, directly after checked_9_9 at
         * 4053.
         */
        public static final int shape_white10_with_stroke = 4054;
        public static final int shape_white_corner12 = 4055;
        public static final int shape_white_corner15_shadow = 4056;
        public static final int shape_white_corner45 = 4057;
        public static final int shape_white_corner45_light = 4058;
        public static final int shape_white_corner8 = 4059;
        public static final int shape_white_corner_15 = 4060;
        public static final int shape_white_corner_bottom_15 = 4061;
        public static final int shape_yellow5_left_corner5 = 4062;
        public static final int sidebar_background = 4063;
        public static final int sleep_konw_checkbox = 4064;
        /**
         * The five slt_as_ios7 labels hold 4065 to 4069. spring_dot_stroke_background (4073) then
         * meets ssdk_oks_classic_facebook (4074), closing the range.
         */
        public static final int slt_as_ios7_cancel_bt = 4065;
        public static final int slt_as_ios7_other_bt_bottom = 4066;
        public static final int slt_as_ios7_other_bt_middle = 4067;
        public static final int slt_as_ios7_other_bt_single = 4068;
        public static final int slt_as_ios7_other_bt_top = 4069;
        public static final int sport_start_btn = 4070;
        public static final int sport_target_setting_rb_bg = 4071;
        public static final int spring_dot_background = 4072;
        public static final int spring_dot_stroke_background = 4073;
    }
    /**
     * Dimen labels hold 69 values from 2627 to 2695: 63 DIMEN_ entries followed by six
     * abc_action_bar entries.
     */
    public static final class dimen {
        /**
         * The number inside a DIMEN_ name is not the label and does not order it. DIMEN_100PX is
         * 2627, the lowest, while DIMEN_1PX is 2638 and DIMEN_2PX is 2648, above DIMEN_24PX at
         * 2644.
         */
        public static final int DIMEN_100PX = 2627;
        public static final int DIMEN_10PX = 2628;
        public static final int DIMEN_110PX = 2629;
        public static final int DIMEN_116PX = 2630;
        public static final int DIMEN_120PX = 2631;
        public static final int DIMEN_12PX = 2632;
        public static final int DIMEN_15PX = 2633;
        public static final int DIMEN_160PX = 2634;
        public static final int DIMEN_17PX = 2635;
        public static final int DIMEN_180PX = 2636;
        public static final int DIMEN_18PX = 2637;
        public static final int DIMEN_1PX = 2638;
        public static final int DIMEN_200PX = 2639;
        public static final int DIMEN_20PX = 2640;
        public static final int DIMEN_220PX = 2641;
        public static final int DIMEN_22PX = 2642;
        public static final int DIMEN_240PX = 2643;
        public static final int DIMEN_24PX = 2644;
        public static final int DIMEN_25PX = 2645;
        public static final int DIMEN_27PX = 2646;
        public static final int DIMEN_28PX = 2647;
        public static final int DIMEN_2PX = 2648;
        public static final int DIMEN_300PX = 2649;
        public static final int DIMEN_30PX = 2650;
        public static final int DIMEN_32PX = 2651;
        public static final int DIMEN_33PX = 2652;
        public static final int DIMEN_34PX = 2653;
        public static final int DIMEN_350PX = 2654;
        public static final int DIMEN_35PX = 2655;
        public static final int DIMEN_36PX = 2656;
        public static final int DIMEN_3PX = 2657;
        public static final int DIMEN_40PX = 2658;
        public static final int DIMEN_420PX = 2659;
        public static final int DIMEN_440PX = 2660;
        public static final int DIMEN_44PX = 2661;
        public static final int DIMEN_450PX = 2662;
        public static final int DIMEN_45PX = 2663;
        public static final int DIMEN_480PX = 2664;
        public static final int DIMEN_48PX = 2665;
        public static final int DIMEN_4PX = 2666;
        public static final int DIMEN_500PX = 2667;
        public static final int DIMEN_50PX = 2668;
        public static final int DIMEN_540PX = 2669;
        public static final int DIMEN_55PX = 2670;
        public static final int DIMEN_56PX = 2671;
        public static final int DIMEN_586PX = 2672;
        public static final int DIMEN_5PX = 2673;
        public static final int DIMEN_60PX = 2674;
        public static final int DIMEN_630PX = 2675;
        public static final int DIMEN_65PX = 2676;
        public static final int DIMEN_66PX = 2677;
        public static final int DIMEN_68PX = 2678;
        public static final int DIMEN_6PX = 2679;
        public static final int DIMEN_72PX = 2680;
        public static final int DIMEN_75PX = 2681;
        public static final int DIMEN_80PX = 2682;
        public static final int DIMEN_85PX = 2683;
        public static final int DIMEN_86PX = 2684;
        public static final int DIMEN_88PX = 2685;
        public static final int DIMEN_8PX = 2686;
        public static final int DIMEN_90PX = 2687;
        public static final int DIMEN_95PX = 2688;
        public static final int DIMEN_96PX = 2689;
        /**
         * The abc_action_bar dimens hold 2690 to 2695, directly after DIMEN_96PX at 2689.
         */
        public static final int abc_action_bar_content_inset_material = 2690;
        public static final int abc_action_bar_content_inset_with_nav = 2691;
        public static final int abc_action_bar_default_height_material = 2692;
        public static final int abc_action_bar_default_padding_end_material = 2693;
        public static final int abc_action_bar_default_padding_start_material = 2694;
        public static final int abc_action_bar_elevation_material = 2695;
    }
    /**
     * Attr labels form two runs: 656 to 1091 (436 values) and 1491 to 1838 (348 values). Inside
     * the first run some picture_ entries are declared out of numeric order.
     */
    public static final class attr {
        /**
         * The thirty layout_constraint attrs hold 656 to 685. Each is unrelated to the styleable
         * entries of the same suffix in ConstraintLayout_Layout (near 9663) and ConstraintSet
         * (near 9746).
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
        /**
         * layout_dodgeInsetEdges (686) sits between layout_constraintWidth_percent (685) and
         * layout_editor_absoluteX (687). It has no ConstraintLayout_Layout counterpart, which is
         * why that group's offset to attr changes from 9007 to 9006 at this point.
         */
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
         * lineColor (708) and line_color (716) are two labels, and the ViewpagerIndicator
         * styleable group uses the underscored name.
         */
        public static final int lineColor = 708;
        public static final int lineColorMax = 709;
        public static final int lineColorMid = 710;
        public static final int lineColorMin = 711;
        public static final int lineHeight = 712;
        public static final int linePosition = 713;
        public static final int lineSpacing = 714;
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
        /**
         * liteMode (733) and mapType (754) are 21 apart here but adjacent in MapAttrs (9969 and
         * 9970).
         */
        public static final int liteMode = 733;
        public static final int logo = 734;
        public static final int logoDescription = 735;
        /**
         * lottieAnimationViewStyle (736) is followed by the sixteen lottie_ attrs at 737 to 752.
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
         * Here each max_/min_ pair is eleven apart, as with max_select_range 784 and
         * min_select_range 795, or max_value 785 and min_value 796. CalendarView's styleable pairs
         * are four apart instead.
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
        /**
         * The attr mode (800) is unrelated to RulerWheel_mode (10726).
         */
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
        public static final int picture_crop_toolbar_bg = 863;
        /**
         * picture_folder_checked_dot is declared before picture_folder_textColor and
         * picture_folder_textSize but holds 866, above their 864 and 865.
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
         * picture_statusFontColor is declared before picture_status_color but holds 875, one above
         * 874.
         */
        public static final int picture_statusFontColor = 875;
        public static final int picture_status_color = 874;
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
         * The fourteen ppv attrs hold 893 to 906.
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
        /**
         * The eleven psts attrs hold 916 to 926. The last, pstsUnderlineHeight, has no
         * PagerSlidingTabStrip styleable entry.
         */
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
        /**
         * The nineteen ptr attrs hold 927 to 945.
         */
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
        /**
         * The qmui attrs hold 146 values from 946 to 1091, ending the first run at
         * qmui_layout_collapseParallaxMultiplier.
         */
        public static final int qmui_accessory_type = 946;
        public static final int qmui_action_view_init_offset = 947;
        public static final int qmui_alpha_disabled = 948;
        public static final int qmui_alpha_pressed = 949;
        public static final int qmui_auto_calculate_refresh_end_offset = 950;
        public static final int qmui_auto_calculate_refresh_init_offset = 951;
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
        public static final int qmui_layout_collapseParallaxMultiplier = 1091;
    /**
     * stiffness at 1491 opens the second run, 400 above 1091. A test spanning the two runs covers
     * values that no attr label holds.
     */
    public static final int stiffness = 1491;
    
    /**
     * strokeColor (1492), strokeColors (1493) and strokeWidth (1494) are three separate labels.
     */
    public static final int strokeColor = 1492;
    
    public static final int strokeColors = 1493;
    
    public static final int strokeWidth = 1494;
    
    /**
     * The nine stv_ attrs hold 1495 to 1503, matching SlideToggleView's styleable order with an
     * offset of 9342.
     */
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
    
    /**
     * The tab attrs run from 1519 to 1544, including tabStyle at 1541, which TabLayout's styleable
     * group lacks.
     */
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
    
    /**
     * The textAppearance attrs hold 1548 to 1569, from Body1 to Subtitle2.
     */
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
     * textColor (1570), text_color (1584), textSize (1580) and text_Size (1582) are four separate
     * labels that differ only in case or underscore.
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
    
    public static final int textSize = 1580;
    
    public static final int textStartPadding = 1581;
    
    public static final int text_Size = 1582;
    
    public static final int text_checked_color = 1583;
    
    public static final int text_color = 1584;
    
    public static final int text_nomalColor = 1585;
    
    /**
     * theme (1586) and themeLineHeight (1587) precede the 107 theme_ attrs that run from 1588 to
     * 1694.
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
    
    /**
     * thickness (1695) follows theme_title_textColor (1694), the last theme_ attr.
     */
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
    
    /**
     * titleTxt (1723) is distinct from title (1711), and CommonTitleBar's styleable titleTxt is
     * 9637.
     */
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
    
    /**
     * The sixteen ucrop attrs hold 1741 to 1756, matching the styleable ucrop entries with an
     * offset of 9397.
     */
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
    
    /**
     * The eight ui attrs hold 1757 to 1764. The MapAttrs entries with the same names are 8214
     * higher: uiCompass 9971, uiZoomGestures 9978.
     */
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
    
    /**
     * The ten week_ attrs hold 1783 to 1792 and match CalendarView's styleable week_ entries with
     * an offset of 7704.
     */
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
    
    /**
     * The ten window attrs hold 1793 to 1802.
     */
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
    
    public static final int xOffset = 1803;
    
    public static final int yOffset = 1804;
    
    /**
     * The twelve yc attrs hold 1805 to 1816. YcCardView's yc styleable entries are 9313 above
     * them.
     */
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
     * yearSelectedStyle, yearStyle and yearTodayStyle hold 1817 to 1819. MaterialCalendar's
     * styleable labels for them are 10027 to 10029.
     */
    public static final int yearSelectedStyle = 1817;
    
    public static final int yearStyle = 1818;
    
    public static final int yearTodayStyle = 1819;
    
    /**
     * The seventeen year_view attrs hold 1820 to 1836, 7677 below the CalendarView styleable
     * entries with the same names.
     */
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
     * zOrderOnTop (1837) and zoomEnabled (1838) are the last attr labels.
     */
    public static final int zOrderOnTop = 1837;
    
    public static final int zoomEnabled = 1838;
    }
    /**
     * Array labels hold seventeen values from 88 to 104, directly after anim's highest label, 87.
     */
    public static final class array {
    public static final int banner_arr = 88;
    
    /**
     * The integer and string arrays are adjacent pairs: branch at 89 and 90, trunk at 99 and 100.
     */
    public static final int branch_integer_array = 89;
    
    public static final int branch_string_array = 90;
    
    public static final int language_arr = 91;
    
    /**
     * The calendar-text arrays hold lunar_first_of_month 92, lunar_str 93, solar_festival 95,
     * solar_term 96, special_festivals 97 and tradition_festival 98.
     */
    public static final int lunar_first_of_month = 92;
    
    public static final int lunar_str = 93;
    
    /**
     * month_string_array (94), week_string_array (102) and year_view_week_string_array (104) are
     * three separate labels.
     */
    public static final int month_string_array = 94;
    
    public static final int solar_festival = 95;
    
    public static final int solar_term = 96;
    
    public static final int special_festivals = 97;
    
    public static final int tradition_festival = 98;
    
    public static final int trunk_integer_array = 99;
    
    public static final int trunk_string_array = 100;
    
    public static final int watch_face_time_swatches_arr = 101;
    
    public static final int week_string_array = 102;
    
    public static final int weekday_abbr_arr = 103;
    
    public static final int year_view_week_string_array = 104;
    }
    /**
     * Anim labels hold 87 values from 1 to 87, the lowest in the file, and rise by one per
     * declaration.
     */
    public static final class anim {
    /**
     * The twelve abc_ animations hold 1 to 12.
     */
    public static final int abc_fade_in = 1;
    
    public static final int abc_fade_out = 2;
    
    public static final int abc_grow_fade_in_from_bottom = 3;
    
    public static final int abc_popup_enter = 4;
    
    public static final int abc_popup_exit = 5;
    
    public static final int abc_shrink_fade_out_from_bottom = 6;
    
    public static final int abc_slide_in_bottom = 7;
    
    public static final int abc_slide_in_top = 8;
    
    public static final int abc_slide_out_bottom = 9;
    
    public static final int abc_slide_out_top = 10;
    
    public static final int abc_tooltip_enter = 11;
    
    public static final int abc_tooltip_exit = 12;
    
    /**
     * anim_measure (13) and anim_rotate (14) come before the three ble_search animations at 15 to
     * 17.
     */
    public static final int anim_measure = 13;
    
    public static final int anim_rotate = 14;
    
    public static final int ble_search = 15;
    
    public static final int ble_search_end = 16;
    
    public static final int ble_search_translate = 17;
    
    /**
     * The btn_checkbox animations hold 18 to 23 and the btn_radio ones 24 to 29. In the radio set,
     * each to_on label is its to_off counterpart plus 3, as with dot_group at 24 and 27.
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
    
    /**
     * The four common_slide animations hold 30 to 33 in the order in_left, in_right, out_left,
     * out_right.
     */
    public static final int common_slide_in_left = 30;
    
    public static final int common_slide_in_right = 31;
    
    public static final int common_slide_out_left = 32;
    
    public static final int common_slide_out_right = 33;
    
    /**
     * The two interpolator labels hold 34 and 35.
     */
    public static final int decelerate_factor_interpolator = 34;
    
    public static final int decelerate_low_factor_interpolator = 35;
    
    /**
     * design_bottom_sheet (36, 37), design_snackbar (38, 39) and mtrl_bottom_sheet (49, 50) are
     * separate in/out pairs.
     */
    public static final int design_bottom_sheet_slide_in = 36;
    
    public static final int design_bottom_sheet_slide_out = 37;
    
    public static final int design_snackbar_in = 38;
    
    public static final int design_snackbar_out = 39;
    
    public static final int fragment_fast_out_extra_slow_in = 40;
    
    /**
     * The six grow_from animations hold 41 to 46 and the six shrink_from ones hold 76 to 81 with
     * the same suffixes in the same order. Each shrink label is its grow label plus 35.
     */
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
    
    /**
     * The four nav_default animations hold 52 to 55.
     */
    public static final int nav_default_enter_anim = 52;
    
    public static final int nav_default_exit_anim = 53;
    
    public static final int nav_default_pop_enter_anim = 54;
    
    public static final int nav_default_pop_exit_anim = 55;
    
    /**
     * The pickerview animations hold 56 to 59, and the twelve picture_anim labels hold 60 to 71.
     */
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
    
    /**
     * push_bottom_in and push_bottom_out hold 72 and 73, and scale_in_center and scale_out_center
     * hold 74 and 75.
     */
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
    
    /**
     * The six ucrop animations hold 82 to 87. The last of them, 87, is one below array's lowest
     * label, 88.
     */
    public static final int ucrop_anim_fade_in = 82;
    
    public static final int ucrop_close = 83;
    
    public static final int ucrop_item_animation_fall_down = 84;
    
    public static final int ucrop_layout_animation_fall_down = 85;
    
    public static final int ucrop_loader_circle_path = 86;
    
    public static final int ucrop_loader_circle_scale = 87;
    }
}
