/*
 * Media counterpart of MessageThread that uses the same keys. Messages become
 * StickerPackListWrapper entries, the snippet becomes a MediaTarget, the participants a
 * MediaRangeCollection and the item state a MediaItemState2. Last activity is read by key with a
 * matching presence check, and child getters return null when their node is absent.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaThread extends BaseModel2 implements MediaThreadInfo {
  @Override
  public final ImmutableList getMessages() {
    // Each call wraps the raw nodes anew and copies them into an ImmutableList, so no wrapper is
    // shared across calls, and an empty field gives an empty list.
    AbstractCollection nodes = CommonHelpers.getListFieldTwo(this);
    AbstractCollection items = ListCopier2.newList(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode so = MessagingHelpers2.nextElement(iterator);
      items.add(new StickerPackListWrapper(so));
    }
    return ImmutableList.copyOf(items);
  }

  @Override
  public final MediaTargetInfo getSnippet() {
    ElementNode so = ModelRuntime.getNodeField(-1406328437);
    return so != null ? new MediaTarget(so) : null;
  }

  @Override
  public final MediaRangeCollectionInfo getParticipants() {
    ElementNode so = ModelRuntime.getNodeField(3029410);
    return so != null ? new MediaRangeCollection(so) : null;
  }

  @Override
  public final long getLastActivity() {
    return ModelRuntime.getLongField(2003148228);
  }

  @Override
  public final MediaItemStateInfo getItemState() {
    ElementNode nodeField = CommonHelpers.getObjectFieldTwo(this);
    if(nodeField != null) {
      return new MediaItemState2(nodeField);
    }
    return null;
  }

  @Override
  public final boolean hasLastActivity() {
    return ModelRuntime.hasFieldValue(2003148228);
  }

  @Override
  public final String getId() {
    return ContinuationHelper.getIdField(this);
  }

  public MediaThread(ElementNode so) {
    super(so);
  }
}
