/*
 * Returns PdpVariantImages' serializer singleton; the int constructor ignores its argument and
 * builds the outer Companion field.
 */
package com.meta.hatch.shopping.model;

import app.messaging.PdpVariantImagesSerializer;
import kotlinx.serialization.KSerializer;

public final class PdpVariantImages$Companion {
   public PdpVariantImages$Companion() {
   }

   public PdpVariantImages$Companion(int i) {
   }

   public final KSerializer serializer() {
      return PdpVariantImagesSerializer.INSTANCE;
   }
}
