/*
 * Views video info as a list of thumbnails plus a primary and a secondary thumbnail child. The
 * list is rebuilt into a new immutable copy per call. The primary child is viewed as a
 * SectionHolderNode3 and the secondary as a ThumbnailNode9, each only when present.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class VideoInfoNode extends BaseModel2
  implements VideoInfoSource
{
  @Override
  public ImmutableList getThumbnails()
  {
    // Each source node is wrapped as a MusicAttributionHolderNode, so reaching the title strings
    // takes one more getter call that can return null.
    Object localObject = modelRuntime.getNodeList(1414054450);
    AbstractCollection localCollection = ListCopier2.createList((AbstractCollection)localObject);
    localObject = ((AbstractCollection)localObject).iterator();
    while (((Iterator)localObject).hasNext()) {
      localCollection.add(new MusicAttributionHolderNode(MessagingHelpers2.nextElement((Iterator)localObject)));
    }
    return ImmutableList.copyOf(localCollection);
  }
  
  @Override
  public SectionHolderWrapper2 getPrimaryThumbnail()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(2065267682);
    // A null primary child gives null, and callers then skip the section, author and subtitle
    // chain beneath it.
    if (localElementNode != null) {
      return new SectionHolderNode3(localElementNode);
    }
    return null;
  }
  
  @Override
  public ThumbnailHolder getSecondaryThumbnail()
  {
    ElementNode localElementNode = modelRuntime.getNodeField(786737588);
    if (localElementNode != null) {
      return new ThumbnailNode9(localElementNode);
    }
    return null;
  }
  
  public VideoInfoNode(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
