package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ClickHandler6 {
    default void onClickHandled() { run(); }
    default void onClicked() { onClickHandled(); }
    default void run() { }
    /**
     * Implicitly static final, so all references point to the same object.
     */
    ClickHandler6 NO_OP = NoOpClickHandler.INSTANCE;

    default void onExitBulkDelete() {
    }
}
