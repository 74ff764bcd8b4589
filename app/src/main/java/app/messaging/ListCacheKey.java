/*
 * Map key that pairs a string with a list compared by identity, holding the list weakly.
 */
package app.messaging;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ListCacheKey {

  public final int identityHash;

  public final WeakReference listRef;
  public final String key;

  public ListCacheKey(String key, List list) {
    this.key = key;
    listRef = new WeakReference(list);
    // The identity hash is captured now so hashCode stays stable after the list is collected.
    identityHash = System.identityHashCode(list);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof ListCacheKey) {
      ListCacheKey objectKey = (ListCacheKey) o;
      // Once the list is cleared, no two distinct keys are equal; an instance still matches itself
      // through the identity check.
      return Preconditions2.areEqual(key, objectKey.key) && listRef.get() != null && listRef.get() == objectKey.listRef.get();
    }
    return false;
  }

  @Override
  public int hashCode() {
    return identityHash + key.hashCode() * 31;
  }
}
