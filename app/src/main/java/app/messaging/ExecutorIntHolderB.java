/*
 * Same count, callback and executor shape as ExecutorIntHolderA, but a separate type.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorIntHolderB {

  public int count;
  public ExecutorCallback callback;
  public Executor executor;
}
