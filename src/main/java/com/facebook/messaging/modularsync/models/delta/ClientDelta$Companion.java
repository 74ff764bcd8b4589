/*
 * Gives callers the serializer for the whole ClientDelta hierarchy by passing the lazily built
 * ClientDelta.serializerDelegate through UiHelpers2.getSerializer.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

public final class ClientDelta$Companion {

  public ClientDelta$Companion() {
  }

  public final KSerializer serializer() {
    return UiHelpers2.getSerializer(ClientDelta.serializerDelegate);
  }

  public ClientDelta$Companion(int i) {
  }
}
