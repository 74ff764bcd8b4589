/*
 * Holds a status label and an active flag, and FlagList2 returns it.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StatusText2 extends GraphQlNodeMarker {
   default boolean isStatusActive() { return isReactionFlagSet(); }
   default boolean isReactionFlagSet() { return false; }

   default String getStatusLabel() { return getReactionFlagText(); }
   default String getReactionFlagText() { return null; }
}
