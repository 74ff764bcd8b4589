/*
 * Holds the ConcurrentHashMap from CoroutineUtils.newConcurrentMap, obtained once per instance in
 * the constructor.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolderC {
  public final ConcurrentHashMap map;

  public ConcurrentMapHolderC() {
    map = CoroutineUtils.newConcurrentMap();
  }
}
