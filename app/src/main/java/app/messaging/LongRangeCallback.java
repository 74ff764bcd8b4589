package app.messaging;

/**
 * Nothing in the signature requires start <= end. Both longs arrive exactly as passed.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface LongRangeCallback
{
    default void onRange(long start, long end) { onRangeChanged(start, end); }
    default void onRangeChanged(long start, long end) { }
    default void onLoop(long start, long end) { onRange(start, end); }
}
