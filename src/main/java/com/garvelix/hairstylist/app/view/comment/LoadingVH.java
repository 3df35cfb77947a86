package com.garvelix.hairstylist.app.view.comment;

import android.view.View;
import android.widget.TextView;

import b.HashKt;
import kotlin.jvm.internal.Intrinsics;

import com.garvelix.hairstylist.R;

import y8.l_2;

/**
 * Holder for the loading row, showing text in the view with id state.
 */
public final class LoadingVH extends VH {
    public final TextView stateView;

    public LoadingVH(View view, l_2 function1) {
        super(view, function1);
        Intrinsics.checkNotNullParameter(function1, "reduceBlock");
        View findViewById = view.findViewById(R.id.state);
        // Fails at construction if the layout lacks the state view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.state)");
        this.stateView = (TextView) findViewById;
    }

    @Override
    public void bind(CommentItem item) {
        // Text is set before the call below, whose result is thrown as null, so bind never returns
        // normally.
        this.stateView.setText(item.getContent());
        HashKt.fail(item);
        throw null;
    }
}
