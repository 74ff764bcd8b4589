/*
 * Holds a prefix string and a suffix string, with equals and hashCode based on both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SuffixedPair extends DataClassSuper {
   public String prefix;
   public String suffix;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SuffixedPair) {
            SuffixedPair that = (SuffixedPair)other;
            // Both strings must match; the order of the checks changes only how soon a mismatch
            // returns, not the result.
            if (Preconditions2.areEqual(this.prefix, that.prefix) && Preconditions2.areEqual(this.suffix, that.suffix)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The prefix hash seeds hashWithSeed, which folds in the suffix, so the prefix has to be
      // hashed first.
      int seed = CoroutineUtils.hashString(this.prefix);
      return MessagingHelpers2.hashWithSeed(this.suffix, seed);
   }

   public SuffixedPair() {
      super(0);
   }
}
