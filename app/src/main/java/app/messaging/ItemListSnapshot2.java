/*
 * Value holder for an immutable item list. Two snapshots are equal exactly when their lists are
 * equal, and hashCode comes from the list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

/** Immutable holder of a list of items, compared by value. */
public final class ItemListSnapshot2 extends DataClassSuper implements CountProvider {
  /**
   * Shared empty snapshot used as the initial state, e.g. for ThreadListServices.itemState.
   */
  public static final ItemListSnapshot2 EMPTY = new ItemListSnapshot2(ImmutableList.of());

  public final ImmutableList items;

  public ItemListSnapshot2() {
    this(ImmutableList.of());
  }

  public ItemListSnapshot2(final ImmutableList items) {
    super(0);
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.hashCode();
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ItemListSnapshot2)) {
      return false;
    }
    // Because of the instanceof check, an ItemListState8 and an ItemListSnapshot2 never compare
    // equal, even when their lists are equal.
    return Preconditions2.areEqual(items, ((ItemListSnapshot2) obj).items);
  }

  @Override
  public int hashCode() {
    return items.hashCode();
  }
}
