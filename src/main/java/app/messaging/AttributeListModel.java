/*
 * Produces an immutable list of AttributeModel wrappers, one for each child in the node's
 * attribute collection, in the iterator's order. Each call walks the collection again and makes
 * new wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AttributeListModel extends BaseModel2 implements AttributeList {
   public AttributeListModel(ElementNode node) {
      super(node);
   }

   @Override
   public ImmutableList getAttributes() {
      AbstractCollection nodes = this.ModelRuntime.getNodeCollection(-315314688);
      AbstractCollection models = ListCopier2.newSizedCollection(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         models.add(new AttributeModel(MessagingHelpers2.nextElement(iterator)));
      }

      return ImmutableList.copyOf(models);
   }
}
