/*
 * Each instance gets fresh maps from CollectionFactory and a BitSet from
 * CollectionHelpers.newBitSet(1); the references are final but their contents are mutable.
 */
package app.messaging;

import java.util.BitSet;
import java.util.Map;

/**
 * Two maps with a companion BitSet.
 */
public final class KeyedCache {
  public final Map forwardMap = CollectionFactory.createMap();
  public final Map reverseMap = CollectionFactory.createMap();
  public final BitSet flags = CollectionHelpers.newBitSet(1);
}
