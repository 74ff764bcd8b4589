/*
 * ImagePickerAction carrying a SubmitResult; after the identity shortcut, equality falls to
 * ObjectChecks.areEqual on result, and the hash is the result's own hash.
 */
package app.messaging;

public final class SubmitState2 implements ImagePickerAction {
   public SubmitResult result;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof SubmitState2 && ObjectChecks.areEqual(this.result, ((SubmitState2) other).result);
      }
   }

   @Override
   public int hashCode() {
      // Requires result to be non-null.
      return this.result.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("Submit(result=", this.result);
   }
}
