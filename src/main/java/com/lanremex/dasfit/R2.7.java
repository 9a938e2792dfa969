package com.lanremex.dasfit;

/**
 * Drawable and dimen resource identifier constants.
 */
public final class R2 {
    /**
     * Each drawable id is a distinct int from 3837 to 4112 with no gaps, 276 values in all.
     * Because every field is static final and set from a literal, the ids are compile-time
     * constants. That lets callers use them as annotation values and switch case labels. It also
     * means the value is copied into each caller's class file, so changing a number here only
     * takes effect once those callers are recompiled.
     */
    public static final class drawable {
        /**
         * The fields are not in numeric order. This first run holds 4074 to 4112, and the run that
         * starts further down holds 3837 to 4073. Code that needs the smallest or largest drawable
         * id must not take the first or last field as its answer.
         */
        public static final int ssdk_oks_classic_facebook = 4074;
        public static final int ssdk_oks_classic_instagram = 4075;
        public static final int ssdk_oks_classic_kakaotalk = 4076;
        public static final int ssdk_oks_classic_line = 4077;
        public static final int ssdk_oks_classic_twitter = 4078;
        /**
         * The ssdk_oks_classic_ names differ only in their last word and sit on consecutive
         * values, 4074 to 4079. Nothing here ties a number to that word, so look an id up by its
         * field name rather than by adding an offset to 4074.
         */
        public static final int ssdk_oks_classic_whatsapp = 4079;
        public static final int tab_panel_bg = 4080;
        public static final int target_seekbar_style = 4081;
        public static final int test_custom_background = 4082;
        public static final int test_level_drawable = 4083;
        public static final int tooltip_frame_dark = 4084;
        public static final int tooltip_frame_light = 4085;
        public static final int trans_bg = 4086;
        /**
         * The ucrop_ entries run from 4087 to 4108 in the same alphabetical order as the rest of
         * the class. For example, ucrop_ic_crop is 4090 and ucrop_ic_crop_unselected is 4091.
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
         * This run continues the same id sequence from 3837 up to 4073, where the first run picks
         * up at 4074. Within it, each number follows the alphabetical order of the names as text,
         * not the numeric order of their suffixes. So _2_13 is 3837 and comes before _2_2 at 3838,
         * and _3_1, _3_10 through _3_13 come before _3_2. The row and column in a name therefore
         * cannot be turned into an id by arithmetic. For example, 2_2 + 1 gives 2_3 at 3839, but
         * 2_9 + 1 gives 3_1 at 3846, not 2_10.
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
        /**
         * Each prefix from _3_ to _9_ here spans 13 consecutive ids in the order _1, _10, _11,
         * _12, _13, then _2 to _9. For example, _3_ covers 3846 to 3858 and _9_ covers 3924 to
         * 3936.
         */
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
         * The checked swatch ids run from 3937 for _checked_1_1 to 4053 for _checked_9_9. That is
         * 117 values, one for each pair of a first number 1 to 9 and a second number 1 to 13 (9 ×
         * 13 = 117). Inside each group of 13 the order is again _1, _10 to _13, then _2 to _9. For
         * example, _checked_1_2 is 3942, five after _checked_1_1 at 3937. A checked id and its
         * plain counterpart are not a fixed distance apart, since the plain ids above do not start
         * at _1_1.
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
         * The ids from here to 4073 continue the alphabetical sequence. Sorting by text puts
         * shape_white10 before shape_white_, because '1' sorts before '_'.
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
     * The dimen ids run from 2627 to 2695 with no gaps, 69 values. That range does not overlap the
     * drawable range of 3837 to 4112, so no dimen constant shares a value with a drawable
     * constant. A switch that mixes labels from both classes therefore compiles as long as both
     * ranges stay apart. Two equal constant labels in one switch would be a compile error.
     */
    public static final class dimen {
        /**
         * The number inside a DIMEN_ name is part of the name, not the field's value. For example,
         * DIMEN_100PX is 2627 and DIMEN_10PX is 2628. Passing one of these constants where a pixel
         * size is expected would use the id number, such as 2628, and not 10.
         */
        public static final int DIMEN_100PX = 2627;
        /**
         * The DIMEN_ names are ordered as text, so DIMEN_100PX (2627) comes before DIMEN_10PX
         * (2628), because '0' sorts before 'P'. Likewise DIMEN_1PX is 2638, placed after
         * DIMEN_18PX (2637) and before DIMEN_200PX (2639). The ids rise with this text order, not
         * with the size written in the name.
         */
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
        /**
         * DIMEN_1PX sits between DIMEN_18PX and DIMEN_200PX, not at the top of the list. Looking
         * it up by position in a numerically sorted list of sizes would give the wrong id.
         */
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
         * Upper-case names sort before lower-case ones, so every DIMEN_ id (2627 to 2689) is lower
         * than every abc_ id (2690 to 2695). The abc_ entries keep the same alphabetical order
         * among themselves. For example, abc_action_bar_content_inset_material is 2690 and
         * abc_action_bar_content_inset_with_nav is 2691.
         */
        public static final int abc_action_bar_content_inset_material = 2690;
        public static final int abc_action_bar_content_inset_with_nav = 2691;
        public static final int abc_action_bar_default_height_material = 2692;
        public static final int abc_action_bar_default_padding_end_material = 2693;
        public static final int abc_action_bar_default_padding_start_material = 2694;
        public static final int abc_action_bar_elevation_material = 2695;
    }
}
