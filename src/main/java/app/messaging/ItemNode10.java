/*
 * Gives the timestamp as a TitleNode10 around the child from getNonNullChild; this is PairNode2's
 * first part, wrapped with no null check.
 */
package app.messaging;

public final class ItemNode10 extends BaseModel2 implements TimestampHolder6 {
   @Override
   public CaptionHolder getTimestamp() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -404682403);
      return new TitleNode10(child);
   }

   public ItemNode10(ElementNode node) {
      super(node);
   }
}
