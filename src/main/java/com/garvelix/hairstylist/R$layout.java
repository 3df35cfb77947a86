/*
 * Maps layout names to integer resource IDs, grouped by name prefixes such as activity_, adapter_,
 * dialog_, fragment_ and layout_. Names are in character-code order, and the IDs rise with them
 * from 2131558428 to 2131558704. The class only holds public static fields and has no methods.
 */
package com.garvelix.hairstylist;

public final class R$layout {
    /**
     * activity_ entries are mostly one apart, but activity_search at 2131558444 is followed by
     * activity_setting at 2131558446, and activity_style_design at 2131558447 by activity_user at
     * 2131558449. IDs therefore cannot be inferred by counting entries.
     */
    public static int activity_detail = 2131558428;
    public static int activity_empty = 2131558429;
    public static int activity_error = 2131558430;
    public static int activity_follow_heart = 2131558431;
    public static int activity_hair_color_detail = 2131558432;
    public static int activity_hair_color_video_detail = 2131558433;
    public static int activity_hair_style_detail = 2131558434;
    public static int activity_hair_style_formula = 2131558435;
    public static int activity_login = 2131558436;
    public static int activity_login_other = 2131558437;
    public static int activity_main = 2131558438;
    public static int activity_message = 2131558439;
    public static int activity_message_detail = 2131558440;
    public static int activity_more_style = 2131558441;
    public static int activity_relate_style = 2131558442;
    public static int activity_reset_password = 2131558443;
    public static int activity_search = 2131558444;
    public static int activity_setting = 2131558446;
    public static int activity_style_design = 2131558447;
    public static int activity_user = 2131558449;
    public static int activity_video = 2131558450;
    public static int activity_web = 2131558451;
    public static int activity_welcome = 2131558452;
    public static int activity_work_detail = 2131558453;
    public static int activity_work_edit = 2131558454;
    public static int activity_work_video_detail = 2131558455;
    /**
     * The 33 adapter_ fields hold 2131558456 through 2131558488 with no skipped value, so within
     * this run each ID is its predecessor plus one. That does not carry over to the next group,
     * since banner_itemwelcome is 2131558490.
     */
    public static int adapter_add_image = 2131558456;
    public static int adapter_banner_image = 2131558457;
    public static int adapter_comment_folding = 2131558458;
    public static int adapter_comment_level_1 = 2131558459;
    public static int adapter_comment_level_2 = 2131558460;
    public static int adapter_design_color = 2131558461;
    public static int adapter_design_compare = 2131558462;
    public static int adapter_design_layout = 2131558463;
    public static int adapter_design_style = 2131558464;
    public static int adapter_design_tag = 2131558465;
    public static int adapter_formula_image = 2131558466;
    public static int adapter_hair_color = 2131558467;
    public static int adapter_hair_style = 2131558468;
    public static int adapter_image = 2131558469;
    public static int adapter_message = 2131558470;
    public static int adapter_record = 2131558471;
    public static int adapter_relate_style = 2131558472;
    public static int adapter_relate_tip = 2131558473;
    public static int adapter_search = 2131558474;
    public static int adapter_sort = 2131558475;
    public static int adapter_sort_tag = 2131558476;
    public static int adapter_style_tag = 2131558477;
    public static int adapter_style_tag_video = 2131558478;
    public static int adapter_try_record = 2131558479;
    public static int adapter_work = 2131558480;
    public static int adapter_work_comment_tip = 2131558481;
    public static int adapter_work_detail_banner = 2131558482;
    public static int adapter_work_detail_content = 2131558483;
    public static int adapter_work_mine = 2131558484;
    public static int adapter_work_relate = 2131558485;
    public static int adapter_work_tag = 2131558486;
    public static int adapter_work_tip_search_empty = 2131558487;
    public static int adapter_work_topic = 2131558488;
    public static int banner_itemwelcome = 2131558490;
    /**
     * detail_tag_tiem is spelled as it stands, and any reference must match it exactly to compile.
     */
    public static int detail_header_item = 2131558518;
    public static int detail_header_item_video = 2131558519;
    public static int detail_item = 2131558520;
    public static int detail_tag_tiem = 2131558521;
    /**
     * dialog_ entries run from dialog_bottom_comment_handle at 2131558522 to dialog_share at
     * 2131558536 with consecutive IDs. The bottom and center variants sort together by their
     * shared name prefix.
     */
    public static int dialog_bottom_comment_handle = 2131558522;
    public static int dialog_bottom_privacy_policy = 2131558523;
    public static int dialog_bottom_reply = 2131558524;
    public static int dialog_bottom_sheet_comment = 2131558525;
    public static int dialog_bottom_sheet_psp = 2131558526;
    public static int dialog_bottom_time_range = 2131558527;
    public static int dialog_center_force = 2131558528;
    public static int dialog_center_notice = 2131558529;
    public static int dialog_center_notice_single = 2131558530;
    public static int dialog_center_privacy_policy = 2131558531;
    public static int dialog_center_update_name = 2131558532;
    public static int dialog_follow_heart = 2131558533;
    public static int dialog_loading = 2131558534;
    public static int dialog_reply = 2131558535;
    public static int dialog_share = 2131558536;
    /**
     * flow_layout at 2131558550 follows dialog_share at 2131558536, a jump of 14, so boundaries
     * between groups have no fixed spacing.
     */
    public static int flow_layout = 2131558550;
    /**
     * fragment_ entries hold 2131558551 to 2131558559, one apart, starting directly after
     * flow_layout.
     */
    public static int fragment_hair = 2131558551;
    public static int fragment_hair_color = 2131558552;
    public static int fragment_hair_style = 2131558553;
    public static int fragment_hair_style_formula = 2131558554;
    public static int fragment_home = 2131558555;
    public static int fragment_mine = 2131558556;
    public static int fragment_mine_work = 2131558557;
    public static int fragment_search = 2131558558;
    public static int fragment_try_record = 2131558559;
    public static int item_comment_loading = 2131558562;
    /**
     * The layout_ entries span 2131558564 to 2131558582. layout_bind_phone is 2131558564 and
     * layout_bottom_tab is 2131558565, but the next field, layout_empty, is 2131558567.
     */
    public static int layout_bind_phone = 2131558564;
    public static int layout_bottom_tab = 2131558565;
    public static int layout_empty = 2131558567;
    public static int layout_empty_collect = 2131558568;
    public static int layout_empty_message = 2131558569;
    public static int layout_empty_mine_work = 2131558570;
    public static int layout_empty_try_record = 2131558571;
    public static int layout_empty_work_ta = 2131558572;
    public static int layout_error = 2131558573;
    /**
     * layout_guide1 to layout_guide3 hold consecutive IDs, 2131558574 to 2131558576. They share
     * only a name pattern with ic_guide1 to ic_guide3 in R$drawable, since the two tables are
     * numbered independently.
     */
    public static int layout_guide1 = 2131558574;
    public static int layout_guide2 = 2131558575;
    public static int layout_guide3 = 2131558576;
    public static int layout_loading = 2131558577;
    public static int layout_login_wechat = 2131558578;
    public static int layout_simple_player_view = 2131558579;
    public static int layout_title_bar = 2131558580;
    public static int layout_toast = 2131558581;
    public static int layout_verify_code = 2131558582;
    /**
     * The list jumps from layout_verify_code at 2131558582 to pickerview_custom_time at 2131558676
     * and ends with recycler_load_more at 2131558704, the highest layout ID.
     */
    public static int pickerview_custom_time = 2131558676;
    public static int popup_design_tip = 2131558679;
    public static int popup_work_upload = 2131558680;
    public static int recycler_load_more = 2131558704;

    /**
     * The private constructor blocks instantiation, so callers only read the static fields.
     */
    private R$layout() {
    }
}
