/*
 * Records messaging performance points and annotations on a quick performance logger, all under
 * one fixed marker id with the caller's markerId as the instance key. The constructor fetches the
 * lightweight logger for the base class and builds lazy providers for the loggers. logXmaRendered
 * and annotateChunkCount write through loggerProvider. getThreadViewType classifies a thread key
 * using a mobile config string and two key predicates.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.PointEditor;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class FoaMessagingPerformanceLogger extends BasePerformanceLogger {
    public final Clock3 scheduler;
    /**
     * Concurrent map created in the constructor, so it can be shared across threads.
     */
    public final ConcurrentHashMap markers;
    public final ServiceLocator7 loggerProvider;
    public final ServiceLocator7 secondaryLoggerProvider;
    public final ServiceLocator7 tertiaryLoggerProvider;
    public String tag;
    public Long startTimeMs;

    public FoaMessagingPerformanceLogger() {
        // The logger must exist before the base constructor runs, which is why it comes from a
        // static helper.
        super(null, requireLogger(), null, false, new DefaultFlagProvider(0), false, null, 104, null);
        super.loggerName = "FOAMessagingPerformanceLoggerForMigrationImpl";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Uses the same id as requireLogger, so the QuickPerformanceLogger calls below go through
        // this provider.
        this.loggerProvider = ProviderFactory2.create(16390);
        this.scheduler = WallClock.INSTANCE;
        this.markers = CoroutineUtils.newConcurrentHashMap();
        this.secondaryLoggerProvider = ProviderFactory2.create(65595);
        this.tertiaryLoggerProvider = ProviderFactory2.create(82299);
    }

    private static LightweightQuickPerformanceLogger requireLogger() {
        LightweightQuickPerformanceLogger logger = (LightweightQuickPerformanceLogger) ServiceLocator6.getInstance(16390);
        Preconditions2.checkNotNullParameter(logger, 0);
        return logger;
    }

    /**
     * Returns NOT_STARTED on every call, whatever points have been logged.
     */
    @Override
    public MarkerStatus getMarkerStatus() {
        return MarkerStatus.NOT_STARTED;
    }

    public final void logXmaRendered(Integer xmaType, Integer position, String profileUri, int markerId) {
        // A null profileUri logs only the authoritative point. Otherwise a point named from
        // "response_xma_", the position and "_rendered" is edited.
        if (profileUri == null) {
            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(this.loggerProvider)).markerPoint(814299525, markerId, "authoritative_xma_rendered", null);
        } else {
            String pointName = CollectionFactory.finishBuilder("_rendered", CollectionFactory.startBuilder(position, "response_xma_"));
            PointEditor pointEditor = ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(this.loggerProvider)).withMarker(814299525, markerId).pointEditor(pointName);
            Preconditions2.checkNotNullExpressionValue(pointEditor);
            // content_type is attached, and editing completed, only when xmaType is non-null.
            if (xmaType != null) {
                pointEditor.addPointData("content_type", String.valueOf(xmaType.intValue()));
                pointEditor.markerEditingCompleted();
            }
        }
    }

    public static final void annotateChunkCount(FoaMessagingPerformanceLogger performanceLogger, int markerId, int chunkCount) {
        ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(performanceLogger.loggerProvider)).markerAnnotate(814299525, markerId, "chunk_count", chunkCount);
    }

    public static final QuickPerformanceLogger getLogger(FoaMessagingPerformanceLogger logger) {
        return ServiceLocator7.getQuickPerformanceLogger(logger.loggerProvider);
    }

    public static final ThreadViewType getThreadViewType(ThreadKey threadKey) {
        // The config lookup runs even for a null key, which is then compared as null.
        boolean isConfiguredThread = Preconditions2.areEqual(threadKey != null ? RuntimeHelpers.threadIdString(threadKey) : null, ((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).Cfb(36879879149323394L));
        if (threadKey == null) {
            return ThreadViewType.MISC;
        }
        boolean isAiBot = threadKey.A1B();
        // Order matters: a key matching A1B and the configured id wins over A1E. A1B true without
        // a match and without A1E falls through to MISC. A1B false and A1E false gives
        // FF_THREAD_VIEW.
        if (isAiBot && isConfiguredThread) {
            return ThreadViewType.META_AI_THREAD_VIEW;
        }
        if (threadKey.A1E()) {
            return ThreadViewType.MSGR_SIDE_CHAT;
        }
        if (!isAiBot) {
            return ThreadViewType.FF_THREAD_VIEW;
        }
        return ThreadViewType.MISC;
    }
}
