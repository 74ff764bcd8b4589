/*
 * Innermost media wrapper, and getMediaItems returns the same ListHolder32 type as MediaHolder9.
 */
package app.messaging;

public interface MediaHolder22 extends GraphQlNodeMarker {
   ListHolder32 getMediaItems();
}
