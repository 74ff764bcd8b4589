/*
 * Key for a bottom sheet, identified only by its cacheId string. Two keys are equal exactly when
 * their cacheId values match, and the hash code is taken from cacheId alone. The Companion
 * supplies the serializer that reads and writes that one field.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchMessageSourcesKey extends DataClassSuper implements HatchBottomSheetNavKey {
   public static final HatchMessageSourcesKey$Companion Companion = new HatchMessageSourcesKey$Companion(0);
   public String cacheId;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HatchMessageSourcesKey) {
            HatchMessageSourcesKey that = (HatchMessageSourcesKey)other;
            if (Preconditions2.areEqual(this.cacheId, that.cacheId)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Throws NullPointerException while cacheId is unset, for example on a key made with the
      // no-argument constructor.
      return this.cacheId.hashCode();
   }

   public HatchMessageSourcesKey() {
      super(0);
   }
}
