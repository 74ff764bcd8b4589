/*
 * canSelect tests a ComponentContextRef, and select acts on the same kind of argument.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface AttachmentState2 {
    default boolean canSelect(ComponentContextRef componentContextRef) { return isDoubleTapEligible(componentContextRef); }
    default boolean isDoubleTapEligible(ComponentContextRef componentContextRef) { return false; }

    default void select(ComponentContextRef componentContextRef) { onDoubleTap(componentContextRef); }
    default void onDoubleTap(ComponentContextRef componentContextRef) { }
}
