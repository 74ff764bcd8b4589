/*
 * Holds four nullable Integer parts and compares them as one key.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ParticipantKey extends DataClassSuper implements BindingSource {
   public Integer alpha;
   public Integer beta;
   public Integer delta;
   public Integer gamma;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParticipantKey) {
            ParticipantKey that = (ParticipantKey)other;
            // The fields are boxed, so Preconditions2.areEqual is used where == would compare
            // references; they are checked in the order alpha, beta, gamma, delta.
            if (Preconditions2.areEqual(this.alpha, that.alpha) && Preconditions2.areEqual(this.beta, that.beta) && Preconditions2.areEqual(this.gamma, that.gamma) && Preconditions2.areEqual(this.delta, that.delta)) {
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
      // The fields are folded in the same order as in equals, with a 31 multiplier at each step,
      // so part hashes 1, 0, 0 and 0 give 1*31*31*31 = 29791.
      return ((StringFormatter3.hashObject(this.alpha) * 31 + StringFormatter3.hashObject(this.beta)) * 31 + StringFormatter3.hashObject(this.gamma)) * 31 + StringFormatter3.hashObject(this.delta);
   }

   public ParticipantKey() {
      super(0);
   }
}
