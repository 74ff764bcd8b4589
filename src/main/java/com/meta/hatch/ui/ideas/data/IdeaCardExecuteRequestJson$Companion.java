/*
 * Returns the single IdeaCardExecuteRequestJsonSerializer instance; the int-taking constructor
 * builds the owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaCardExecuteRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaCardExecuteRequestJson$Companion {
   public IdeaCardExecuteRequestJson$Companion() {
   }

   public final KSerializer serializer() {
      return IdeaCardExecuteRequestJsonSerializer.INSTANCE;
   }

   public IdeaCardExecuteRequestJson$Companion(int unused) {
   }
}
