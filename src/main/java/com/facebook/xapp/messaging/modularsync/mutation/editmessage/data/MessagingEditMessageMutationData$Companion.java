/*
 * Companion object that returns the single shared kotlinx.serialization serializer for
 * edit-message mutation data; neither constructor does anything, and they differ only in their
 * parameters.
 */
package com.facebook.xapp.messaging.modularsync.mutation.editmessage.data;

import app.messaging.MessagingEditMessageMutationDataSerializer;
import kotlinx.serialization.KSerializer;

public final class MessagingEditMessageMutationData$Companion {
   public MessagingEditMessageMutationData$Companion() {}

   public final KSerializer serializer() {
      return MessagingEditMessageMutationDataSerializer.INSTANCE;
   }

   public MessagingEditMessageMutationData$Companion(int i) {}
}
