/*
 * Looks up the viewer's child of type "User" by name and key and wraps it as a ProfileOwnerModel,
 * or returns null.
 */
package app.messaging;

public final class ProfileViewerModel extends BaseModel2 implements ProfileViewer {
   public ProfileViewerModel(ElementNode node) {
      super(node);
   }

   @Override
   public ProfileOwner getUser() {
      ElementNode node = this.ModelRuntime.getNodeOfType("User", 2645995);
      return node != null ? new ProfileOwnerModel(node) : null;
   }
}
