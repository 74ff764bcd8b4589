/*
 * Immutable content block that wraps a raw List of carousel entries; equality and hashing come
 * entirely from that list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

/** Carousel of at least two items */
public final class ItemList6 extends DataClassSuper implements ContentBlock {

  @Override
  public boolean equals(final Object obj) {
    return this == obj || obj instanceof ItemList6 && Preconditions2.areEqual(this.items, ((ItemList6) obj).items);
  }

  @Override
  public int hashCode() {
    return this.items.hashCode();
  }

  public ItemList6(final List items) {
    super(0);
    this.items = items;
    // A list with fewer than two entries is rejected with the exception that StringUtils2 builds
    // from the message prefix and the actual size; one item, for example, gives "...got " followed
    // by 1.
    if (items.size() < 2) {
      throw StringUtils2.newIllegalArgumentInt("Carousel requires at least two items, got ", items.size());
    }
  }

  public final List items;
}
