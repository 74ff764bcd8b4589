/*
 * Holds one ArrayDeque created with the holder, under the field name cache.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

public final class GenericCache {
  public final ArrayDeque cache = new ArrayDeque();


}
