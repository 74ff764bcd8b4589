/*
 * Returns the single IdeaCardSummaryJsonSerializer instance; the int-taking constructor builds the
 * owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import X.IdeaCardSummaryJsonSerializer;
import X.Serializer;

public final class IdeaCardSummaryJson$Companion {
   public IdeaCardSummaryJson$Companion() {
   }

   public final Serializer serializer() {
      return IdeaCardSummaryJsonSerializer.INSTANCE;
   }

   public IdeaCardSummaryJson$Companion(int unused) {
   }
}
