/*
 * Returns the single IdeaBadgeJsonSerializer instance; the int-taking constructor builds the
 * static Companion field.
 */
package com.meta.hatch.ui.ideas.data;

import X.IdeaBadgeJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaBadgeJson$Companion {
   public IdeaBadgeJson$Companion() {
   }

   public final KSerializer serializer() {
      return IdeaBadgeJsonSerializer.INSTANCE;
   }

   public IdeaBadgeJson$Companion(int unused) {
   }
}
