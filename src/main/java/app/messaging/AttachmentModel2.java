/*
 * Always returns a CaptionedModel built from the child that MessagingHelpers2.getNonNullChild
 * yields, with no null check here.
 */
package app.messaging;

public final class AttachmentModel2 extends BaseModel2 implements AttachmentRefType {
   @Override
   public IdFlagged getAttachment() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 844323616);
      return new CaptionedModel(child);
   }

   public AttachmentModel2(ElementNode node) {
      super(node);
   }
}
