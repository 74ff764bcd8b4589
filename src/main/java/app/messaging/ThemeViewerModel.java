/*
 * Finds the viewer's child typed "User" and exposes it as a ThemeOwnerModel; if that child is
 * absent, the result is null.
 */
package app.messaging;

public final class ThemeViewerModel extends BaseModel2 implements ThemeViewer {
   public ThemeViewerModel(ElementNode node) {
      super(node);
   }

   @Override
   public ThemeOwner getUser() {
      ElementNode node = this.ModelRuntime.getNodeOfType("User", 2645995);
      return node != null ? new ThemeOwnerModel(node) : null;
   }
}
