/*
 * Binds the adapter_work layout, a FrameLayout root with required btn_collect, btn_play, img,
 * img_avatar, tv_name, tv_nickname and tv_pinterest children. inflate inflates the layout
 * detached, attaches it when asked, and hands it to bind. bind resolves the seven children in that
 * order and stops at the first absent one with a NullPointerException carrying its resource name.
 * The root is stored in both root and rootLayout, so after bind the two fields refer to the same
 * view.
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

public final class AdapterWorkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Bound from btn_collect as a TextView; a view with that ID whose class is not a TextView would
   * fail with ClassCastException in bind.
   */
  @NonNull
  public final TextView collectButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView image;

  /**
   * The same object as root when built through bind, which passes the cast root for both
   * parameters.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView pinterestText;

  public AdapterWorkBinding(@NonNull FrameLayout rootView, @NonNull TextView collectButton,
      @NonNull ImageView playButton, @NonNull ImageView image, @NonNull ImageView avatarImage,
      @NonNull FrameLayout rootLayout, @NonNull TextView nameText, @NonNull TextView nicknameText,
      @NonNull TextView pinterestText) {
    this.root = rootView;
    this.collectButton = collectButton;
    this.playButton = playButton;
    this.image = image;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.nicknameText = nicknameText;
    this.pinterestText = pinterestText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdapterWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, and attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_collect;
      TextView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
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

      // The cast is placed after four lookups, so a missing btn_collect, btn_play, img or
      // img_avatar is reported before a wrong root type throws ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_pinterest;
      TextView pinterestText = ViewBindings.findChildViewById(rootView, id);
      if (pinterestText == null) {
        break missingId;
      }

      return new AdapterWorkBinding(rootLayout, collectButton, playButton, image,
          avatarImage, rootLayout, nameText, nicknameText, pinterestText);
    }
    // For example, if every lookup through tv_nickname succeeds and tv_pinterest fails, id still
    // holds tv_pinterest's ID, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
