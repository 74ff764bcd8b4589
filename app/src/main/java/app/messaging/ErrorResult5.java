/*
 * Failure result wrapping an Exception. It is compared with Preconditions2.areEqual on the
 * exception, hashed by the exception and printed as Error(error=...).
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ErrorResult5 extends ResultBase {
   public Exception error;

   @NeverInline
   public ErrorResult5(Exception error) {
      this.error = error;
      // The volatile write after setting error makes that store visible to any thread that later
      // reads the same volatile field before it reads error.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorResult5) {
            ErrorResult5 that = (ErrorResult5)other;
            if (Preconditions2.areEqual(this.error, that.error)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.error.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("Error(error=", this.error);
   }

   public ErrorResult5() {
   }
}
