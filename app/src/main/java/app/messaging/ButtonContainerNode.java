/*
 * Reads ButtonListWrapperNode under key 493931464, and is itself reached from ButtonOuterNode
 * through getOwnedTree.
 */
package app.messaging;

public final class ButtonContainerNode extends GraphQlTree implements OptionListOwner {
   public ButtonContainerNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public OptionListHolder2 getOptionListHolder() {
      return (OptionListHolder2)this.getCachedNullableTree(493931464, ButtonListWrapperNode.class, -1616985839);
   }
}
