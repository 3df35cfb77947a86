/*
 * Single hook that receives a finished EditFocusListener as its result.
 */
package callback;

public interface ResultCallback {

  void onResult(EditFocusListener result);
}
