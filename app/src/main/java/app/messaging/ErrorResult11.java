/*
 * Holds a result object, a Throwable and a done flag, equal only when all three match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ErrorResult11 extends DataClassSuper {
   public Throwable error;
   public boolean done;
   public Object result;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorResult11) {
            ErrorResult11 that = (ErrorResult11)other;
            // The two object fields are checked before the boolean flag.
            if (Preconditions2.areEqual(this.result, that.result) && Preconditions2.areEqual(this.error, that.error) && this.done == that.done) {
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
      // result and error are folded with 31 multipliers, and that sum times 31 becomes the seed
      // that hashBoolean combines with done.
      int seed = (StringFormatter3.hashObject(this.result) * 31 + StringFormatter3.hashObject(this.error)) * 31;
      return BooleanHashHelper.hashBoolean(this.done, seed);
   }

   public ErrorResult11() {
      super(0);
   }
}
