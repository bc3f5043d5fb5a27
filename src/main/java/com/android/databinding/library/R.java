package com.android.databinding.library;

public final class R {
	private R() {
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 2130968576;

		private bool() {
		}
	}

	public static final class color {
		public static final int notification_action_color_filter = 2131034238;
		public static final int notification_icon_bg_color = 2131034239;
		public static final int ripple_material_light = 2131034253;
		public static final int secondary_text_default_material_light = 2131034255;

		private color() {
		}
	}

	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 2131099729;
		public static final int compat_button_inset_vertical_material = 2131099730;
		public static final int compat_button_padding_horizontal_material = 2131099731;
		public static final int compat_button_padding_vertical_material = 2131099732;
		public static final int compat_control_corner_material = 2131099733;
		public static final int notification_action_icon_size = 2131099866;
		public static final int notification_action_text_size = 2131099867;
		public static final int notification_big_circle_margin = 2131099868;
		public static final int notification_content_margin_start = 2131099869;
		public static final int notification_large_icon_height = 2131099870;
		public static final int notification_large_icon_width = 2131099871;
		public static final int notification_main_column_padding_top = 2131099872;
		public static final int notification_media_narrow_margin = 2131099873;
		public static final int notification_right_icon_size = 2131099874;
		public static final int notification_right_side_padding_top = 2131099875;
		public static final int notification_small_icon_background_padding = 2131099876;
		public static final int notification_small_icon_size_as_large = 2131099877;
		public static final int notification_subtext_size = 2131099878;
		public static final int notification_top_pad = 2131099879;
		public static final int notification_top_pad_large_text = 2131099880;

		private dimen() {
		}
	}

	public static final class drawable {
		public static final int notification_action_background = 2131165356;
		public static final int notification_bg = 2131165357;
		public static final int notification_bg_low = 2131165358;
		public static final int notification_bg_low_normal = 2131165359;
		public static final int notification_bg_low_pressed = 2131165360;
		public static final int notification_bg_normal = 2131165361;
		public static final int notification_bg_normal_pressed = 2131165362;
		public static final int notification_icon_background = 2131165363;
		public static final int notification_template_icon_bg = 2131165364;
		public static final int notification_template_icon_low_bg = 2131165365;
		public static final int notification_tile_bg = 2131165366;
		public static final int notify_panel_notification_icon_bg = 2131165367;

		private drawable() {
		}
	}

	public static final class id {
		public static final int action_container = 2131230734;
		public static final int action_divider = 2131230736;
		public static final int action_image = 2131230737;
		public static final int action_text = 2131230743;
		public static final int actions = 2131230744;
		public static final int async = 2131230754;
		public static final int blocking = 2131230758;
		public static final int chronometer = 2131230797;
		public static final int dataBinding = 2131230809;
		public static final int forever = 2131230850;
		public static final int icon = 2131230861;
		public static final int icon_group = 2131230862;
		public static final int info = 2131230891;
		public static final int italic = 2131230893;
		public static final int line1 = 2131230900;
		public static final int line3 = 2131230901;
		public static final int normal = 2131230934;
		public static final int notification_background = 2131230936;
		public static final int notification_main_column = 2131230937;
		public static final int notification_main_column_container = 2131230938;
		public static final int right_icon = 2131230970;
		public static final int right_side = 2131230971;
		public static final int text = 2131231037;
		public static final int text2 = 2131231038;
		public static final int time = 2131231086;
		public static final int title = 2131231087;

		private id() {
		}
	}

	public static final class integer {
		public static final int status_bar_notification_info_maxnum = 2131296271;

		private integer() {
		}
	}

	public static final class layout {
		public static final int notification_action = 2131427425;
		public static final int notification_action_tombstone = 2131427426;
		public static final int notification_template_custom_big = 2131427433;
		public static final int notification_template_icon_group = 2131427434;
		public static final int notification_template_part_chronometer = 2131427438;
		public static final int notification_template_part_time = 2131427439;

		private layout() {
		}
	}

	public static final class string {
		public static final int status_bar_notification_info_overflow = 2131624169;

		private string() {
		}
	}

	public static final class style {
		public static final int TextAppearance_Compat_Notification = 2131689755;
		public static final int TextAppearance_Compat_Notification_Info = 2131689756;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131689758;
		public static final int TextAppearance_Compat_Notification_Time = 2131689761;
		public static final int TextAppearance_Compat_Notification_Title = 2131689763;
		public static final int Widget_Compat_NotificationActionContainer = 2131689931;
		public static final int Widget_Compat_NotificationActionText = 2131689932;

		private style() {
		}
	}

	public static final class styleable {
		public static final int[] FontFamily = { 2130903264, 2130903265,
				2130903266, 2130903267, 2130903268, 2130903269 };
		public static final int FontFamilyFont_android_font = 0;
		public static final int FontFamilyFont_android_fontStyle = 2;
		public static final int FontFamilyFont_android_fontVariationSettings = 4;
		public static final int FontFamilyFont_android_fontWeight = 1;
		public static final int FontFamilyFont_android_ttcIndex = 3;
		public static final int[] FontFamilyFont = { 16844082, 16844083,
				16844095, 16844143, 16844144, 2130903262, 2130903270,
				2130903271, 2130903272, 2130903584 };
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
		public static final int font = 2130903262;
		public static final int fontProviderAuthority = 2130903264;
		public static final int fontProviderCerts = 2130903265;
		public static final int fontProviderFetchStrategy = 2130903266;
		public static final int fontProviderFetchTimeout = 2130903267;
		public static final int fontProviderPackage = 2130903268;
		public static final int fontProviderQuery = 2130903269;
		public static final int fontStyle = 2130903270;
		public static final int fontWeight = 2130903272;

		private attr() {
		}
	}
}
