/*
 * Wraps the child given by MessagingHelpers2.getNonNullChild in a LabeledModel2, with no null
 * branch.
 */
package app.messaging;

public final class MediaModel3 extends BaseModel2 implements MediaRefType {
   @Override
   public IdFlagged2 getMedia() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 663640818);
      return new LabeledModel2(child);
   }

   public MediaModel3(ElementNode node) {
      super(node);
   }
}
