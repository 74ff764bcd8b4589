/*
 * Returns the single IdeaCardSummaryJsonSerializer instance; the int-taking constructor builds the
 * owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaCardSummaryJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaCardSummaryJson$Companion {
   public IdeaCardSummaryJson$Companion() {
   }

   public final KSerializer serializer() {
      return IdeaCardSummaryJsonSerializer.INSTANCE;
   }

   public IdeaCardSummaryJson$Companion(int unused) {
   }
}
