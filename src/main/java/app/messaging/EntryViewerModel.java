/*
 * Gives the viewer's user as an EntryOwnerModel, looked up by the type name "User" and a key, or
 * null when no such child exists.
 */
package app.messaging;

public final class EntryViewerModel extends BaseModel2 implements EntryViewer {
   public EntryViewerModel(ElementNode node) {
      super(node);
   }

   @Override
   public EntryOwner2 getUser() {
      ElementNode node = this.ModelRuntime.getNodeOfType("User", 2645995);
      return node != null ? new EntryOwnerModel(node) : null;
   }
}
