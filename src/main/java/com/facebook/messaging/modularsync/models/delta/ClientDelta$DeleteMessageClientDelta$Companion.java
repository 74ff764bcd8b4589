package com.facebook.messaging.modularsync.models.delta;

import X.Serializer;

public final class ClientDelta$DeleteMessageClientDelta$Companion {

  public ClientDelta$DeleteMessageClientDelta$Companion() {
  }

  /**
   * Returns the shared serializer singleton; nothing is allocated per call.
   */
  public final Serializer serializer() {
    return ClientDelta$DeleteMessageClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$DeleteMessageClientDelta$Companion(int i) {
  }
}
