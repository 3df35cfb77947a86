/*
 * Holds typed references to the views of the adapter_message layout, so callers skip repeated
 * lookups. Callers get an instance from either inflate overload, which inflates the layout and
 * hands the root to bind, or call bind directly on a view that is already inflated. bind resolves
 * eight children by ID in a fixed order and stops with a NullPointerException naming the first one
 * that is absent. The root LinearLayout is stored in both root and rootLayout, so after bind those
 * two fields refer to the same view.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;

public final class AdapterMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  /**
   * Bound from view_read as a plain View, so any widget class with that ID is accepted.
   */
  @NonNull
  public final View readView;

  /**
   * The same instance as root when built through bind, which casts the root view once and passes
   * it for both parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView typeImage;

  public AdapterMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout avatarFrame, @NonNull ImageView image, @NonNull ImageView avatarImage,
      @NonNull ImageView typeImage, @NonNull TextView contentText, @NonNull TextView nameText,
      @NonNull TextView timeText, @NonNull View readView) {
    this.root = rootView;
    this.rootLayout = rootLayout;
    this.avatarFrame = avatarFrame;
    this.image = image;
    this.avatarImage = avatarImage;
    this.typeImage = typeImage;
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.readView = readView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; attaching, if
    // requested, is done by hand below. Passing attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-ID error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.fl_avatar;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view_read;
      View readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      return new AdapterMessageBinding((LinearLayout) rootView, rootLayout, avatarFrame, image,
          avatarImage, typeImage, contentText, nameText, timeText, readView);
    }
    // Reached only through a break, and id still holds the ID whose lookup returned null. For
    // example, if tv_content is absent, the four earlier lookups succeeded and the message names
    // tv_content's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
