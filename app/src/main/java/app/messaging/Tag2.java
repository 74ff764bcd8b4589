/*
 * Graph node interface exposing only a display name string.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface Tag2 extends GraphQlNodeMarker {
   default String getDisplayName() { return getValue(); }
   default String getValue() { return null; }
}
