/*
 * Views a node that pairs a text string with a list of authors. Each author entry is wrapped as
 * AuthorHolderNode, and the result is copied into a new ImmutableList on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AuthorListNode extends BaseModel2
  implements AuthorListHolder
{
  @Override
  public String getText()
  {
    return MessengerUtils.getDisplayName(this);
  }
  
  @Override
  public ImmutableList getAuthors()
  {
    // The source list from getListFieldOne is iterated through the same local. Every element gets
    // its own AuthorHolderNode in order, so duplicate source nodes give separate wrappers.
    Object localObject = CommonHelpers.getListFieldOne(this);
    AbstractCollection localCollection = ListCopier2.createList((AbstractCollection)localObject);
    localObject = ((AbstractCollection)localObject).iterator();
    while (((Iterator)localObject).hasNext()) {
      localCollection.add(new AuthorHolderNode(MessagingHelpers2.nextElement((Iterator)localObject)));
    }
    return ImmutableList.copyOf(localCollection);
  }
  
  public AuthorListNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
