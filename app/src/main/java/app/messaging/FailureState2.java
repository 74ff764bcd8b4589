/*
 * PageResult holding a Throwable cause, compared through ObjectChecks.areEqual and printed as
 * Failure(cause=...).
 */
package app.messaging;

public final class FailureState2 implements PageResult {
   public Throwable cause;

   @Override
   public boolean equals(Object other) {
      return other instanceof FailureState2 && ObjectChecks.areEqual(this.cause, ((FailureState2) other).cause);
   }

   @Override
   public int hashCode() {
      // Calls cause.hashCode() directly, so cause must be set before the value is hashed.
      return this.cause.hashCode();
   }

   @Override
   public String toString() {
      return ToStrings.ofValue("Failure(cause=", this.cause);
   }
}
