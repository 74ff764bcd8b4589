/*
 * Reads ButtonListNode2 under key 2037187069, sitting between ButtonContainerNode above and the
 * option items below.
 */
package app.messaging;

public final class ButtonListWrapperNode extends GraphQlTree implements OptionListHolder2 {
   public ButtonListWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public OptionListProvider getOptionList() {
      return (OptionListProvider)this.getCachedNullableTree(2037187069, ButtonListNode2.class, -648340135);
   }
}
