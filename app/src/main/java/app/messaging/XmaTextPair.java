/*
 * Immutable pair of trailing and leading strings with value equality on both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaTextPair extends DataClassSuper implements Marker47 {
   public final String trailing;
   public final String leading;

   /**
    * Note the argument order: trailing comes first and leading second, and neither is checked for
    * null here.
    */
   public XmaTextPair(String trailing, String leading) {
      super(0);
      this.trailing = trailing;
      this.leading = leading;
   }

   public int hashCode() {
      // The leading and trailing hashes are added, in the same shape XmaLabelPair uses.
      return MiscUtils.hashCodeOrZero(this.leading) + CoroutineUtils.nullSafeHash(this.trailing);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaTextPair) {
            XmaTextPair that = (XmaTextPair)other;
            // Both strings are compared through areEqual.
            if (Preconditions2.areEqual(this.trailing, that.trailing) && Preconditions2.areEqual(this.leading, that.leading)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
