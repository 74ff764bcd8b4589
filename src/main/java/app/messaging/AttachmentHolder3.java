/*
 * Resolves one optional child node into an AttachmentListModel, returning null when the child is
 * absent, so callers must check.
 */
package app.messaging;

public final class AttachmentHolder3 extends BaseModel2 implements AttachmentHolderType {
   @Override
   public AttachmentListSourceType getAttachmentNode() {
      ElementNode child = this.node.getChildNode(148086618);
      return (AttachmentListSourceType)(child != null?new AttachmentListModel(child):null);
   }

   public AttachmentHolder3(ElementNode node) {
      super(node);
   }
}
