/*
 * Builds an immutable list with one FlagNodeHolder2 per child from BaseModel2.getChildList,
 * wrapping the children in iteration order. Fresh wrappers are created on each call, and callers
 * reach each FlagNode32 through getFlagNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class FlagNodeList2 extends BaseModel2 implements FlagNodeList3 {
   @Override
   public ImmutableList getFlagNodes() {
      AbstractCollection items = BaseModel2.getChildList(this);
      AbstractCollection copy = ListCopier2.newListCopy(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextElement(iterator);
         copy.add(new FlagNodeHolder2(child));
      }

      return ImmutableList.copyOf(copy);
   }

   public FlagNodeList2(ElementNode node) {
      super(node);
   }
}
