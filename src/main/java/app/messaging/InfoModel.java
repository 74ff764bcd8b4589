/*
 * Wraps the child from MessagingHelpers2.getNonNullChild in an InfoPhotoModel without a null
 * check, so a wrapper is always returned.
 */
package app.messaging;

public final class InfoModel extends BaseModel2 implements InfoNodeType {
   @Override
   public InfoPhotoSourceType getInfo() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 357970311);
      return new InfoPhotoModel(child);
   }

   public InfoModel(ElementNode node) {
      super(node);
   }
}
