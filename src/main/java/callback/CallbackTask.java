/*
 * Schedules a callback on an executor when a result arrives, with the type code choosing when it
 * fires: type 1 only for canceled results, 3 only for unsuccessful results that were not canceled,
 * 4 only for successful ones, and 2 for every result. Types 0 and any other code schedule every
 * result without checking the target. Each constructor fixes its type and makes its own lock,
 * except the four-argument one, which takes both from the caller so several tasks can share a
 * lock. onFinished, onError and onSuccess forward cancellation, failure and value to the target
 * viewed as an EditFocusListener.
 */
package callback;

import com.afollestad.materialdialogs.color.view.c_2;

import executor.KindExecutor;
import executor.ModeExecutor;
import app.task.TaskRunnable;

import java.util.concurrent.Executor;

/**
 * Converts a callback request to being executed on an executor.
 */
public final class CallbackTask implements Finishable, ErrorCallback, FunctionObserver, ResultDispatcher {

  /** Selects how {@link #dispatch(EditFocusListener)} treats the target; set by the constructors. */
  public final int type;
  public final Executor executor;
  public final Object target;
  public final Object lock;

  public CallbackTask(ModeExecutor executor, Finishable target) {
    type = 1;
    lock = new Object();
    this.executor = executor;
    this.target = target;
  }

  public CallbackTask(ModeExecutor executor, ErrorCallback target) {
    type = 3;
    lock = new Object();
    this.executor = executor;
    this.target = target;
  }

  public CallbackTask(KindExecutor executor, ResultCallback target) {
    type = 2;
    lock = new Object();
    this.executor = executor;
    this.target = target;
  }

  /**
   * Type and lock come from the caller, so a code of 0 or one outside 1 to 4 reaches the branches
   * that skip the target check.
   */
  public CallbackTask(KindExecutor executor, Object lock, EditFocusListener target, int type) {
    this.type = type;
    this.executor = executor;
    this.lock = lock;
    this.target = target;
  }

  public CallbackTask(Executor executor, FunctionObserver target) {
    type = 4;
    lock = new Object();
    this.executor = executor;
    this.target = target;
  }

  public void dispatch(EditFocusListener result) {
    switch (type) {
      case 0:
        executor.execute(new TaskRunnable(4, this, result));
        return;
      case 1:
        if (result.canceled) {
          synchronized (lock) {
            // A null target leaves no one to notify, so nothing is scheduled.
            if (target == null) {
              return;
            }
          }
          executor.execute(new c_2(this, 6));
        }
        return;
      case 2:
        synchronized (lock) {
          if (target == null) {
            return;
          }
        }
        executor.execute(new TaskRunnable(5, this, result));
        return;
      case 3:
        // Canceled results are excluded here even when they also count as unsuccessful, which
        // leaves them to type 1.
        if (!result.isSuccessful() && !result.canceled) {
          synchronized (lock) {
            if (target == null) {
              return;
            }
          }
          executor.execute(new TaskRunnable(6, this, result));
        }
        return;
      case 4:
        if (result.isSuccessful()) {
          synchronized (lock) {
            if (target == null) {
              return;
            }
          }
          executor.execute(new TaskRunnable(7, this, result));
        }
        return;
      default:
        executor.execute(new TaskRunnable(8, this, result));
        return;
    }
  }

  @Override
  public void onFinished() {
    ((EditFocusListener) target).cancel();
  }

  @Override
  public void onError(Exception error) {
    ((EditFocusListener) target).setException(error);
  }

  @Override
  public void onSuccess(Object result) {
    ((EditFocusListener) target).setResult(result);
  }
}
