// Stand-in for AgentWeb (com.just.agentweb, not served), under the shrunk names WebActivity uses:
// the web page holder before its first load (PreAgentWeb); h() makes it ready once.
package app.task;

import p3.e_2;

public class j0_2 {
    /** Whether h() has run. */
    public boolean c;
    /** The web page holder (p3.e_2). */
    public final Object d;
    /** Which step of the builder chain this is (as the app's code numbers it). */
    public final int kind;

    public j0_2(e_2 agentWeb, int kind) {
        this.d = agentWeb;
        this.kind = kind;
    }

    /** Adds the web view to its container and sets it up; later calls do nothing. */
    public void h() {
        if (!c) {
            c = true;
            ((e_2) d).ready();
        }
    }
}
