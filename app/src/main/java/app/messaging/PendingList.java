/*
 * Holds a list of items and a count; items starts as the shared EmptyListHolder instance and count
 * at 0.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import kotlin.collections.EmptyList;

public final class PendingList {
  public List items;
  public long count;

  @NeverInline
  public PendingList() {
    this.items = EmptyList.INSTANCE;
  }
}
