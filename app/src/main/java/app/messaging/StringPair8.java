/*
 * ButtonContent2 that holds a prefix string and a suffix string. Both strings must match for two
 * instances to be equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPair8 extends DataClassSuper implements ButtonContent2 {
   public String prefix;
   public String suffix;

   public StringPair8() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StringPair8) {
            StringPair8 that = (StringPair8)other;
            // The prefix and suffix are each compared on their own, and the two results are
            // combined with &&.
            if (Preconditions2.areEqual(this.prefix, that.prefix) && Preconditions2.areEqual(this.suffix, that.suffix)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // The two helper results are simply added without any multiplier, unlike the 31-weighted
      // hashes elsewhere in this package.
      return CoroutineUtils.hashStringOrZero(this.prefix) + MiscUtils.hashCodeOrZero(this.suffix);
   }
}
