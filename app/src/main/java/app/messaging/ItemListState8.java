/*
 * Value holder for an immutable item list. Two instances are equal when their lists are equal, and
 * hashCode comes from the list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

/** Immutable holder of a list of items, compared by value. */
public final class ItemListState8 extends DataClassSuper implements CountProvider {
  /**
   * Shared empty instance used as the starting state, e.g. for ThreadViewServices.itemState.
   */
  public static final ItemListState8 EMPTY = new ItemListState8(ImmutableList.of());

  public final ImmutableList items;

  public ItemListState8() {
    this(ImmutableList.of());
  }

  public ItemListState8(final ImmutableList items) {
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
    if (!(obj instanceof ItemListState8)) {
      return false;
    }
    // Compares list contents through Preconditions2.areEqual, so two separately built lists with
    // the same elements in the same order make equal states.
    return Preconditions2.areEqual(items, ((ItemListState8) obj).items);
  }

  @Override
  public int hashCode() {
    return items.hashCode();
  }
}
