/*
 * Maps each child in the connection's node collection to a ProfileNodeModel and returns them as an
 * immutable list, keeping iteration order. The theme and entity-range lists read the same
 * collection key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProfileConnectionModel extends BaseModel2 implements ProfileConnection {
   public ProfileConnectionModel(ElementNode node) {
      super(node);
   }

   @Override
   public ImmutableList getNodes() {
      AbstractCollection nodes = this.ModelRuntime.getNodeCollection(104993457);
      AbstractCollection models = ListCopier2.newSizedCollection(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         models.add(new ProfileNodeModel(MessagingHelpers2.nextElement(iterator)));
      }

      return ImmutableList.copyOf(models);
   }
}
