/*
 * Maps a flat position in a ConcatAdapter to the child adapter that holds it by walking the
 * children in order and subtracting each child's item count.
 */
package com.garvelix.hairstylist.app.ext;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public abstract class ConcatAdapterUtils {
    public static final RecyclerView.Adapter getAdapterForPosition(ConcatAdapter concatAdapter, int position) {
        Intrinsics.checkNotNullParameter(concatAdapter, "<this>");
        Iterator it = concatAdapter.getAdapters().iterator();
        while (it.hasNext()) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) it.next();
            int itemCount = adapter.getItemCount();
            // Example: children with 3 and 5 items and position 4. Since 4 >= 3 it becomes 1, then
            // 1 < 5 returns the second child. A negative position, or one at or past the total
            // count, returns null.
            if (position >= itemCount) {
                position -= itemCount;
            } else if (position < 0) {
                return null;
            } else {
                return adapter;
            }
        }
        return null;
    }
}
