/*
 * Abstract binding for the name-editing dialog. It holds the close button, the save button and the
 * name field. Its static methods inflate the dialog layout, or bind an existing view, through the
 * library's default component and cast the result to this type.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.editText.SuperEditText;

public abstract class DialogCenterUpdateNameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final SuperEditText etName;
    public DialogCenterUpdateNameBinding(
        Object _bindingComponent,
        View _root,
        ImageView btnClose,
        TextView btnSave,
        SuperEditText etName
    ) {
        // Zero local observable fields are registered, so no field changes are tracked.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.etName = etName;
    }

    public static DialogCenterUpdateNameBinding bind(@NonNull View view) {
        // Binds an already inflated view against the update-name layout, using the default
        // component.
        return (DialogCenterUpdateNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_center_update_name);
    }
    @NonNull
    public static DialogCenterUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root is not attached anywhere.
        return (DialogCenterUpdateNameBinding)inflateInternal(inflater, R.layout.dialog_center_update_name, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCenterUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (DialogCenterUpdateNameBinding)inflateInternal(inflater, R.layout.dialog_center_update_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
