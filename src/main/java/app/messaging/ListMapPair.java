/*
 * Bundles a List and a Map, and compares instances by both collections.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Map;

public final class ListMapPair extends DataClassSuper {
  public List list;

  public Map map;

  public ListMapPair() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      // The map is compared before the list. Both must be equal for the instances to be equal.
      return aObj instanceof ListMapPair && MessagingHelpers2.areEqual(this.map, ((ListMapPair) aObj).map) && MessagingHelpers2.areEqual(this.list, ((ListMapPair) aObj).list);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The hash starts from the map's scaled hash, and the list's hash is added to it.
    return CoroutineUtils.addHash(this.list, CoroutineUtils.scaledHash(this.map));
  }
}
