/*
 * Single hook called when work finishes, with no result passed.
 */
package callback;

public interface Finishable {

  void onFinished();
}
