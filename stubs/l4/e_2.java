// Stand-in for AgentWeb (com.just.agentweb, not served), under the shrunk names WebActivity uses:
// the indicator step of the builder; it hands the same builder back through c.
package l4;

import p3.c_2;

public class e_2 {
    /** The builder this step configures. */
    public final Object c;
    /** Which step of the builder chain this is (as the app's code numbers it). */
    public final int kind;

    public e_2(c_2 builder, int kind) {
        this.c = builder;
        this.kind = kind;
    }
}
