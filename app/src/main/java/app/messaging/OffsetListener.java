package app.messaging;

/**
 * These are not overloads, because the names differ. Both methods need bodies.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface OffsetListener
{
    default void onOffset(int offset) { onPageScrollStateChanged(offset); }
    default void onPageScrollStateChanged(int offset) { }
    default void onOffsetChanged(int offset, boolean value) { onPageScrolled(offset, value); }
    default void onPageScrolled(int offset, boolean value) { }
}
