/*
 * Records one named data source's lifecycle as points and annotations on a fixed marker held by
 * MarkerOwner, with names built as "ds_" + name + a suffix. Two flags make repeated calls
 * harmless: countAnnotated lets the count and end point be written once, and ended lets only the
 * first of the success, cancelled, aborted or failure calls set the owner's mode. Performance
 * logger calls happen only when the owner's logging is enabled, while setMode runs regardless. The
 * expected order is markStartPoint, then one finishing call, which also calls markEnd.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Tracks one data source on a performance marker: start and end points,
 * the result count, and how the data source finished.
 *
 * Wraps a {@link MarkerOwner} and a data source name.
 */
public final class DataSourceMarker {

    public final MarkerOwner tracker;
    public final String name;
    /**
     * Set by the first finishing call, after which the other finishing methods do nothing.
     */
    public boolean ended;
    /**
     * Set by the first markEnd call, even when logging is disabled, so later calls never annotate.
     */
    public boolean countAnnotated;

    public DataSourceMarker(MarkerOwner tracker, String name) {
        this.tracker = tracker;
        this.name = name;
    }

    /**
     * Mark the start point of this data source's marker.
     */
    public final void markStartPoint() {
        MarkerOwner owner = tracker;
        String sourceName = name;
        // Example: a source named "inbox" logs the point "ds_inbox_start".
        if (owner.loggingEnabled) {
            ServiceLocator7.getQuickPerformanceLogger(owner.performanceLogger).markerPoint(
                    282142483, 0, StringHelpers.concat("ds_", sourceName, "_start"));
        }
    }

    /**
     * Mark the end of this data source's marker.
     * Annotates the result count once.
     *
     * @param count number of items returned
     */
    public final void markEnd(int count) {
        if (!countAnnotated) {
            countAnnotated = true;
            MarkerOwner owner = tracker;
            String sourceName = name;
            if (owner.loggingEnabled) {
                ServiceLocator7.getQuickPerformanceLogger(owner.performanceLogger).markerAnnotate(
                        282142483, 0, StringHelpers.concat("ds_", sourceName, "_count"), count);
                ServiceLocator7.getQuickPerformanceLogger(owner.performanceLogger).markerPoint(
                        282142483, 0, StringHelpers.concat("ds_", sourceName, "_end"));
            }
        }
    }

    /**
     * Mark this data source's marker as successful finish.
     */
    public final void markSuccess() {
        if (!ended) {
            ended = true;
            // Success and failure pass a count of 0. This has no effect if markEnd already ran
            // with the real count.
            markEnd(0);
            tracker.setMode(name, IntConstants.SUCCESS);
        }
    }

    /**
     * Mark this data source's marker as cancelled.
     *
     * @param count result count
     */
    public final void markCancelled(int count) {
        if (!ended) {
            ended = true;
            markEnd(count);
            tracker.setMode(name, IntConstants.CANCELLED);
        }
    }

    /**
     * Mark this data source's marker as aborted.
     *
     * @param count result count
     */
    public final void markAborted(int count) {
        if (!ended) {
            ended = true;
            markEnd(count);
            tracker.setMode(name, IntConstants.ABORTED);
        }
    }

    /**
     * Mark this data source's marker as failed.
     *
     * @param reason failure code; 0 is annotated as db_error, codes other than 0 and 1
     *               as hydration_miss
     */
    public final void markFailure(Integer reason) {
        if (!ended) {
            ended = true;
            markEnd(0);
            MarkerOwner owner = tracker;
            String sourceName = name;
            // The mode is set before the logging check, so a failure is recorded on the owner even
            // with logging off.
            owner.setMode(sourceName, IntConstants.FAILURE);
            if (owner.loggingEnabled) {
                QuickPerformanceLogger logger =
                        ServiceLocator7.getQuickPerformanceLogger(owner.performanceLogger);
                String annotationName = StringHelpers.concat("ds_", sourceName, "_failure_reason");
                String failureReason;
                // Code 1 takes its reason text from the string table.
                switch (reason.intValue()) {
                    case 0:
                        failureReason = "db_error";
                        break;
                    case 1:
                        failureReason = StringTable.get(1332);
                        break;
                    default:
                        failureReason = "hydration_miss";
                        break;
                }
                logger.markerAnnotate(282142483, 0, annotationName, failureReason);
            }
        }
    }
}
