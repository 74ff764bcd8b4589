/*
 * Keeps a fixed reference to one ImmersiveProfileV2ActionHandler, supplied by the caller at
 * construction and never reassigned afterwards through this holder.
 */
package app.messaging;

import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler;

public final class ImmersiveProfileHandlerRef {
  public final ImmersiveProfileV2ActionHandler handler;

  public ImmersiveProfileHandlerRef(ImmersiveProfileV2ActionHandler handler) {
    this.handler = handler;
  }
}
