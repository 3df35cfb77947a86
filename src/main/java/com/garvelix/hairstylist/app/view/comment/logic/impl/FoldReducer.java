/*
 * Action for a FoldingItem that exposes a FoldReducer$reduce$1 instance as its reduce function.
 * Equality, hash and string form depend only on the folding item.
 */
package com.garvelix.hairstylist.app.view.comment.logic.impl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class FoldReducer implements g5.CommentAction {
    public final com.garvelix.hairstylist.app.view.comment.FoldingItem folding;

    public FoldReducer(com.garvelix.hairstylist.app.view.comment.FoldingItem folding) {
        Intrinsics.checkNotNullParameter(folding, "folding");
        this.folding = folding;
    }

    /**
     * Built during field initialization, before the constructor assigns folding. folding is
     * therefore available only when the function runs, not when it is created.
     */
    public final Function2 reduce = new FoldReducer$reduce$1(this, null);

    @Override
    public Function2 getReduce() {
        return reduce;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FoldReducer)) return false;

        final FoldReducer o = (FoldReducer) other;

        if (!Intrinsics.areEqual(this.folding, o.folding)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.folding.hashCode();
    }

    @Override
    public String toString() {
        return "FoldReducer(folding=" + this.folding + ")";
    }
}
