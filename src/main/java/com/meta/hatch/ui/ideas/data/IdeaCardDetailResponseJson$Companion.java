/*
 * Returns the single IdeaCardDetailResponseJsonSerializer instance; the int-taking constructor
 * builds the owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import X.IdeaCardDetailResponseJsonSerializer;
import X.Serializer;

public final class IdeaCardDetailResponseJson$Companion {
   public IdeaCardDetailResponseJson$Companion() {
   }

   public final Serializer serializer() {
      return IdeaCardDetailResponseJsonSerializer.INSTANCE;
   }

   public IdeaCardDetailResponseJson$Companion(int unused) {
   }
}
