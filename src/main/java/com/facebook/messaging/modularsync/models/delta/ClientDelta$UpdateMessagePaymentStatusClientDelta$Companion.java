/*
 * Exposes the single shared ClientDelta$UpdateMessagePaymentStatusClientDelta$$serializer.INSTANCE
 * through serializer(), so every caller gets the same serializer and descriptor.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class ClientDelta$UpdateMessagePaymentStatusClientDelta$Companion {

  public ClientDelta$UpdateMessagePaymentStatusClientDelta$Companion() {
  }

  public final KSerializer serializer() {
    return ClientDelta$UpdateMessagePaymentStatusClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$UpdateMessagePaymentStatusClientDelta$Companion(int i) {
  }
}
