/*
 * Hands callers the shared serializer for HatchMessageSourcesKey. Both constructors leave the
 * companion without state.
 */
package com.meta.hatch.ui.chat.view;

import kotlinx.serialization.KSerializer;

public final class HatchMessageSourcesKey$Companion {
   public HatchMessageSourcesKey$Companion() {
   }

   public final KSerializer serializer() {
      return HatchMessageSourcesKey$$serializer.INSTANCE;
   }

   public HatchMessageSourcesKey$Companion(int marker) {
   }
}
