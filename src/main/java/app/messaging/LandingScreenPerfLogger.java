/*
 * Completes three performance markers. Each method adds lowercase annotations to one marker id and
 * then ends it with the short value 2, fetching the logger lazily on every call.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Locale;

public final class LandingScreenPerfLogger {
    public final ServiceLocator7 loggerProvider = ProviderFactory2.create(16390);

    public static final QuickPerformanceLogger getLogger(LandingScreenPerfLogger landingScreenPerfLogger) {
        return (QuickPerformanceLogger) landingScreenPerfLogger.loggerProvider.lazy.get();
    }

    public final void markLandingScreen(LandingScreen landingScreen, Integer num) {
        getLogger(this).markerAnnotate(421072671, "landing_screen", landingScreen.name().toLowerCase(Locale.ROOT));
        getLogger(this).markerAnnotate(421072671, "viewer_type", ViewerTypeNames.nameOf(num).toLowerCase(Locale.ROOT));
        // The annotations come first so they are recorded before markerEnd closes the marker.
        getLogger(this).markerEnd(421072671, (short) 2);
    }

    public final void markThreadAction(ThreadAction threadAction) {
        getLogger(this).markerAnnotate(421070823, "action", MessagingHelpers2.lowerCaseRoot(threadAction.name()));
        getLogger(this).markerEnd(421070823, (short) 2);
    }

    public final void markEntryPoint(Integer num, String str) {
        getLogger(this).markerAnnotate(421082877, "viewer_type", ViewerTypeNames.nameOf(num).toLowerCase(Locale.ROOT));
        getLogger(this).markerAnnotate(421082877, "entry_point", str.toLowerCase(Locale.ROOT));
        getLogger(this).markerEnd(421082877, (short) 2);
    }
}
