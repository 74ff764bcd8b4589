package com.facebook.messaging.modularsync.models.delta;

import X.Serializer;

public final class ClientDelta$UpdateMessageExpiryClientDelta$Companion {

  public ClientDelta$UpdateMessageExpiryClientDelta$Companion() {
  }

  public final Serializer serializer() {
    // Returns the one shared serializer instance; nothing is allocated per call.
    return ClientDelta$UpdateMessageExpiryClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$UpdateMessageExpiryClientDelta$Companion(int i) {
  }
}
