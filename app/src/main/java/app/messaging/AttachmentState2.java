/*
 * canSelect tests a ComponentContextRef, and select acts on the same kind of argument.
 */
package app.messaging;

public interface AttachmentState2 {
    boolean canSelect(ComponentContextRef componentContextRef);
    default boolean isDoubleTapEligible(ComponentContextRef componentContextRef) { return false; }

    void select(ComponentContextRef componentContextRef);
    default void onDoubleTap(ComponentContextRef componentContextRef) { }
}
