/*
 * Logging configuration tagged "ThreadViewTTCC" that logs one message-list render surface and
 * returns the shared empty set for ignored, deferred and dropped surfaces.
 */
package app.messaging;

import java.util.Collections;
import java.util.Set;

public final class ThreadViewLoggingConfig implements LoggingConfig {

    public static final ThreadViewLoggingConfig INSTANCE = new ThreadViewLoggingConfig(0);

    /**
     * Collections.singleton yields a fixed one-element set, so callers of getLoggedSurfaces cannot
     * add or remove surfaces through it.
     */
    public static final Set loggedSurfaces = Collections.singleton("message_list/on_data_render");

    public ThreadViewLoggingConfig() {

    }

    public ThreadViewLoggingConfig(int ignored) {

    }

    @Override
    public String getTag() {
        return "ThreadViewTTCC";
    }

    @Override
    public Set getLoggedSurfaces() {
        return loggedSurfaces;
    }

    @Override
    public Set getIgnoredSurfaces() {
        return EmptyImmutableSet.EMPTY;
    }

    @Override
    public Set getDeferredSurfaces() {
        return EmptyImmutableSet.EMPTY;
    }

    @Override
    public Set getDroppedSurfaces() {
        return EmptyImmutableSet.EMPTY;
    }
}
