package app.messaging;

/**
 * Two parameterless callbacks, so implementers must handle both.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface EditorVisibilityListener {
    default void onShow() { onEditStart(); }
    default void onEditStart() { }
    default void onHide() { onEditEnd(); }
    default void onEditEnd() { }
}
