/*
 * Holds the ConcurrentHashMap from CoroutineUtils.newConcurrentMap, obtained once per instance in
 * the constructor.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolderA2 {
  public final ConcurrentHashMap map;

  public ConcurrentMapHolderA2() {
    map = CoroutineUtils.newConcurrentMap();
  }
}
