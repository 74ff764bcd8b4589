/*
 * One entry of ModelNode2's first list: it wraps the getNonNullChild result in a PropertyNode,
 * with no null check.
 */
package app.messaging;

public final class HolderNode10 extends BaseModel2 implements DogfoodingDeeplinkItem {
   @Override
   public KeyValueLike getItem() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -1922367150);
      return new PropertyNode(child);
   }

   public HolderNode10(ElementNode node) {
      super(node);
   }
}
