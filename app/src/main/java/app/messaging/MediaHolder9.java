/*
 * Returned by Holder11.getHolderB, and it exposes the media as a ListHolder32 node.
 */
package app.messaging;

public interface MediaHolder9 extends GraphQlNodeMarker {
   ListHolder32 getMedia();
}
