/*
 * Returns the single HatchIdeaCardDetailSheetKey$$serializer instance; the int-taking constructor
 * builds the owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas;

import kotlinx.serialization.KSerializer;

public final class HatchIdeaCardDetailSheetKey$Companion {
   public HatchIdeaCardDetailSheetKey$Companion() {
   }

   public final KSerializer serializer() {
      return HatchIdeaCardDetailSheetKey$$serializer.INSTANCE;
   }

   public HatchIdeaCardDetailSheetKey$Companion(int unused) {
   }
}
