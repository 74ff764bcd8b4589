/*
 * Exposes one CountItemNode child read through getCachedNullableTree; that child in turn reads its
 * created field via TreeReaders.
 */
package app.messaging;

public final class CountItemHolderNode extends GraphQlTree implements CountItemHolderModel {
   public CountItemHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public CountItemModel getCountItem() {
      return (CountItemModel) getCachedNullableTree(1026442562, CountItemNode.class, -722993200);
   }
}
