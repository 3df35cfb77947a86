/*
 * Declares the share dialog's data binding as an abstract ViewDataBinding: it stores the
 * twenty-two views a concrete subclass hands to the constructor and offers static inflate and bind
 * entry points. Every entry point goes through the ViewDataBinding helpers with DataBindingUtil's
 * default component and the dialog_share layout, so the concrete type returned is chosen by the
 * data binding library for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.ellipsize.EllipsizeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvelix.hairstylist.R;

/**
 * Abstract data binding for the share dialog: the screenshot card saved to the album (the
 * *ScreenShot views and the QR code), the WeChat preview (img, tv_name, tv_title, ll_work) and the
 * buttons. Fields are in the order of their IDs, as DialogShareBindingImpl passes them.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final TextView btnFormula;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final LinearLayout btnWechatGroup;

  /**
   * imgShareContent and imgScreenShot are typed RoundedImageView, so the layout must use that
   * class for both IDs.
   */
  @NonNull
  public final RoundedImageView imgShareContent;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarScreenShot;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final RoundedImageView imgScreenShot;

  @NonNull
  public final LinearLayout llDesign;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final LinearLayout llWorkScreenShot;

  @NonNull
  public final LinearLayout screenShot;

  @NonNull
  public final TextView tvShareWeChatUserName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvDownloadTitle;

  /**
   * Both description fields are EllipsizeTextView, so the layout has to declare that class for
   * these IDs or the constructor's argument types no longer match.
   */
  @NonNull
  public final EllipsizeTextView tvShareWorkDesc;

  @NonNull
  public final EllipsizeTextView tvWorkScreenShotDesc;

  @NonNull
  public final TextView tvShareWorkTitle;

  @NonNull
  public final TextView tvWorkScreenShotTitle;

  public DialogShareBinding(Object _bindingComponent, View _root, ImageView btnClose, LinearLayout
      btnDownload, TextView btnFormula, LinearLayout btnWechat, LinearLayout btnWechatGroup,
      RoundedImageView imgShareContent, ImageView imgAvatar, ImageView imgAvatarScreenShot,
      ImageView imgQr, RoundedImageView imgScreenShot, LinearLayout llDesign, LinearLayout llWork,
      LinearLayout llWorkScreenShot, LinearLayout screenShot, TextView tvShareWeChatUserName,
      TextView tvUserName, TextView tvShareTitle, TextView tvDownloadTitle, EllipsizeTextView
      tvShareWorkDesc, EllipsizeTextView tvWorkScreenShotDesc, TextView tvShareWorkTitle, TextView
      tvWorkScreenShotTitle) {
    // The 0 tells ViewDataBinding that this binding tracks no observable local fields, so no data
    // change triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.btnFormula = btnFormula;
    this.btnWechat = btnWechat;
    this.btnWechatGroup = btnWechatGroup;
    this.imgShareContent = imgShareContent;
    this.imgAvatar = imgAvatar;
    this.imgAvatarScreenShot = imgAvatarScreenShot;
    this.imgQr = imgQr;
    this.imgScreenShot = imgScreenShot;
    this.llDesign = llDesign;
    this.llWork = llWork;
    this.llWorkScreenShot = llWorkScreenShot;
    this.screenShot = screenShot;
    this.tvShareWeChatUserName = tvShareWeChatUserName;
    this.tvUserName = tvUserName;
    this.tvShareTitle = tvShareTitle;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvShareWorkDesc = tvShareWorkDesc;
    this.tvWorkScreenShotDesc = tvWorkScreenShotDesc;
    this.tvShareWorkTitle = tvShareWorkTitle;
    this.tvWorkScreenShotTitle = tvWorkScreenShotTitle;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the component is whatever DataBindingUtil has set
    // as default, possibly none.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view bindings' manual addView, attachToRoot goes straight to the inflation, so
    // attaching is left to the inflater.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from dialog_share; unlike inflate, this method
    // carries no @NonNull.
    return (DialogShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share);
  }
}
