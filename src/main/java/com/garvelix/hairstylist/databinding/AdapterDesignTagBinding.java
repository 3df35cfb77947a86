/*
 * Gives typed access to a tag cell's root FrameLayout and its one label. Both inflate overloads
 * inflate adapter_design_tag and pass the root to bind, which returns a binding only if tv_tag is
 * found under it.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;

/**
 * Binding for R.layout.adapter_design_tag. One selectable tag.
 */
public final class AdapterDesignTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvTag;

  public AdapterDesignTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTag) {
    this.root = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdapterDesignTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDesignTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_design_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDesignTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to pass.
      return new AdapterDesignTagBinding((FrameLayout) rootView, tvTag);
    }
    // With a single lookup, id can only be R.id.tv_tag at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
