/*
 * Action for a FoldingItem whose reduce function comes from
 * StartExpandReducerReduceKt.reduceAction. Equality, hash and string form depend only on the
 * folding item.
 */
package com.garvelix.hairstylist.app.view.comment.logic.impl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class StartExpandReducer implements com.garvelix.hairstylist.app.view.comment.logic.CommentAction {
    public final com.garvelix.hairstylist.app.view.comment.FoldingItem folding;

    public StartExpandReducer(com.garvelix.hairstylist.app.view.comment.FoldingItem folding) {
        Intrinsics.checkNotNullParameter(folding, "folding");
        this.folding = folding;
    }

    /**
     * reduceAction receives this before the constructor body runs, so folding is still null at
     * that moment. It can be read only once the function is invoked.
     */
    public final Function2 reduce = StartExpandReducerReduceKt.reduceAction(this);

    @Override
    public Function2 getReduce() {
        return reduce;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances for equal folding items compare equal regardless of their reduce objects.
        if (this == other) return true;
        if (!(other instanceof StartExpandReducer)) return false;

        final StartExpandReducer o = (StartExpandReducer) other;

        if (!Intrinsics.areEqual(this.folding, o.folding)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.folding.hashCode();
    }

    @Override
    public String toString() {
        return "StartExpandReducer(folding=" + this.folding + ")";
    }
}
