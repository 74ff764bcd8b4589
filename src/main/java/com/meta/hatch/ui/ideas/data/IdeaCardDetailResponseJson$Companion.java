/*
 * Returns the single IdeaCardDetailResponseJsonSerializer instance; the int-taking constructor
 * builds the owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaCardDetailResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaCardDetailResponseJson$Companion {
   public IdeaCardDetailResponseJson$Companion() {
   }

   public final KSerializer serializer() {
      return IdeaCardDetailResponseJsonSerializer.INSTANCE;
   }

   public IdeaCardDetailResponseJson$Companion(int unused) {
   }
}
