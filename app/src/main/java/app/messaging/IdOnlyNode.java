/*
 * Exposes only an id, taken from the inherited readId; IdListNode builds lists of this class.
 */
package app.messaging;

public final class IdOnlyNode extends GraphQlTree implements IdOnlyModel {
   public IdOnlyNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public String getId() {
      return readId();
   }
}
