package com.garvelix.hairstylist.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.garvelix.hairstylist.data.model.bean.AddImageBean;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import callbacks.LoadCallback;

/**
 * Adds the picked media to the image list and updates the tip item and the scroll position.
 */
public final class ImagePickCallback implements LoadCallback {

    public final WorkEditActivity activity;

    public final RecyclerView recyclerView;

    public ImagePickCallback(WorkEditActivity workEditActivity, RecyclerView imagesRecyclerview) {
        this.activity = workEditActivity;
        this.recyclerView = imagesRecyclerview;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public final void onItems(ArrayList result) {
        Intrinsics.checkNotNullParameter(result, "result");
        final WorkEditActivity workEditActivity = activity;
        BaseQuickAdapter baseQuickAdapter = workEditActivity.imageAdapter;
        ArrayList<LocalMedia> params2 = r8.j_2.z(result);
        // The list is presized to the number of picked items.
        ArrayList list = new ArrayList<>(r8.f_2.u(params2));
        // Type 2 marks a video item, type 1 an image
        for (LocalMedia localMedia : params2) {
            list.add(new AddImageBean(localMedia, com.bumptech.glide.e_2.O(localMedia.p) ? 2 : 1));
        }
        baseQuickAdapter.b(list);
        boolean canAddMore = workEditActivity.imageAdapter.canAddMore();
        BaseQuickAdapter baseQuickAdapter2 = workEditActivity.tipAdapter;
        // The tip item at position 0 is removed only when more images can still be added and the
        // tip list is not empty.
        if (canAddMore && !((Collection) baseQuickAdapter2.a_4).isEmpty()) {
            baseQuickAdapter2.m(0);
        }
        WorkEditActivity.refresh(workEditActivity);
        int itemCount = workEditActivity.imageAdapter.getItemCount();
        // Scrolls to the last row across both adapters; e.g. 1 tip plus 3 images scrolls to
        // position 3.
        recyclerView.scrollToPosition(baseQuickAdapter2.getItemCount() + itemCount - 1);
    }
}
