/*
 * Sequence holding the input, start index, limit and p_2 function; each iterator() call returns a
 * new b_2 built on this, so every pass starts over.
 */
package kotlin.text;

import java.util.Iterator;

import y8.p_2;

/**
 * 匹配序列
 */
public final class c_2 implements kotlin.sequences.f_2 {

    public final CharSequence a;
    public final int b;
    public final int c;
    public final p_2 d;

	public c_2(CharSequence input, int startIndex, int limit, p_2 nextMatch) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
		this.a = input;
		this.b = startIndex;
		this.c = limit;
		this.d = nextMatch;
	}

    @Override
    public final Iterator iterator() {
		return new b_2(this);
    }
}
