/*
 * One entry of ModelNode2's third list: it wraps the getNonNullChild result in a KeyValueOption,
 * with no null check.
 */
package app.messaging;

public final class HolderNode12 extends BaseModel2 implements DogfoodingVariantItem {
   @Override
   public AttributeLikeB getItem() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -1595519760);
      return new KeyValueOption(child);
   }

   public HolderNode12(ElementNode node) {
      super(node);
   }
}
