/*
 * When resolution completes, gets the performance logger from its lazy provider and records the
 * CONTENT_PROVIDER_RESOLVED point on a fixed marker id.
 */
package app.messaging;

import com.google.common.base.Optional;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class ContentProviderResolvedListener implements ViewModel2Listener {
    public Optional markerHelper;
    public LazyProvider4 performanceLogger;

    @Override
    public void onResolved() {
        QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) LazyProvider4.get(this.performanceLogger);
        quickPerformanceLogger.markerPoint(857814189, "CONTENT_PROVIDER_RESOLVED");
    }
}
