/*
 * Views a node that pairs a text string with a list of RangeNode5 entries. The list is rebuilt
 * into an immutable copy on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RangeListNode extends BaseModel2
  implements RangeListHolder
{
  @Override
  public String getText()
  {
    return MessengerUtils.getDisplayName(this);
  }
  
  @Override
  public ImmutableList getRanges()
  {
    // The source list is read with CommonHelpers.getListFieldOne and its iterator is stored in the
    // same local. Each element becomes a RangeNode5 in source order; an empty source yields an
    // empty ImmutableList.
    Object localObject = CommonHelpers.getListFieldOne(this);
    AbstractCollection localCollection = ListCopier2.createList((AbstractCollection)localObject);
    localObject = ((AbstractCollection)localObject).iterator();
    while (((Iterator)localObject).hasNext()) {
      localCollection.add(new RangeNode5(MessagingHelpers2.nextElement((Iterator)localObject)));
    }
    return ImmutableList.copyOf(localCollection);
  }
  
  public RangeListNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
