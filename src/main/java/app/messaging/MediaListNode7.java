package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Views a media list node as a preview-presence flag, a count and a list of media entries. The
 * entries are rebuilt as MediaNode32 wrappers on each call.
 */
public final class MediaListNode7 extends BaseModel2
  implements MediaListHolder
{
  @Override
  public boolean hasPreview()
  {
    // Only reports whether the runtime holds a value under this key; no preview content is read
    // here.
    return modelRuntime.hasFieldValue(94851343);
  }
  
  @Override
  public int getCount()
  {
    return MessengerUtils.readIntSettingB(this);
  }
  
  @Override
  public ImmutableList getMediaItems()
  {
    // The source list comes from readMediaItemsList, and the same local then holds its iterator.
    // Each element becomes a MediaNode32 in order, so the result is an immutable copy of the same
    // length.
    Object localObject = readMediaItemsList(this);
    AbstractCollection localCollection = ListCopier2.createList((AbstractCollection)localObject);
    localObject = ((AbstractCollection)localObject).iterator();
    while (((Iterator)localObject).hasNext()) {
      localCollection.add(new MediaNode32(MessagingHelpers2.nextElement((Iterator)localObject)));
    }
    return ImmutableList.copyOf(localCollection);
  }
  
  public MediaListNode7(ElementNode paramElementNode)
  {
    super(paramElementNode);
  }
}
