/*
 * Lets a Kotlin one-argument function stand in where java.util.function.Function is required,
 * forwarding each apply call to invoke.
 */
package com.garvelix.hairstylist.viewmodel;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class LambdaFunctionAdapter implements Function {
    public final Function1 function;

    public LambdaFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A result that is not a Long fails this cast.
        return (Long) this.function.invoke(obj);
    }
}
