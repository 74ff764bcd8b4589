/*
 * Returns the node's label through the keyless getLabelString; TagWrapperNode holds this node.
 */
package app.messaging;

public final class TagLabelNode2 extends GraphQlTree implements TextProvider4 {
   public TagLabelNode2(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getText() {
      return this.getLabelString();
   }
}
