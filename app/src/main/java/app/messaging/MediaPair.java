/*
 * Groups two id-and-dimension media nodes, and IdHolder32.getPair returns it.
 */
package app.messaging;

public interface MediaPair extends GraphQlNodeMarker {
   IdMedia getFirstMedia();

   IdMedia2 getSecondMedia();
}
