/*
 * Graph node pairing an Info2 node with a StatusList2 node.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface Pair3 extends GraphQlNodeMarker {
   default Info2 getFirst() { return getPhoto(); }
   default Info2 getPhoto() { return null; }

   default StatusList2 getSecond() { return getGallery(); }
   default StatusList2 getGallery() { return null; }
}
