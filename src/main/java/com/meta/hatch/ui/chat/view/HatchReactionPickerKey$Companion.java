/*
 * Hands callers the shared serializer for HatchReactionPickerKey. Both constructors leave the
 * companion without state.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.Serializer;

public final class HatchReactionPickerKey$Companion {
   public HatchReactionPickerKey$Companion() {
   }

   public final Serializer serializer() {
      return HatchReactionPickerKey$$serializer.INSTANCE;
   }

   public HatchReactionPickerKey$Companion(int marker) {
   }
}
