/*
 * Exposes a getter for a boxed Integer and a getter for a primitive long.
 */
package app.messaging;

/**
 * The sources name the two getters in several ways; each getter falls through the other names to
 * the one that the source gives (null and 0 when it gives none), so callers use the first two.
 */
public interface ValueSource2 {
    default Integer getBoxedValue() { return getTagId(); }

    default long getLongValue() { return getElapsedMs(); }

    default Integer getTagId() { return getZeroInteger(); }
    default Integer getZeroInteger() { return null; }

    default long getElapsedMs() { return getZeroOffset(); }
    default long getZeroOffset() { return 0L; }
}
