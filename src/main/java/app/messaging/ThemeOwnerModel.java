/*
 * Returns the owner's theme connection wrapped in ThemeConnectionModel, or null when the node has
 * no such child.
 */
package app.messaging;

public final class ThemeOwnerModel extends BaseModel2 implements ThemeOwner {
   public ThemeOwnerModel(ElementNode node) {
      super(node);
   }

   @Override
   public ThemeConnection getConnection() {
      ElementNode node = this.ModelRuntime.getNode(-225719455);
      return node != null ? new ThemeConnectionModel(node) : null;
   }
}
