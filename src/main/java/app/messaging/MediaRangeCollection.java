/*
 * Text from MessengerUtils.getDisplayName plus its list of ranges, each wrapped as a
 * MediaRangeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaRangeCollection extends BaseModel2 implements MediaRangeCollectionInfo {
  @Override
  public final ImmutableList getRanges() {
    // A new wrapper is made for each raw node on every call, and ImmutableList.copyOf hands
    // callers an unmodifiable snapshot. An empty node list yields an empty list.
    AbstractCollection nodes = CommonHelpers.getListFieldOne(this);
    AbstractCollection items = ListCopier2.newList(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treenode = MessagingHelpers2.nextElement(iterator);
      items.add(new MediaRangeList(treenode));
    }
    return ImmutableList.copyOf(items);
  }

  @Override
  public final String getText() {
    return MessengerUtils.getDisplayName(this);
  }

  public MediaRangeCollection(ElementNode so) {
    super(so);
  }
}
