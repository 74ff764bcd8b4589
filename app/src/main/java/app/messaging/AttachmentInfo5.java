/*
 * Read-only view in which four string getters read fields by fixed integer keys.
 * getAttachmentTarget wraps one optional child subtree in a UriBlock or returns null, so callers
 * must null-check it before calling getUri.
 */
package app.messaging;

public final class AttachmentInfo5 extends BaseModel2 implements AttachmentInfo6 {
   @Override
   public String getAttachmentTitle() {
      return node.getStringField(2036780306);
   }

   @Override
   public String getAttachmentSubtitle() {
      return node.getStringField(2045164741);
   }

   @Override
   public String getAttachmentDescription() {
      return node.getStringField(-877259807);
   }

   @Override
   public Uri getAttachmentTarget() {
      ElementNode child;
      return (child = node.getTreeField(2042251018)) != null?new UriBlock(child):null;
   }

   @Override
   public String getAttachmentType() {
      return node.getStringField(94842723);
   }

   public AttachmentInfo5(ElementNode node) {
      super(node);
   }
}
