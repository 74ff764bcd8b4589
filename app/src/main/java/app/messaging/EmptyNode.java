/*
 * Declares no accessors of its own; the constructor only hands tree and data to GraphQlTree.
 */
package app.messaging;

public final class EmptyNode extends GraphQlTree implements MarkerLinkC {
   public EmptyNode(int tree, int[] data) {
      super(tree, data);
   }
}
