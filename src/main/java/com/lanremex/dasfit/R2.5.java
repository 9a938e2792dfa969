package com.lanremex.dasfit;

/**
 * Every field in this class is a static final int set from a literal, so it is a compile-time
 * constant. Java copies the value into each class that reads it, rather than looking it up at run
 * time. If a number here changes, every class that uses it must be recompiled, or it keeps the old
 * value.
 */
public final class R2 {

  /**
   * The nested class is named in lower case, so references read as R2.style.Name. Renaming the
   * class or moving a field changes every such reference.
   */
  public static final class style {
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
     * The numbering jumps from 8523 to 8526 here. No field in this class holds 8524 or 8525.
     */
    public static final int Button_Compat=8526;
    public static final int ButtonBase_Compat=8527;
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
    public static final int MyAlertDialog=8552;
    public static final int MyDatePicker=8553;
    public static final int MyDialogTheme=8554;
    public static final int NoTitleTheme=8555;
    public static final int NoTitleTheme_CardDark=8556;
    public static final int NoTitleTheme_CardLight=8557;
    public static final int NoTitleTheme_Dark=8558;
    public static final int NoTitleTheme_Light=8559;
    public static final int Picture_Theme_AlertDialog=8560;
    public static final int Picture_Theme_Dialog=8561;
    public static final int Picture_Theme_Dialog_AudioStyle=8562;
    public static final int Picture_Theme_Translucent=8563;
    public static final int PictureThemeDialogFragmentAnim=8564;
    public static final int PictureThemeDialogWindowStyle=8565;
    public static final int PictureThemeWindowStyle=8566;
    /**
     * The Platform_ names run from 8567 to 8580 with no gaps. Platform_V21 and Platform_V25 sit
     * between the ThemeOverlay and Widget entries, in name order.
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
     * The QMUI entries use the unbroken run from 8581 to 8638. Plain QMUI_ names sort before
     * QMUITextAppearance, which starts at 8632.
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
     * The three SportAppTheme values, 8677 to 8679, are consecutive. Adding a name between them
     * would shift every value after it only if the numbers are renumbered, so a new entry needs
     * its own unused number.
     */
    public static final int SportAppTheme=8677;
    public static final int SportAppTheme_Dark=8678;
    public static final int SportAppTheme_Light=8679;
    /**
     * The Test_ and TestStyle/TestTheme names are ordinary constants like the rest. Nothing in
     * this class sets them apart, and they fall in the same numeric range, 8680 to 8692.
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
    public static final int TextView_Compat=8780;
    /**
     * The numbering jumps from 8780 to 8858 here. No field in this class holds a value from 8781
     * to 8857.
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
     * The numbering jumps from 8890 to 8905 here, so 8905 is the largest value in this class and
     * 8891 to 8904 are unused. A new entry should take a number that no field here already holds,
     * so that each value stays distinct.
     */
    public static final int ThemeOverlayColorAccentRed=8905;
  }
}
