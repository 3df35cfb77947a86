/*
 * Adapts a Kotlin one-argument function to a Java Predicate, so a Kotlin lambda returning Boolean
 * can be passed wherever a java.util.function.Predicate is expected.
 */
package com.garvelix.hairstylist.ui.activity;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {

    public final int kind;

    public final Function1 function;


    public FunctionPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // Every kind value, including any other than 0 and 1, takes the same path: the function's
        // result is cast to Boolean and unboxed, so a function returning null or a non-Boolean
        // makes test throw.
        switch (kind) {
            case 0:
                int i = WorkEditActivity.DEFAULT_VALUE;
                // Fails at once if the predicate was built without a function, before any invoke
                // is attempted.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
        }
    }
}
