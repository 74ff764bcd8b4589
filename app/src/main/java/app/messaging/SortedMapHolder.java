/*
 * Wraps a TreeMap, so keys stay in natural order and must be mutually comparable.
 */
package app.messaging;

import java.util.TreeMap;

public final class SortedMapHolder {
  public final TreeMap sortedEntries = new TreeMap();


}
