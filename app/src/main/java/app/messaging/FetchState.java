/*
 * Names three states a fetch can be in: not run, cancelled or started.
 */
package app.messaging;

public enum FetchState {
  NOT_RUN,
  CANCELLED,
  STARTED;
}
