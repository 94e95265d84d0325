package com.zalletra.nutritionfacts;

public final class R {
    public static final class styleable {
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
        public static final int[] AdsAttrs = {0x7f010000, 0x7f010001, 0x7f010002};
        public static final int[] MapAttrs = {0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
                0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010};
    }

    public static final class xml {
        public static final int list_divider=0x7f040000;
        public static final int searchable=0x7f040001;
    }

    public static final class style {
        public static final int ActionBarTabStyle_Nutritionfacts=0x7f0b0002;
        public static final int ActionBar_Solid_Nutritionfacts=0x7f0b0000;
        public static final int ActionBar_Transparent_Nutritionfacts=0x7f0b0001;
        public static final int ActionButton_CloseMode_Nutritionfacts=0x7f0b0003;
        public static final int DropDownListView_Nutritionfacts=0x7f0b0004;
        public static final int DropDownNav_Nutritionfacts=0x7f0b0005;
        public static final int PopupMenu_Nutritionfacts=0x7f0b0006;
        public static final int ProgressBar_Nutritionfacts=0x7f0b0007;
        public static final int Theme_Nutritionfacts=0x7f0b0008;
        public static final int Theme_Nutritionfacts_Widget=0x7f0b0009;
        public static final int button=0x7f0b000a;
        public static final int button_green=0x7f0b000b;
        public static final int button_orange=0x7f0b000c;
    }

    public static final class string {
        public static final int app_name=0x7f0a0000;
        public static final int auth_client_needs_enabling_title=0x7f0a0001;
        public static final int auth_client_needs_installation_title=0x7f0a0002;
        public static final int auth_client_needs_update_title=0x7f0a0003;
        public static final int auth_client_play_services_err_notification_msg=0x7f0a0004;
        public static final int auth_client_requested_by_msg=0x7f0a0005;
        public static final int auth_client_using_bad_version_title=0x7f0a0006;
        public static final int common_google_play_services_enable_button=0x7f0a0007;
        public static final int common_google_play_services_enable_text=0x7f0a0008;
        public static final int common_google_play_services_enable_title=0x7f0a0009;
        public static final int common_google_play_services_install_button=0x7f0a000a;
        public static final int common_google_play_services_install_text_phone=0x7f0a000b;
        public static final int common_google_play_services_install_text_tablet=0x7f0a000c;
        public static final int common_google_play_services_install_title=0x7f0a000d;
        public static final int common_google_play_services_invalid_account_text=0x7f0a000e;
        public static final int common_google_play_services_invalid_account_title=0x7f0a000f;
        public static final int common_google_play_services_network_error_text=0x7f0a0010;
        public static final int common_google_play_services_network_error_title=0x7f0a0011;
        public static final int common_google_play_services_unknown_issue=0x7f0a0012;
        public static final int common_google_play_services_unsupported_date_text=0x7f0a0013;
        public static final int common_google_play_services_unsupported_text=0x7f0a0014;
        public static final int common_google_play_services_unsupported_title=0x7f0a0015;
        public static final int common_google_play_services_update_button=0x7f0a0016;
        public static final int common_google_play_services_update_text=0x7f0a0017;
        public static final int common_google_play_services_update_title=0x7f0a0018;
        public static final int common_signin_button_text=0x7f0a0019;
        public static final int common_signin_button_text_long=0x7f0a001a;
        public static final int kilo_abreviation=0x7f0a001b;
        public static final int meal_detail_bottom_message=0x7f0a001c;
        public static final int menu_search=0x7f0a001d;
        public static final int navigation_drawer_close=0x7f0a001e;
        public static final int navigation_drawer_open=0x7f0a001f;
        public static final int pound_abreviation=0x7f0a0020;
        public static final int search=0x7f0a0021;
        public static final int search_instructions=0x7f0a0022;
        public static final int search_label=0x7f0a0023;
        public static final int search_results=0x7f0a0024;
        public static final int search_title=0x7f0a0025;
        public static final int settings_description=0x7f0a0026;
        public static final int title_activity_main=0x7f0a0027;
        public static final int title_categories=0x7f0a0028;
        public static final int title_foods=0x7f0a0029;
        public static final int title_graphs=0x7f0a002a;
        public static final int title_my_weight=0x7f0a002b;
    }

    public static final class raw {
        public static final int csvdb_cat=0x7f050000;
        public static final int csvdb_nut=0x7f050001;
        public static final int csvdb_nut_2=0x7f050002;
    }

    public static final class menu {
        public static final int main_menu=0x7f0c0000;
    }

    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_main2=0x7f030001;
        public static final int admob_ad=0x7f030002;
        public static final int calories_diary=0x7f030003;
        public static final int comparision=0x7f030004;
        public static final int fragment_main=0x7f030005;
        public static final int fragment_navigation_drawer=0x7f030006;
        public static final int info_table=0x7f030007;
        public static final int list_item=0x7f030008;
        public static final int list_item_category=0x7f030009;
        public static final int myweight=0x7f03000a;
        public static final int search=0x7f03000b;
        public static final int search_view=0x7f03000c;
        public static final int sliding_menu=0x7f03000d;
        public static final int weight_graph=0x7f03000e;
    }

    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }

    public static final class id {
        public static final int admob_view=0x7f070008;
        public static final int calcium=0x7f070023;
        public static final int calcium_1=0x7f070045;
        public static final int calcium_2=0x7f070046;
        public static final int calories=0x7f07004d;
        public static final int calories_1=0x7f07002b;
        public static final int calories_2=0x7f07002c;
        public static final int calories_from_fat=0x7f07004e;
        public static final int category_list=0x7f070049;
        public static final int cholesterol=0x7f070016;
        public static final int cholesterol_1=0x7f070035;
        public static final int cholesterol_2=0x7f070036;
        public static final int comparision_layout=0x7f070026;
        public static final int container=0x7f070006;
        public static final int copper=0x7f070050;
        public static final int daily_cholesterol=0x7f070017;
        public static final int daily_dietary_fiber=0x7f070021;
        public static final int daily_fa_mono=0x7f070015;
        public static final int daily_fa_poly=0x7f070013;
        public static final int daily_protein=0x7f07001f;
        public static final int daily_saturated_fat=0x7f070011;
        public static final int daily_sodium=0x7f070019;
        public static final int daily_sugars=0x7f07001d;
        public static final int daily_total_carbohydrate=0x7f07001b;
        public static final int daily_total_fat=0x7f07000f;
        public static final int diary_date=0x7f07000b;
        public static final int diary_total_calories=0x7f07000d;
        public static final int diatary_fiber=0x7f070020;
        public static final int dietary_fiber_1=0x7f07003f;
        public static final int dietary_fiber_2=0x7f070040;
        public static final int drawer_layout=0x7f070005;
        public static final int fa_mono=0x7f070014;
        public static final int fa_poly=0x7f070012;
        public static final int folate=0x7f07005f;
        public static final int food_1=0x7f070027;
        public static final int food_2=0x7f070028;
        public static final int frament_sling_menu=0x7f070069;
        public static final int hybrid=0x7f070004;
        public static final int info_table_layout=0x7f07004a;
        public static final int iron=0x7f070025;
        public static final int iron_1=0x7f070047;
        public static final int iron_2=0x7f070048;
        public static final int layout_calories_diary=0x7f070009;
        public static final int layout_myweight=0x7f070060;
        public static final int list_content=0x7f070068;
        public static final int magnesium=0x7f070052;
        public static final int manganese=0x7f070054;
        public static final int measure_kg=0x7f070062;
        public static final int measure_lb=0x7f070061;
        public static final int monounsaturated_fat_1=0x7f070033;
        public static final int monounsaturated_fat_2=0x7f070034;
        public static final int navigation_drawer=0x7f070007;
        public static final int next_button=0x7f07000c;
        public static final int none=0x7f070000;
        public static final int normal=0x7f070001;
        public static final int nutrition_name=0x7f07004b;
        public static final int open_graph_button=0x7f070066;
        public static final int phosphorus=0x7f070056;
        public static final int polyunsaturated_fat_1=0x7f070031;
        public static final int polyunsaturated_fat_2=0x7f070032;
        public static final int potassium=0x7f070058;
        public static final int previous_button=0x7f07000a;
        public static final int protein=0x7f07001e;
        public static final int protein_1=0x7f07003d;
        public static final int protein_2=0x7f07003e;
        public static final int satellite=0x7f070002;
        public static final int saturated_fat=0x7f070010;
        public static final int saturated_fat_1=0x7f07002f;
        public static final int saturated_fat_2=0x7f070030;
        public static final int save_weight=0x7f070065;
        public static final int search=0x7f07006b;
        public static final int search_layout=0x7f070067;
        public static final int selenium=0x7f07005a;
        public static final int serving_size=0x7f07004c;
        public static final int serving_size_1=0x7f070029;
        public static final int serving_size_2=0x7f07002a;
        public static final int sodium=0x7f070018;
        public static final int sodium_1=0x7f070037;
        public static final int sodium_2=0x7f070038;
        public static final int sugars=0x7f07001c;
        public static final int sugars_1=0x7f07003b;
        public static final int sugars_2=0x7f07003c;
        public static final int terrain=0x7f070003;
        public static final int total_carbohydrate=0x7f07001a;
        public static final int total_carbohydrate_1=0x7f070039;
        public static final int total_carbohydrate_2=0x7f07003a;
        public static final int total_fat=0x7f07000e;
        public static final int total_fat_1=0x7f07002d;
        public static final int total_fat_2=0x7f07002e;
        public static final int vit_A_1=0x7f070041;
        public static final int vit_A_2=0x7f070042;
        public static final int vit_C_1=0x7f070043;
        public static final int vit_C_2=0x7f070044;
        public static final int vit_a=0x7f070022;
        public static final int vit_b1=0x7f07004f;
        public static final int vit_b12=0x7f070059;
        public static final int vit_b2=0x7f070051;
        public static final int vit_b3=0x7f070053;
        public static final int vit_b5=0x7f070055;
        public static final int vit_b6=0x7f070057;
        public static final int vit_c=0x7f070024;
        public static final int vit_d=0x7f07005b;
        public static final int vit_e=0x7f07005d;
        public static final int vit_k=0x7f07005e;
        public static final int web_graph=0x7f07006a;
        public static final int weight_comment=0x7f070064;
        public static final int weight_weight=0x7f070063;
        public static final int zinc=0x7f07005c;
    }

    public static final class drawable {
        public static final int ab_background_textured_nutritionfacts=0x7f020000;
        public static final int ab_bottom_solid_nutritionfacts=0x7f020001;
        public static final int ab_solid_nutritionfacts=0x7f020002;
        public static final int ab_stacked_solid_nutritionfacts=0x7f020003;
        public static final int ab_texture_tile_nutritionfacts=0x7f020004;
        public static final int ab_transparent_nutritionfacts=0x7f020005;
        public static final int blank=0x7f020006;
        public static final int btn_cab_done_default_nutritionfacts=0x7f020007;
        public static final int btn_cab_done_focused_nutritionfacts=0x7f020008;
        public static final int btn_cab_done_nutritionfacts=0x7f020009;
        public static final int btn_cab_done_pressed_nutritionfacts=0x7f02000a;
        public static final int cab_background_bottom_nutritionfacts=0x7f02000b;
        public static final int cab_background_top_nutritionfacts=0x7f02000c;
        public static final int common_signin_btn_icon_dark=0x7f02000d;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000e;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000f;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020010;
        public static final int common_signin_btn_icon_disabled_light=0x7f020011;
        public static final int common_signin_btn_icon_focus_dark=0x7f020012;
        public static final int common_signin_btn_icon_focus_light=0x7f020013;
        public static final int common_signin_btn_icon_light=0x7f020014;
        public static final int common_signin_btn_icon_normal_dark=0x7f020015;
        public static final int common_signin_btn_icon_normal_light=0x7f020016;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020017;
        public static final int common_signin_btn_icon_pressed_light=0x7f020018;
        public static final int common_signin_btn_text_dark=0x7f020019;
        public static final int common_signin_btn_text_disabled_dark=0x7f02001a;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02001b;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02001c;
        public static final int common_signin_btn_text_disabled_light=0x7f02001d;
        public static final int common_signin_btn_text_focus_dark=0x7f02001e;
        public static final int common_signin_btn_text_focus_light=0x7f02001f;
        public static final int common_signin_btn_text_light=0x7f020020;
        public static final int common_signin_btn_text_normal_dark=0x7f020021;
        public static final int common_signin_btn_text_normal_light=0x7f020022;
        public static final int common_signin_btn_text_pressed_dark=0x7f020023;
        public static final int common_signin_btn_text_pressed_light=0x7f020024;
        public static final int drawer_shadow=0x7f020025;
        public static final int ic_action_event=0x7f020026;
        public static final int ic_action_search=0x7f020027;
        public static final int ic_drawer=0x7f020028;
        public static final int ic_launcher=0x7f020029;
        public static final int ic_navigation_drawer=0x7f02002a;
        public static final int ic_plusone_medium_off_client=0x7f02002b;
        public static final int ic_plusone_small_off_client=0x7f02002c;
        public static final int ic_plusone_standard_off_client=0x7f02002d;
        public static final int ic_plusone_tall_off_client=0x7f02002e;
        public static final int icon=0x7f02002f;
        public static final int list_focused_nutritionfacts=0x7f020030;
        public static final int list_pressed_nutritionfacts=0x7f020031;
        public static final int menu_dropdown_panel_nutritionfacts=0x7f020032;
        public static final int next_button=0x7f020033;
        public static final int previous_button=0x7f020034;
        public static final int progress_bg_nutritionfacts=0x7f020035;
        public static final int progress_horizontal_nutritionfacts=0x7f020036;
        public static final int progress_primary_nutritionfacts=0x7f020037;
        public static final int progress_secondary_nutritionfacts=0x7f020038;
        public static final int rounded_corners=0x7f020039;
        public static final int selectable_background_nutritionfacts=0x7f02003a;
        public static final int spinner_ab_default_nutritionfacts=0x7f02003b;
        public static final int spinner_ab_disabled_nutritionfacts=0x7f02003c;
        public static final int spinner_ab_focused_nutritionfacts=0x7f02003d;
        public static final int spinner_ab_pressed_nutritionfacts=0x7f02003e;
        public static final int spinner_background_ab_nutritionfacts=0x7f02003f;
        public static final int tab_indicator_ab_nutritionfacts=0x7f020040;
        public static final int tab_selected_focused_nutritionfacts=0x7f020041;
        public static final int tab_selected_nutritionfacts=0x7f020042;
        public static final int tab_selected_pressed_nutritionfacts=0x7f020043;
        public static final int tab_unselected_focused_nutritionfacts=0x7f020044;
        public static final int tab_unselected_nutritionfacts=0x7f020045;
        public static final int tab_unselected_pressed_nutritionfacts=0x7f020046;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
        public static final int navigation_drawer_width=0x7f080002;
    }

    public static final class color {
        public static final int common_action_bar_splitter=0x7f060000;
        public static final int common_signin_btn_dark_text_default=0x7f060001;
        public static final int common_signin_btn_dark_text_disabled=0x7f060002;
        public static final int common_signin_btn_dark_text_focused=0x7f060003;
        public static final int common_signin_btn_dark_text_pressed=0x7f060004;
        public static final int common_signin_btn_default_background=0x7f060005;
        public static final int common_signin_btn_light_text_default=0x7f060006;
        public static final int common_signin_btn_light_text_disabled=0x7f060007;
        public static final int common_signin_btn_light_text_focused=0x7f060008;
        public static final int common_signin_btn_light_text_pressed=0x7f060009;
        public static final int common_signin_btn_text_dark=0x7f06000a;
        public static final int common_signin_btn_text_light=0x7f06000b;
    }

    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
}
