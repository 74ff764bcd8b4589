package com.facebook.xapp.messaging.modularsync.mutation.deletemessage.data;

import app.MessagingDeleteMessageMutationDataSerializer;
import app.messaging.Serializer;

public final class MessagingDeleteMessageMutationData$Companion {
   public MessagingDeleteMessageMutationData$Companion() {}

   /**
    * Returns the shared INSTANCE, so each call yields the same serializer object.
    */
   public final Serializer serializer() {
      return MessagingDeleteMessageMutationDataSerializer.INSTANCE;
   }

   public MessagingDeleteMessageMutationData$Companion(int i) {}
}
