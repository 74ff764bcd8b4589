/*
 * Exposes the single shared ClientDelta$UpdateAttachmentDirectPathClientDelta$$serializer.INSTANCE
 * through serializer(), so every caller gets the same serializer and descriptor.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class ClientDelta$UpdateAttachmentDirectPathClientDelta$Companion {

  public ClientDelta$UpdateAttachmentDirectPathClientDelta$Companion() {
  }

  public final KSerializer serializer() {
    return ClientDelta$UpdateAttachmentDirectPathClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$UpdateAttachmentDirectPathClientDelta$Companion(int i) {
  }
}
