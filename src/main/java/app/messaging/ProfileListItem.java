/*
 * Wraps one entry of ProfileList5: a rank int, a caption string and an optional ProfileNode14. The
 * profile getter returns null when the entry has no profile node.
 */
package app.messaging;

public final class ProfileListItem extends BaseModel2 implements ProfileItemApi {
   @Override
   public int getRank() {
      return ModelRuntime.getInt(3492908);
   }

   @Override
   public String getCaption() {
      return ModelRuntime.getString(-442414059);
   }

   @Override
   public ProfileApi getProfile() {
      ElementNode node = ModelRuntime.getNode(-905962955);
      ProfileApi result;
      if (node != null) {
         result = new ProfileNode14(node);
      } else {
         result = null;
      }

      return result;
   }

   public ProfileListItem(ElementNode node) {
      super(node);
   }
}
