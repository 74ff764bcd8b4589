/*
 * Holds a List from CollectionFactory.newArrayList, created once per instance in the constructor.
 */
package app.messaging;

import java.util.List;

public final class ListHolderA3 {
  public final List list;

  public ListHolderA3() {
    list = CollectionFactory.newArrayList();
  }
}
