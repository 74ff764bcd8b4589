/*
 * Top of the chain; callers descend through getFlagHolder and getFlag to reach isActive.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FlagContainer2 extends GraphQlNodeMarker {
    default FlagHolder8 getFlagHolder() { return getFlagHolderValue(); }
    default FlagHolder8 getFlagHolderValue() { return null; }
}
