/*
 * Wraps a list and records its length at construction; equality and hashing follow the list alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemListSnapshot extends DataClassSuper implements SizeProvider3 {
  public final List items;
  public final int size;

  public ItemListSnapshot(List list) {
    super(0);
    // The null check runs before either field is written, so a null list never gets stored.
    Preconditions2.checkNotNull(list);
    this.items = list;
    // The length is read only once, here, so getSize returns the count at construction time.
    this.size = list.size();
  }

  @Override
  public boolean equals(Object obj) {
    // Only items are compared, because size was taken from that same list.
    if (this != obj) {
      if (obj instanceof ItemListSnapshot) {
        ItemListSnapshot other = (ItemListSnapshot) obj;
        if (Preconditions2.areEqual(this.items, other.items)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int getSize() {
    return this.size;
  }

  @Override
  public int hashCode() {
    return this.items.hashCode();
  }
}
