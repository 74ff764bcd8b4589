/*
 * Pairs a parameterless onEvent with onReachability, which receives a ReachabilityType.
 */
package app.messaging;

/** Reachability callback. */
public interface ReachabilityListener {
  void onEvent();
  void onReachability(ReachabilityType reachability);
}
