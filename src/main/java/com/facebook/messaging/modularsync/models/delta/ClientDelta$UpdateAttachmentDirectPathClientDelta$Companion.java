package com.facebook.messaging.modularsync.models.delta;

import X.Serializer;

public final class ClientDelta$UpdateAttachmentDirectPathClientDelta$Companion {

  public ClientDelta$UpdateAttachmentDirectPathClientDelta$Companion() {
  }

  public final Serializer serializer() {
    // Returns the one shared serializer instance; nothing is allocated per call.
    return ClientDelta$UpdateAttachmentDirectPathClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$UpdateAttachmentDirectPathClientDelta$Companion(int i) {
  }
}
