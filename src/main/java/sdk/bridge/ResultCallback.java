/*
 * A callback that takes a boolean and two strings; SdkManager both implements it and relays
 * results through it.
 */
package sdk.bridge;

public interface ResultCallback {
    void onResult(boolean flag, String s, String s1);
}
