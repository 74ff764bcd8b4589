/*
 * Holds an image's id and URI as a value compared, hashed and printed on both strings.
 */
package app.messaging;

public final class MEmuExtendedCaptureImage {
   public String id;
   public String uri;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.MEmuExtendedCaptureImage) {
            app.messaging.MEmuExtendedCaptureImage image = (app.messaging.MEmuExtendedCaptureImage)other;
            // Two images are equal only when both the id and the URI match.
            if (!Equality.areEqual(this.id, image.id) || !Equality.areEqual(this.uri, image.uri)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The id seeds the hash and the URI is folded in, in the order equals compares them.
      int hash = HashHelper.leadingStringHash(this.id);
      return HashHelper.addHash(this.uri, hash);
   }

   public String toString() {
      return PairFormatter.formatPair("MEmuExtendedCaptureImage(id=", this.id, ", uri=", this.uri);
   }
}
