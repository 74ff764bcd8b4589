/*
 * A group with a header string and its tags; getTags wraps each node of the tag collection as a
 * TagModel and returns them as an immutable list in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagGroupModel extends BaseModel2 implements logIdAndUser {
   public TagGroupModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getHeader() {
      return this.ModelRuntime.getString(1387745006);
   }

   @Override
   public ImmutableList getTags() {
      AbstractCollection nodes = this.ModelRuntime.getNodeCollection(1043378351);
      AbstractCollection models = ListCopier2.newSizedCollection(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         models.add(new TagModel(MessagingHelpers2.nextElement(iterator)));
      }

      // The list is rebuilt on every call, so a caller that reads it often should keep the result.
      return ImmutableList.copyOf(models);
   }
}
