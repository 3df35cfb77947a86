/*
 * Binds the adapter_try_record layout, a FrameLayout root with required btn_delete, img and
 * tv_time children. inflate inflates the layout detached, attaches it on request, and passes it to
 * bind. bind looks up the children in that order, throws a NullPointerException naming the first
 * absent one, and stores the root twice, as root and as container.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;

public final class AdapterTryRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * The same instance as root, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView timeText;

  public AdapterTryRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteButton,
      @NonNull ImageView image, @NonNull FrameLayout container, @NonNull TextView timeText) {
    this.root = rootView;
    this.deleteButton = deleteButton;
    this.image = image;
    this.container = container;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdapterTryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.adapter_try_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTryRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast comes after the btn_delete and img lookups, so those IDs are checked before a
      // non-FrameLayout root causes ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new AdapterTryRecordBinding(container, deleteButton, image, container,
          timeText);
    }
    // id holds the last ID tried; for example, with btn_delete and img present but tv_time absent,
    // the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
