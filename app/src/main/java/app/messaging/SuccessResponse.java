/*
 * Success outcome of ResponseResultBase wrapping a ServerResponse. equals applies
 * Preconditions2.areEqual to the responses, hashCode delegates to the response, and toString
 * renders Success(response=...) from the response's own text.
 */
package app.messaging;

public final class SuccessResponse extends ResponseResultBase {
   public ServerResponse response;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SuccessResponse) {
            SuccessResponse that = (SuccessResponse)other;
            if (Preconditions2.areEqual(this.response, that.response)) {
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
      return this.response.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("Success(response=", this.response);
   }
}
