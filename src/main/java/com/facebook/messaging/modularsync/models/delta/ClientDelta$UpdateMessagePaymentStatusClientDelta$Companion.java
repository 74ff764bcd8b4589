package com.facebook.messaging.modularsync.models.delta;

import X.Serializer;

public final class ClientDelta$UpdateMessagePaymentStatusClientDelta$Companion {

  public ClientDelta$UpdateMessagePaymentStatusClientDelta$Companion() {
  }

  public final Serializer serializer() {
    // Returns the one shared serializer instance; nothing is allocated per call.
    return ClientDelta$UpdateMessagePaymentStatusClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$UpdateMessagePaymentStatusClientDelta$Companion(int i) {
  }
}
