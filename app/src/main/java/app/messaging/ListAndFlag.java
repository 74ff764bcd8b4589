/*
 * Holds a new list from CollectionFactory and an atomic flag; they change independently, not as
 * one unit.
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ListAndFlag {
  public final AtomicBoolean flag;
  public final List items;

  public ListAndFlag() {
    this.items = CollectionFactory.newArrayList();
    this.flag = AtomicFlags.newFlag();
  }
}
