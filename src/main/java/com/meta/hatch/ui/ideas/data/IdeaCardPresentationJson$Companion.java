/*
 * Returns the single IdeaCardPresentationJsonSerializer instance; the int-taking constructor
 * builds the owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaCardPresentationJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaCardPresentationJson$Companion {
   public IdeaCardPresentationJson$Companion() {
   }

   public final KSerializer serializer() {
      return IdeaCardPresentationJsonSerializer.INSTANCE;
   }

   public IdeaCardPresentationJson$Companion(int unused) {
   }
}
