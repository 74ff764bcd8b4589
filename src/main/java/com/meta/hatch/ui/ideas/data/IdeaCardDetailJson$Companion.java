/*
 * Returns the single IdeaCardDetailJsonSerializer instance; the int-taking constructor builds the
 * owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaCardDetailJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaCardDetailJson$Companion {
   public IdeaCardDetailJson$Companion() {
   }

   public final KSerializer serializer() {
      return IdeaCardDetailJsonSerializer.INSTANCE;
   }

   public IdeaCardDetailJson$Companion(int unused) {
   }
}
