/*
 * Binds the views of the activity_work_edit layout to typed final fields so callers can reach them
 * without their own lookups. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and hands its root to bind. bind looks up fifteen child ids in a fixed order
 * and builds the binding only when every one is found; the root itself must be a LinearLayout. If
 * a child is missing, the lookup stops and a NullPointerException names that id, and getRoot
 * returns the root passed to the constructor.
 */
package com.garvelix.hairstylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.view.editText.SuperEditText;
import com.garvelix.hairstylist.app.view.editText.SuperTopicEditText;
import com.garvelix.hairstylist.app.view.titleBar.TitleBar;

public final class ActivityWorkEditBinding implements ViewBinding {
  /**
   * The inflated layout's top view, which bind casts to LinearLayout and getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAddTag;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnMore;

  /**
   * Child with id et_info, typed as the custom SuperTopicEditText; bind fails if that id is
   * absent.
   */
  @NonNull
  public final SuperTopicEditText etInfo;

  /**
   * Child with id et_title, typed as the custom SuperEditText.
   */
  @NonNull
  public final SuperEditText etTitle;

  @NonNull
  public final LinearLayout llRelate;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RecyclerView recyclerViewRelate;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInfoNum;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * Child with id v_relate, kept as a plain View.
   */
  @NonNull
  public final View vRelate;

  /**
   * Stores each argument as given; bind passes only views it has already found, so no field is
   * null on that path.
   */
  public ActivityWorkEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddTag,
      @NonNull TextView btnConfirm, @NonNull TextView btnMore, @NonNull SuperTopicEditText etInfo,
      @NonNull SuperEditText etTitle, @NonNull LinearLayout llRelate,
      @NonNull RecyclerView recyclerViewImage, @NonNull RecyclerView recyclerViewRelate,
      @NonNull RecyclerView recyclerViewTag, @NonNull RecyclerView recyclerViewTopic,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvInfoNum, @NonNull TextView tvTitleNum, @NonNull View vRelate) {
    this.rootView = rootView;
    this.btnAddTag = btnAddTag;
    this.btnConfirm = btnConfirm;
    this.btnMore = btnMore;
    this.etInfo = etInfo;
    this.etTitle = etTitle;
    this.llRelate = llRelate;
    this.recyclerViewImage = recyclerViewImage;
    this.recyclerViewRelate = recyclerViewRelate;
    this.recyclerViewTag = recyclerViewTag;
    this.recyclerViewTopic = recyclerViewTopic;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvInfoNum = tvInfoNum;
    this.tvTitleNum = tvTitleNum;
    this.vRelate = vRelate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; placing getRoot into a container is left to the caller.
   */
  @NonNull
  public static ActivityWorkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityWorkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build the root's layout params;
    // attaching happens in the next step, before bind runs.
    View root = inflater.inflate(R.layout.activity_work_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * The ids are tried in the order below, and the first one not found decides the error: with
   * btn_add_tag present and btn_confirm absent, id is left at R.id.btn_confirm and the later ids
   * are never looked up.
   */
  @NonNull
  public static ActivityWorkEditBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each break leaves this block and skips the return, so control reaches the code after it only
    // when a lookup returned null.
    missingId: {
      id = R.id.btn_add_tag;
      // findChildViewById returns the generic type, so a view of another class under this id
      // throws ClassCastException at this assignment instead of reaching the null check.
      TextView btnAddTag = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTag == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.et_info;
      SuperTopicEditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_title;
      SuperEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_relate;
      LinearLayout llRelate = ViewBindings.findChildViewById(rootView, id);
      if (llRelate == null) {
        break missingId;
      }

      id = R.id.recycler_view_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_relate;
      RecyclerView recyclerViewRelate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelate == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.recycler_view_topic;
      RecyclerView recyclerViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopic == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_info_num;
      TextView tvInfoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNum == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.v_relate;
      View vRelate = ViewBindings.findChildViewById(rootView, id);
      if (vRelate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it is reached only
      // once all fifteen children were found.
      return new ActivityWorkEditBinding((LinearLayout) rootView, btnAddTag, btnConfirm, btnMore,
          etInfo, etTitle, llRelate, recyclerViewImage, recyclerViewRelate, recyclerViewTag,
          recyclerViewTopic, scrollView, titleBar, tvInfoNum, tvTitleNum, vRelate);
    }
    // getResourceName turns the int id back into its package:type/name text, which becomes the
    // tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
