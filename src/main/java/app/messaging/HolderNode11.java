/*
 * One entry of ModelNode2's second list: it wraps the getNonNullChild result in a ToggleOption,
 * with no null check.
 */
package app.messaging;

public final class HolderNode11 extends BaseModel2 implements DogfoodingGateKeeperItem {
   @Override
   public AttributeLike getItem() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 500582377);
      return new ToggleOption(child);
   }

   public HolderNode11(ElementNode node) {
      super(node);
   }
}
