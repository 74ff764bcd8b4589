package com.facebook.xapp.messaging.modularsync.mutation.deletethread.data;

import app.MessagingDeleteThreadMutationDataSerializer;
import app.messaging.Serializer;

public final class MessagingDeleteThreadMutationData$Companion {
   public MessagingDeleteThreadMutationData$Companion() {}

   public final Serializer serializer() {
      // Returns the shared INSTANCE, so each call yields the same serializer object.
      return MessagingDeleteThreadMutationDataSerializer.INSTANCE;
   }

   public MessagingDeleteThreadMutationData$Companion(int i) {}
}
