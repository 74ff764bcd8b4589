/*
 * Entry point of the profile path (query, viewer, user, connection, nodes, content); the viewer is
 * null if its child is absent.
 */
package app.messaging;

public final class ProfileQueryModel extends BaseModel2 implements ProfileQuery {
   public ProfileQueryModel(ElementNode node) {
      super(node);
   }

   @Override
   public ProfileViewer getViewer() {
      ElementNode node = this.ModelRuntime.getNode(266399994);
      return node != null ? new ProfileViewerModel(node) : null;
   }
}
