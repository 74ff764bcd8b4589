/*
 * Returns the single HatchIdeaCardDetailSheetKey$$serializer instance; the int-taking constructor
 * builds the owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas;

import X.Serializer;

public final class HatchIdeaCardDetailSheetKey$Companion {
   public HatchIdeaCardDetailSheetKey$Companion() {
   }

   public final Serializer serializer() {
      return HatchIdeaCardDetailSheetKey$$serializer.INSTANCE;
   }

   public HatchIdeaCardDetailSheetKey$Companion(int unused) {
   }
}
