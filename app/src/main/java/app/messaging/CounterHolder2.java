/*
 * Shares an IntCounter built with 0 and a map from integer keys to IntCounter.
 */
package app.messaging;

import java.util.Map;

public abstract class CounterHolder2 {

  public static final IntCounter initialCounter = new IntCounter(0);
  public static final Map<Integer, IntCounter> lookupCache = CoroutineUtils.newMap();
}
