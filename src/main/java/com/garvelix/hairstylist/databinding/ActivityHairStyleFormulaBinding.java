/*
 * Holds typed references to the views of the activity_hair_style_formula layout, such as two
 * images, a MagicIndicator, a title bar and a ViewPager2. inflate inflates the layout and passes
 * its root to bind, which looks up seven ids in order and throws at the first missing one.
 * Otherwise it builds the binding around the LinearLayout root that getRoot returns.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHairStyleFormulaBinding implements ViewBinding {
    public final ImageView imgAfter;
    public final ImageView imgBefore;
    public final MagicIndicator magicIndicator;
    /**
     * Returned by getRoot. It is the view bind received, cast to LinearLayout.
     */
    public final LinearLayout rootLayout;
    public final TitleBar titleBar;
    public final ViewPager2 viewPager;

    @NonNull
    public static ActivityHairStyleFormulaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHairStyleFormulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind expects.
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_hair_style_formula, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHairStyleFormulaBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // break jumps to the throw below, and id keeps the id that failed. Example: if
        // magic_indicator is absent, the two image lookups succeed, the third returns null, and
        // the message names R.id.magic_indicator.
        missingId: {
            id = R.id.img_after;
            ImageView imgAfter = ViewBindings.findChildViewById(rootView, id);
            if (imgAfter == null) {
                break missingId;
            }

            id = R.id.img_before;
            ImageView imgBefore = ViewBindings.findChildViewById(rootView, id);
            if (imgBefore == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_after;
            TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvAfter == null) {
                break missingId;
            }

            id = R.id.tv_before;
            TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvBefore == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new ActivityHairStyleFormulaBinding((LinearLayout) rootView, imgAfter, imgBefore,
                    magicIndicator, titleBar, viewPager);
        }
        // Converts the failing id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Assigns the given views directly. Non-null values are guaranteed only when called from bind.
     */
    public ActivityHairStyleFormulaBinding(LinearLayout rootView, ImageView imgAfter,
            ImageView imgBefore, MagicIndicator magicIndicator, TitleBar titleBar,
            ViewPager2 viewPager) {
        this.imgAfter = imgAfter;
        this.imgBefore = imgBefore;
        this.magicIndicator = magicIndicator;
        this.rootLayout = rootView;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
