/*
 * Groups two id-and-dimension media nodes, and IdHolder32.getPair returns it.
 */
package app.messaging;

/**
 * Two shapes implement it: TileNode gives the first and second media, MediaPairNode2 a primary
 * media-count holder and a secondary media text. A member that an implementer doesn't carry
 * reads as null.
 */
public interface MediaPair extends GraphQlNodeMarker {
   default IdMedia getFirstMedia() { return null; }
   default MediaCountHolder getMediaPrimary() { return null; }

   default IdMedia2 getSecondMedia() { return null; }
   default MediaText getMediaSecondary() { return null; }
}
