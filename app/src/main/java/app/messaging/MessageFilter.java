/*
 * Boolean test over a ComponentContextRef combined with an integer index position.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MessageFilter {
    default boolean test(ComponentContextRef componentContextRef, int index) { return matches(componentContextRef, index); }
    default boolean matches(ComponentContextRef componentContextRef, int index) { return false; }

    default boolean shouldFilterMessage(ItemKey itemKey, int index) {
        return false;
    }

    default boolean shouldDisplay(ItemKey key, int postCount) {
        return false;
    }

    default boolean shouldShowBanner(ItemKey filterInput, int participantCount) {
        return false;
    }
}
