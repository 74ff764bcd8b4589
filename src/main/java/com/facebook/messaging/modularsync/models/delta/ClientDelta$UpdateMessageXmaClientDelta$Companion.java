package com.facebook.messaging.modularsync.models.delta;

import X.Serializer;

public final class ClientDelta$UpdateMessageXmaClientDelta$Companion {

  public ClientDelta$UpdateMessageXmaClientDelta$Companion() {
  }

  public final Serializer serializer() {
    // Returns the one shared serializer instance; nothing is allocated per call.
    return ClientDelta$UpdateMessageXmaClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$UpdateMessageXmaClientDelta$Companion(int i) {
  }
}
