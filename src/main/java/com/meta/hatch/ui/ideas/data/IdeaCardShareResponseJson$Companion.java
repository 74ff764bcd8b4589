/*
 * Returns the single IdeaCardShareResponseJsonSerializer instance; the int-taking constructor
 * builds the owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaCardShareResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaCardShareResponseJson$Companion {
   public IdeaCardShareResponseJson$Companion() {
   }

   public final KSerializer serializer() {
      return IdeaCardShareResponseJsonSerializer.INSTANCE;
   }

   public IdeaCardShareResponseJson$Companion(int unused) {
   }
}
