/*
 * Returns the single IdeaCardExecuteResponseJsonSerializer instance; the int-taking constructor
 * builds the owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaCardExecuteResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaCardExecuteResponseJson$Companion {
   public IdeaCardExecuteResponseJson$Companion() {
   }

   public final KSerializer serializer() {
      return IdeaCardExecuteResponseJsonSerializer.INSTANCE;
   }

   public IdeaCardExecuteResponseJson$Companion(int unused) {
   }
}
