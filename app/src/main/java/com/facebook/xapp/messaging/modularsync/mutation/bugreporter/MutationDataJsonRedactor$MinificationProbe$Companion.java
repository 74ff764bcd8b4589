/*
 * Companion object that returns the single shared kotlinx.serialization serializer for the
 * minification probe type; neither constructor does anything, and they differ only in their
 * parameters.
 */
package com.facebook.xapp.messaging.modularsync.mutation.bugreporter;

import app.messaging.MinificationProbeSerializer;
import kotlinx.serialization.KSerializer;

public final class MutationDataJsonRedactor$MinificationProbe$Companion {

   public MutationDataJsonRedactor$MinificationProbe$Companion() {}

   public final KSerializer serializer() {
      return MinificationProbeSerializer.INSTANCE;
   }

   public MutationDataJsonRedactor$MinificationProbe$Companion(int i) {}
}
