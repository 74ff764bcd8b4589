/*
 * Text plus its list of MessageRange entries, with the text coming from
 * MessengerUtils.getDisplayName.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MessageRangeList extends BaseModel2 implements MessageRangeListInfo {
  @Override
  public final ImmutableList getRanges() {
    // Each raw node becomes a new MessageRange on every call, and ImmutableList.copyOf then gives
    // callers an unmodifiable list. An empty node list yields an empty result.
    AbstractCollection nodes = CommonHelpers.getListFieldOne(this);
    AbstractCollection items = ListCopier2.newList(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treenode = MessagingHelpers2.nextElement(iterator);
      items.add(new MessageRange(treenode));
    }
    return ImmutableList.copyOf(items);
  }

  @Override
  public final String getText() {
    return MessengerUtils.getDisplayName(this);
  }

  public MessageRangeList(ElementNode so) {
    super(so);
  }
}
