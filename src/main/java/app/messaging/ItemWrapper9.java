/*
 * Wraps the subtree returned by BaseModel2.getChildTree as a MediaItemNode3, or yields null when
 * there is none.
 */
package app.messaging;

public final class ItemWrapper9 extends BaseModel2 implements ItemWrapper11 {
   @Override
   public MediaItemSpec getItem() {
      ElementNode child;
      return (child = BaseModel2.getChildTree(this)) != null?new MediaItemNode3(child):null;
   }

   public ItemWrapper9(ElementNode node) {
      super(node);
   }
}
