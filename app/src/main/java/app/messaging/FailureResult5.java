/*
 * Failure result wrapping an ErrorInfo. It equals itself or another FailureResult5 whose error
 * matches through areEqual, and its hash and text come from the error.
 */
package app.messaging;

/**
 * Represents a failed operation
 */
public final class FailureResult5 implements Result3 {
   public ErrorInfo error;

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof FailureResult5) {
            FailureResult5 failure = (FailureResult5) other;
            if (!NullChecks.areEqual(this.error, failure.error)) {
               result = false;
               return result;
            }
         } else {
            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      // hashCode requires error to be non-null.
      return this.error.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("Failure(error=", this.error);
   }
}
