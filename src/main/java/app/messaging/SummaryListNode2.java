/*
 * Views a node holding a list of summary entries. Each entry is wrapped as SummaryHolderNode and
 * copied into a new ImmutableList per call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SummaryListNode2 extends BaseModel2
  implements SummaryListHolder
{
  @Override
  public ImmutableList getSummaries()
  {
    // The same local holds the source list and then its iterator. Wrappers keep source order, and
    // an empty source gives an empty list.
    Object localObject = CommonHelpers.getListFieldOne(this);
    AbstractCollection localCollection = ListCopier2.createList((AbstractCollection)localObject);
    localObject = ((AbstractCollection)localObject).iterator();
    while (((Iterator)localObject).hasNext()) {
      localCollection.add(new SummaryHolderNode(MessagingHelpers2.nextElement((Iterator)localObject)));
    }
    return ImmutableList.copyOf(localCollection);
  }
  
  public SummaryListNode2(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
