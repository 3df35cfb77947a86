/*
 * A provider that returns another provider as its caller frame, so instances can be walked as a
 * chain.
 */
package reflect.frames;

public interface CallerFrameProvider {
    CallerFrameProvider getCallerFrame();
}
