/*
 * Declares no accessors of its own; the constructor only hands tree and data to GraphQlTree.
 */
package app.messaging;

public final class MarkerNode extends GraphQlTree implements MarkerModel {
   public MarkerNode(int tree, int[] data) {
      super(tree, data);
   }
}
