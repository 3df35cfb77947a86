/*
 * Holder for a status row that looks up the TextView with id state once at construction; each bind
 * puts the item's content text into that view.
 */
package com.garvelix.hairstylist.app.view.comment;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.garvelix.hairstylist.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.garvelix.hairstylist.app.view.comment.logic.CommentAction;

public final class LoadingVH extends VH {
    public final TextView stateView;

    public LoadingVH(View view, Function1<? super CommentAction, Unit> function1) {
        super(view, function1);
        Intrinsics.checkNotNullParameter(function1, "reduceBlock");
        View findViewById = view.findViewById(R.id.state);
        // Fails at construction if the inflated layout has no view with id state, rather than on
        // the first bind.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.state)");
        this.stateView = (TextView) findViewById;
    }

    @Override
    public void bind(CommentItem item) {
        this.stateView.setText(item.getContent());
    }
}
