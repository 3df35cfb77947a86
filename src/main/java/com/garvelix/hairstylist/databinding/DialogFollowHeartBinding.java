/*
 * Abstract binding for the follow-heart dialog, exposing its single okay button. The static
 * methods inflate the layout, or bind an existing view, through the default component and cast the
 * result to this type.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;

public abstract class DialogFollowHeartBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOkay;
    public DialogFollowHeartBinding(
        Object _bindingComponent,
        View _root,
        TextView btnOkay
    ) {
        // No local observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.btnOkay = btnOkay;
    }

    public static DialogFollowHeartBinding bind(@NonNull View view) {
        // Finds the follow-heart layout's binding for a view that was already inflated.
        return (DialogFollowHeartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_follow_heart);
    }
    @NonNull
    public static DialogFollowHeartBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogFollowHeartBinding)inflateInternal(inflater, R.layout.dialog_follow_heart, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFollowHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false gives the same result as the one-argument overload.
        return (DialogFollowHeartBinding)inflateInternal(inflater, R.layout.dialog_follow_heart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
