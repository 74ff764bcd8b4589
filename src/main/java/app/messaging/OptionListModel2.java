/*
 * Builds an immutable list of OptionModel wrappers from the node's option collection, one per
 * child node, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class OptionListModel2 extends BaseModel2 implements OptionList7 {
   public OptionListModel2(ElementNode node) {
      super(node);
   }

   @Override
   public ImmutableList getOptions() {
      AbstractCollection nodes = this.ModelRuntime.getNodeCollection(1103187521);
      AbstractCollection models = ListCopier2.newSizedCollection(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         // Each pass wraps the element taken from the iterator; the wrappers are new objects on
         // every call, so comparing by identity across calls fails.
         models.add(new OptionModel(MessagingHelpers2.nextElement(iterator)));
      }

      return ImmutableList.copyOf(models);
   }
}
