package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class styleable {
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
        public static final int[] FontFamily = {2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968813, 2130968821, 2130968822, 2130968823, 2130969212};

        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820834;
        public static final int TextAppearance_Compat_Notification_Info = 2131820835;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820837;
        public static final int TextAppearance_Compat_Notification_Time = 2131820840;
        public static final int TextAppearance_Compat_Notification_Title = 2131820842;
        public static final int Widget_Compat_NotificationActionContainer = 2131821011;
        public static final int Widget_Compat_NotificationActionText = 2131821012;

        private style() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131493001;
        public static final int notification_action_tombstone = 2131493002;
        public static final int notification_template_custom_big = 2131493009;
        public static final int notification_template_icon_group = 2131493010;
        public static final int notification_template_part_chronometer = 2131493014;
        public static final int notification_template_part_time = 2131493015;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755217;

        private string() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361807;

        private integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296279;
        public static final int action_divider = 2131296281;
        public static final int action_image = 2131296282;
        public static final int action_text = 2131296289;
        public static final int actions = 2131296291;
        public static final int async = 2131296313;
        public static final int blocking = 2131296325;
        public static final int chronometer = 2131296363;
        public static final int forever = 2131296436;
        public static final int icon = 2131296474;
        public static final int icon_group = 2131296475;
        public static final int info = 2131296486;
        public static final int italic = 2131296489;
        public static final int line1 = 2131296523;
        public static final int line3 = 2131296524;
        public static final int normal = 2131296581;
        public static final int notification_background = 2131296584;
        public static final int notification_main_column = 2131296585;
        public static final int notification_main_column_container = 2131296586;
        public static final int right_icon = 2131296682;
        public static final int right_side = 2131296684;
        public static final int text = 2131296760;
        public static final int text2 = 2131296761;
        public static final int time = 2131296771;
        public static final int title = 2131296775;
        public static final int dataBinding = 2131296391;

        private id() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230871;
        public static final int notification_bg = 2131230872;
        public static final int notification_bg_low = 2131230873;
        public static final int notification_bg_low_normal = 2131230874;
        public static final int notification_bg_low_pressed = 2131230875;
        public static final int notification_bg_normal = 2131230876;
        public static final int notification_bg_normal_pressed = 2131230877;
        public static final int notification_icon_background = 2131230878;
        public static final int notification_template_icon_bg = 2131230879;
        public static final int notification_template_icon_low_bg = 2131230880;
        public static final int notification_tile_bg = 2131230881;
        public static final int notify_panel_notification_icon_bg = 2131230882;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165263;
        public static final int compat_button_inset_vertical_material = 2131165264;
        public static final int compat_button_padding_horizontal_material = 2131165265;
        public static final int compat_button_padding_vertical_material = 2131165266;
        public static final int compat_control_corner_material = 2131165267;
        public static final int notification_action_icon_size = 2131165380;
        public static final int notification_action_text_size = 2131165381;
        public static final int notification_big_circle_margin = 2131165382;
        public static final int notification_content_margin_start = 2131165383;
        public static final int notification_large_icon_height = 2131165384;
        public static final int notification_large_icon_width = 2131165385;
        public static final int notification_main_column_padding_top = 2131165386;
        public static final int notification_media_narrow_margin = 2131165387;
        public static final int notification_right_icon_size = 2131165388;
        public static final int notification_right_side_padding_top = 2131165389;
        public static final int notification_small_icon_background_padding = 2131165390;
        public static final int notification_small_icon_size_as_large = 2131165391;
        public static final int notification_subtext_size = 2131165392;
        public static final int notification_top_pad = 2131165393;
        public static final int notification_top_pad_large_text = 2131165394;

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099793;
        public static final int notification_icon_bg_color = 2131099794;
        public static final int ripple_material_light = 2131099818;
        public static final int secondary_text_default_material_light = 2131099820;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class attr {
        public static final int font = 2130968813;
        public static final int fontProviderAuthority = 2130968815;
        public static final int fontProviderCerts = 2130968816;
        public static final int fontProviderFetchStrategy = 2130968817;
        public static final int fontProviderFetchTimeout = 2130968818;
        public static final int fontProviderPackage = 2130968819;
        public static final int fontProviderQuery = 2130968820;
        public static final int fontStyle = 2130968821;
        public static final int fontWeight = 2130968823;

        private attr() {
        }
    }
}
