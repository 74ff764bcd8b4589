/*
 * Groups an action's runner, logger, store and tracker with its id string.
 */
package app.messaging;

public final class ActionState2 {
  public ActionRunner actionRunner;
  public ActionLogger actionLogger;
  public ActionStore actionStore;
  public QuickPromotionState2 actionTracker;
  public String actionId;
}
