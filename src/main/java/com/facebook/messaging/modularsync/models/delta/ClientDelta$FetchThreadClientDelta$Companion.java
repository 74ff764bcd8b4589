/*
 * Exposes the single shared ClientDelta$FetchThreadClientDelta$$serializer.INSTANCE through
 * serializer(), so every caller gets the same serializer and descriptor.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class ClientDelta$FetchThreadClientDelta$Companion {

  public ClientDelta$FetchThreadClientDelta$Companion() {
  }

  public final KSerializer serializer() {
    return ClientDelta$FetchThreadClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$FetchThreadClientDelta$Companion(int i) {
  }
}
