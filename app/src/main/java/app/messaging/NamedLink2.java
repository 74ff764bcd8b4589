/*
 * Node interface with two strings, read through getDisplayTitle and getName.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface NamedLink2 extends GraphQlNodeMarker {
    default String getDisplayTitle() { return getDescription(); }
    default String getDescription() { return null; }
    String getName();
}
