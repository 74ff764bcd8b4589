/*
 * GraphQlNodeMarker node that exposes its GraphQlTreeType.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ProfileMediaType extends GraphQlNodeMarker {
   default GraphQlTreeType getTreeType() { return getMediaBase(); }
   default GraphQlTreeType getMediaBase() { return null; }
}
