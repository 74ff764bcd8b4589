/*
 * Returns the single IdeaCardContentJsonSerializer instance; the int-taking constructor builds the
 * owning class's static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import X.IdeaCardContentJsonSerializer;
import X.Serializer;

public final class IdeaCardContentJson$Companion {
   public IdeaCardContentJson$Companion() {
   }

   public final Serializer serializer() {
      return IdeaCardContentJsonSerializer.INSTANCE;
   }

   public IdeaCardContentJson$Companion(int unused) {
   }
}
