/*
 * Key identified only by its cacheId string, implementing MediaViewerResult. Two keys are equal
 * exactly when their cacheId values match, and the hash code is taken from cacheId alone. The
 * Companion supplies the serializer for that one field.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.MediaViewerResult;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchRichFormatScreenKey extends DataClassSuper implements MediaViewerResult {
   public static final HatchRichFormatScreenKey$Companion Companion = new HatchRichFormatScreenKey$Companion(0);
   public String cacheId;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HatchRichFormatScreenKey) {
            HatchRichFormatScreenKey that = (HatchRichFormatScreenKey)other;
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

   public HatchRichFormatScreenKey() {
      super(0);
   }
}
