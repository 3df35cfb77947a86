/*
 * Receives the media chosen in the picture selector and appends it to the work editor's image
 * list, wrapping each item as an AddImageBean typed by its mime type. After adding, it drops the
 * add tip once the image adapter reports it is full, lets the activity refresh its confirm button,
 * and scrolls the shared recycler view to the last item. The activity's image adapter and
 * add-button adapter are both read and changed, so they must already be set up before the selector
 * returns.
 */
package com.garvelix.hairstylist.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.garvelix.hairstylist.data.model.bean.AddImageBean;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class ImagePickCallback implements OnResultCallbackListener<LocalMedia> {

    public final WorkEditActivity activity;

    public final RecyclerView recyclerView;

    public ImagePickCallback(WorkEditActivity workEditActivity, RecyclerView imagesRecyclerview) {
        this.activity = workEditActivity;
        this.recyclerView = imagesRecyclerview;
    }

    /**
     * Cancelling the picker leaves both lists unchanged.
     */
    @Override
    public final void onCancel() {
    }

    public final void onError(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        final WorkEditActivity workEditActivity = activity;
        BaseQuickAdapter baseQuickAdapter = workEditActivity.getImageAdapter();
        // The items are copied into a new list before mapping, so the picker's result list is not
        // held by the adapter.
        ArrayList<LocalMedia> params2 = new ArrayList<>(result);
        ArrayList list = new ArrayList<>(params2.size());
        // Type 2 marks a video item, type 1 an image
        for (LocalMedia localMedia : params2) {
            list.add(new AddImageBean(localMedia, PictureMimeType.isHasVideo(localMedia.getMimeType()) ? 2 : 1));
        }
        baseQuickAdapter.addAll(list);
        // Fullness is checked after the new items are added, so a pick that fills the last slot
        // hides the tip in the same call.
        boolean full = workEditActivity.getImageAdapter().isFull();
        BaseQuickAdapter baseQuickAdapter2 = workEditActivity.getAddButtonAdapter();
        // The tip item at position 0 is removed only when no more images can be added and the
        // tip list is not empty.
        if (full && !((Collection) baseQuickAdapter2.getItems()).isEmpty()) {
            baseQuickAdapter2.removeAt(0);
        }
        workEditActivity.updateConfirmBtn();
        int itemCount = workEditActivity.getImageAdapter().getItemCount();
        // The target is the last position across both adapters, read after any tip removal; for
        // example 3 images and 1 tip give position 3, and a full list of 9 with no tip gives
        // position 8.
        recyclerView.scrollToPosition(baseQuickAdapter2.getItemCount() + itemCount - 1);
    }
}
