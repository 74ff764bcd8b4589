/*
 * Immutable wrapper around one UserRef response; toString, equality and hash are all taken from
 * that response.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RichResponseXmaUnifiedResponse extends DataClassSuper implements XmaResponseComponent {
   public final UserRef response;

   public RichResponseXmaUnifiedResponse(UserRef response) {
      super(0);
      this.response = response;
   }

   @Override
   public String toString() {
      // Builds its text by passing the prefix and the response to formatWithParen.
      return MessagingUtils2.formatWithParen("RichResponseXmaUnifiedResponse(response=", this.response);
   }

   public int hashCode() {
      // response is dereferenced here, so it must be non-null for hashing.
      return this.response.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RichResponseXmaUnifiedResponse) {
            RichResponseXmaUnifiedResponse that = (RichResponseXmaUnifiedResponse)other;
            // Responses are compared by value through areEqual.
            if (Preconditions2.areEqual(this.response, that.response)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
