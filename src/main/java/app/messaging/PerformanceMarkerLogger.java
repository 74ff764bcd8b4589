/*
 * Sends tracing events for a session, identified by its markerId and instanceId, to MPLTracker
 * static calls and to the QuickPerformanceLogger. The annotations map carries one number per query
 * between calls: startInteraction clears it, expectPoints stores 0 for each expected query, and
 * removeQuery reads that number, or 0, as the sync group it passes on. Marker annotations record
 * the plan's strategy tag, queries shown without changes and cache ages.
 */
package app.messaging;

import com.facebook.messenger.platform_logger.MPLTracker;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PerformanceMarkerLogger implements MarkerLogger {

    /**
     * Keyed by query name; filled by expectPoints and read by removeQuery.
     */
    public Map annotations;

    public LoggerConfig store;

    public QuickPerformanceLogger logger;

    public PerformanceMarkerLogger(final LoggerConfig config, final QuickPerformanceLogger logger) {
        Preconditions.checkNotNullArgument(config);
        Preconditions.checkNotNull(logger);
        this.store = config;
        this.logger = logger;
        this.annotations = CoroutineUtils.newMap();
    }

    /**
     * Leaves all fields null, so methods that use logger or annotations need them assigned first.
     */
    public PerformanceMarkerLogger() {
    }

    @Override
    public void annotateMarker(final TraceSession2 session, final Map data) {
        // An empty map opens no marker editor at all.
        boolean notEmpty = !data.isEmpty();
        if (notEmpty) {
            QuickPerformanceLogger tracker = this.logger;
            int markerId = session.markerId;
            int instanceId = session.instanceId;
            MarkerEditor withMarker;
            // The editor from withMarker gathers every entry, and markerEditingCompleted ends the
            // edit once after the loop.
            withMarker = tracker.withMarker(markerId, instanceId);

            final Iterator iterator = CollectionFactory.iteratorOf(data);
            String key;
            String value;
            while(iterator.hasNext()) {
                final Map.Entry entry = CollectionFactory.nextEntry(iterator);
                // Keys and values are cast to String, so entries of other types fail here.
                key = (String)CollectionFactory.getEntryKey(entry);
                value = (String)CollectionFactory.getEntryValue(entry);
                withMarker.annotate(key, value);
            }

            withMarker.markerEditingCompleted();
        }
    }

    @Override
    public void expectPoints(final TraceSession2 session, final QueryPlan plan) {
        Preconditions.checkNotNullParameter(plan, 1);
        // Register the expected points and queries with the MPL tracker
        Set points = plan.getPoints();
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            String point = CollectionFactory.nextElement(iterator);
            int markerId = session.markerId;
            int instanceId = session.instanceId;
            Preconditions.checkNotNullValue(point);
            MPLTracker.expectPoint(markerId, instanceId, point, true);
        }

        Set queries = plan.getQueries();
        for (QueryEntry query : (Set<QueryEntry>) queries) {
            Map annotations = this.annotations;
            String queryName = query.name;
            // Stores 0 for the query name so removeQuery later finds an entry; expectQuery
            // receives the query's duration.
            MapHelpers.putInt(queryName, annotations, 0);
            int markerId = session.markerId;
            int instanceId = session.instanceId;
            long duration = query.duration;
            Preconditions.checkNotNullValue(queryName);
            MPLTracker.expectQuery(markerId, instanceId, queryName, 0, duration, 0L);
        }

        // The plan's tag is annotated under the key strategy after all points and queries are
        // registered.
        this.logger.markerAnnotate(session.markerId, session.instanceId, "strategy", plan.getTag());
        points.size();
        queries.size();
    }

    @Override
    public void cancelInteraction(final TraceSession2 session, final String surface, final long timestamp) {
        Preconditions.checkNotNull(surface);
        MPLTracker.interactionCancel(session.markerId, session.instanceId, timestamp, surface);
    }

    @Override
    public void queryDisplayed(final TraceSession2 session, final String query, final long timestamp, final boolean hasUpdates) {
        Preconditions.checkNotNullParameter(query, 1);
        int markerId = session.markerId;
        int instanceId = session.instanceId;

        // Every display is reported; the annotation below is added only when hasUpdates is false,
        // e.g. query "inbox" gives the key query_not_different_inbox set to true.
        MPLTracker.queryContentDisplayed(markerId, instanceId, query, timestamp, "");

        // Mark queries whose content did not change
        if (!hasUpdates) {
            this.logger.markerAnnotate(markerId, instanceId,
                    Strings2.concatStrings("query_not_different_", query), true);
        }
    }

    @Override
    public void queryUnchanged(final TraceSession2 session, final String query, final long timestamp, final long lastUpdated) {
        Preconditions.checkNotNull(query);
        int markerId = session.markerId;
        int instanceId = session.instanceId;
        // MPLTracker receives lastUpdated, while the timestamp argument is written as the
        // cache_age_ms_ annotation for this query.
        MPLTracker.queryContentUnchanged(markerId, instanceId, query, lastUpdated);
        this.logger.markerAnnotate(markerId, instanceId,
                Strings2.concatStrings("cache_age_ms_", query), timestamp);
    }

    @Override
    public void removeQuery(final TraceSession2 session, final String query, final long timestamp) {
        Preconditions.checkNotNull(query);

        // A query that expectPoints never stored, or that startInteraction has since cleared,
        // yields null here and is sent with 0.
        Number number = CoroutineUtils.lookupNumber(query, this.annotations);
        int value = number != null ? number.intValue() : 0;
        MPLTracker.removeQuerySyncGroup(session.markerId, session.instanceId, query, value, timestamp);
    }

    @Override
    public void recordPoint(final TraceSession2 session, final String point, final long timestamp) {
        Preconditions.checkNotNull(point);
        MPLTracker.recordPoint(session.markerId, session.instanceId, point, timestamp);
    }

    @Override
    public void startInteraction(final TraceSession2 session, final long timestamp) {
        // Forget the query state of the previous interaction
        this.annotations.clear();
        // Clearing before the tracker call means expectPoints for the new interaction starts from
        // an empty map.
        MPLTracker.startInteraction(session.markerId, session.instanceId, timestamp);
    }

    @Override
    public void removeExpectedPoint(final TraceSession2 session, final String point) {
        Preconditions.checkNotNull(point);
        MPLTracker.removeExpectedPoint(session.markerId, session.instanceId, point);
    }

    @Override
    public void surfaceLeft(final TraceSession2 state, final String intent, final long timestamp) {
        Preconditions.checkNotNull(intent);
        MPLTracker.surfaceLeft(state.markerId, state.instanceId, timestamp, intent);
    }
}
