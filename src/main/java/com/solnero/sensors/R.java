package com.solnero.sensors;

public final class R {
  private R() {}

  public static final class layout {
    public static final int sensors_analytics_debug_mode_dialog_content = 2131427488;

    public static final int sensors_analytics_dialog_loading = 2131427489;

    public static final int sensors_analytics_verification_code = 2131427490;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 2131624041;

    public static final int sensors_analytics_ad_channel = 2131624192;

    public static final int sensors_analytics_ad_create_link_callback_missing = 2131624193;

    public static final int sensors_analytics_ad_create_link_channel_name_missing = 2131624194;

    public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131624195;

    public static final int sensors_analytics_ad_create_link_custom_url_error = 2131624196;

    public static final int sensors_analytics_ad_create_link_no_network = 2131624197;

    public static final int sensors_analytics_ad_create_link_response_data_error = 2131624198;

    public static final int sensors_analytics_ad_create_link_success = 2131624199;

    public static final int sensors_analytics_ad_create_link_template_id_missing = 2131624200;

    public static final int sensors_analytics_ad_create_link_token_missing = 2131624201;

    public static final int sensors_analytics_ad_dialog_activate = 2131624202;

    public static final int sensors_analytics_ad_dialog_cancel = 2131624203;

    public static final int sensors_analytics_ad_dialog_content = 2131624204;

    public static final int sensors_analytics_ad_dialog_ok = 2131624205;

    public static final int sensors_analytics_ad_dialog_starting = 2131624206;

    public static final int sensors_analytics_ad_dialog_title = 2131624207;

    public static final int sensors_analytics_ad_error_debug_fail_content = 2131624208;

    public static final int sensors_analytics_ad_error_debug_fail_title = 2131624209;

    public static final int sensors_analytics_ad_error_network = 2131624210;

    public static final int sensors_analytics_ad_error_project = 2131624211;

    public static final int sensors_analytics_ad_error_request = 2131624212;

    public static final int sensors_analytics_ad_error_retry = 2131624213;

    public static final int sensors_analytics_ad_error_url = 2131624214;

    public static final int sensors_analytics_ad_error_whitelist = 2131624215;

    public static final int sensors_analytics_ad_listener = 2131624216;

    public static final int sensors_analytics_ad_whitelist_platform_error = 2131624217;

    public static final int sensors_analytics_ad_whitelist_project_error = 2131624218;

    public static final int sensors_analytics_ad_whitelist_request_falied = 2131624219;

    public static final int sensors_analytics_ad_whitelist_request_success = 2131624220;

    public static final int sensors_analytics_carrier = 2131624221;

    public static final int sensors_analytics_carrier1 = 2131624222;

    public static final int sensors_analytics_carrier2 = 2131624223;

    public static final int sensors_analytics_carrier_mobile = 2131624224;

    public static final int sensors_analytics_carrier_satellite = 2131624225;

    public static final int sensors_analytics_carrier_telecom = 2131624226;

    public static final int sensors_analytics_carrier_tietong = 2131624227;

    public static final int sensors_analytics_carrier_unicom = 2131624228;

    public static final int sensors_analytics_carrier_unknown = 2131624229;

    public static final int sensors_analytics_common_cancel = 2131624230;

    public static final int sensors_analytics_common_continue = 2131624231;

    public static final int sensors_analytics_common_no = 2131624232;

    public static final int sensors_analytics_common_ok = 2131624233;

    public static final int sensors_analytics_common_title = 2131624234;

    public static final int sensors_analytics_debug_and_track = 2131624235;

    public static final int sensors_analytics_debug_name_default = 2131624236;

    public static final int sensors_analytics_debug_name_only = 2131624237;

    public static final int sensors_analytics_debug_name_track = 2131624238;

    public static final int sensors_analytics_debug_only = 2131624239;

    public static final int sensors_analytics_debug_tip_off = 2131624240;

    public static final int sensors_analytics_debug_tip_only = 2131624241;

    public static final int sensors_analytics_debug_tip_track = 2131624242;

    public static final int sensors_analytics_debug_view_title = 2131624243;

    public static final int sensors_analytics_encrypt_disable = 2131624244;

    public static final int sensors_analytics_encrypt_fail = 2131624245;

    public static final int sensors_analytics_encrypt_key_null = 2131624246;

    public static final int sensors_analytics_encrypt_pass = 2131624247;

    public static final int sensors_analytics_encrypt_verify_fail_type = 2131624248;

    public static final int sensors_analytics_encrypt_verify_fail_version = 2131624249;

    public static final int sensors_analytics_heatmap = 2131624250;

    public static final int sensors_analytics_heatmap_dialog_error = 2131624251;

    public static final int sensors_analytics_heatmap_mobile_name = 2131624252;

    public static final int sensors_analytics_heatmap_network_fail = 2131624253;

    public static final int sensors_analytics_heatmap_sdk_fail = 2131624254;

    public static final int sensors_analytics_heatmap_wifi_name = 2131624255;

    public static final int sensors_analytics_popwindow_fail = 2131624256;

    public static final int sensors_analytics_remote_config = 2131624257;

    public static final int sensors_analytics_remote_fail = 2131624258;

    public static final int sensors_analytics_remote_other_error = 2131624259;

    public static final int sensors_analytics_remote_succeed = 2131624260;

    public static final int sensors_analytics_remote_tip_error_appid = 2131624261;

    public static final int sensors_analytics_remote_tip_error_disable_network = 2131624262;

    public static final int sensors_analytics_remote_tip_error_disable_remote = 2131624263;

    public static final int sensors_analytics_remote_tip_error_network = 2131624264;

    public static final int sensors_analytics_remote_tip_error_os = 2131624265;

    public static final int sensors_analytics_remote_tip_error_project = 2131624266;

    public static final int sensors_analytics_remote_tip_error_qrcode = 2131624267;

    public static final int sensors_analytics_remote_version_error = 2131624268;

    public static final int sensors_analytics_remote_version_tip = 2131624269;

    public static final int sensors_analytics_visual = 2131624270;

    public static final int sensors_analytics_visual_appid_error = 2131624271;

    public static final int sensors_analytics_visual_cache_error = 2131624272;

    public static final int sensors_analytics_visual_cache_no_property_error = 2131624273;

    public static final int sensors_analytics_visual_code_loading = 2131624274;

    public static final int sensors_analytics_visual_code_title = 2131624275;

    public static final int sensors_analytics_visual_config_error = 2131624276;

    public static final int sensors_analytics_visual_dialog_error = 2131624277;

    public static final int sensors_analytics_visual_event_error = 2131624278;

    public static final int sensors_analytics_visual_getProperty_error = 2131624279;

    public static final int sensors_analytics_visual_mobile_name = 2131624280;

    public static final int sensors_analytics_visual_network_fail = 2131624281;

    public static final int sensors_analytics_visual_other_error = 2131624282;

    public static final int sensors_analytics_visual_parseProperty_error = 2131624283;

    public static final int sensors_analytics_visual_property_error = 2131624284;

    public static final int sensors_analytics_visual_property_switch_error = 2131624285;

    public static final int sensors_analytics_visual_regex_error = 2131624286;

    public static final int sensors_analytics_visual_sa_h5 = 2131624287;

    public static final int sensors_analytics_visual_sa_h5_error = 2131624288;

    public static final int sensors_analytics_visual_sa_h5_error_link = 2131624289;

    public static final int sensors_analytics_visual_sdk_fail = 2131624290;

    public static final int sensors_analytics_visual_switch_error = 2131624291;

    public static final int sensors_analytics_visual_wifi_name = 2131624292;

    private string() {}
  }

  public static final class id {
    public static final int sensors_analytics_debug_mode_cancel = 2131231214;

    public static final int sensors_analytics_debug_mode_message = 2131231215;

    public static final int sensors_analytics_debug_mode_only = 2131231216;

    public static final int sensors_analytics_debug_mode_title = 2131231217;

    public static final int sensors_analytics_debug_mode_track = 2131231218;

    public static final int sensors_analytics_loading = 2131231219;

    public static final int sensors_analytics_pairing_code = 2131231220;

    public static final int sensors_analytics_rotate_layout = 2131231221;

    public static final int sensors_analytics_tag_view_activity = 2131231222;

    public static final int sensors_analytics_tag_view_fragment_name = 2131231223;

    public static final int sensors_analytics_tag_view_fragment_name2 = 2131231224;

    public static final int sensors_analytics_tag_view_id = 2131231225;

    public static final int sensors_analytics_tag_view_ignored = 2131231226;

    public static final int sensors_analytics_tag_view_keyboard = 2131231227;

    public static final int sensors_analytics_tag_view_onclick_timestamp = 2131231228;

    public static final int sensors_analytics_tag_view_properties = 2131231229;

    public static final int sensors_analytics_tag_view_rn_key = 2131231230;

    public static final int sensors_analytics_tag_view_value = 2131231231;

    public static final int sensors_analytics_tag_view_webview = 2131231232;

    public static final int sensors_analytics_tag_view_webview_visual = 2131231233;

    public static final int sensors_analytics_verification_code_title = 2131231234;

    public static final int sensorsdata_analytics_loading_image1 = 2131231235;

    public static final int sensorsdata_analytics_loading_image2 = 2131231236;

    public static final int sensorsdata_analytics_loading_image3 = 2131231237;

    public static final int sensorsdata_analytics_loading_image4 = 2131231238;

    private id() {}
  }
}
