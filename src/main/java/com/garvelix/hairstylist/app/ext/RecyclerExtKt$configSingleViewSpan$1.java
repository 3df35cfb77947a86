/*
 * Grid span lookup: positions the predicate accepts take the fixed spanSize, and all others ask
 * the wrapped lookup. For example, spanSize 3 in a three-column grid with a predicate true at 0
 * gives a full-width first row.
 */
package com.garvelix.hairstylist.app.ext;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.functions.Function1;

public final class RecyclerExtKt$configSingleViewSpan$1 extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager.SpanSizeLookup fallbackLookup;
    public final int spanSize;
    public final Function1 predicate;

    public RecyclerExtKt$configSingleViewSpan$1(Function1 predicate, int spanSize, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.predicate = predicate;
        this.spanSize = spanSize;
        this.fallbackLookup = spanSizeLookup;
    }

    public final int getSpanSize(int position) {
        return ((Boolean) this.predicate.invoke(Integer.valueOf(position))).booleanValue() ? this.spanSize : this.fallbackLookup.getSpanSize(position);
    }
}
