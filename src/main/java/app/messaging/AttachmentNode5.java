/*
 * Wraps an optional child node in an AttachmentHolder3, yielding null instead of a wrapper when it
 * is missing.
 */
package app.messaging;

public final class AttachmentNode5 extends BaseModel2 implements ConfigValue3 {
   @Override
   public AttachmentHolderType getAttachmentHolder() {
      ElementNode child = this.node.getChildNode(1283302526);
      return (AttachmentHolderType)(child != null?new AttachmentHolder3(child):null);
   }

   public AttachmentNode5(ElementNode node) {
      super(node);
   }
}
