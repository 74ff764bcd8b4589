/*
 * Status string with an active flag, which StatusList2 pairs with a list.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StatusHolder22 extends GraphQlNodeMarker {
   default String getStatus2() { return getSummary(); }
   default String getSummary() { return null; }

   default boolean isActive2() { return isEnabled(); }
   default boolean isEnabled() { return false; }
}
