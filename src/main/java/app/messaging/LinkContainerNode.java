/*
 * Reads one LinkListNode via getCachedNullableTree and returns it as LinkListModel, which
 * LinkListNode implements.
 */
package app.messaging;

public final class LinkContainerNode extends GraphQlTree implements LinkContainerModel {
   public LinkContainerNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public LinkListModel getSection() {
      return (LinkListModel) this.getCachedNullableTree(-4246298, LinkListNode.class, -1540716471);
   }
}
