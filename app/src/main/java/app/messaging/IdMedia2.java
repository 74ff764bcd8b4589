/*
 * Pairs an id with Dimensions32 media info and serves as the second element of MediaPair.
 */
package app.messaging;

public interface IdMedia2 extends GraphQlNodeMarker {
   Dimensions32 getMediaInfo2();

   String getId();
}
