package androidx.lifecycle.extensions;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int fragment_fast_out_extra_slow_in = 2130772001;
    }

    public static final class attr {
        public static int alpha = 2130968628;
        public static int font = 2130969199;
        public static int fontProviderAuthority = 2130969201;
        public static int fontProviderCerts = 2130969202;
        public static int fontProviderFetchStrategy = 2130969203;
        public static int fontProviderFetchTimeout = 2130969204;
        public static int fontProviderPackage = 2130969205;
        public static int fontProviderQuery = 2130969206;
        public static int fontStyle = 2130969208;
        public static int fontVariationSettings = 2130969209;
        public static int fontWeight = 2130969210;
        public static int ttcIndex = 2130970122;

        private attr() {
        }
    }

    public static final class color {
        private color() {
        }

        public static int notification_action_color_filter = 2131100309;
        public static int notification_icon_bg_color = 2131100310;
        public static int ripple_material_light = 2131100382;
        public static int secondary_text_default_material_light = 2131100384;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int compat_button_inset_horizontal_material = 2131165284;
        public static int compat_button_inset_vertical_material = 2131165285;
        public static int compat_button_padding_horizontal_material = 2131165286;
        public static int compat_button_padding_vertical_material = 2131165287;
        public static int compat_control_corner_material = 2131165288;
        public static int compat_notification_large_icon_max_height = 2131165289;
        public static int compat_notification_large_icon_max_width = 2131165290;
        public static int notification_action_icon_size = 2131165969;
        public static int notification_action_text_size = 2131165970;
        public static int notification_big_circle_margin = 2131165971;
        public static int notification_content_margin_start = 2131165972;
        public static int notification_large_icon_height = 2131165973;
        public static int notification_large_icon_width = 2131165974;
        public static int notification_main_column_padding_top = 2131165975;
        public static int notification_media_narrow_margin = 2131165976;
        public static int notification_right_icon_size = 2131165977;
        public static int notification_right_side_padding_top = 2131165978;
        public static int notification_small_icon_background_padding = 2131165979;
        public static int notification_small_icon_size_as_large = 2131165980;
        public static int notification_subtext_size = 2131165981;
        public static int notification_top_pad = 2131165982;
        public static int notification_top_pad_large_text = 2131165983;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int notification_action_background = 2131231188;
        public static int notification_bg = 2131231189;
        public static int notification_bg_low = 2131231190;
        public static int notification_bg_low_normal = 2131231191;
        public static int notification_bg_low_pressed = 2131231192;
        public static int notification_bg_normal = 2131231193;
        public static int notification_bg_normal_pressed = 2131231194;
        public static int notification_icon_background = 2131231195;
        public static int notification_template_icon_bg = 2131231196;
        public static int notification_template_icon_low_bg = 2131231197;
        public static int notification_tile_bg = 2131231198;
        public static int notify_panel_notification_icon_bg = 2131231199;
    }

    public static final class id {
        private id() {
        }

        public static int accessibility_action_clickable_span = 2131361819;
        public static int accessibility_custom_action_0 = 2131361820;
        public static int accessibility_custom_action_1 = 2131361821;
        public static int accessibility_custom_action_10 = 2131361822;
        public static int accessibility_custom_action_11 = 2131361823;
        public static int accessibility_custom_action_12 = 2131361824;
        public static int accessibility_custom_action_13 = 2131361825;
        public static int accessibility_custom_action_14 = 2131361826;
        public static int accessibility_custom_action_15 = 2131361827;
        public static int accessibility_custom_action_16 = 2131361828;
        public static int accessibility_custom_action_17 = 2131361829;
        public static int accessibility_custom_action_18 = 2131361830;
        public static int accessibility_custom_action_19 = 2131361831;
        public static int accessibility_custom_action_2 = 2131361832;
        public static int accessibility_custom_action_20 = 2131361833;
        public static int accessibility_custom_action_21 = 2131361834;
        public static int accessibility_custom_action_22 = 2131361835;
        public static int accessibility_custom_action_23 = 2131361836;
        public static int accessibility_custom_action_24 = 2131361837;
        public static int accessibility_custom_action_25 = 2131361838;
        public static int accessibility_custom_action_26 = 2131361839;
        public static int accessibility_custom_action_27 = 2131361840;
        public static int accessibility_custom_action_28 = 2131361841;
        public static int accessibility_custom_action_29 = 2131361842;
        public static int accessibility_custom_action_3 = 2131361843;
        public static int accessibility_custom_action_30 = 2131361844;
        public static int accessibility_custom_action_31 = 2131361845;
        public static int accessibility_custom_action_4 = 2131361846;
        public static int accessibility_custom_action_5 = 2131361847;
        public static int accessibility_custom_action_6 = 2131361848;
        public static int accessibility_custom_action_7 = 2131361849;
        public static int accessibility_custom_action_8 = 2131361850;
        public static int accessibility_custom_action_9 = 2131361851;
        public static int action_container = 2131361863;
        public static int action_divider = 2131361865;
        public static int action_image = 2131361866;
        public static int action_text = 2131361872;
        public static int actions = 2131361873;
        public static int async = 2131361894;
        public static int blocking = 2131361908;
        public static int chronometer = 2131362025;
        public static int dialog_button = 2131362095;
        public static int forever = 2131362235;
        public static int fragment_container_view_tag = 2131362239;
        public static int icon = 2131362272;
        public static int icon_group = 2131362273;
        public static int info = 2131362316;
        public static int italic = 2131362322;
        public static int line1 = 2131362351;
        public static int line3 = 2131362352;
        public static int normal = 2131362503;
        public static int notification_background = 2131362505;
        public static int notification_main_column = 2131362506;
        public static int notification_main_column_container = 2131362507;
        public static int right_icon = 2131362596;
        public static int right_side = 2131362597;
        public static int tag_accessibility_actions = 2131362727;
        public static int tag_accessibility_clickable_spans = 2131362728;
        public static int tag_accessibility_heading = 2131362729;
        public static int tag_accessibility_pane_title = 2131362730;
        public static int tag_screen_reader_focusable = 2131362734;
        public static int tag_transition_group = 2131362736;
        public static int tag_unhandled_key_event_manager = 2131362737;
        public static int tag_unhandled_key_listeners = 2131362738;
        public static int text = 2131362742;
        public static int text2 = 2131362743;
        public static int time = 2131362765;
        public static int title = 2131362767;
        public static int visible_removing_fragment_view_tag = 2131362909;
    }

    public static final class integer {
        private integer() {
        }

        public static int status_bar_notification_info_maxnum = 2131427396;
    }

    public static final class layout {
        private layout() {
        }

        public static int custom_dialog = 2131558500;
        public static int notification_action = 2131558657;
        public static int notification_action_tombstone = 2131558658;
        public static int notification_template_custom_big = 2131558665;
        public static int notification_template_icon_group = 2131558666;
        public static int notification_template_part_chronometer = 2131558670;
        public static int notification_template_part_time = 2131558671;
    }

    public static final class string {
        private string() {
        }

        public static int status_bar_notification_info_overflow = 2131886503;
    }

    public static final class style {
        private style() {
        }

        public static int TextAppearance_Compat_Notification = 2131952136;
        public static int TextAppearance_Compat_Notification_Info = 2131952137;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952139;
        public static int TextAppearance_Compat_Notification_Time = 2131952142;
        public static int TextAppearance_Compat_Notification_Title = 2131952144;
        public static int Widget_Compat_NotificationActionContainer = 2131952502;
        public static int Widget_Compat_NotificationActionText = 2131952503;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968628, 2130969346};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] GradientColorItem = {16843173, 16844052};
    }
}
