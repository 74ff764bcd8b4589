/*
 * Holds one NodeDeque created with the holder, under the field name cache.
 */
package app.messaging;

public final class GenericCache {
  public final NodeDeque cache = new NodeDeque();


}
