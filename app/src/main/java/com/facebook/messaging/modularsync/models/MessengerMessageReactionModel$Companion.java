/*
 * Supplies the kotlinx serialization serializer for the reaction model: serializer() always
 * returns the shared ReactionModelSerializer instance.
 */
package com.facebook.messaging.modularsync.models;

import app.messaging.ReactionModelSerializer;
import kotlinx.serialization.KSerializer;

public final class MessengerMessageReactionModel$Companion {
   public MessengerMessageReactionModel$Companion() {
   }

   public final KSerializer serializer() {
      return ReactionModelSerializer.INSTANCE;
   }

   public MessengerMessageReactionModel$Companion(int marker) {
   }
}
