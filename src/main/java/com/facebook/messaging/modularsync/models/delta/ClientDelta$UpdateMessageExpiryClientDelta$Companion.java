/*
 * Exposes the single shared ClientDelta$UpdateMessageExpiryClientDelta$$serializer.INSTANCE
 * through serializer(), so every caller gets the same serializer and descriptor.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class ClientDelta$UpdateMessageExpiryClientDelta$Companion {

  public ClientDelta$UpdateMessageExpiryClientDelta$Companion() {
  }

  public final KSerializer serializer() {
    return ClientDelta$UpdateMessageExpiryClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$UpdateMessageExpiryClientDelta$Companion(int i) {
  }
}
