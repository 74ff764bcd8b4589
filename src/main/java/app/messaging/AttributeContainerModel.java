/*
 * Holds at most one attribute list; getAttributeList returns null when the container node lacks
 * that child.
 */
package app.messaging;

public final class AttributeContainerModel extends BaseModel2 implements AttributeContainer {
   public AttributeContainerModel(ElementNode node) {
      super(node);
   }

   @Override
   public AttributeList getAttributeList() {
      ElementNode node = this.ModelRuntime.getNode(206694822);
      return node != null ? new AttributeListModel(node) : null;
   }
}
