/*
 * Converts the list node's item collection into an immutable list of SongItemModel wrappers, one
 * per child in iteration order, rebuilt on every call. Nothing here ties its size to
 * SongCollectionModel.getTotalCount.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SongItemListModel extends BaseModel2 implements SongItemList {
   public SongItemListModel(ElementNode node) {
      super(node);
   }

   @Override
   public ImmutableList getItems() {
      AbstractCollection nodes = this.ModelRuntime.getNodeCollection(100526016);
      AbstractCollection models = ListCopier2.newSizedCollection(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         models.add(new SongItemModel(MessagingHelpers2.nextElement(iterator)));
      }

      return ImmutableList.copyOf(models);
   }
}
