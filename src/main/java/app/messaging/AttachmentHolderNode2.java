/*
 * Top of the attachment chain: ReactionEntry.getFieldTree resolves the child, which is wrapped as
 * LinkHolderNodeB or returned as null when missing.
 */
package app.messaging;

public final class AttachmentHolderNode2 extends ReactionEntry implements AttachmentHolder7 {
  @Override
  public LinkHolderB2 getAttachmentNode() {
    ElementNode node = ReactionEntry.getFieldTree(this);
    return node != null ? new LinkHolderNodeB(node) : null;
  }

  public AttachmentHolderNode2(ElementNode data) {
    super(data);
  }
}
