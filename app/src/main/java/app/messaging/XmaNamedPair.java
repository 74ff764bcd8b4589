/*
 * Immutable record of a name, a label and an int priority, equal only when all three match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaNamedPair extends DataClassSuper implements XmaComponentInterface {
   public final String name;
   public final String label;
   public final int priority;

   public XmaNamedPair(String name, String label, int priority) {
      super(0);
      // name goes through checkNotNull before assignment; label is passed through unchecked.
      Preconditions2.checkNotNull(name);
      this.name = name;
      this.label = label;
      this.priority = priority;
   }

   public int hashCode() {
      // The name and label hashes are summed and multiplied by 31, then priority is added, so
      // priority 2 adds 2 to that product.
      return (CoroutineUtils.nullSafeHash(this.name) + MiscUtils.hashCodeOrZero(this.label)) * 31 + this.priority;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaNamedPair) {
            XmaNamedPair that = (XmaNamedPair)other;
            // The strings go through areEqual and priority is compared as an int.
            if (Preconditions2.areEqual(this.name, that.name) && Preconditions2.areEqual(this.label, that.label) && this.priority == that.priority) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
