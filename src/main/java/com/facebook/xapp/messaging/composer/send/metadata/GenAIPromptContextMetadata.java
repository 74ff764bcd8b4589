/*
 * Bundles twelve reference-typed values as immutable parcelable message metadata: prompt id, type
 * and text, locale, model, request, conversation and user ids, source name, tag and context-id
 * string lists, and a follow-up flag. Both equals and hashCode cover all twelve fields.
 * writeToParcel emits them in one fixed order, which the Parcelable.Creator built with code 73 has
 * to match when reading.
 */
package com.facebook.xapp.messaging.composer.send.metadata;

import app.messaging.MessageMetadata3;
import app.messaging.MessagingUtils2;
import app.messaging.MetadataCreator;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class GenAIPromptContextMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
   public static final Parcelable.Creator CREATOR = new MetadataCreator(73);
   public final Boolean isFollowUp;
   public final String locale;
   public final String model;
   public final String promptId;
   public final Integer promptType;
   public final String requestId;
   public final String sourceName;
   public final List tags;
   public final String userId;
   public final List contextIds;
   public final String conversationId;
   public final String promptText;

   /**
    * The parameter order differs from both the field order and the parcel order. isFollowUp and
    * promptType come first here, while the parcel starts with promptId and ends with isFollowUp,
    * so swapped arguments of the same type compile without error.
    */
   public GenAIPromptContextMetadata(Boolean isFollowUp, Integer promptType, String promptId, String promptText, String locale, String model, String requestId, String conversationId, String userId, String sourceName, List tags, List contextIds) {
      super(0);
      this.promptId = promptId;
      this.promptType = promptType;
      this.promptText = promptText;
      this.locale = locale;
      this.model = model;
      this.requestId = requestId;
      this.conversationId = conversationId;
      this.userId = userId;
      this.sourceName = sourceName;
      this.tags = tags;
      this.contextIds = contextIds;
      this.isFollowUp = isFollowUp;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GenAIPromptContextMetadata) {
            GenAIPromptContextMetadata metadata = (GenAIPromptContextMetadata)other;
            // All twelve fields must match pairwise through Preconditions2.areEqual; the && chain
            // stops at the first mismatch, and the two lists are compared as whole lists.
            if (Preconditions2.areEqual(this.promptId, metadata.promptId) && Preconditions2.areEqual(this.promptType, metadata.promptType) && Preconditions2.areEqual(this.promptText, metadata.promptText) && Preconditions2.areEqual(this.locale, metadata.locale) && Preconditions2.areEqual(this.model, metadata.model) && Preconditions2.areEqual(this.requestId, metadata.requestId) && Preconditions2.areEqual(this.conversationId, metadata.conversationId) && Preconditions2.areEqual(this.userId, metadata.userId) && Preconditions2.areEqual(this.sourceName, metadata.sourceName) && Preconditions2.areEqual(this.tags, metadata.tags) && Preconditions2.areEqual(this.contextIds, metadata.contextIds) && Preconditions2.areEqual(this.isFollowUp, metadata.isFollowUp)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields left to right as running * 31 + next, in the same order as equals. For
      // example, two instances that differ only in isFollowUp differ only in the final added term.
      // The hash helpers for strings, boxed values and lists stand in for each field's hashCode.
      return ((((((((((MiscUtils.hashCodeOrZero(this.promptId) * 31 + StringFormatter3.hashOrZero(this.promptType)) * 31 + MiscUtils.hashCodeOrZero(this.promptText)) * 31 + MiscUtils.hashCodeOrZero(this.locale)) * 31 + MiscUtils.hashCodeOrZero(this.model)) * 31 + MiscUtils.hashCodeOrZero(this.requestId)) * 31 + MiscUtils.hashCodeOrZero(this.conversationId)) * 31 + MiscUtils.hashCodeOrZero(this.userId)) * 31 + MiscUtils.hashCodeOrZero(this.sourceName)) * 31 + StringFormatter3.hashOrZero(this.tags)) * 31 + StringFormatter3.hashOrZero(this.contextIds)) * 31 + ProviderFactory.nullableHash(this.isFollowUp);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The 0 passed beside parcel is an argument to Preconditions2's check, not a value written
      // to the parcel.
      Preconditions2.checkNotNullParameter(parcel, 0);
      parcel.writeString(this.promptId);
      // promptType is boxed and may be null, so a nullable-int helper writes it instead of
      // writeInt.
      MessagingUtils2.writeNullableInt(parcel, this.promptType);
      parcel.writeString(this.promptText);
      parcel.writeString(this.locale);
      parcel.writeString(this.model);
      parcel.writeString(this.requestId);
      parcel.writeString(this.conversationId);
      parcel.writeString(this.userId);
      parcel.writeString(this.sourceName);
      // Parcel.writeStringList accepts a null list, so tags and contextIds get no separate
      // presence marker here.
      parcel.writeStringList(this.tags);
      parcel.writeStringList(this.contextIds);
      Boolean followUp = this.isFollowUp;
      // Written as a presence int, then the value: null writes 0 alone, TRUE writes 1 then 1, and
      // FALSE writes 1 then 0. A reader must inspect the first int before reading a second.
      if (followUp == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(followUp.booleanValue() ? 1 : 0);
      }

   }
}
