/*
 * Key, value and extras map treated as one value. Equality checks key, then value, then the map,
 * and the hash chains key, value and map in that same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class KeyValueExtras extends DataClassSuper {
   public String key;
   public String value;
   public Map extras;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof KeyValueExtras) {
            KeyValueExtras that = (KeyValueExtras)other;
            if(!Preconditions2.areEqual(this.key, that.key) || !Preconditions2.areEqual(this.value, that.value) || !Preconditions2.hasMatchingKind() || !Preconditions2.areEqual(this.extras, that.extras)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int keyHash = CoroutineUtils.nullSafeHash(this.key);
      int valueHash = StringFormatter3.stringHashInto(this.value, keyHash);
      // The value hash is multiplied by 31 three times, 29791 in all, before the map is folded in.
      return CoroutineUtils.hashMapInto(this.extras, valueHash * 31 * 31 * 31);
   }

   public KeyValueExtras() {
      super(0);
   }
}
