/*
 * Logging configuration tagged "BCFShare" that names two sharing render surfaces as logged and
 * returns the shared empty set for ignored, deferred and dropped surfaces.
 */
package app.messaging;

import java.util.Set;

public final class ShareLoggingConfig implements LoggingConfig {

    public static final ShareLoggingConfig INSTANCE = new ShareLoggingConfig(0);

    /**
     * Built once when the class loads; getLoggedSurfaces hands back this same Set object on every
     * call.
     */
    public static final Set suggestedSurfaces = SetFactory2.setOf(
            "sharing/suggested_section/data_render",
            "sharing/recent_section/data_render");

    public ShareLoggingConfig() {

    }

    public ShareLoggingConfig(int ignored) {

    }

    @Override
    public String getTag() {
        return "BCFShare";
    }

    @Override
    public Set getLoggedSurfaces() {
        return suggestedSurfaces;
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
