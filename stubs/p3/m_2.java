// Stand-in for AgentWeb (com.just.agentweb, not served), under the shrunk names WebActivity uses:
// a progress indicator of the web page.
package p3;

public interface m_2 {
    /** Shows the current progress; finished hides the indicator. */
    void a(boolean finished);
}
