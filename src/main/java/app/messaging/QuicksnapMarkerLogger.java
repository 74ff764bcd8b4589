/*
 * Static helpers that record events on one performance marker, plus one that submits a non-empty
 * list through the session handle. Each marker helper reads the marker id from the template with
 * the same arguments and uses the caller's instance key, so point, failure and error calls on one
 * key land on the same marker run. The failure and error paths annotate a reason and then end the
 * marker with distinct end codes.
 */
package app.messaging;

import android.util.SparseArray;

import com.facebook.graphql.error.GraphServicesExceptionMigrationAdapter;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Future;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class QuicksnapMarkerLogger {
    public static final Random random = new Random();
    public boolean isLoading;
    public boolean isCancelled;
    public final LinkedList pendingQueue = new LinkedList();
    public final ServiceLocator7 cacheLogger = ComponentLocator.get(230680);
    public final ServiceLocator7 networkLogger = ComponentLocator.get(16430);
    public final ServiceLocator7 uiLogger = ComponentLocator.get(16446);
    /**
     * Supplies the QuickPerformanceLogger that every marker helper below writes to.
     */
    public final ServiceLocator7 markerLogger = ComponentLocator.get(16390);
    public final ServiceLocator7 timingLogger = ComponentLocator.get(131254);
    public SparseArray pendingMarkers = new SparseArray();
    public ArrayList pendingEvents = CollectionFactory.newArrayList();
    public int errorCount = 0;
    public Future pendingTask = null;

    /**
     * Records a named point without ending the marker, so later failure or error calls can still
     * close it.
     */
    public static void markPoint(QuicksnapMarkerLogger quicksnapMarkerLogger, GarvoriaTemplate garvoriaTemplate, String str, int i) {
        ((QuickPerformanceLogger) CoroutineUtils.getLogger(quicksnapMarkerLogger.markerLogger)).markerPoint(garvoriaTemplate.getInt(51, 62717953), i, str);
    }

    /**
     * The reason is annotated before markerEnd so it is attached while the marker is still open;
     * the run then ends with code 4.
     */
    public static void markFailure(QuicksnapMarkerLogger quicksnapMarkerLogger, GarvoriaTemplate garvoriaTemplate, String str, int i) {
        int opt = garvoriaTemplate.getInt(51, 62717953);
        ServiceLocator7 provider = quicksnapMarkerLogger.markerLogger;
        ((QuickPerformanceLogger) CoroutineUtils.getLogger(provider)).markerAnnotate(opt, i, "reason", str);
        ((QuickPerformanceLogger) CoroutineUtils.getLogger(provider)).markerEnd(opt, i, (short) 4);
    }

    public static void markError(QuicksnapMarkerLogger quicksnapMarkerLogger, GarvoriaTemplate garvoriaTemplate, Throwable th, int i) {
        int opt = garvoriaTemplate.getInt(51, 62717953);
        ServiceLocator7 provider = quicksnapMarkerLogger.markerLogger;
        ((QuickPerformanceLogger) CoroutineUtils.getLogger(provider)).markerAnnotate(opt, i, "reason", th.getMessage());
        // Fetched directly because the summary loggers take the lightweight logger type.
        LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger = (LightweightQuickPerformanceLogger) provider.get();
        NullChecks.checkNotNull(lightweightQuickPerformanceLogger);
        Summary summaryFromException = GraphServicesExceptionMigrationAdapter.getSummaryFromException(th);
        // Only exceptions carrying a summary add detail: a summary whose source is cache goes to
        // the cache logger, any other to the general one, before the marker ends with code 3.
        if (summaryFromException != null) {
            if ("cache".equals(summaryFromException.source)) {
                SummaryLogger.logCacheSummary(summaryFromException, lightweightQuickPerformanceLogger, null, opt, i);
            } else {
                SummaryLogger.logSummary(summaryFromException, lightweightQuickPerformanceLogger, null, opt, i);
            }
        }
        ((QuickPerformanceLogger) CoroutineUtils.getLogger(provider)).markerEnd(opt, i, (short) 3);
    }

    /**
     * An empty list submits nothing; otherwise the whole list goes out as one SubmitTask.
     */
    public static void submitList(GarvoriaContext garvoriaContext, List list) {
        if (!list.isEmpty()) {
            SessionHelpers.getSessionHandle(garvoriaContext).submit(garvoriaContext, new SubmitTask(list));
        }
    }
}
