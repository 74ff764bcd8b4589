/*
 * An int count, an ExecutorCallback and an Executor; nothing here submits work.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorIntHolderA {

  public int count;
  public ExecutorCallback callback;
  public Executor executor;
}
