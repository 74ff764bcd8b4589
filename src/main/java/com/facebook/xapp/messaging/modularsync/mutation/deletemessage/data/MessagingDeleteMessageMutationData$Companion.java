/*
 * Companion object that returns the single shared kotlinx.serialization serializer for
 * delete-message mutation data; neither constructor does anything, and they differ only in their
 * parameters.
 */
package com.facebook.xapp.messaging.modularsync.mutation.deletemessage.data;

import app.messaging.MessagingDeleteMessageMutationDataSerializer;
import kotlinx.serialization.KSerializer;

public final class MessagingDeleteMessageMutationData$Companion {
   public MessagingDeleteMessageMutationData$Companion() {}

   public final KSerializer serializer() {
      return MessagingDeleteMessageMutationDataSerializer.INSTANCE;
   }

   public MessagingDeleteMessageMutationData$Companion(int i) {}
}
