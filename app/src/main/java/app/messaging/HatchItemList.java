/*
 * HatchList value wrapping a raw List of items. equals and hashCode compare and hash the list, so
 * two boxes match when their lists do.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import redex.$StoreFenceHelper;

public final class HatchItemList extends DataClassSuper implements HatchList{
  public List items;
  
  public HatchItemList() {
    super(0);
    items = EmptyList.INSTANCE;
    // volatile write publishes the field before the object escapes
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchItemList)) {
      return false;
    }
    HatchItemList other = (HatchItemList)obj;
    return Preconditions2.areEqual(items, other.items);
  }

  public int hashCode() {
    return items.hashCode();
  }

  /**
   * ignored is unused, and items stays null here, so it must be assigned before hashCode calls
   * items.hashCode().
   */
  public HatchItemList(int ignored) {
    super(0);
  }
}
