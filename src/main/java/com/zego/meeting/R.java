package com.zego.meeting;

public final class R {
  private R() {}

  public static final class color {
    public static int background_dark = 2131034141;

    public static int background_light = 2131034144;

    public static int black = 2131034147;

    public static int call_accent = 2131034156;

    public static int call_accent_deep = 2131034157;

    public static int call_bar_bg = 2131034158;

    public static int call_bg_page = 2131034159;

    public static int call_bottom_bar_bg = 2131034160;

    public static int call_btn_bg_normal = 2131034161;

    public static int call_cell_bg = 2131034162;

    public static int call_divider = 2131034163;

    public static int call_grabber = 2131034164;

    public static int call_input_bg = 2131034165;

    public static int call_panel_bg = 2131034168;

    public static int call_red = 2131034169;

    public static int call_scrim_bottom_strong = 2131034170;

    public static int call_scrim_strong = 2131034171;

    public static int call_text_secondary = 2131034172;

    public static int call_tint_camera = 2131034173;

    public static int call_tint_mic = 2131034174;

    public static int call_tint_share = 2131034175;

    public static int call_top_bar_bg = 2131034176;

    public static int divider = 2131034223;

    public static int dm_avatar_1 = 2131034224;

    public static int dm_avatar_2 = 2131034225;

    public static int dm_avatar_3 = 2131034226;

    public static int dm_avatar_4 = 2131034227;

    public static int dm_avatar_5 = 2131034228;

    public static int dm_avatar_6 = 2131034229;

    public static int dm_avatar_7 = 2131034230;

    public static int dm_avatar_8 = 2131034231;

    public static int hangup = 2131034236;

    public static int hangup_dark = 2131034237;

    public static int home_bg = 2131034240;

    public static int home_card = 2131034241;

    public static int home_disabled = 2131034242;

    public static int home_field_bg = 2131034243;

    public static int home_glow = 2131034244;

    public static int home_outline = 2131034245;

    public static int home_pressed = 2131034246;

    public static int home_pressed_soft = 2131034247;

    public static int home_ripple = 2131034248;

    public static int home_tab_tint = 2131034249;

    public static int home_text_hint = 2131034250;

    public static int home_text_primary = 2131034251;

    public static int home_text_secondary = 2131034252;

    public static int lobby_accent_soft = 2131034253;

    public static int lobby_glow = 2131034254;

    public static int lobby_outline = 2131034255;

    public static int primary = 2131034909;

    public static int primary_dark = 2131034910;

    public static int primary_light = 2131034913;

    public static int surface = 2131034926;

    public static int text_dm_send = 2131034933;

    public static int text_hint = 2131034934;

    public static int text_hint_dark = 2131034935;

    public static int text_on_primary = 2131034936;

    public static int text_primary = 2131034937;

    public static int text_secondary = 2131034938;

    public static int text_version = 2131034939;

    public static int text_version_on_primary = 2131034940;

    public static int white = 2131034943;

    public static int zego_uikit_im_background_color = 2131034944;

    private color() {}
  }

  public static final class drawable {
    public static int bg_avatar_accent = 2131165305;

    public static int bg_call_btn_hangup = 2131165306;

    public static int bg_call_btn_normal = 2131165307;

    public static int bg_call_button_circle = 2131165308;

    public static int bg_call_more_popup = 2131165309;

    public static int bg_chat_input_round = 2131165310;

    public static int bg_chat_send_button = 2131165311;

    public static int bg_dm_bubble_recv = 2131165312;

    public static int bg_dm_bubble_send = 2131165313;

    public static int bg_dm_button_primary = 2131165314;

    public static int bg_dm_card = 2131165315;

    public static int bg_dm_dot = 2131165316;

    public static int bg_dm_field = 2131165317;

    public static int bg_dm_send_button = 2131165318;

    public static int bg_dm_sheet = 2131165319;

    public static int bg_dm_unread_badge = 2131165320;

    public static int bg_kick_button = 2131165321;

    public static int bg_lobby_button_primary = 2131165322;

    public static int bg_lobby_capsule = 2131165323;

    public static int bg_lobby_card = 2131165324;

    public static int bg_lobby_copy = 2131165325;

    public static int bg_lobby_field = 2131165326;

    public static int bg_lobby_field_subtle = 2131165327;

    public static int bg_lobby_glow = 2131165328;

    public static int bg_member_avatar = 2131165329;

    public static int bg_share_pill = 2131165330;

    public static int bg_sheet_grabber = 2131165331;

    public static int call_background_bottom_menubar = 2131165340;

    public static int call_background_chat = 2131165341;

    public static int call_background_memberlist = 2131165342;

    public static int call_background_video_foreground = 2131165343;

    public static int call_icon_down = 2131165344;

    public static int call_icon_lock = 2131165345;

    public static int call_icon_lock_open = 2131165346;

    public static int call_icon_top_camera_normal = 2131165347;

    public static int call_icon_top_camera_off = 2131165348;

    public static int call_icon_top_camera_switch = 2131165349;

    public static int call_icon_top_chat = 2131165350;

    public static int call_icon_top_leave = 2131165351;

    public static int call_icon_top_member_normal = 2131165352;

    public static int call_icon_top_mic_normal = 2131165353;

    public static int call_icon_top_mic_off = 2131165354;

    public static int call_icon_top_share = 2131165355;

    public static int call_icon_top_speaker_close = 2131165356;

    public static int call_icon_top_speaker_normal = 2131165357;

    public static int call_scrim_bottom = 2131165358;

    public static int call_scrim_top = 2131165359;

    public static int home_bg_button_primary = 2131165365;

    public static int home_bg_button_secondary = 2131165366;

    public static int home_bg_field = 2131165367;

    public static int home_bg_glow = 2131165368;

    public static int ic_add = 2131165369;

    public static int ic_app_logo = 2131165370;

    public static int ic_arrow_back = 2131165371;

    public static int ic_call_camera_off = 2131165377;

    public static int ic_call_camera_on = 2131165378;

    public static int ic_call_hangup = 2131165381;

    public static int ic_call_mic_off = 2131165382;

    public static int ic_call_mic_on = 2131165383;

    public static int ic_call_more = 2131165384;

    public static int ic_call_screen_share = 2131165385;

    public static int ic_call_screen_share_stop = 2131165386;

    public static int ic_call_speaker_off = 2131165387;

    public static int ic_call_speaker_on = 2131165388;

    public static int ic_call_switch_camera = 2131165389;

    public static int ic_cell_expand = 2131165390;

    public static int ic_close = 2131165393;

    public static int ic_foreground_camera = 2131165394;

    public static int ic_foreground_camera_off = 2131165395;

    public static int ic_foreground_mic = 2131165396;

    public static int ic_foreground_mic_off = 2131165397;

    public static int ic_group = 2131165398;

    public static int ic_lock = 2131165400;

    public static int ic_meeting = 2131165404;

    public static int ic_person = 2131165409;

    public static int ic_photo = 2131165410;

    public static int ic_picture_in_picture = 2131165411;

    public static int ic_tab_chat = 2131165413;

    public static int ic_tab_meeting = 2131165414;

    public static int selector_btn_camera = 2131165487;

    public static int selector_btn_mic = 2131165488;

    public static int selector_btn_screen_share = 2131165489;

    public static int selector_btn_speaker = 2131165490;

    public static int zego_uikit_bg_button = 2131165494;

    public static int zego_uikit_bg_stop_share_button = 2131165495;

    public static int zego_uikit_chat_round_rect_recv = 2131165496;

    public static int zego_uikit_chat_round_rect_send = 2131165497;

    public static int zego_uikit_gray_round_rect = 2131165498;

    public static int zego_uikit_message_input_round_rect = 2131165499;

    public static int zego_uikit_round_rect_bg_call = 2131165500;

    private drawable() {}
  }

  public static final class id {
    public static int bottom_bar = 2131230814;

    public static int btn_accept = 2131230819;

    public static int btn_add = 2131230820;

    public static int btn_add_friend = 2131230821;

    public static int btn_apply_friend = 2131230822;

    public static int btn_back = 2131230823;

    public static int btn_back_in_call = 2131230824;

    public static int btn_block = 2131230825;

    public static int btn_camera = 2131230826;

    public static int btn_chat = 2131230827;

    public static int btn_clear = 2131230828;

    public static int btn_clear_chat = 2131230829;

    public static int btn_close = 2131230830;

    public static int btn_copy_id = 2131230831;

    public static int btn_dm = 2131230832;

    public static int btn_empty_copy_id = 2131230833;

    public static int btn_exit_fullscreen = 2131230834;

    public static int btn_hangup = 2131230835;

    public static int btn_host_login = 2131230836;

    public static int btn_join = 2131230837;

    public static int btn_lock_room = 2131230838;

    public static int btn_login = 2131230839;

    public static int btn_members = 2131230840;

    public static int btn_mic = 2131230841;

    public static int btn_more = 2131230842;

    public static int btn_pick_image = 2131230843;

    public static int btn_pip = 2131230844;

    public static int btn_reject = 2131230845;

    public static int btn_screen_share = 2131230846;

    public static int btn_send = 2131230847;

    public static int btn_switch_audio = 2131230848;

    public static int btn_switch_camera = 2131230849;

    public static int btn_unblock = 2131230850;

    public static int camera_column = 2131230854;

    public static int chat_column = 2131230865;

    public static int chat_page = 2131230866;

    public static int chat_root = 2131230867;

    public static int click_area = 2131230873;

    public static int content = 2131230883;

    public static int empty_scroll = 2131230933;

    public static int empty_start_chat = 2131230934;

    public static int empty_state = 2131230935;

    public static int et_alias = 2131230940;

    public static int et_input = 2131230941;

    public static int et_message = 2131230942;

    public static int et_nickname = 2131230943;

    public static int et_peer_id = 2131230944;

    public static int et_room_id = 2131230945;

    public static int et_username = 2131230946;

    public static int friend_gate_banner = 2131230965;

    public static int fullscreen_avatar_mask = 2131230967;

    public static int fullscreen_avatar_text = 2131230968;

    public static int fullscreen_container = 2131230969;

    public static int header_container = 2131230979;

    public static int in_call_chat_container = 2131230994;

    public static int iv_image = 2131231002;

    public static int iv_logo = 2131231003;

    public static int iv_preview = 2131231004;

    public static int main_column = 2131231018;

    public static int meeting_page = 2131231044;

    public static int member_avatar = 2131231045;

    public static int member_camera_state = 2131231046;

    public static int member_kick = 2131231047;

    public static int member_mic_state = 2131231048;

    public static int member_name = 2131231049;

    public static int memberlist_down = 2131231050;

    public static int memberlist_layout = 2131231051;

    public static int memberlist_title = 2131231052;

    public static int mic_column = 2131231054;

    public static int new_friend_dot = 2131231098;

    public static int page_container = 2131231128;

    public static int progress_bar = 2131231143;

    public static int room_id_text = 2131231155;

    public static int room_lock_icon = 2131231156;

    public static int row_new_friends = 2131231159;

    public static int rv_conversations = 2131231160;

    public static int rv_members = 2131231161;

    public static int rv_messages = 2131231162;

    public static int rv_requests = 2131231163;

    public static int screen_share_container = 2131231169;

    public static int screen_share_pill = 2131231170;

    public static int screen_share_pill_text = 2131231171;

    public static int share_column = 2131231190;

    public static int start_chat = 2131231222;

    public static int tab_bar = 2131231231;

    public static int tab_bar_divider = 2131231232;

    public static int tab_chat = 2131231233;

    public static int tab_meeting = 2131231234;

    public static int time_elapsed = 2131231265;

    public static int title_area = 2131231268;

    public static int toolbar = 2131231271;

    public static int top_bar = 2131231274;

    public static int tv_avatar = 2131231284;

    public static int tv_banner_text = 2131231285;

    public static int tv_dm_status = 2131231286;

    public static int tv_empty = 2131231287;

    public static int tv_empty_my_id = 2131231288;

    public static int tv_heading = 2131231289;

    public static int tv_label_nickname = 2131231290;

    public static int tv_label_room_id = 2131231291;

    public static int tv_label_username = 2131231292;

    public static int tv_last = 2131231293;

    public static int tv_message = 2131231294;

    public static int tv_my_id = 2131231295;

    public static int tv_name = 2131231296;

    public static int tv_no_account = 2131231297;

    public static int tv_peer_id = 2131231298;

    public static int tv_section_recent = 2131231299;

    public static int tv_sender_name = 2131231300;

    public static int tv_subtitle = 2131231301;

    public static int tv_target_id = 2131231302;

    public static int tv_time = 2131231303;

    public static int tv_title = 2131231304;

    public static int tv_unread = 2131231305;

    public static int tv_upload_state = 2131231306;

    public static int tv_version = 2131231307;

    public static int video_grid = 2131231314;

    private id() {}
  }

  public static final class layout {
    public static int activity_call = 2131427356;

    public static int activity_dm_chat = 2131427357;

    public static int activity_friend_requests = 2131427358;

    public static int activity_host_login = 2131427359;

    public static int activity_image_preview = 2131427360;

    public static int activity_in_call_chat = 2131427361;

    public static int activity_main = 2131427362;

    public static int dialog_call_member_list = 2131427379;

    public static int dialog_dm_alias = 2131427380;

    public static int dialog_friend_request = 2131427381;

    public static int fragment_chat_panel = 2131427382;

    public static int fragment_dm_conversation_list = 2131427383;

    public static int item_call_member = 2131427386;

    public static int item_chat_message_image = 2131427387;

    public static int item_chat_message_text = 2131427388;

    public static int item_dm_conversation = 2131427389;

    public static int item_friend_blocked = 2131427390;

    public static int item_friend_blocked_header = 2131427391;

    public static int item_friend_request = 2131427392;

    public static int item_friend_requests_empty = 2131427393;

    public static int popup_call_more = 2131427451;

    public static int sheet_dm_start_chat = 2131427455;

    public static int view_dm_start_chat = 2131427457;

    private layout() {}
  }

  public static final class menu {
    public static int menu_main_tabs = 2131558400;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_background = 2131623937;

    public static int ic_launcher_foreground = 2131623938;

    public static int ic_launcher_round = 2131623939;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131755036;

    public static int btn_cancel = 2131755044;

    public static int btn_confirm = 2131755045;

    public static int btn_create_meeting = 2131755046;

    public static int btn_host_login = 2131755047;

    public static int btn_join_meeting = 2131755048;

    public static int btn_kick_member = 2131755049;

    public static int btn_login = 2131755050;

    public static int call_member_list_title = 2131755051;

    public static int call_topbar_title = 2131755059;

    public static int chat_clear = 2131755063;

    public static int chat_clear_action = 2131755064;

    public static int chat_clear_confirm = 2131755065;

    public static int chat_clear_title = 2131755066;

    public static int chat_close = 2131755067;

    public static int chat_image_copy_failed = 2131755068;

    public static int chat_image_message = 2131755069;

    public static int chat_image_preview = 2131755070;

    public static int chat_input_hint = 2131755071;

    public static int chat_send = 2131755072;

    public static int chat_send_image = 2131755073;

    public static int chat_title = 2131755074;

    public static int confirm_stop_screen_share = 2131755076;

    public static int default_host_name = 2131755077;

    public static int default_participant_name = 2131755078;

    public static int dialog_hangup_confirm = 2131755079;

    public static int dialog_hangup_message = 2131755080;

    public static int dialog_hangup_title = 2131755081;

    public static int dm_add_friend = 2131755082;

    public static int dm_alias_hint = 2131755083;

    public static int dm_alias_input_hint = 2131755084;

    public static int dm_back = 2131755085;

    public static int dm_blocked_banner = 2131755086;

    public static int dm_clear_action = 2131755087;

    public static int dm_clear_confirm = 2131755088;

    public static int dm_clear_messages = 2131755089;

    public static int dm_cleared = 2131755090;

    public static int dm_connecting = 2131755091;

    public static int dm_copy = 2131755092;

    public static int dm_disconnected = 2131755093;

    public static int dm_empty_hint = 2131755094;

    public static int dm_hint_peer_id = 2131755095;

    public static int dm_id_copied = 2131755096;

    public static int dm_invalid_peer_id = 2131755097;

    public static int dm_my_id = 2131755098;

    public static int dm_new_friends = 2131755099;

    public static int dm_not_connected = 2131755100;

    public static int dm_not_friend_banner = 2131755101;

    public static int dm_section_friends = 2131755102;

    public static int dm_section_recent = 2131755103;

    public static int dm_send_failed = 2131755104;

    public static int dm_set_alias = 2131755105;

    public static int dm_title = 2131755106;

    public static int dm_your_id = 2131755107;

    public static int friend_accept = 2131755113;

    public static int friend_accepted = 2131755114;

    public static int friend_add_self = 2131755115;

    public static int friend_block = 2131755116;

    public static int friend_block_confirm_chat = 2131755117;

    public static int friend_block_confirm_request = 2131755118;

    public static int friend_blocked = 2131755119;

    public static int friend_blocked_list = 2131755120;

    public static int friend_reject = 2131755121;

    public static int friend_request_apply = 2131755122;

    public static int friend_request_default_message = 2131755123;

    public static int friend_request_message_hint = 2131755124;

    public static int friend_request_send = 2131755125;

    public static int friend_request_sent = 2131755126;

    public static int friend_requests_empty = 2131755127;

    public static int friend_unblock = 2131755128;

    public static int friend_unblocked = 2131755129;

    public static int friends_all_empty = 2131755130;

    public static int friends_title = 2131755131;

    public static int hint_meeting_name_optional = 2131755133;

    public static int hint_nickname = 2131755134;

    public static int hint_room_id = 2131755135;

    public static int hint_username = 2131755136;

    public static int host_display_name = 2131755137;

    public static int in_call_back_to_meeting = 2131755139;

    public static int in_call_dm = 2131755140;

    public static int in_call_more = 2131755141;

    public static int in_call_pip = 2131755142;

    public static int label_host_account = 2131755144;

    public static int label_nickname = 2131755145;

    public static int label_room_id = 2131755146;

    public static int line_switched_domain = 2131755147;

    public static int line_switched_ip = 2131755148;

    public static int member_list_lock_room = 2131755187;

    public static int member_list_unlock_room = 2131755188;

    public static int notification_call_text = 2131755251;

    public static int notification_call_title = 2131755252;

    public static int notification_channel_call_desc = 2131755253;

    public static int notification_channel_call_name = 2131755254;

    public static int pip_failed = 2131755260;

    public static int pip_unsupported = 2131755261;

    public static int share_watch_hint = 2131755266;

    public static int stop_screen_share = 2131755270;

    public static int subtitle_home = 2131755271;

    public static int subtitle_host_login = 2131755272;

    public static int tab_chat = 2131755273;

    public static int tab_meeting = 2131755274;

    public static int text_default_config = 2131755275;

    public static int text_no_account = 2131755276;

    public static int title_call = 2131755277;

    public static int title_create_meeting = 2131755278;

    public static int title_home = 2131755279;

    public static int title_host_login = 2131755280;

    public static int toast_account_kicked = 2131755281;

    public static int toast_chat_cleared = 2131755282;

    public static int toast_chat_disconnected = 2131755283;

    public static int toast_chat_reconnected = 2131755284;

    public static int toast_config_missing = 2131755285;

    public static int toast_create_failed = 2131755286;

    public static int toast_create_success = 2131755287;

    public static int toast_input_room_id = 2131755288;

    public static int toast_input_username = 2131755289;

    public static int toast_join_success = 2131755290;

    public static int toast_kick_failed = 2131755291;

    public static int toast_kick_success = 2131755292;

    public static int toast_kicked_by_host = 2131755293;

    public static int toast_leave_meeting_error = 2131755294;

    public static int toast_lock_failed = 2131755295;

    public static int toast_login_failed = 2131755296;

    public static int toast_login_success = 2131755297;

    public static int toast_network_error = 2131755298;

    public static int toast_not_logged_in = 2131755299;

    public static int toast_permission_required = 2131755300;

    public static int toast_room_closed = 2131755301;

    public static int toast_room_copied = 2131755302;

    public static int toast_room_ended = 2131755303;

    public static int toast_room_full = 2131755304;

    public static int toast_room_id_invalid = 2131755305;

    public static int toast_room_locked = 2131755306;

    public static int toast_room_not_found = 2131755307;

    public static int toast_room_reconnect_failed = 2131755308;

    public static int toast_room_reconnecting = 2131755309;

    public static int toast_room_share = 2131755310;

    public static int toast_room_unlocked = 2131755311;

    public static int toast_start_failed = 2131755312;

    public static int toast_token_invalid = 2131755313;

    public static int toast_clear_failed = 2131755314;

    private string() {}
  }

  public static final class style {
    public static int ShapeAppearanceOverlay_ZegoMeeting_Logo = 2131820947;

    public static int TextAppearance_ZegoMeeting_TabLabel = 2131821068;

    public static int Theme_ZegoMeeting = 2131821171;

    public static int Theme_ZegoMeeting_Call = 2131821172;

    public static int Theme_ZegoMeeting_Home_Light = 2131821173;

    public static int Theme_ZegoMeeting_ImagePreview = 2131821174;

    public static int Theme_ZegoMeeting_Lobby = 2131821175;

    public static int Widget_ZegoMeeting_Button = 2131821667;

    public static int Widget_ZegoMeeting_Button_HangUp = 2131821668;

    public static int Widget_ZegoMeeting_Button_TextButton = 2131821669;

    public static int Widget_ZegoMeeting_TextInputLayout = 2131821670;

    private style() {}
  }
}
