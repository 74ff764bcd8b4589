/*
 * Turns the node's child list from BaseModel2.getChildList into an immutable list of PairHolderB
 * views. Children are wrapped in iteration order, with new wrappers on each call, and callers
 * reach each pair via getPair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PairListHolder extends BaseModel2 implements PairListHolderBase {
   @Override
   public ImmutableList getPairs() {
      AbstractCollection items = BaseModel2.getChildList(this);
      AbstractCollection copy = ListCopier2.newListCopy(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextElement(iterator);
         copy.add(new PairHolderB(child));
      }

      return ImmutableList.copyOf(copy);
   }

   public PairListHolder(ElementNode node) {
      super(node);
   }
}
