/*
 * Holds a name, a subtitle and a RefKind reference, equal when all three are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TaggedRef extends DataClassSuper {
   public String name;
   public RefKind ref;
   public String subtitle;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TaggedRef) {
            TaggedRef that = (TaggedRef)other;
            // Name and subtitle are checked before ref.
            if (Preconditions2.areEqual(this.name, that.name) && Preconditions2.areEqual(this.subtitle, that.subtitle) && Preconditions2.areEqual(this.ref, that.ref)) {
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
      // Each field is folded in with a 31 multiplier in the order name, subtitle, ref, so field
      // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      return (MiscUtils.hashCodeOrZero(this.name) * 31 + MiscUtils.hashCodeOrZero(this.subtitle)) * 31 + StringFormatter3.hashObject(this.ref);
   }

   public TaggedRef() {
      super(0);
   }
}
