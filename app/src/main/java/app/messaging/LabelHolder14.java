/*
 * Label data holding a text string read by its own key and a LabelNode19 child read through
 * getCachedNullableTree.
 */
package app.messaging;

public final class LabelHolder14 extends GraphQlTree implements LabelHolderData {
   public LabelHolder14(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getLabelText() {
      return this.getCachedNullableString(1472962390);
   }

   @Override
   public LabelNodeData getLabelNode() {
      return (LabelNodeData)this.getCachedNullableTree(1621168187, LabelNode19.class, 648327405);
   }
}
