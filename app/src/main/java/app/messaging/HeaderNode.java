/*
 * Returns the node's label from the keyless getLabelString; ContentNode reads it as its header.
 */
package app.messaging;

public final class HeaderNode extends GraphQlTree implements LabelProvider3 {
   public HeaderNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getLabel() {
      return this.getLabelString();
   }
}
