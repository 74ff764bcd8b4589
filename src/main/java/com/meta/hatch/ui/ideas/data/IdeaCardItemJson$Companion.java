/*
 * Returns the single IdeaCardItemJsonSerializer instance; the int-taking constructor builds the
 * owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaCardItemJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaCardItemJson$Companion {
   public IdeaCardItemJson$Companion() {
   }

   public final KSerializer serializer() {
      return IdeaCardItemJsonSerializer.INSTANCE;
   }

   public IdeaCardItemJson$Companion(int unused) {
   }
}
