package com.facebook.messaging.modularsync.models.delta;

import X.Serializer;

public final class ClientDelta$UpdateMessageTranscriptionClientDelta$Companion {

  public ClientDelta$UpdateMessageTranscriptionClientDelta$Companion() {
  }

  public final Serializer serializer() {
    // Returns the one shared serializer instance; nothing is allocated per call.
    return ClientDelta$UpdateMessageTranscriptionClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$UpdateMessageTranscriptionClientDelta$Companion(int i) {
  }
}
