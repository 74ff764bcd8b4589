/*
 * Pairs an IconType mode with value and key strings; mode is compared with != and the strings
 * through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ModeLabel extends DataClassSuper {
   public IconType mode;
   public String value;
   public String key;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ModeLabel) {
            ModeLabel that = (ModeLabel)other;
            if(this.mode != that.mode || !Preconditions2.areEqual(this.value, that.value) || !Preconditions2.areEqual(this.key, that.key)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // A mode part of 1 and a value part of 2 give (31 + 2) * 31 = 1023 as the seed combined with
      // key.
      return MessagingHelpers2.hashWithSeed(this.key, (StringFormatter3.nullableHash(this.mode) * 31 + MessagingHelpers2.safeHash(this.value)) * 31);
   }

   public ModeLabel() {
      super(0);
   }
}
