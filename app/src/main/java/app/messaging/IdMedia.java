/*
 * Pairs an id with Dimensions22 media info and serves as the first element of MediaPair.
 */
package app.messaging;

public interface IdMedia extends GraphQlNodeMarker {
   Dimensions22 getMediaInfo();

   String getId();
}
