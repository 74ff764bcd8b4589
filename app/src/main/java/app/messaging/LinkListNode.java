/*
 * Reads one LinkHolderNode child via getCachedNullableTree and returns it as LinkHolderModel3,
 * which LinkHolderNode implements.
 */
package app.messaging;

public final class LinkListNode extends GraphQlTree implements LinkListModel4 {
   public LinkListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public LinkHolderModel3 getContainer() {
      return (LinkHolderModel3) this.getCachedNullableTree(1127360606, LinkHolderNode.class, -1330860246);
   }
}
