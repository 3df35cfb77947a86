/*
 * Turns Android layout resource ids into ViewDataBinding objects for 42 layouts and answers the
 * reverse lookups the data binding runtime asks for. A static table, filled once when the class
 * loads and only read afterwards, maps each known layout id to a dense index from 1 to 42.
 * getDataBinder reads that index, checks the root view's tag against the one string expected for
 * that layout, and builds the matching binding. Layouts outside the table are answered with null,
 * so the caller can try the three mappers that collectDependencies returns. getLayoutId and
 * convertBrIdToString pass through to the LayoutIdLookup and BrLookup tables.
 */
package com.garvelix.hairstylist;

import lookup.BrLookup;
import lookup.LayoutIdLookup;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.databinding.ActivityEmptyBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityErrorBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityFollowHeartBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityLoginBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityLoginOtherBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityMainBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityMessageBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityMessageDetailBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityMoreStyleBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityRelateStyleBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityResetPasswordBindingImpl;
import com.garvelix.hairstylist.databinding.ActivitySearchBindingImpl;
import com.garvelix.hairstylist.databinding.ActivitySettingBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityUserBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityVideoBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityWebBindingImpl;
import com.garvelix.hairstylist.databinding.ActivityWelcomeBindingImpl;
import com.garvelix.hairstylist.databinding.DialogBottomCommentHandleBindingImpl;
import com.garvelix.hairstylist.databinding.DialogBottomPrivacyPolicyBindingImpl;
import com.garvelix.hairstylist.databinding.DialogBottomReplyBindingImpl;
import com.garvelix.hairstylist.databinding.DialogBottomSheetCommentBindingImpl;
import com.garvelix.hairstylist.databinding.DialogBottomSheetPspBindingImpl;
import com.garvelix.hairstylist.databinding.DialogBottomTimeRangeBindingImpl;
import com.garvelix.hairstylist.databinding.DialogCenterForceBindingImpl;
import com.garvelix.hairstylist.databinding.DialogCenterNoticeBindingImpl;
import com.garvelix.hairstylist.databinding.DialogCenterNoticeSingleBindingImpl;
import com.garvelix.hairstylist.databinding.DialogCenterPrivacyPolicyBindingImpl;
import com.garvelix.hairstylist.databinding.DialogCenterUpdateNameBindingImpl;
import com.garvelix.hairstylist.databinding.DialogFollowHeartBindingImpl;
import com.garvelix.hairstylist.databinding.DialogLoadingBindingImpl;
import com.garvelix.hairstylist.databinding.DialogShareBindingImpl;
import com.garvelix.hairstylist.databinding.FragmentHairBindingImpl;
import com.garvelix.hairstylist.databinding.FragmentHairColorBindingImpl;
import com.garvelix.hairstylist.databinding.FragmentHairStyleBindingImpl;
import com.garvelix.hairstylist.databinding.FragmentHairStyleFormulaBindingImpl;
import com.garvelix.hairstylist.databinding.FragmentHomeBindingImpl;
import com.garvelix.hairstylist.databinding.FragmentMineBindingImpl;
import com.garvelix.hairstylist.databinding.FragmentMineWorkBindingImpl;
import com.garvelix.hairstylist.databinding.FragmentSearchBindingImpl;
import com.garvelix.hairstylist.databinding.FragmentTryRecordBindingImpl;
import com.garvelix.hairstylist.databinding.LayoutLoadingBindingImpl;
import com.garvelix.hairstylist.databinding.RecyclerLoadMoreBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method here is final and works only on static lookup data, so an instance holds no state of
 * its own and any number of instances answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local index used by getDataBinder.
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 42 equals the number of put calls below, so the array should not
        // need to grow while it is filled. If a layout is added, the capacity, the index and a new
        // switch case in getDataBinder must all change together.
        SparseIntArray sparseArray = new SparseIntArray(42);
        // The field is assigned before the puts run, but the static block finishes before any
        // caller can read the class, so outside code only ever sees the complete table.
        layoutIds = sparseArray;
        // Indexes start at 1 on purpose: SparseIntArray.get returns 0 for a missing key, so 0 is
        // kept free to mean "layout not handled here". Each index must be unique and must match
        // the case with the same number in getDataBinder.
        sparseArray.put(R.layout.activity_empty, 1);
        sparseArray.put(R.layout.activity_error, 2);
        sparseArray.put(R.layout.activity_follow_heart, 3);
        sparseArray.put(R.layout.activity_login, 4);
        sparseArray.put(R.layout.activity_login_other, 5);
        sparseArray.put(R.layout.activity_main, 6);
        sparseArray.put(R.layout.activity_message, 7);
        sparseArray.put(R.layout.activity_message_detail, 8);
        sparseArray.put(R.layout.activity_more_style, 9);
        sparseArray.put(R.layout.activity_relate_style, 10);
        sparseArray.put(R.layout.activity_reset_password, 11);
        sparseArray.put(R.layout.activity_search, 12);
        sparseArray.put(R.layout.activity_setting, 13);
        sparseArray.put(R.layout.activity_user, 14);
        sparseArray.put(R.layout.activity_video, 15);
        sparseArray.put(R.layout.activity_web, 16);
        sparseArray.put(R.layout.activity_welcome, 17);
        sparseArray.put(R.layout.dialog_bottom_comment_handle, 18);
        sparseArray.put(R.layout.dialog_bottom_privacy_policy, 19);
        sparseArray.put(R.layout.dialog_bottom_reply, 20);
        sparseArray.put(R.layout.dialog_bottom_sheet_comment, 21);
        sparseArray.put(R.layout.dialog_bottom_sheet_psp, 22);
        sparseArray.put(R.layout.dialog_bottom_time_range, 23);
        sparseArray.put(R.layout.dialog_center_force, 24);
        sparseArray.put(R.layout.dialog_center_notice, 25);
        sparseArray.put(R.layout.dialog_center_notice_single, 26);
        sparseArray.put(R.layout.dialog_center_privacy_policy, 27);
        sparseArray.put(R.layout.dialog_center_update_name, 28);
        sparseArray.put(R.layout.dialog_follow_heart, 29);
        sparseArray.put(R.layout.dialog_loading, 30);
        sparseArray.put(R.layout.dialog_share, 31);
        sparseArray.put(R.layout.fragment_hair, 32);
        sparseArray.put(R.layout.fragment_hair_color, 33);
        sparseArray.put(R.layout.fragment_hair_style, 34);
        sparseArray.put(R.layout.fragment_hair_style_formula, 35);
        sparseArray.put(R.layout.fragment_home, 36);
        sparseArray.put(R.layout.fragment_mine, 37);
        sparseArray.put(R.layout.fragment_mine_work, 38);
        sparseArray.put(R.layout.fragment_search, 39);
        sparseArray.put(R.layout.fragment_try_record, 40);
        sparseArray.put(R.layout.layout_loading, 41);
        // Last entry. Indexes 1 through 42 are used with no gaps, and each of them has its own
        // case in the switch.
        sparseArray.put(R.layout.recycler_load_more, 42);
    }

    /**
     * The data binding runtime asks these mappers for any layout this class does not know. The
     * list is built fresh on each call, so callers may change it without touching this class.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // These three entries are only constructed here; which layouts each one resolves depends
        // on its own tables, not on this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.luck.picture.lib.DataBinderMapperImpl());
        result.add(new com.teltator.jetpackmvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. For example, R.layout.activity_login reads
     * index 4 from the table, the view's tag must equal "layout/activity_login_0", and the result
     * is a new ActivityLoginBindingImpl built from the view and component. An unknown layout id
     * returns null. A known id with a missing tag throws RuntimeException, and a known id with a
     * different tag throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in the table gives 0 here instead of throwing. This is what
        // sends unknown layouts to the null return at the end.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Every index stored in the table is between 1 and 42, so this test is true only for the
        // layouts listed in the static block.
        if(localizedLayoutId > 0) {
            // The tag is read once and shared by the null check and the string compare in every
            // case.
            final Object tag = view.getTag();
            // This check comes before the switch, so a view with no tag fails the same way for
            // every known layout and never reaches the IllegalArgumentException path, whose
            // message would otherwise print "null".
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. Each index from 1 to 42 has its own case, and each case
            // either returns a binding or throws, so no case falls through to the next one or to
            // the final return.
            switch(localizedLayoutId) {
                // Each case calls equals on the string literal, not on the tag, so a tag of any
                // type can be compared without a cast. Only a String with exactly this text
                // matches.
                case  1: {
                    if ("layout/activity_empty_0".equals(tag)) {
                        return new ActivityEmptyBindingImpl(view, component);
                    }
                    // Intrinsics.stringPlus joins the message with the tag's string form. For
                    // example, a tag "layout/activity_main_0" on a view bound to activity_empty
                    // produces "The tag for activity_empty is invalid. Received:
                    // layout/activity_main_0".
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_empty is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/activity_error_0".equals(tag)) {
                        return new ActivityErrorBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_error is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/activity_follow_heart_0".equals(tag)) {
                        return new ActivityFollowHeartBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_follow_heart is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_login is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/activity_login_other_0".equals(tag)) {
                        return new ActivityLoginOtherBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_login_other is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/activity_message_0".equals(tag)) {
                        return new ActivityMessageBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_message is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/activity_message_detail_0".equals(tag)) {
                        return new ActivityMessageDetailBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_message_detail is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/activity_more_style_0".equals(tag)) {
                        return new ActivityMoreStyleBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_more_style is invalid. Received: ", tag));
                }
                // Indexes 10 through 17 follow the same pattern for the remaining activity
                // layouts. The tag is always "layout/" plus the layout name plus "_0".
                case  10: {
                    if ("layout/activity_relate_style_0".equals(tag)) {
                        return new ActivityRelateStyleBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_relate_style is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/activity_reset_password_0".equals(tag)) {
                        return new ActivityResetPasswordBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_reset_password is invalid. Received: ", tag));
                }
                case  12: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_search is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_setting is invalid. Received: ", tag));
                }
                case  14: {
                    if ("layout/activity_user_0".equals(tag)) {
                        return new ActivityUserBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_user is invalid. Received: ", tag));
                }
                case  15: {
                    if ("layout/activity_video_0".equals(tag)) {
                        return new ActivityVideoBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_video is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_web is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new ActivityWelcomeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_welcome is invalid. Received: ", tag));
                }
                // From index 18 on, the cases handle the dialog layouts with the same
                // tag-then-construct pattern. Only the expected string and the binding class
                // change from case to case.
                case  18: {
                    if ("layout/dialog_bottom_comment_handle_0".equals(tag)) {
                        return new DialogBottomCommentHandleBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_bottom_comment_handle is invalid. Received: ", tag));
                }
                case  19: {
                    if ("layout/dialog_bottom_privacy_policy_0".equals(tag)) {
                        return new DialogBottomPrivacyPolicyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_bottom_privacy_policy is invalid. Received: ", tag));
                }
                case  20: {
                    if ("layout/dialog_bottom_reply_0".equals(tag)) {
                        return new DialogBottomReplyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_bottom_reply is invalid. Received: ", tag));
                }
                case  21: {
                    if ("layout/dialog_bottom_sheet_comment_0".equals(tag)) {
                        return new DialogBottomSheetCommentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_bottom_sheet_comment is invalid. Received: ", tag));
                }
                case  22: {
                    if ("layout/dialog_bottom_sheet_psp_0".equals(tag)) {
                        return new DialogBottomSheetPspBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_bottom_sheet_psp is invalid. Received: ", tag));
                }
                case  23: {
                    if ("layout/dialog_bottom_time_range_0".equals(tag)) {
                        return new DialogBottomTimeRangeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_bottom_time_range is invalid. Received: ", tag));
                }
                case  24: {
                    if ("layout/dialog_center_force_0".equals(tag)) {
                        return new DialogCenterForceBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_center_force is invalid. Received: ", tag));
                }
                case  25: {
                    if ("layout/dialog_center_notice_0".equals(tag)) {
                        return new DialogCenterNoticeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_center_notice is invalid. Received: ", tag));
                }
                case  26: {
                    if ("layout/dialog_center_notice_single_0".equals(tag)) {
                        return new DialogCenterNoticeSingleBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_center_notice_single is invalid. Received: ", tag));
                }
                case  27: {
                    if ("layout/dialog_center_privacy_policy_0".equals(tag)) {
                        return new DialogCenterPrivacyPolicyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_center_privacy_policy is invalid. Received: ", tag));
                }
                case  28: {
                    if ("layout/dialog_center_update_name_0".equals(tag)) {
                        return new DialogCenterUpdateNameBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_center_update_name is invalid. Received: ", tag));
                }
                case  29: {
                    if ("layout/dialog_follow_heart_0".equals(tag)) {
                        return new DialogFollowHeartBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_follow_heart is invalid. Received: ", tag));
                }
                case  30: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new DialogLoadingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_loading is invalid. Received: ", tag));
                }
                case  31: {
                    if ("layout/dialog_share_0".equals(tag)) {
                        return new DialogShareBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_share is invalid. Received: ", tag));
                }
                // Indexes 32 to 40 cover the fragment layouts. Each case checks only its own tag
                // string, so two layouts that share a view tag could not both be bound through
                // this method.
                case  32: {
                    if ("layout/fragment_hair_0".equals(tag)) {
                        return new FragmentHairBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_hair is invalid. Received: ", tag));
                }
                case  33: {
                    if ("layout/fragment_hair_color_0".equals(tag)) {
                        return new FragmentHairColorBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_hair_color is invalid. Received: ", tag));
                }
                case  34: {
                    if ("layout/fragment_hair_style_0".equals(tag)) {
                        return new FragmentHairStyleBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_hair_style is invalid. Received: ", tag));
                }
                case  35: {
                    if ("layout/fragment_hair_style_formula_0".equals(tag)) {
                        return new FragmentHairStyleFormulaBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_hair_style_formula is invalid. Received: ", tag));
                }
                case  36: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_home is invalid. Received: ", tag));
                }
                case  37: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_mine is invalid. Received: ", tag));
                }
                case  38: {
                    if ("layout/fragment_mine_work_0".equals(tag)) {
                        return new FragmentMineWorkBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_mine_work is invalid. Received: ", tag));
                }
                case  39: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search is invalid. Received: ", tag));
                }
                case  40: {
                    if ("layout/fragment_try_record_0".equals(tag)) {
                        return new FragmentTryRecordBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_try_record is invalid. Received: ", tag));
                }
                // Index 41 builds the binding for layout_loading. Its expected tag differs from
                // dialog_loading's at index 30, so each of the two layouts needs its own case.
                case  41: {
                    if ("layout/layout_loading_0".equals(tag)) {
                        return new LayoutLoadingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_loading is invalid. Received: ", tag));
                }
                // This is the highest index stored in the table. A new layout would take index 43
                // and need a matching case after this one.
                case  42: {
                    if ("layout/recycler_load_more_0".equals(tag)) {
                        return new RecyclerLoadMoreBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for recycler_load_more is invalid. Received: ", tag));
                }
            }
        }
        // This return is reached only when the table lookup gave 0, meaning the layout is not one
        // of the 42 listed here.
        return null;
    }

    /**
     * Variant of getDataBinder for a layout that inflates into several root views. It never
     * returns a binding: for any input that does not throw, the result is null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Both a null array and an empty array return null before the table is read, so views[0]
        // below is only reached when there is at least one element.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view method; 0 means the layout is not one of the 42
        // known here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Elements after index 0 are not read, and a
            // null first element would make this call throw a NullPointerException.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // A known layout with a non-null tag ends here too, since no layout in the table is
        // matched against an array of views.
        return null;
    }

    /**
     * Reverse lookup from a view tag to a layout id. It returns 0 for a null tag or a tag the
     * lookup table does not know, and returns the stored id otherwise.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Handled up front so the lookup is never asked about a null key, and so null gives the
        // same 0 as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The value from LayoutIdLookup.keys is cast to Integer; an entry of any other type would
        // throw ClassCastException here.
        Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
        // A null from the lookup becomes 0 instead of failing when unboxed to int. Any stored
        // Integer is returned unchanged through auto-unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name recorded in BrLookup.keys for a binding variable id; this class does not read
     * the int id in any other way.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The result is cast to String and returned as-is, so an id with no entry comes back as
        // whatever the lookup returns, null included, and callers must allow for that.
        String tmpVal = (String) BrLookup.keys.get(localId);
        return tmpVal;
    }
}
