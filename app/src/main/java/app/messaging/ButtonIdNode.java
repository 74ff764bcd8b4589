/*
 * Returns the node's id through the keyless getIdString; ButtonNode2 holds this node.
 */
package app.messaging;

public final class ButtonIdNode extends GraphQlTree implements IdProvider4 {
   public ButtonIdNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getId() {
      return this.getIdString();
   }
}
