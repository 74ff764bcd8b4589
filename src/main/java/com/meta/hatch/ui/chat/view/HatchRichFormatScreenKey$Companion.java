/*
 * Hands callers the shared serializer for HatchRichFormatScreenKey. Both constructors leave the
 * companion without state.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.Serializer;

public final class HatchRichFormatScreenKey$Companion {
   public HatchRichFormatScreenKey$Companion() {
   }

   public final Serializer serializer() {
      return HatchRichFormatScreenKey$$serializer.INSTANCE;
   }

   public HatchRichFormatScreenKey$Companion(int marker) {
   }
}
