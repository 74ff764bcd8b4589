/*
 * Returns an ImmutableList of ImageSetItemNode from getCachedTreeList; each item leads to an
 * ImageSetHolderNode, then an ImageSetNode, then an ImageListNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImageSetListNode extends GraphQlTree implements ImageSetListModel {
   public ImageSetListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImmutableList<? extends ImageSetItemModel> getMediaList() {
      return this.getCachedTreeList(-1662361203, ImageSetItemNode.class, -1180006856);
   }
}
