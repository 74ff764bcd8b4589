/*
 * A prompt entered by the user, which is identified and labelled solely by its text.
 */
package app.messaging;

public final class UserDefinedPrompt implements LabelProvider {
   public String text;

   @Override
   public String getLabel() {
      return this.text;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other && (!(other instanceof UserDefinedPrompt) || !Preconditions2.areEqual(this.text, ((UserDefinedPrompt)other).text))) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Requires text to be set, since hashCode dereferences it.
      return this.text.hashCode();
   }

   @Override
   public String toString() {
      return MetaAiUtils.concatStringString("UserDefinedPrompt(text=", this.text);
   }
}
