/*
 * Views a section node as a list of headers, an optional author list and an optional subtitle. The
 * list is rebuilt from the runtime each call. Single children are wrapped only when non-null. The
 * author list key is the same one SummaryGroupNode reads, but there the child is viewed as a
 * SummaryListNode2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SectionNode10 extends BaseModel2
  implements SectionHolder
{
  @Override
  public ImmutableList getSections()
  {
    // Each source node becomes a HeaderNode2 in source order. The iterator reuses the list's
    // local, so the source must not be null.
    Object localObject = modelRuntime.getNodeList(-1559577924);
    AbstractCollection localCollection = ListCopier2.createList((AbstractCollection)localObject);
    localObject = ((AbstractCollection)localObject).iterator();
    while (((Iterator)localObject).hasNext()) {
      localCollection.add(new HeaderNode2(MessagingHelpers2.nextElement((Iterator)localObject)));
    }
    return ImmutableList.copyOf(localCollection);
  }
  
  @Override
  public AuthorListHolder getAuthorList()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(1258734948);
    if (localElementNode != null) {
      return new AuthorListNode(localElementNode);
    }
    return null;
  }
  
  @Override
  public SubtitleHolder getSubtitleNode()
  {
    // A missing subtitle child gives null rather than an empty SubtitleNode6.
    ElementNode localElementNode = modelRuntime.getNodeField(-1466137445);
    if (localElementNode != null) {
      return new SubtitleNode6(localElementNode);
    }
    return null;
  }
  
  public SectionNode10(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
