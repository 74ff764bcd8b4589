/*
 * Holds the result of a file-system write as a nullable message and a nullable integer code, both
 * null after construction. Equality and hashing use exactly these two fields, and the static
 * Companion hands out the matching serializer.
 */
package com.meta.hatch.ui.fileviewer.data;

import app.messaging.StringFormatter3;
import app.messaging.NullableHashes;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchFsWriteResponse extends DataClassSuper {
   public static final HatchFsWriteResponse$Companion Companion = new HatchFsWriteResponse$Companion(0);
   public String message;
   public Integer code;

   public HatchFsWriteResponse() {
      super(0);
      this.message = null;
      this.code = null;
      // Volatile write placed after the field stores; under the Java memory model the stores above
      // cannot be reordered past it.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HatchFsWriteResponse)) {
         return false;
      } else {
         HatchFsWriteResponse response = (HatchFsWriteResponse) other;
         return Preconditions2.areEqual(this.message, response.message) && Preconditions2.areEqual(this.code, response.code);
      }
   }

   @Override
   public int hashCode() {
      // Combined as 31 * hash(message) + hash(code); for example, hashes 2 and 5 give 67, so
      // swapping the two values changes the result.
      return NullableHashes.hashOrZero(this.message) * 31 + StringFormatter3.hashNullable(this.code);
   }

   public HatchFsWriteResponse(int unused) {
      super(0);
   }
}
