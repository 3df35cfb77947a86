/*
 * Turns an action into a click listener that ignores clicks arriving too soon after the last
 * accepted one. The last accepted time is kept in the static ClickGate.lastClickTime, so all
 * instances of this class share one throttling window.
 */
package app.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import session.ClickGate;

import kotlin.jvm.functions.Function1;

public final class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final Function1 action;

    public ThrottledClickListener(long intervalMillis, Function1 action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    public final void onClick(View it) {
        Function1 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        long currentTime = System.currentTimeMillis();
        // A stored time of 0 means no click has been accepted yet. For example, with
        // intervalMillis 500 and a last click at 1000, a click at 1400 is dropped and one at 1500
        // runs the action.
        long lastClickTime = ClickGate.lastClickTime;
        // Only accept a click once intervalMillis has passed since the last accepted one
        if (lastClickTime == 0 || currentTime - lastClickTime >= intervalMillis) {
            ClickGate.lastClickTime = currentTime;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            action.invoke(it);
        }
    }
}
