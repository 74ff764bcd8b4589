package com.facebook.messaging.modularsync.models.delta;

import X.Serializer;

public final class ClientDelta$FetchThreadClientDelta$Companion {

  public ClientDelta$FetchThreadClientDelta$Companion() {
  }

  public final Serializer serializer() {
    // Returns the shared serializer singleton; nothing is allocated per call.
    return ClientDelta$FetchThreadClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$FetchThreadClientDelta$Companion(int i) {
  }
}
