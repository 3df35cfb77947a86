/*
 * Maps the root tag of each of the app's data-binding layouts to that layout's resource id. The
 * static initializer fills the map once, when the class is first loaded, and afterwards only the
 * static keys field is used. Each key is "layout/" plus the layout's file name plus "_0", paired
 * with the R.layout id of the same name, so a layout added to the app is found only after a
 * matching put is added here.
 */
package lookup;

import com.garvelix.hairstylist.R;

import java.util.HashMap;

/** The app's data-binding layouts by their root tag (generated per app by the data-binding compiler). */
public final class LayoutIdLookup {
    /**
     * Holds 42 entries after the static block runs; get returns null for any tag that was never
     * put.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>();

    static {
        // Activity layouts, alphabetical by name; for example "layout/activity_main_0" gives
        // R.layout.activity_main, and a misspelled key would make that layout's lookup return
        // null.
        keys.put("layout/activity_empty_0", R.layout.activity_empty);
        keys.put("layout/activity_error_0", R.layout.activity_error);
        keys.put("layout/activity_follow_heart_0", R.layout.activity_follow_heart);
        keys.put("layout/activity_login_0", R.layout.activity_login);
        keys.put("layout/activity_login_other_0", R.layout.activity_login_other);
        keys.put("layout/activity_main_0", R.layout.activity_main);
        keys.put("layout/activity_message_0", R.layout.activity_message);
        keys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
        keys.put("layout/activity_more_style_0", R.layout.activity_more_style);
        keys.put("layout/activity_relate_style_0", R.layout.activity_relate_style);
        keys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
        keys.put("layout/activity_search_0", R.layout.activity_search);
        keys.put("layout/activity_setting_0", R.layout.activity_setting);
        keys.put("layout/activity_user_0", R.layout.activity_user);
        keys.put("layout/activity_video_0", R.layout.activity_video);
        keys.put("layout/activity_web_0", R.layout.activity_web);
        keys.put("layout/activity_welcome_0", R.layout.activity_welcome);
        // Dialog layouts, bottom and centre ones alike, keyed by the same pattern.
        keys.put("layout/dialog_bottom_comment_handle_0", R.layout.dialog_bottom_comment_handle);
        keys.put("layout/dialog_bottom_privacy_policy_0", R.layout.dialog_bottom_privacy_policy);
        keys.put("layout/dialog_bottom_reply_0", R.layout.dialog_bottom_reply);
        keys.put("layout/dialog_bottom_sheet_comment_0", R.layout.dialog_bottom_sheet_comment);
        keys.put("layout/dialog_bottom_sheet_psp_0", R.layout.dialog_bottom_sheet_psp);
        keys.put("layout/dialog_bottom_time_range_0", R.layout.dialog_bottom_time_range);
        keys.put("layout/dialog_center_force_0", R.layout.dialog_center_force);
        keys.put("layout/dialog_center_notice_0", R.layout.dialog_center_notice);
        keys.put("layout/dialog_center_notice_single_0", R.layout.dialog_center_notice_single);
        keys.put("layout/dialog_center_privacy_policy_0", R.layout.dialog_center_privacy_policy);
        keys.put("layout/dialog_center_update_name_0", R.layout.dialog_center_update_name);
        keys.put("layout/dialog_follow_heart_0", R.layout.dialog_follow_heart);
        keys.put("layout/dialog_loading_0", R.layout.dialog_loading);
        keys.put("layout/dialog_share_0", R.layout.dialog_share);
        // Fragment layouts, also alphabetical and keyed by the same pattern.
        keys.put("layout/fragment_hair_0", R.layout.fragment_hair);
        keys.put("layout/fragment_hair_color_0", R.layout.fragment_hair_color);
        keys.put("layout/fragment_hair_style_0", R.layout.fragment_hair_style);
        keys.put("layout/fragment_hair_style_formula_0", R.layout.fragment_hair_style_formula);
        keys.put("layout/fragment_home_0", R.layout.fragment_home);
        keys.put("layout/fragment_mine_0", R.layout.fragment_mine);
        keys.put("layout/fragment_mine_work_0", R.layout.fragment_mine_work);
        keys.put("layout/fragment_search_0", R.layout.fragment_search);
        keys.put("layout/fragment_try_record_0", R.layout.fragment_try_record);
        // The last two layouts; keys are unique, so a repeated put would just replace the earlier
        // id.
        keys.put("layout/layout_loading_0", R.layout.layout_loading);
        keys.put("layout/recycler_load_more_0", R.layout.recycler_load_more);
    }

    /**
     * Private, so no instance is ever made; only the static keys map is used.
     */
    private LayoutIdLookup() {
    }
}
