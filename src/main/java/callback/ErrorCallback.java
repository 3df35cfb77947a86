package callback;

/**
 * A type 3 CallbackTask dispatches only results that failed without being canceled.
 */
public interface ErrorCallback {

  /**
   * 失败
   * @param error Error.
   */
  void onError(Exception error);
}
