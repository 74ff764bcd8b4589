/*
 * Pairs an owner reference with an action handler; callers set and read the fields directly.
 */
package app.messaging;

public final class ActionPair2 {
   public OwnerRef owner;
   public ActionHandler action;
}
