package app.messaging;

/**
 * Callback that receives a single AnimatedAlpha result.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ResultListener7 {
   default void onResultReady(AnimatedAlpha result) { onValueChanged(result); }
   default void onValueChanged(AnimatedAlpha result) { }
}
