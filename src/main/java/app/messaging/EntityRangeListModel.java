/*
 * Wraps each child of the node's collection as an EntityRangeModel and returns them as an
 * immutable list in the iterator's order. The profile and theme connections read the same
 * collection key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntityRangeListModel extends BaseModel2 implements EntityRangeList {
   public EntityRangeListModel(ElementNode node) {
      super(node);
   }

   @Override
   public ImmutableList getNodes() {
      AbstractCollection nodes = this.ModelRuntime.getNodeCollection(104993457);
      AbstractCollection models = ListCopier2.newSizedCollection(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         models.add(new EntityRangeModel(MessagingHelpers2.nextElement(iterator)));
      }

      return ImmutableList.copyOf(models);
   }
}
