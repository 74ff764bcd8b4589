package app.messaging;

public final class LinkListNode extends GraphQlTree implements LinkListModel {
   public LinkListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public LinkHolderModel getContainer() {
      // The cast holds because LinkHolderNode implements LinkHolderModel; null passes through
      // unchanged.
      return (LinkHolderModel) this.getCachedNullableTree(1127360606, LinkHolderNode.class, -1330860246);
   }
}
