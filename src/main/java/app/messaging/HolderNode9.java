/*
 * Gives the item as a TextNode22 around the child from getNonNullChild, wrapped with no null
 * check.
 */
package app.messaging;

public final class HolderNode9 extends BaseModel2 implements TextTypeListInterface {
   @Override
   public TextLike getItem() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -688669213);
      return new TextNode22(child);
   }

   public HolderNode9(ElementNode node) {
      super(node);
   }
}
