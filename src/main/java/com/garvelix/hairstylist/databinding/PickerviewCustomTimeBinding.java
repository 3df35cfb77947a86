/*
 * Validates the pickerview_custom_time layout: the LinearLayout root must contain WheelView
 * children year, month, day, hour, min and second plus a LinearLayout timepicker, or bind throws.
 * Only the root is kept in the binding, and the wheels are not exposed as fields; every inflate
 * call passes through the same check.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.garvelix.hairstylist.R;

public final class PickerviewCustomTimeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public PickerviewCustomTimeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PickerviewCustomTimeBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in id-name order (day, hour, min, month, second, timepicker, year); the first
        // missing view ends the search and is reported.
        missingId: {
            id = R.id.day;
            // Each lookup also checks the type: a view under this id that is not a WheelView
            // throws ClassCastException at the assignment.
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            // timepicker is looked up among the root's descendants, so it must be a LinearLayout
            // nested inside the root, not the root itself.
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // Reached only if all seven views were found; the cast requires the root to be a
            // LinearLayout.
            return new PickerviewCustomTimeBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added only on request, so parent must be non-null
        // whenever attachToParent is true.
        View view = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
