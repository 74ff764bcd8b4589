/*
 * Companion object that returns the single shared kotlinx.serialization serializer for
 * delete-thread mutation data; neither constructor does anything, and they differ only in their
 * parameters.
 */
package com.facebook.xapp.messaging.modularsync.mutation.deletethread.data;

import app.messaging.MessagingDeleteThreadMutationDataSerializer;
import kotlinx.serialization.KSerializer;

public final class MessagingDeleteThreadMutationData$Companion {
   public MessagingDeleteThreadMutationData$Companion() {}

   public final KSerializer serializer() {
      return MessagingDeleteThreadMutationDataSerializer.INSTANCE;
   }

   public MessagingDeleteThreadMutationData$Companion(int i) {}
}
