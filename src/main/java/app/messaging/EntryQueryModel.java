/*
 * Root of the entry path (query, viewer, user, entries); getViewer returns null when the viewer
 * child is absent.
 */
package app.messaging;

public final class EntryQueryModel extends BaseModel2 implements EntryQuery {
   public EntryQueryModel(ElementNode node) {
      super(node);
   }

   @Override
   public EntryViewer getViewer() {
      ElementNode node = this.ModelRuntime.getNode(266399994);
      return node != null ? new EntryViewerModel(node) : null;
   }
}
