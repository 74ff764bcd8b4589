/*
 * Pairs a participant id with a name as a value object; equals, hashCode and toString all use both
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ParticipantInfo2 extends DataClassSuper {
   public String name;
   public String id;

   public ParticipantInfo2() {
      super(0);
   }

   /**
    * result starts at true, so the same instance matches at once. Another instance must match on
    * id and then on name, and any other type gives false.
    */
   public boolean equals(Object other) {
      boolean mismatch = false;
      boolean result = true;
      if(this != other) {
         if(other instanceof ParticipantInfo2) {
            ParticipantInfo2 that = (ParticipantInfo2)other;
            result = mismatch;
            if(Preconditions2.areEqual(this.id, that.id)) {
               result = mismatch;
               if(Preconditions2.areEqual(this.name, that.name)) {
                  result = true;
               }
            }
         } else {
            result = mismatch;
         }
      }

      return result;
   }

   public int hashCode() {
      // Both fields contribute: the id term comes from a helper that takes no seed, and the name
      // term is added to it.
      return CoroutineErrors.nullSafeStringHash(this.id) + BooleanHelper.hashCodeOrZero(this.name);
   }

   public String toString() {
      return StringUtils2.concatFiveStrings("ParticipantInfo(id=", this.id, ", name=", this.name, ")");
   }
}
