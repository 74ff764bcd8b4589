/*
 * Wraps every child in the theme connection's node collection as a ThemeEdgeModel and returns a
 * fresh immutable list on each call, so repeated calls build new wrappers. Order follows the
 * collection's iterator.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThemeConnectionModel extends BaseModel2 implements ThemeConnection {
   public ThemeConnectionModel(ElementNode node) {
      super(node);
   }

   @Override
   public ImmutableList getNodes() {
      AbstractCollection nodes = this.ModelRuntime.getNodeCollection(104993457);
      AbstractCollection models = ListCopier2.newSizedCollection(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         models.add(new ThemeEdgeModel(MessagingHelpers2.nextElement(iterator)));
      }

      return ImmutableList.copyOf(models);
   }
}
