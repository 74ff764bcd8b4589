/*
 * Mutable list holder whose equality and hash depend only on its items. getSize reports a
 * separately stored size, which the caller must keep in step with the list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class PagedItemList extends DataClassSuper implements SizeProvider3 {
  /**
   * Must be non-null before hashCode, which calls items.hashCode directly.
   */
  public List items;
  public int size;

  public PagedItemList() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    // size is not compared, so two instances with equal items but different stored sizes are
    // equal.
    if (this != obj) {
      if (obj instanceof PagedItemList) {
        PagedItemList other = (PagedItemList) obj;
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
