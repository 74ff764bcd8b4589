/*
 * Holds one reaction on a message as four mutable fields: message id, reaction text, actor id and
 * a millisecond timestamp. It is serialized through the companion's serializer. Equality and
 * hashing both use exactly these four fields, so two instances with the same values behave as the
 * same key in hash-based maps and sets.
 */
package com.facebook.messaging.modularsync.models;

import app.messaging.CoroutineUtils;
import app.messaging.HatchChatUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessengerMessageReactionModel extends DataClassSuper {
   public static final MessengerMessageReactionModel$Companion Companion = new MessengerMessageReactionModel$Companion(0);
   public String messageId;
   public String reaction;
   public String actorId;
   public long timestampMs;

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same instance returns true at once. Otherwise the labelled block falls through to
      // false unless the other object is a MessengerMessageReactionModel whose four fields all
      // match.
      if (this != other) {
         label42: {
            if (other instanceof MessengerMessageReactionModel) {
               MessengerMessageReactionModel model = (MessengerMessageReactionModel)other;
               // The three strings go through the areEqual helper, while the timestamp is compared
               // as a primitive long.
               if (Preconditions2.areEqual(this.messageId, model.messageId) && Preconditions2.areEqual(this.reaction, model.reaction) && Preconditions2.areEqual(this.actorId, model.actorId) && this.timestampMs == model.timestampMs) {
                  break label42;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      // The hash starts from messageId and folds in reaction, then actorId, then timestampMs. This
      // covers the same four fields that equals compares, so equal objects always get equal
      // hashes.
      return HatchChatUtils.hashLongInto(this.timestampMs, StringFormatter3.combineHash(this.actorId, StringFormatter3.combineHash(this.reaction, CoroutineUtils.nullableHashCode(this.messageId))));
   }

   public MessengerMessageReactionModel() {
      super(0);
   }
}
