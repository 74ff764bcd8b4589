/*
 * Exposes one element node as a list of items plus an owner. Every call reads the runtime again
 * and builds new wrapper objects, because nothing is cached between calls.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListItemsNode2 extends BaseModel2
  implements ItemsHolder7
{
  @Override
  public ImmutableList getItems()
  {
    // The source list is read first and ListCopier2.createList builds the target from it. The same
    // local is then reused to hold the source's iterator. Each element becomes an AlbumHolder in
    // iteration order, so three source nodes give three wrappers and an empty source gives an
    // empty list.
    Object localObject = CommonHelpers.getListFieldTwo(this);
    AbstractCollection localCollection = ListCopier2.createList((AbstractCollection)localObject);
    localObject = ((AbstractCollection)localObject).iterator();
    while (((Iterator)localObject).hasNext()) {
      localCollection.add(new AlbumHolder(MessagingHelpers2.nextElement((Iterator)localObject)));
    }
    return ImmutableList.copyOf(localCollection);
  }
  
  @Override
  public EntityListSource getOwner()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(912705522);
    // A missing owner child gives null, not an empty EntityList.
    if (localElementNode != null) {
      return new EntityList(localElementNode);
    }
    return null;
  }
  
  public ListItemsNode2(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
