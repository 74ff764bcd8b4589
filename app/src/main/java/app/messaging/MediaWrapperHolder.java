/*
 * Outermost media wrapper, so two more unwraps lead to the ListHolder32 items.
 */
package app.messaging;

public interface MediaWrapperHolder extends GraphQlNodeMarker {
   MediaWrapper6 getMediaWrapperHolder();
}
