/*
 * Holds the id and URI of a generated image as a value whose equality, hash and text form use both
 * strings.
 */
package app.messaging;

public final class DropInGenerationResult {
   public String resultImageId;
   public String resultImageUri;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.DropInGenerationResult) {
            app.messaging.DropInGenerationResult result = (app.messaging.DropInGenerationResult)other;
            // The URI is compared before the id; a mismatch in either makes two results unequal.
            if (!Equality.areEqual(this.resultImageUri, result.resultImageUri) || !Equality.areEqual(this.resultImageId, result.resultImageId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The URI's hash and the id's hash are added together, each computed by its own helper.
      return HashHelper.leadingStringHash(this.resultImageUri) + StringHashes.hashOrZero(this.resultImageId);
   }

   public String toString() {
      // The text form lists the URI first and the id second, the same order equals uses.
      return PairFormatter.formatPair("DropInGenerationResult(resultImageUri=", this.resultImageUri, ", resultImageId=", this.resultImageId);
   }
}
