/*
 * Wraps one AnimationHost, which QuickReplyAdapter passes to its click listeners.
 */
package app.messaging;

public final class QuickReplyActions {
   public final AnimationHost getDelegate;

   public QuickReplyActions(AnimationHost delegate) {
      this.getDelegate = delegate;
   }
}
