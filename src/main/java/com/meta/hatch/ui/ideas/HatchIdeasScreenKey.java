/*
 * Stateless navigation key for the Ideas screen, shared through INSTANCE. Every instance equals
 * every other and shares one constant hash. Its serializer comes from the lazily bound value held
 * in cachedSerializer$delegate.
 */
package com.meta.hatch.ui.ideas;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MediaViewerResult;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.Serializable;

/**
 * Nav key for the Ideas screen.
 */
@Serializable
public final class HatchIdeasScreenKey implements MediaViewerResult {
   public static final HatchIdeasScreenKey INSTANCE = new HatchIdeasScreenKey(0);
   public static final LazyValue4 cachedSerializer$delegate = HatchProviderLambda.bindInteger(LazyMode.DEFAULT, 105);

   public HatchIdeasScreenKey() {
   }

   @Override
   public boolean equals(Object other) {
      // Equality is by type alone because the class has no fields, which keeps the constant hash
      // below consistent.
      return this == other || other instanceof HatchIdeasScreenKey;
   }

   @Override
   public int hashCode() {
      return -976291275;
   }

   public final KSerializer serializer() {
      return UiHelpers2.getSerializer(cachedSerializer$delegate);
   }

   @Override
   public String toString() {
      return "HatchIdeasScreenKey";
   }

   public HatchIdeasScreenKey(int unused) {
   }
}
