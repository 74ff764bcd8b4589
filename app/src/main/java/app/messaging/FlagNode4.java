/*
 * Offers a hidden flag from a keyed getBooleanValue read and an id from the inherited readId.
 */
package app.messaging;

public final class FlagNode4 extends GraphQlTree implements FlagModel10 {
   public FlagNode4(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public boolean isHidden() {
      return this.getBooleanValue(-592131571);
   }

   @Override
   public String getId() {
      return readId();
   }
}
