/*
 * Returns the single IdeaCardContentJsonSerializer instance; the int-taking constructor builds the
 * owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaCardContentJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaCardContentJson$Companion {
   public IdeaCardContentJson$Companion() {
   }

   public final KSerializer serializer() {
      return IdeaCardContentJsonSerializer.INSTANCE;
   }

   public IdeaCardContentJson$Companion(int unused) {
   }
}
