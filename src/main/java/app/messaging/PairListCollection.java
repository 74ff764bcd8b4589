/*
 * Outer list of the pair hierarchy, in which each child from BaseModel2.getChildList becomes a
 * PairListWrapper. Reaching a single pair takes getPairListHolder, getPairList, getPairs and
 * getPair in turn, and the result is a fresh immutable snapshot on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PairListCollection extends BaseModel2 implements PairCollectionBase {
   @Override
   public ImmutableList getPairs() {
      AbstractCollection items = BaseModel2.getChildList(this);
      AbstractCollection copy = ListCopier2.newListCopy(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextElement(iterator);
         copy.add(new PairListWrapper(child));
      }

      return ImmutableList.copyOf(copy);
   }

   public PairListCollection(ElementNode node) {
      super(node);
   }
}
