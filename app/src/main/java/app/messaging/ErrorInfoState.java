/*
 * ResponseState wrapping an ErrorInfo5; the no-argument constructor sets a default with empty
 * message and details and retryable true, while the int constructor leaves errorInfo unset.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ErrorInfoState implements ResponseState {
   public ErrorInfo5 errorInfo;

   public ErrorInfoState() {
      // The default error info is fully populated before it is assigned to the field.
      ErrorInfo5 info = new ErrorInfo5(0);
      info.message = "";
      info.retryable = true;
      info.details = "";
      // Store fences publish the default error info safely to other threads
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.errorInfo = info;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ErrorInfoState && ObjectChecks.areEqual(this.errorInfo, ((ErrorInfoState) other).errorInfo);
      }
   }

   @Override
   public int hashCode() {
      // Dereferences errorInfo, so an instance made with the int constructor needs errorInfo
      // assigned before hashing.
      return this.errorInfo.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("Error(errorInfo=", this.errorInfo);
   }

   public ErrorInfoState(int i) {
   }
}
