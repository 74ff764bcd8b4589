/*
 * Start of the theme path, from query to viewer, user, connection and edges; getViewer is null
 * without a viewer child.
 */
package app.messaging;

public final class ThemeQueryModel extends BaseModel2 implements ThemeQuery {
   public ThemeQueryModel(ElementNode node) {
      super(node);
   }

   @Override
   public ThemeViewer getViewer() {
      ElementNode node = this.ModelRuntime.getNode(266399994);
      return node != null ? new ThemeViewerModel(node) : null;
   }
}
