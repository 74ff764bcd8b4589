/*
 * Boolean title and subtitle checks plus a String subtitle getter.
 */
package app.messaging;

import java.util.Set;

/**
 * Supplies title and subtitle checks, a subtitle, a tag and four raw surface Sets; each member
 * defaults to false or null, so implementers override only what they give.
 */
public interface LoggingConfig {
    default boolean checkHasSubtitle() {
        return false;
    }

    default boolean checkHasTitle() {
        return false;
    }

    default String getSubtitle() {
        return null;
    }

    default String getTag() {
        return null;
    }

    /**
     * Raw Sets carry no element type, and callers must check for null before iterating.
     */
    default Set getLoggedSurfaces() {
        return null;
    }

    default Set getIgnoredSurfaces() {
        return null;
    }

    default Set getDeferredSurfaces() {
        return null;
    }

    default Set getDroppedSurfaces() {
        return null;
    }
}
