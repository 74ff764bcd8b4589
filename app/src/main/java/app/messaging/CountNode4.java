/*
 * Returns its count from TreeReaders.readFragmentField on this node with two constants;
 * CountHolderNode leads to this class.
 */
package app.messaging;

public final class CountNode4 extends GraphQlTree implements CountModel8 {
   public CountNode4(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public GraphQlTreeType getCount() {
      return TreeReaders.readFragmentField(this, 794436917, -1030923629);
   }
}
