package com.facebook.xapp.messaging.modularsync.mutation.editmessage.data;

import app.MessagingEditMessageMutationDataSerializer;
import app.messaging.Serializer;

public final class MessagingEditMessageMutationData$Companion {
   public MessagingEditMessageMutationData$Companion() {}

   public final Serializer serializer() {
      // Returns the shared INSTANCE, so each call yields the same serializer object.
      return MessagingEditMessageMutationDataSerializer.INSTANCE;
   }

   public MessagingEditMessageMutationData$Companion(int i) {}
}
