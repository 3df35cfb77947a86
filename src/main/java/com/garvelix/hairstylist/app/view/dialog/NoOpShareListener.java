package com.garvelix.hairstylist.app.view.dialog;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Implements the share callback interface with empty bodies for start, result, error and cancel,
 * for callers that must pass a listener but ignore every outcome.
 */
public final class NoOpShareListener implements UMShareListener {
    @Override
    public final void onCancel(SHARE_MEDIA share_media) {
    }

    @Override
    public final void onError(SHARE_MEDIA share_media, Throwable th) {
    }

    @Override
    public final void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public final void onStart(SHARE_MEDIA share_media) {
    }
}
