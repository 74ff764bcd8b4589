/*
 * Holds a List from CollectionFactory.newArrayList, created once per instance in the constructor.
 */
package app.messaging;

import java.util.List;

public final class ListHolderB2 {
  public final List list;

  public ListHolderB2() {
    list = CollectionFactory.newArrayList();
  }
}
