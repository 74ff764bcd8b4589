/*
 * Abstract holder of task timings (start, end, elapsed, retry delay, timeout), two collaborators
 * and a nullable status.
 */
package app.messaging;

public abstract class BaseTaskState {
  public long startTime;
  public long endTime;
  public long elapsedTime;
  public long retryDelay;
  public long timeoutValue;
  public ModelHolder4 taskRunner;
  public FeatureCheck taskHandler;
  public Integer taskStatus;
}
