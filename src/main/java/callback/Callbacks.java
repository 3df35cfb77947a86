/*
 * Shares one KindExecutor and one ModeExecutor, each built once at class load.
 */
package callback;

import executor.KindExecutor;
import executor.ModeExecutor;

public abstract class Callbacks {

  public static final KindExecutor NOOP_ERROR =
      new KindExecutor(1);

  public static final ModeExecutor NOOP_ACTION =
      new ModeExecutor(3);

}
