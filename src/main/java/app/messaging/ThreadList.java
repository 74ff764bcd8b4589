/*
 * List of threads. Each raw node from BaseModel2.getNodeList becomes a ThreadWrapper2, and the
 * result is copied into an ImmutableList so callers cannot modify it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThreadList extends BaseModel2 implements ThreadListInfo {
  @Override
  public final ImmutableList getThreads() {
    // New wrappers are built on every call; none are cached.
    AbstractCollection collection = BaseModel2.getNodeList(this);
    AbstractCollection items = ListCopier2.newList(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode so = MessagingHelpers2.nextElement(iterator);
      items.add(new ThreadWrapper2(so));
    }
    return ImmutableList.copyOf(items);
  }

  public ThreadList(ElementNode so) {
    super(so);
  }
}
