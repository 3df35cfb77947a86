package drawable;

import android.graphics.drawable.StateListDrawable;

/** The state-list background the welcome screen's binding builds (one drawable per view state). */
public class StateBackgroundDrawable extends StateListDrawable {
}
