/*
 * Child record for ChildListBox lists, exposing only its id field.
 */
package app.messaging;

public final class ChildNode2 extends GraphQlTree implements ChildNodeData {
   public ChildNode2(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getId() {
      return this.getIdField();
   }
}
