/*
 * Maps layout keys of the form layout/<name>_0 to their generated R.layout ids, filling one shared
 * table once when the class loads. Lookups go through HashMap.get, so an unknown key yields null
 * rather than an error. The table holds activity, dialog, fragment and shared layouts, and each
 * key's name part matches the R.layout field it points to, followed by the _0 suffix.
 */
package databinding;

import com.garvelix.hairstylist.R;

import java.util.HashMap;

public abstract class LayoutIds {

    /**
     * Capacity 42 rounds up to a 64-slot table that resizes only past 48 entries, so the 42
     * entries below fit without rehashing.
     */
    public static final HashMap layoutIds = new HashMap(42);

    static {
        // Keys must keep the exact layout/ prefix and _0 suffix, since a lookup with any other
        // spelling misses and returns null.
        layoutIds.put("layout/activity_empty_0", R.layout.activity_empty);
        layoutIds.put("layout/activity_error_0", R.layout.activity_error);
        layoutIds.put("layout/activity_follow_heart_0", R.layout.activity_follow_heart);
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        layoutIds.put("layout/activity_login_other_0", R.layout.activity_login_other);
        layoutIds.put("layout/activity_main_0", R.layout.activity_main);
        layoutIds.put("layout/activity_message_0", R.layout.activity_message);
        layoutIds.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
        layoutIds.put("layout/activity_more_style_0", R.layout.activity_more_style);
        layoutIds.put("layout/activity_relate_style_0", R.layout.activity_relate_style);
        layoutIds.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
        layoutIds.put("layout/activity_search_0", R.layout.activity_search);
        layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
        layoutIds.put("layout/activity_user_0", R.layout.activity_user);
        layoutIds.put("layout/activity_video_0", R.layout.activity_video);
        layoutIds.put("layout/activity_web_0", R.layout.activity_web);
        layoutIds.put("layout/activity_welcome_0", R.layout.activity_welcome);
        // Dialog entries start here, and as with the others, each key's middle part equals the
        // R.layout field name.
        layoutIds.put("layout/dialog_bottom_comment_handle_0", R.layout.dialog_bottom_comment_handle);
        layoutIds.put("layout/dialog_bottom_privacy_policy_0", R.layout.dialog_bottom_privacy_policy);
        layoutIds.put("layout/dialog_bottom_reply_0", R.layout.dialog_bottom_reply);
        layoutIds.put("layout/dialog_bottom_sheet_comment_0", R.layout.dialog_bottom_sheet_comment);
        layoutIds.put("layout/dialog_bottom_sheet_psp_0", R.layout.dialog_bottom_sheet_psp);
        layoutIds.put("layout/dialog_bottom_time_range_0", R.layout.dialog_bottom_time_range);
        layoutIds.put("layout/dialog_center_force_0", R.layout.dialog_center_force);
        layoutIds.put("layout/dialog_center_notice_0", R.layout.dialog_center_notice);
        layoutIds.put("layout/dialog_center_notice_single_0", R.layout.dialog_center_notice_single);
        layoutIds.put("layout/dialog_center_privacy_policy_0", R.layout.dialog_center_privacy_policy);
        layoutIds.put("layout/dialog_center_update_name_0", R.layout.dialog_center_update_name);
        layoutIds.put("layout/dialog_follow_heart_0", R.layout.dialog_follow_heart);
        layoutIds.put("layout/dialog_loading_0", R.layout.dialog_loading);
        layoutIds.put("layout/dialog_share_0", R.layout.dialog_share);
        // Fragment entries follow; adding a layout takes one put here, and a duplicate key would
        // silently replace the earlier id.
        layoutIds.put("layout/fragment_hair_0", R.layout.fragment_hair);
        layoutIds.put("layout/fragment_hair_color_0", R.layout.fragment_hair_color);
        layoutIds.put("layout/fragment_hair_style_0", R.layout.fragment_hair_style);
        layoutIds.put("layout/fragment_hair_style_formula_0", R.layout.fragment_hair_style_formula);
        layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
        layoutIds.put("layout/fragment_mine_work_0", R.layout.fragment_mine_work);
        layoutIds.put("layout/fragment_search_0", R.layout.fragment_search);
        layoutIds.put("layout/fragment_try_record_0", R.layout.fragment_try_record);
        // The last two entries are neither activity, dialog nor fragment layouts, yet they use the
        // same key form.
        layoutIds.put("layout/layout_loading_0", R.layout.layout_loading);
        layoutIds.put("layout/recycler_load_more_0", R.layout.recycler_load_more);
    }
}
