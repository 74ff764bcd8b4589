/*
 * Exposes a profile picture's URI, read through ContinuationHelper.readUri rather than by a field
 * key.
 */
package app.messaging;

public final class ProfilePictureModel extends BaseModel2 implements ProfilePicture {
   public ProfilePictureModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getUri() {
      return ContinuationHelper.readUri(this);
   }
}
