/*
 * Mutable key/value string pair, equal only when both key and value match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaLabelPair extends DataClassSuper implements Marker46 {
   public String key;
   public String value;

   public XmaLabelPair() {
      super(0);
   }

   public int hashCode() {
      // The value and key hashes are simply added, without the 31 multiplier the multi-field
      // records here use.
      return MiscUtils.hashCodeOrZero(this.value) + CoroutineUtils.nullSafeHash(this.key);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaLabelPair) {
            XmaLabelPair that = (XmaLabelPair)other;
            // Both strings are compared through areEqual.
            if (Preconditions2.areEqual(this.key, that.key) && Preconditions2.areEqual(this.value, that.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
