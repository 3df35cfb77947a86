// Stand-in for AgentWeb (com.just.agentweb, not served), under the shrunk names WebActivity uses:
// the builder (AgentWeb.with(activity)) that collects where the web view goes and how it looks.
package p3;

import android.app.Activity;
import android.view.ViewGroup;

public class c_2 {
    /** The activity the web view is created in. */
    public final Activity a;
    /** The container the web view is added to. */
    public ViewGroup b;
    /** Whether the top progress indicator is shown. */
    public boolean c;
    /** The web view's layout params in the container. */
    public ViewGroup.LayoutParams d;
    /** 1: the web view is added to a container, which must then be set. */
    public int e = 1;

    public c_2(Activity activity) {
        this.a = activity;
    }
}
