/*
 * Gives access to an optional child node as a LabelListModel2, returning null when the node has no
 * such child.
 */
package app.messaging;

public final class LabelListHolder2 extends BaseModel2 implements LabelListHolderType {
   @Override
   public LabelListModelType getLabelModel() {
      ElementNode child = this.node.getChildNode(1655870916);
      return (LabelListModelType)(child != null?new LabelListModel2(child):null);
   }

   public LabelListHolder2(ElementNode node) {
      super(node);
   }
}
