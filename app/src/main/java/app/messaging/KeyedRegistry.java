/*
 * Same layout as KeyedCache: two maps from CollectionFactory plus a BitSet from newBitSet(1), each
 * created anew per instance; references are final, contents mutable.
 */
package app.messaging;

import java.util.BitSet;
import java.util.Map;

/**
 * Two maps with a companion BitSet.
 */
public final class KeyedRegistry {
  public final Map forwardMap = CollectionFactory.createMap();

  public final Map reverseMap = CollectionFactory.createMap();

  public final BitSet flags = CollectionHelpers.newBitSet(1);
}
