/*
 * Hands callers the shared serializer for HatchReactionPickerKey. Both constructors leave the
 * companion without state.
 */
package com.meta.hatch.ui.chat.view;

import kotlinx.serialization.KSerializer;

public final class HatchReactionPickerKey$Companion {
   public HatchReactionPickerKey$Companion() {
   }

   public final KSerializer serializer() {
      return HatchReactionPickerKey$$serializer.INSTANCE;
   }

   public HatchReactionPickerKey$Companion(int marker) {
   }
}
