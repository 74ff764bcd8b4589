/*
 * Holds two CacheSource2 references in one mutable record; they may refer to the same object.
 */
package app.messaging;

public final class DetailsSource {

  public CacheSource2 first;
  public CacheSource2 second;
}
