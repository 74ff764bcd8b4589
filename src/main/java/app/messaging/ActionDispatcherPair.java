/*
 * Pairs an action dispatcher with a user-acknowledged action handler; both references are final
 * and assigned once in the constructor.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ActionDispatcherPair {
  public final ActionDispatcher7 dispatcher;
  public final UserAckedActionHandler handler;

  @NeverInline
  public ActionDispatcherPair(
      final ActionDispatcher7 dispatcher, final UserAckedActionHandler handler) {
    this.dispatcher = dispatcher;
    this.handler = handler;
  }
}
