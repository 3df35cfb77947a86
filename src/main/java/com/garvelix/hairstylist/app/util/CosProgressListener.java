/*
 * Adapts the COS SDK progress callback to a two-argument Kotlin function, boxing the completed and
 * target byte counts as Longs and passing them in that order.
 */
package com.garvelix.hairstylist.app.util;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

import kotlin.jvm.functions.Function2;

public final class CosProgressListener implements CosXmlProgressListener {

    public final Function2 progressAction;

    public CosProgressListener(Function2 progressAction) {
        this.progressAction = progressAction;
    }

    @Override // com.tencent.cos.xml.listener.CosXmlProgressListener
    public final void onProgress(long complete, long target) {
        Function2 action = this.progressAction;
        // Throws NullPointerException if the constructor received a null function.
        Intrinsics.checkNotNullParameter(action, "$progressAction");
        action.invoke(Long.valueOf(complete), Long.valueOf(target));
    }
}
