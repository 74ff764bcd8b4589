/*
 * onOutcome receives OutcomeData and onError receives a Throwable; both must be implemented.
 */
package app.messaging;

/** Outcome or error callback. */
public interface OutcomeDataListener {
  void onError(Throwable error);
  void onOutcome(OutcomeData data);
}
