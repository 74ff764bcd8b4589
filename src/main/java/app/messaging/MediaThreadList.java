/*
 * List of media threads. Each raw node from BaseModel2.getNodeList becomes a MediaThreadWrapper,
 * and the result is copied into an unmodifiable ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaThreadList extends BaseModel2 implements MediaThreadListHolder {
  @Override
  public final ImmutableList getThreads() {
    // Built fresh on every call; an empty node list gives an empty list.
    AbstractCollection collection = BaseModel2.getNodeList(this);
    AbstractCollection items = ListCopier2.newList(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode so = MessagingHelpers2.nextElement(iterator);
      items.add(new MediaThreadWrapper(so));
    }
    return ImmutableList.copyOf(items);
  }

  public MediaThreadList(ElementNode so) {
    super(so);
  }
}
