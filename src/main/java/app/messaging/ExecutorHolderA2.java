/*
 * A TaskRunner paired with an ExecutorService; holding the executor does not shut it down.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolderA2 {

  public TaskRunner runner;
  public ExecutorService executor;
}
