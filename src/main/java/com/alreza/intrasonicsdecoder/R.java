package com.alreza.intrasonicsdecoder;

public final class R {

    public static final class styleable {
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130968896, R.attr.fontWeight, 2130969371};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }

    public static final class attr {
        public static final int font = 2130968886;
        public static final int fontProviderAuthority = 2130968889;
        public static final int fontProviderCerts = 2130968890;
        public static final int fontProviderFetchStrategy = 2130968891;
        public static final int fontProviderFetchTimeout = 2130968892;
        public static final int fontProviderPackage = 2130968893;
        public static final int fontProviderQuery = 2130968894;
        public static final int fontStyle = 2130968895;
        public static final int fontWeight = 2130968897;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099854;
        public static final int notification_icon_bg_color = 2131099855;
        public static final int notification_material_background_media_default_color = 2131099856;
        public static final int primary_text_default_material_dark = 2131099874;
        public static final int ripple_material_light = 2131099884;
        public static final int secondary_text_default_material_dark = 2131099885;
        public static final int secondary_text_default_material_light = 2131099886;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165300;
        public static final int compat_button_inset_vertical_material = 2131165301;
        public static final int compat_button_padding_horizontal_material = 2131165302;
        public static final int compat_button_padding_vertical_material = 2131165303;
        public static final int compat_control_corner_material = 2131165304;
        public static final int notification_action_icon_size = 2131165445;
        public static final int notification_action_text_size = 2131165446;
        public static final int notification_big_circle_margin = 2131165447;
        public static final int notification_content_margin_start = 2131165448;
        public static final int notification_large_icon_height = 2131165449;
        public static final int notification_large_icon_width = 2131165450;
        public static final int notification_main_column_padding_top = 2131165451;
        public static final int notification_media_narrow_margin = 2131165452;
        public static final int notification_right_icon_size = 2131165453;
        public static final int notification_right_side_padding_top = 2131165454;
        public static final int notification_small_icon_background_padding = 2131165455;
        public static final int notification_small_icon_size_as_large = 2131165456;
        public static final int notification_subtext_size = 2131165457;
        public static final int notification_top_pad = 2131165458;
        public static final int notification_top_pad_large_text = 2131165459;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int is_logo_1 = 2131230936;
        public static final int is_logo_10 = 2131230937;
        public static final int is_logo_10_11 = 2131230938;
        public static final int is_logo_10_11_12_13 = 2131230939;
        public static final int is_logo_11 = 2131230940;
        public static final int is_logo_11_12 = 2131230941;
        public static final int is_logo_11_12_13 = 2131230942;
        public static final int is_logo_12 = 2131230943;
        public static final int is_logo_12_13 = 2131230944;
        public static final int is_logo_13 = 2131230945;
        public static final int is_logo_1_2 = 2131230946;
        public static final int is_logo_1_2_3 = 2131230947;
        public static final int is_logo_1_2_3_4 = 2131230948;
        public static final int is_logo_1_2_3_4_5 = 2131230949;
        public static final int is_logo_2 = 2131230950;
        public static final int is_logo_2_3 = 2131230951;
        public static final int is_logo_2_3_4_5 = 2131230952;
        public static final int is_logo_3 = 2131230953;
        public static final int is_logo_3_4 = 2131230954;
        public static final int is_logo_3_4_5 = 2131230955;
        public static final int is_logo_4 = 2131230956;
        public static final int is_logo_4_5 = 2131230957;
        public static final int is_logo_5 = 2131230958;
        public static final int is_logo_5_6 = 2131230959;
        public static final int is_logo_6 = 2131230960;
        public static final int is_logo_6_7 = 2131230961;
        public static final int is_logo_7 = 2131230962;
        public static final int is_logo_7_8 = 2131230963;
        public static final int is_logo_8 = 2131230964;
        public static final int is_logo_8_9 = 2131230965;
        public static final int is_logo_9 = 2131230966;
        public static final int is_logo_9_10 = 2131230967;
        public static final int is_logo_9_10_11 = 2131230968;
        public static final int is_logo_9_10_11_12 = 2131230969;
        public static final int is_logo_9_10_11_12_13 = 2131230970;
        public static final int is_logo_animation1 = 2131230971;
        public static final int is_logo_animation2 = 2131230972;
        public static final int is_logo_animation3 = 2131230973;
        public static final int is_logo_full = 2131230974;
        public static final int is_logo_none = 2131230975;
        public static final int notification_action_background = 2131230986;
        public static final int notification_bg = 2131230987;
        public static final int notification_bg_low = 2131230988;
        public static final int notification_bg_low_normal = 2131230989;
        public static final int notification_bg_low_pressed = 2131230990;
        public static final int notification_bg_normal = 2131230991;
        public static final int notification_bg_normal_pressed = 2131230992;
        public static final int notification_icon_background = 2131230993;
        public static final int notification_template_icon_bg = 2131230994;
        public static final int notification_template_icon_low_bg = 2131230995;
        public static final int notification_tile_bg = 2131230996;
        public static final int notify_panel_notification_icon_bg = 2131230997;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131296276;
        public static final int action_container = 2131296284;
        public static final int action_divider = 2131296286;
        public static final int action_image = 2131296287;
        public static final int action_text = 2131296295;
        public static final int actions = 2131296296;
        public static final int async = 2131296323;
        public static final int blocking = 2131296345;
        public static final int cancel_action = 2131296377;
        public static final int chronometer = 2131296396;
        public static final int end_padder = 2131296513;
        public static final int forever = 2131296549;
        public static final int icon = 2131296581;
        public static final int icon_group = 2131296582;
        public static final int info = 2131296605;
        public static final int is_webView = 2131296612;
        public static final int italic = 2131296613;
        public static final int line1 = 2131296652;
        public static final int line3 = 2131296655;
        public static final int media_actions = 2131296689;
        public static final int normal = 2131296741;
        public static final int notification_background = 2131296742;
        public static final int notification_main_column = 2131296743;
        public static final int notification_main_column_container = 2131296744;
        public static final int right_icon = 2131296816;
        public static final int right_side = 2131296819;
        public static final int status_bar_latest_event_content = 2131296906;
        public static final int text = 2131296923;
        public static final int text2 = 2131296925;
        public static final int time = 2131296937;
        public static final int title = 2131296942;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361797;
        public static final int status_bar_notification_info_maxnum = 2131361808;

        private integer() {
        }
    }

    public static final class layout {
        public static final int is_web_view = 2131492996;
        public static final int notification_action = 2131493021;
        public static final int notification_action_tombstone = 2131493022;
        public static final int notification_media_action = 2131493023;
        public static final int notification_media_cancel_action = 2131493024;
        public static final int notification_template_big_media = 2131493025;
        public static final int notification_template_big_media_custom = 2131493026;
        public static final int notification_template_big_media_narrow = 2131493027;
        public static final int notification_template_big_media_narrow_custom = 2131493028;
        public static final int notification_template_custom_big = 2131493029;
        public static final int notification_template_icon_group = 2131493030;
        public static final int notification_template_lines_media = 2131493031;
        public static final int notification_template_media = 2131493032;
        public static final int notification_template_media_custom = 2131493033;
        public static final int notification_template_part_chronometer = 2131493034;
        public static final int notification_template_part_time = 2131493035;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755553;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820871;
        public static final int TextAppearance_Compat_Notification_Info = 2131820872;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131820873;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820874;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820875;
        public static final int TextAppearance_Compat_Notification_Media = 2131820876;
        public static final int TextAppearance_Compat_Notification_Time = 2131820877;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131820878;
        public static final int TextAppearance_Compat_Notification_Title = 2131820879;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131820880;
        public static final int Widget_Compat_NotificationActionContainer = 2131821049;
        public static final int Widget_Compat_NotificationActionText = 2131821050;

        private style() {
        }
    }

    private R() {
    }
}
