/*
 * List item of ButtonListNode2 that reaches ButtonNode2 through getNestedTree, by class and tag
 * only.
 */
package app.messaging;

public final class ButtonWrapperNode extends GraphQlTree implements OptionProvider2 {
   public ButtonWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public NamedLike getOption() {
      return (NamedLike)this.getNestedTree(ButtonNode2.class, -1045927476);
   }
}
