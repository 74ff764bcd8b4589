/*
 * Gives the owner's profile connection, or null when that child node is missing, in which case
 * there is no profile list at all.
 */
package app.messaging;

public final class ProfileOwnerModel extends BaseModel2 implements ProfileOwner {
   public ProfileOwnerModel(ElementNode node) {
      super(node);
   }

   @Override
   public ProfileConnection getConnection() {
      ElementNode node = this.ModelRuntime.getNode(-280769590);
      return node != null ? new ProfileConnectionModel(node) : null;
   }
}
