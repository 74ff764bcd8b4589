/*
 * Hands callers the shared serializer for HatchRichFormatScreenKey. Both constructors leave the
 * companion without state.
 */
package com.meta.hatch.ui.chat.view;

import kotlinx.serialization.KSerializer;

public final class HatchRichFormatScreenKey$Companion {
   public HatchRichFormatScreenKey$Companion() {
   }

   public final KSerializer serializer() {
      return HatchRichFormatScreenKey$$serializer.INSTANCE;
   }

   public HatchRichFormatScreenKey$Companion(int marker) {
   }
}
