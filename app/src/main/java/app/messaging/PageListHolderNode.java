/*
 * Reads one PageListNode child via getCachedNullableTree and returns it as PageListModel, the
 * interface PageListNode implements.
 */
package app.messaging;

public final class PageListHolderNode extends GraphQlTree implements PageListHolderModel {
   public PageListHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public PageListModel getPage() {
      return (PageListModel) this.getCachedNullableTree(200349398, PageListNode.class, -1630407112);
   }
}
