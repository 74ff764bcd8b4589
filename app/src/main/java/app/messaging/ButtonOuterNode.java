/*
 * Tops the option chain, fetching ButtonContainerNode through getOwnedTree with a class and tag
 * but no key.
 */
package app.messaging;

public final class ButtonOuterNode extends GraphQlTree implements OptionListRoot {
   public ButtonOuterNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public OptionListOwner getOptionListOwner() {
      return (OptionListOwner)this.getOwnedTree(ButtonContainerNode.class, 1775849681);
   }
}
