/*
 * Carries a face swap failure message and a retry flag as a value compared, hashed and printed on
 * both fields.
 */
package app.messaging;

public final class FaceSwapGenerationError {
   public String message;
   public boolean isRetryable;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.FaceSwapGenerationError) {
            app.messaging.FaceSwapGenerationError error = (app.messaging.FaceSwapGenerationError)other;
            // A matching message with a different retry flag still makes two errors unequal.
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
      // The message seeds the hash and the retry flag is folded in after it.
      int hash = HashHelper.leadingStringHash(this.message);
      return BooleanHashHelper.addHash(this.isRetryable, hash);
   }

   public String toString() {
      return Strings2.concatStringsBoolean("FaceSwapGenerationError(message=", this.message, ", isRetryable=", ")", this.isRetryable);
   }
}
