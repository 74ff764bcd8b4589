/*
 * Pairs a name from the keyless getNameString with a ButtonIdNode child under key -320038996;
 * ButtonWrapperNode reaches this node through getNestedTree.
 */
package app.messaging;

public final class ButtonNode2 extends GraphQlTree implements NamedLike {
   public ButtonNode2(int i, int[] values) {
      super(i, values);
   }

   @Override
   public IdProvider4 getButtonIdNode() {
      return (IdProvider4)this.getCachedNullableTree(-320038996, ButtonIdNode.class, -560787611);
   }

   @Override
   public String getName() {
      return this.getNameString();
   }
}
