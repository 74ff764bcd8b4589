/*
 * Exposes the single shared ClientDelta$UpdateStickerLocalFileClientDelta$$serializer.INSTANCE
 * through serializer(), so every caller gets the same serializer and descriptor.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class ClientDelta$UpdateStickerLocalFileClientDelta$Companion {

  public ClientDelta$UpdateStickerLocalFileClientDelta$Companion() {
  }

  public final KSerializer serializer() {
    return ClientDelta$UpdateStickerLocalFileClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$UpdateStickerLocalFileClientDelta$Companion(int i) {
  }
}
