package com.facebook.messaging.modularsync.models.delta;

import X.Serializer;

public final class ClientDelta$UpdateStickerLocalFileClientDelta$Companion {

  public ClientDelta$UpdateStickerLocalFileClientDelta$Companion() {
  }

  public final Serializer serializer() {
    // Returns the one shared serializer instance; nothing is allocated per call.
    return ClientDelta$UpdateStickerLocalFileClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$UpdateStickerLocalFileClientDelta$Companion(int i) {
  }
}
