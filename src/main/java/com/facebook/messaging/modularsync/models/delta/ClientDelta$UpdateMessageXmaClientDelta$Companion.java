/*
 * Exposes the single shared ClientDelta$UpdateMessageXmaClientDelta$$serializer.INSTANCE through
 * serializer(), so every caller gets the same serializer and descriptor.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class ClientDelta$UpdateMessageXmaClientDelta$Companion {

  public ClientDelta$UpdateMessageXmaClientDelta$Companion() {
  }

  public final KSerializer serializer() {
    return ClientDelta$UpdateMessageXmaClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$UpdateMessageXmaClientDelta$Companion(int i) {
  }
}
