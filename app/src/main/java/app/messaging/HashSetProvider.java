/*
 * Holds the set that CollectionFactory.newHashSet returns when the instance is built.
 */
package app.messaging;

import java.util.HashSet;

public final class HashSetProvider {
  public final HashSet set;

  public HashSetProvider() {
    set = CollectionFactory.newHashSet();
  }
}
