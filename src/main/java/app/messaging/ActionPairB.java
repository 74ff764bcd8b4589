/*
 * Pairs an owner reference with an action runner as public fields.
 */
package app.messaging;

public final class ActionPairB {
   public OwnerRef owner;
   public ActionRunner action;
}
