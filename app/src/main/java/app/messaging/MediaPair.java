/*
 * Groups two id-and-dimension media nodes, and IdHolder32.getPair returns it.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MediaPair extends GraphQlNodeMarker {
   default IdMedia getFirstMedia() { return getMediaPrimary(); }
   default IdMedia getMediaPrimary() { return null; }

   default IdMedia2 getSecondMedia() { return getMediaSecondary(); }
   default IdMedia2 getMediaSecondary() { return null; }
}
