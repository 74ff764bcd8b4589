/*
 * Carries a generation failure message and a retry flag as a value compared, hashed and printed on
 * both fields.
 */
package app.messaging;

public final class DropInGenerationError {
   public String message;
   public boolean isRetryable;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.DropInGenerationError) {
            app.messaging.DropInGenerationError error = (app.messaging.DropInGenerationError)other;
            if (!Equality.areEqual(this.message, error.message) || this.isRetryable != error.isRetryable) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The message seeds the hash and the retry flag is folded in by a separate boolean combiner.
      int hash = HashHelper.leadingStringHash(this.message);
      return BoolHash.combine(this.isRetryable, hash);
   }

   public String toString() {
      // The text form places the message before the flag and closes with a parenthesis.
      return Strings2.concatStringsBoolean("DropInGenerationError(message=", this.message, ", isRetryable=", ")", this.isRetryable);
   }
}
