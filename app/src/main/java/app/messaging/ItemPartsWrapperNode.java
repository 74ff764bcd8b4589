/*
 * Reinterprets the child under keys -1485409830 and -2067892959 as ItemPartsNode with tag
 * 1133594216, then casts it to InlinePageCommItemPart.
 */
package app.messaging;

public final class ItemPartsWrapperNode extends GraphQlTree implements ActionProvider4 {
   public ItemPartsWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public InlinePageCommItemPart getAction() {
      return (InlinePageCommItemPart)this.getCachedNullableConcreteReinterpret(-1485409830, -2067892959, ItemPartsNode.class, 1133594216);
   }
}
