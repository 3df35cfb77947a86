/*
 * View binding for the reply dialog. It checks, in order, that the content field, the submit
 * button and the title exist under the root, then wraps the root ConstraintLayout. Only the root
 * is kept as a field; the child views are checked and then dropped.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.R;

public final class DialogReplyBinding implements ViewBinding {
    public final ConstraintLayout root;

    public DialogReplyBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand, so bind receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReplyBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still naming the missing view. For example, if
        // content is found but submit is not, id is R.id.submit at the break.
        missingId: {
            id = R.id.content;
            EditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogReplyBinding((ConstraintLayout) rootView);
        }
        // Reached only through a break. Turns the id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
