/*
 * UploadResult carrying an error message, printed as Error(errorMessage=...).
 */
package app.messaging;

public final class UploadFailure implements UploadResult {
   public final String errorMessage;

   public UploadFailure(String errorMessage) {
      // The message goes through ObjectChecks.checkNotNull before it is stored; equals and
      // hashCode call methods on errorMessage directly, and the field is final, so it cannot be
      // reassigned later.
      ObjectChecks.checkNotNull(errorMessage);
      this.errorMessage = errorMessage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof UploadFailure && this.errorMessage.equals(((UploadFailure) other).errorMessage);
      }
   }

   @Override
   public int hashCode() {
      return this.errorMessage.hashCode();
   }

   @Override
   public String toString() {
      return DataClassSupport.ofString("Error(errorMessage=", this.errorMessage);
   }
}
