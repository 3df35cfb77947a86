/*
 * Action for a FoldingItem whose reduce function comes from ExpandReducer$reduce$1. Equality, hash
 * and string form depend only on the folding item.
 */
package com.garvelix.hairstylist.app.view.comment.logic.impl;

import kotlin.jvm.internal.Intrinsics;
import q8.Lazy;
import kotlin.jvm.functions.Function2;

public final class ExpandReducer implements g5.CommentAction {

    public final Lazy mapper$delegate = kotlin.a.d(ExpandReducer$mapper$2.INSTANCE);

    public final com.garvelix.hairstylist.app.view.comment.FoldingItem folding;

    public ExpandReducer(com.garvelix.hairstylist.app.view.comment.FoldingItem folding) {
        Intrinsics.checkNotNullParameter(folding, "folding");
        this.folding = folding;
    }

    /**
     * Field initializers run before the constructor body, so this object is built from this while
     * folding is still null. folding can only be read once the function runs.
     */
    public final Function2 reduce = new ExpandReducer$reduce$1(this, null);

    @Override
    public Function2 getReduce() {
        return reduce;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances for an equal folding item are equal; reduce takes no part in the
        // comparison.
        if (this == other) return true;
        if (!(other instanceof ExpandReducer)) return false;

        final ExpandReducer o = (ExpandReducer) other;

        if (!Intrinsics.areEqual(this.folding, o.folding)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.folding.hashCode();
    }

    @Override
    public String toString() {
        return "ExpandReducer(folding=" + this.folding + ")";
    }
}
