/*
 * Returns the single HatchFsWriteResponseSerializer instance; the int-taking constructor builds
 * the owning class's static Companion field.
 */
package com.meta.hatch.ui.fileviewer.data;

import X.HatchFsWriteResponseSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchFsWriteResponse$Companion {
   public HatchFsWriteResponse$Companion() {
   }

   public final KSerializer serializer() {
      return HatchFsWriteResponseSerializer.INSTANCE;
   }

   public HatchFsWriteResponse$Companion(int unused) {
   }
}
