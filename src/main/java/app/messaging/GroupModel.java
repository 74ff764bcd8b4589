/*
 * Group view in which getGroupNode wraps an optional child as SectionModel4 or returns null,
 * isOpen reads a boolean field, and ContinuationHelper computes the id and name from this model.
 */
package app.messaging;

public final class GroupModel extends BaseModel2 implements UserRefView {
   @Override
   public ItemNodeView getGroupNode() {
      ElementNode child = this.node.getChildNode(297668752);
      return (ItemNodeView)(child != null?new SectionModel4(child):null);
   }

   @Override
   public boolean isOpen() {
      return this.node.getBooleanField(-1026561853);
   }

   @Override
   public String getId() {
      return ContinuationHelper.getIdString(this);
   }

   @Override
   public String getName() {
      return ContinuationHelper.getNameString(this);
   }

   public GroupModel(ElementNode node) {
      super(node);
   }
}
