/*
 * Wraps one ConcurrentHashMap, so single map operations from several threads need no outside lock.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache2 {
  public final ConcurrentHashMap entries = new ConcurrentHashMap();

}
