/*
 * Exposes the single shared ClientDelta$UpdateMessageTranscriptionClientDelta$$serializer.INSTANCE
 * through serializer(), so every caller gets the same serializer and descriptor.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class ClientDelta$UpdateMessageTranscriptionClientDelta$Companion {

  public ClientDelta$UpdateMessageTranscriptionClientDelta$Companion() {
  }

  public final KSerializer serializer() {
    return ClientDelta$UpdateMessageTranscriptionClientDelta$$serializer.INSTANCE;
  }

  public ClientDelta$UpdateMessageTranscriptionClientDelta$Companion(int i) {
  }
}
