/*
 * Holds the ConcurrentHashMap from CoroutineUtils.newConcurrentMap, obtained once per instance in
 * the constructor.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolderB {
  public final ConcurrentHashMap map;

  public ConcurrentMapHolderB() {
    map = CoroutineUtils.newConcurrentMap();
  }
}
