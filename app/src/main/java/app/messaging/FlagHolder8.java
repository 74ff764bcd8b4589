/*
 * Holder interface that returns a Flag2, the middle link between FlagContainer2 and isActive.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FlagHolder8 extends GraphQlNodeMarker {
    default Flag2 getFlag() { return getFlagValue(); }
    default Flag2 getFlagValue() { return null; }
}
