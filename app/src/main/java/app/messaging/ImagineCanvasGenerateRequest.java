/*
 * Pairs a text prompt with an integer request index as a value compared, hashed and printed on
 * both.
 */
package app.messaging;

public final class ImagineCanvasGenerateRequest {
   public String prompt;
   public int requestIndex;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.ImagineCanvasGenerateRequest) {
            app.messaging.ImagineCanvasGenerateRequest request = (app.messaging.ImagineCanvasGenerateRequest)other;
            if (!Equality.areEqual(this.prompt, request.prompt) || this.requestIndex != request.requestIndex) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The index is added to the prompt's hash with no multiplier, so with the same prompt,
      // indexes 2 and 3 give hashes exactly 1 apart.
      return HashHelper.leadingStringHash(this.prompt) + this.requestIndex;
   }

   public String toString() {
      String prompt = this.prompt;
      // The text form prints the prompt, then the index, then a closing parenthesis.
      return ConcatHelper.concatWithInt(this.requestIndex, "ImagineCanvasGenerateRequest(prompt=", prompt, ", requestIndex=", ")");
   }
}
