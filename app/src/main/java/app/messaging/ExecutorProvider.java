/*
 * Supplies I/O and main-thread executors, a logger and config.
 */
package app.messaging;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
  Executor getIoExecutor();
  Executor getMainExecutor();
  TaskExecutor2 getLogger();
  ConfigInfo getConfig();
}
