/*
 * Gives the node's id through the inherited getIdString, which takes no field key.
 */
package app.messaging;

public final class IdNode8 extends GraphQlTree implements IdLabel {
   public IdNode8(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getId() {
      return this.getIdString();
   }
}
