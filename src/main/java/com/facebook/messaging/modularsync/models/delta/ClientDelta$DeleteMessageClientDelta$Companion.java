/*
 * Exposes the single shared ClientDelta$DeleteMessageClientDelta$$serializer.INSTANCE through
 * serializer(), so every caller gets the same serializer and descriptor.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class ClientDelta$DeleteMessageClientDelta$Companion {

  public ClientDelta$DeleteMessageClientDelta$Companion() {
  }

  public final KSerializer serializer() {
    return ClientDelta$DeleteMessageClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$DeleteMessageClientDelta$Companion(int i) {
  }
}
