/*
 * Saves the image behind a preview's download button to the album, for whichever screen built the
 * listener. type picks the branch, owner is the screen passed to the save call, and item is where
 * the image address comes from. Each branch casts owner and item to its own types, so the three
 * constructor arguments must agree. Addresses come from a search result, a banner adapter at the
 * tapped position, a plain string, a work's local images, a formula image bean or the user's
 * avatar.
 */
package com.garvelix.hairstylist.ui.activity;

import android.app.Activity;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.garvelix.hairstylist.app.ext.CommonExtKt;
import com.garvelix.hairstylist.data.model.bean.AddImageBean;
import com.garvelix.hairstylist.data.model.bean.HairColorImageBean;
import com.garvelix.hairstylist.data.model.bean.SearchBean;
import com.garvelix.hairstylist.data.model.bean.UserBean;
import com.garvelix.hairstylist.ui.adapter.BannerImageAdapter;
import com.garvelix.hairstylist.ui.adapter.WorkAddImageAdapter;
import com.garvelix.hairstylist.ui.fragment.formula.HairStyleFormulaFragment;
import com.garvelix.hairstylist.ui.fragment.main.MineFragment;

import java.util.ArrayList;

import cc.shinichi.library.view.listener.OnDownloadClickListener;

public final class PreviewClickListener extends OnDownloadClickListener {
    // Selects which screen's save action runs
    public final int type;
    /**
     * The screen passed to downloadImageToAlbum; its class depends on type.
     */
    public final Object owner;
    /**
     * Source of the address, which is a bean, an adapter or a string depending on type.
     */
    public final Object item;

    public PreviewClickListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(Activity activity, View view, int position) {
        int i = this.type;
        Object obj = this.owner;
        Object item = this.item;
        switch (i) {
            case 0:
                DetailActivity detailActivity = (DetailActivity) obj;
                SearchBean searchBean = (SearchBean) item;
                String mediaUrl = "";
                String trueMedia = searchBean.getTrueMedia();
                // Prefers trueMedia, falls back to media, and ends with an empty string when both
                // are null.
                if (trueMedia != null || (trueMedia = searchBean.getMedia()) != null) {
                    mediaUrl = trueMedia;
                }
                CommonExtKt.downloadImageToAlbum(detailActivity, mediaUrl);
                return;
            case 1:
                HairColorDetailActivity hairColorDetailActivity = (HairColorDetailActivity) obj;
                BannerImageAdapter bannerImageAdapter = (BannerImageAdapter) item;
                // The tapped position indexes a snapshot list of the banner's items, so it must
                // lie within that list.
                CommonExtKt.downloadImageToAlbum(hairColorDetailActivity, (String) kotlin.collections.CollectionsKt.toList((Iterable) bannerImageAdapter.getItems()).get(position));
                return;
            case 2:
                HairStyleDetailActivity hairStyleDetailActivity = (HairStyleDetailActivity) obj;
                BannerImageAdapter bannerImageAdapter2 = (BannerImageAdapter) item;
                CommonExtKt.downloadImageToAlbum(hairStyleDetailActivity, (String) kotlin.collections.CollectionsKt.toList((Iterable) bannerImageAdapter2.getItems()).get(position));
                return;
            case 3:
                StyleDesignActivity styleDesignActivity = (StyleDesignActivity) obj;
                String str = (String) item;
                // A null string throws here before any save is attempted.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "it");
                CommonExtKt.downloadImageToAlbum(styleDesignActivity, str);
                return;
            case 4:
                WorkEditActivity workEditActivity = (WorkEditActivity) obj;
                WorkAddImageAdapter workAddImageAdapter = (WorkAddImageAdapter) item;
                Iterable<AddImageBean> data = (Iterable<AddImageBean>) workAddImageAdapter.getItems();
                // Pre-sizes the list to the item count, or 10 if the size is unknown, and keeps
                // one path per item so position still lines up.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
                for (AddImageBean addImageBean : data) {
                    LocalMedia localMedia = addImageBean.getLocalMedia();
                    String path = localMedia != null ? localMedia.getPath() : null;
                    // Images without a local file keep their slot as an empty path
                    arrayList.add(path != null ? path : "");
                }
                // Example: items with paths p1, none and p3 give [p1, "", p3], so tapping position
                // 1 saves an empty path.
                CommonExtKt.downloadImageToAlbum(workEditActivity, (String) kotlin.collections.CollectionsKt.toList(arrayList).get(position));
                return;
            case 5:
                HairStyleFormulaFragment hairStyleFormulaFragment = (HairStyleFormulaFragment) obj;
                HairColorImageBean hairColorImageBean = (HairColorImageBean) item;
                // Skips the save when the fragment is not attached.
                if (hairStyleFormulaFragment.isAdded()) {
                    CommonExtKt.downloadImageToAlbum(hairStyleFormulaFragment, hairColorImageBean.getUrl());
                    return;
                }
                return;
            default:
                MineFragment mineFragment = (MineFragment) obj;
                UserBean userBean = (UserBean) item;
                String avatar = userBean.getAvatar();
                // A null or whitespace-only avatar falls back to a fixed default image address.
                if (avatar != null && !kotlin.text.StringsKt.isBlank(avatar)) {
                    CommonExtKt.downloadImageToAlbum(mineFragment, avatar);
                    return;
                } else {
                    CommonExtKt.downloadImageToAlbum(mineFragment, "https://static.example/android/default.jpg");
                    return;
                }
        }
    }

    /** The app saves the image itself, so the preview's own download is skipped. */
    @Override
    public final boolean isInterceptDownload() {
        return true;
    }
}
