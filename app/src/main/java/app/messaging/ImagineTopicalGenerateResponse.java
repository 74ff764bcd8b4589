/*
 * Wraps a spotlight item with its list of images as a value compared, hashed and printed on both.
 */
package app.messaging;

import com.meta.metaai.imagine.service.model.SpotlightItem;

import java.util.List;

public final class ImagineTopicalGenerateResponse {
   public List images;
   public SpotlightItem spotlightItem;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.ImagineTopicalGenerateResponse) {
            app.messaging.ImagineTopicalGenerateResponse response = (app.messaging.ImagineTopicalGenerateResponse)other;
            // Each field's own equals is called on this object, so both spotlightItem and images
            // must be non-null here before equals is used. The other object's fields are only
            // passed as arguments.
            if (!this.spotlightItem.equals(response.spotlightItem) || !this.images.equals(response.images)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The spotlight item seeds the hash, then the image list is folded in.
      int hash = HashHelper.startHash(this.spotlightItem);
      return HashHelper.addHash(this.images, hash);
   }

   public String toString() {
      SpotlightItem item = this.spotlightItem;
      return ToStringHelper.appendLast(this.images, ", images=", StringBuilders.withObject(item, "ImagineTopicalGenerateResponse(spotlightItem="));
   }
}
