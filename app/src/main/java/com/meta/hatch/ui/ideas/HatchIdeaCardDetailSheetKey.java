/*
 * Navigation key that opens the detail sheet for one idea card, identified only by ideaCardId. Two
 * keys are equal when their ids match, and the static Companion returns the generated serializer
 * that writes and reads that single field.
 */
package com.meta.hatch.ui.ideas;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

/**
 * Nav key for showing an Idea Card detail bottom sheet.
 */
@Serializable
public final class HatchIdeaCardDetailSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
   public static final HatchIdeaCardDetailSheetKey$Companion Companion = new HatchIdeaCardDetailSheetKey$Companion(0);
   public String ideaCardId;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HatchIdeaCardDetailSheetKey)) {
         return false;
      } else {
         HatchIdeaCardDetailSheetKey key = (HatchIdeaCardDetailSheetKey) other;
         return Preconditions2.areEqual(this.ideaCardId, key.ideaCardId);
      }
   }

   @Override
   public int hashCode() {
      // Calls hashCode on ideaCardId directly, so the id must be assigned, as deserialize does,
      // before the key is hashed.
      return this.ideaCardId.hashCode();
   }

   public HatchIdeaCardDetailSheetKey() {
      super(0);
   }
}
