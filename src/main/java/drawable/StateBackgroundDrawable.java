package drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * The state-list background the welcome screen's binding builds (one drawable per view state). It
 * keeps its default entry, so a later rebuild can take that instead of nesting this list.
 */
public class StateBackgroundDrawable extends StateListDrawable {
    /**
     * Null until a default entry has been added.
     */
    public Drawable baseDrawable;

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        // An empty state set, or the single state 0, is the default entry. When several are added,
        // the last one is kept.
        if (stateSet.length == 0 || (stateSet.length == 1 && stateSet[0] == 0)) {
            baseDrawable = drawable;
        }
        // Every entry still goes into the list; baseDrawable only records the default.
        super.addState(stateSet, drawable);
    }
}
