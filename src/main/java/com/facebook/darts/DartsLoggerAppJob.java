/*
 * Computes one aggregate string for each configured signal over the events recorded since a start
 * time chosen per signal, then persists the results that have not yet expired. The signal manager
 * is fetched from the service locator, and each config entry gives an event id, a window, an
 * aggregation name, an optional minimum value and an optional limit. The aggregate is read either
 * from the in-memory store or from the file-backed series, depending on the manager's useFile and
 * useMldw flags. Results are collected in a map keyed by the config key. When perf logging is on,
 * each result and some store state are annotated on a performance marker. Last, nonempty results
 * whose expiry lies after now are written to preferences as three parallel semicolon-joined lists.
 */
package com.facebook.darts;

import app.messaging.AnalyticsUtils;
import app.messaging.AppContext2;
import app.messaging.AppointmentEventHelper;
import app.messaging.Boxing;
import app.messaging.CollectionFactory;
import app.messaging.CommonHelpers;
import messaging.ControlArgsImpl;
import messaging.DartsSignalManager;
import kotlin.collections.EmptyList;
import messaging.EventRecord;
import app.messaging.ExceptionFactory;
import app.messaging.FeedAdsUsfConfig;
import messaging.FileSignalStore;
import messaging.InMemorySignalStore;
import kotlin.ranges.IntRange;
import messaging.IntParsing;
import app.messaging.IterationGuard;
import app.messaging.ListUtils;
import app.messaging.ListWrapper;
import messaging.MapEntries;
import app.messaging.MapFactory2;
import app.messaging.MathUtils;
import messaging.MldwCache;
import app.messaging.MontageUtils;
import app.messaging.NullChecks;
import app.messaging.NumberParsing;
import messaging.ObjectHelpers;
import app.messaging.PrefsEditor;
import app.messaging.ResultHelperFactory;
import app.messaging.ServiceLocator4;
import messaging.SignalSeries;
import messaging.SizedLists;
import app.messaging.StringConcat;
import messaging.StringSplitter;
import app.messaging.StringTable10;
import app.messaging.StringTable12;
import app.messaging.Utils;
import app.messaging.ViewHelpers3;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static helpers and no state, so the aggregation pass can run from any caller that can
 * reach the service locator.
 */
public final class DartsLoggerAppJob {
    /**
     * Returns a view of the last count elements, backed by the given list. If count is at least
     * the size, the whole list comes back. For example, size 5 and count 2 gives subList(3, 5),
     * and count 0 gives an empty view. The file-backed branches use it so that a limit keeps the
     * newest entries.
     */
    public static List takeLast(Number count, List list) {
        return list.subList(Math.max(0, list.size() - count.intValue()), list.size());
    }

    /**
     * Takes no arguments and returns nothing; everything is read from the manager and its stores.
     * The map filled by the loop is the only input to the persistence step at the end, so a
     * disabled manager or an empty config leaves the map empty and writes nothing.
     */
    public static final void logSignalAggregates() {
        // The manager is looked up for the current session and supplies the flags, clock, stores,
        // caches and logger used throughout.
        DartsSignalManager manager = (DartsSignalManager) ServiceLocator4.getInstance(AppContext2.getSession(), 197066);
        // Config map from signal key to SignalConfig; it may be null or empty, and either case
        // skips the whole aggregation loop.
        ImmutableMap signalConfigs = (ImmutableMap) ((FeedAdsUsfConfig) ControlArgsImpl.get(manager.usfConfig)).configHolder15.getValue();
        // Accumulates key to result string; it is filled only inside the guarded block, then
        // copied for persistence.
        AbstractMap map = CommonHelpers.newHashMap();
        if (manager.enabled && signalConfigs != null && !signalConfigs.isEmpty()) {
            // Read once so that the marker start here and the annotations and markerEnd after the
            // loop stay paired.
            boolean perfLogging = manager.perfLoggingEnabled;
            if (perfLogging) {
                ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerStart(635578356);
            }
            System.nanoTime();
            // Each config entry is handled on its own; only the concat file path with no file
            // store skips an entry entirely.
            Iterator it = MapEntries.iterator(signalConfigs);
            while (it.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(it);
                Object key = entry.getKey();
                SignalConfig signalConfig = (SignalConfig) entry.getValue();
                EventId eventId = signalConfig.eventId;
                long window = signalConfig.window;
                String aggregation = signalConfig.aggregation;
                Float minValue = signalConfig.minValue;
                Integer limit = signalConfig.limit;
                // True when the config key and its event id are the same by ObjectHelpers.isSame.
                // It picks the window start for window -1 and is handed to the ranking call for
                // "top".
                boolean keyMatchesEvent = ObjectHelpers.isSame(key, eventId);
                NullChecks.checkNotNull(aggregation);
                // The clock is read again for every signal, so each signal's window is measured
                // from its own now.
                long now = ControlArgsImpl.currentTime(manager.clock);
                // Default start for a positive window: with now 10,000,000 and window 3,600,000,
                // since is 6,400,000. Any other negative value not handled below leaves since
                // after now (window -5 gives now + 5), so no recorded event qualifies.
                long since = now - window;
                // Zero and negative windows select special start times.
                if (window == 0) {
                    // Window 0 starts at the manager's startTime.
                    since = manager.startTime;
                    if (CommonHelpers.getBoolean(ControlArgsImpl.getMobileConfig(manager.mobileConfig), 36316499708357218L)) {
                        // The mobile-config value is multiplied by 60 * 60 * 1000, so it is read
                        // as hours. A value of 2 gives 7,200,000 ms, and since becomes the later
                        // of startTime and now minus that.
                        long maxAge = CommonHelpers.getLong(ControlArgsImpl.getMobileConfig(manager.mobileConfig), 36597974685126659L) * 60 * 60 * 1000;
                        // A zero or negative max age leaves since at startTime.
                        if (maxAge > 0) {
                            since = Math.max(since, now - maxAge);
                        }
                    }
                } else if (window == -1) {
                    // Window -1 reads one of two stored window starts, chosen by comparing
                    // keyMatchesEvent against FALSE with ObjectHelpers.matches.
                    since = (ObjectHelpers.matches(Boolean.FALSE, keyMatchesEvent) ? manager.matchedWindowStart : manager.windowStart).get();
                } else if (window == -2) {
                    // The daily window is refreshed before it is read, so the start reflects the
                    // current state.
                    DartsSignalManager.refreshDailyWindow(manager);
                    since = manager.dailyWindowStart.get();
                    // An unset or non-positive daily start falls back to the last 86,400,000 ms,
                    // which is one day.
                    if (since <= 0) {
                        since = now - 86400000;
                    }
                } else if (window == -3) {
                    // Window -3 starts at the day start computed for now; the persistence step
                    // below gives such values an expiry at the following day start.
                    since = DartsSignalManager.dayStart(manager, now);
                }
                long startTime = manager.startTime;
                String fallback = null;
                // When the window reaches back before startTime, the cached string for this key is
                // read as a fallback. Only the in-memory concat, count and sum paths merge it into
                // their results.
                if (since < startTime) {
                    fallback = CollectionFactory.stringFrom(key, ((MldwCache) ControlArgsImpl.get(manager.mldwCache)).values);
                }
                ControlArgsImpl.ensureOpen(manager.mldwCache);
                boolean useFile = manager.useFile;
                // Only in file mode without mldw, with the mobile-config flag on and a positive
                // window whose start predates startTime, the window is moved to end at startTime.
                // For example, startTime 1000 and window 300 give since 700.
                if (useFile && !manager.useMldw && CommonHelpers.getBoolean(ControlArgsImpl.getMobileConfig(manager.mobileConfig), 36316499705277013L) && window > 0 && since > 0 && since < startTime) {
                    since = startTime - window;
                }
                // Left null for an unknown aggregation name so that no map entry is written for
                // it.
                String string;
                if (aggregation.equals("concat")) {
                    // The memory store is used when the file is off or mldw is on; every other
                    // aggregation below tests the reverse condition for its file branch.
                    if (!useFile || manager.useMldw) {
                        // The store applies the event id, minValue and since filters inside
                        // getTargets.
                        ArrayList targets = manager.memoryStore.getTargets(eventId, minValue, since);
                        if (limit != null) {
                            // With a limit, up to max store targets are kept and the rest of the
                            // quota is filled from the comma-split fallback, placed ahead of the
                            // store targets. For example, limit 5 with 3 targets takes 2 fallback
                            // items.
                            int max = limit.intValue();
                            List list = ListUtils.take(targets, max);
                            int remaining = max - list.size();
                            if (fallback != null && remaining > 0) {
                                list = ListUtils.plus(ListUtils.take(StringSplitter.split(fallback, ",", 0), remaining), list);
                            }
                            string = ViewHelpers3.joinItems(",", list);
                        } else if (fallback != null && fallback.length() != 0) {
                            if (targets.isEmpty()) {
                                string = fallback;
                            } else {
                                string = StringConcat.concat(ViewHelpers3.joinItems(",", targets), ",", fallback);
                            }
                        } else {
                            string = ViewHelpers3.joinItems(",", targets);
                        }
                    } else {
                        FileSignalStore fileStore = manager.fileStore;
                        // With no file store, continue skips this signal, so it gets no map entry
                        // at all, unlike the other aggregations, which store "0", "-1" or "".
                        if (fileStore == null) {
                            continue;
                        }
                        // Every file branch locks the store and then the series, in that order.
                        // Keep this nesting when adding branches.
                        synchronized (fileStore) {
                            SignalSeries series = (SignalSeries) fileStore.series.get(eventId);
                            if (series != null) {
                                List selected;
                                synchronized (series) {
                                    // Finds the index of the first timestamp at or after since, or
                                    // -1 if there is none. Everything after that index is taken as
                                    // in range, which treats timestamps as ascending. For example,
                                    // [100, 200, 300] with since 150 gives 1, and since 400 gives
                                    // -1.
                                    Iterator timestampIterator = series.timestamps.iterator();
                                    int start = 0;
                                    while (true) {
                                        if (!timestampIterator.hasNext()) {
                                            start = -1;
                                            break;
                                        } else if (ObjectHelpers.nextLong(timestampIterator) >= since) {
                                            break;
                                        } else {
                                            start++;
                                        }
                                    }
                                    // When no timestamp is in range the result is an empty list,
                                    // which joins to "".
                                    if (start >= 0 && start != series.timestamps.size()) {
                                        // Targets and values are parallel lists. A target is kept
                                        // when its index is at or after start and its value at the
                                        // same index meets minValue. The values-size check skips
                                        // targets that have no value.
                                        if (minValue != null) {
                                            List seriesTargets = series.targets;
                                            ArrayList filtered = CollectionFactory.newArrayList();
                                            selected = filtered;
                                            int index = 0;
                                            for (Object target : seriesTargets) {
                                                int next = index + 1;
                                                // The index is a plain int counter, so this guard
                                                // only fires if it overflows past Integer.MAX_VALUE.
                                                if (index < 0) {
                                                    IterationGuard.throwIndexOverflow();
                                                    throw ExceptionFactory.createAndThrow();
                                                }
                                                if (index >= start && index < series.values.size()
                                                        && AnalyticsUtils.floatAt(series.values, index) >= minValue.floatValue()) {
                                                    filtered.add(target);
                                                }
                                                index = next;
                                            }
                                        } else {
                                            // Without minValue, every target from the start index
                                            // is taken.
                                            selected = Utils.subListFrom(series.targets, start);
                                        }
                                        // The file path keeps the newest limit targets through
                                        // takeLast.
                                        if (limit != null && !selected.isEmpty()) {
                                            selected = takeLast(limit, selected);
                                        }
                                    } else {
                                        selected = EmptyList.INSTANCE;
                                    }
                                }
                                if (selected != null) {
                                    // A null join result is turned into "", as is an absent series
                                    // below.
                                    string = ViewHelpers3.joinItems(",", new ListWrapper<>(selected));
                                    if (string == null) {
                                        string = "";
                                    }
                                } else {
                                    string = "";
                                }
                            } else {
                                string = "";
                            }
                        }
                    }
                } else if (aggregation.equals("count")) {
                    // Count reads the file series only in file mode without mldw; otherwise it
                    // counts in the memory store.
                    if (useFile && !manager.useMldw) {
                        FileSignalStore fileStore = manager.fileStore;
                        if (fileStore != null) {
                            int size;
                            synchronized (fileStore) {
                                SignalSeries series = (SignalSeries) fileStore.series.get(eventId);
                                // Stays 0 when the series is absent or nothing lies in the window,
                                // giving "0".
                                size = 0;
                                if (series != null) {
                                    synchronized (series) {
                                        Iterator timestampIterator = series.timestamps.iterator();
                                        int start = 0;
                                        while (true) {
                                            if (!timestampIterator.hasNext()) {
                                                start = -1;
                                                break;
                                            } else if (ObjectHelpers.nextLong(timestampIterator) >= since) {
                                                break;
                                            } else {
                                                start++;
                                            }
                                        }
                                        if (start >= 0 && start != series.timestamps.size()) {
                                            if (minValue != null) {
                                                List values = series.values;
                                                ArrayList matching = CollectionFactory.newArrayList();
                                                int index = 0;
                                                for (Object value : values) {
                                                    int next = index + 1;
                                                    if (index < 0) {
                                                        IterationGuard.throwIndexOverflow();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    // Every value is converted, but only those at or
                                                    // after start count. For example, values [1, 5, 7]
                                                    // with start 1 and minValue 6 give a count of 1.
                                                    float number = CommonHelpers.toFloat(value);
                                                    if (index >= start && number >= minValue.floatValue()) {
                                                        matching.add(value);
                                                    }
                                                    index = next;
                                                }
                                                size = matching.size();
                                            } else {
                                                // Without minValue, the count is the number of
                                                // in-range timestamps: size 10 with start 7 gives 3.
                                                size = series.timestamps.size() - start;
                                            }
                                            if (limit != null) {
                                                // The limit caps the count; for example, 8 matches
                                                // with limit 5 gives 5.
                                                size = Math.min(size, limit.intValue());
                                            }
                                        }
                                    }
                                }
                            }
                            string = String.valueOf(size);
                        } else {
                            // A missing file store yields "0" rather than skipping the signal.
                            string = "0";
                        }
                    } else {
                        // The memory count takes no limit. It walks events from newest to oldest
                        // and stops at the first one before since, which relies on events being
                        // stored in ascending time order.
                        InMemorySignalStore memoryStore = manager.memoryStore;
                        int count;
                        synchronized (memoryStore) {
                            List events = MontageUtils.getListFromMap(eventId, memoryStore.events);
                            count = 0;
                            if (events != null) {
                                for (int i = CommonHelpers.lastIndex(events); -1 < i; i--) {
                                    EventRecord event = (EventRecord) events.get(i);
                                    if (event.timestamp < since) {
                                        break;
                                    }
                                    // A null-valued event counts only when no minValue is set.
                                    if (minValue == null || event.value != null && event.value.floatValue() >= minValue.floatValue()) {
                                        count++;
                                    }
                                }
                            }
                        }
                        // A fallback that parses as an int is added to the count: "4" plus 3 gives
                        // "7". A fallback that is absent or does not parse is ignored.
                        Number parsed = fallback != null ? IntParsing.toIntOrNull(fallback) : null;
                        if (parsed != null) {
                            string = String.valueOf(parsed.intValue() + count);
                        } else {
                            string = String.valueOf(count);
                        }
                    }
                } else if (aggregation.equals("sum")) {
                    if (useFile && !manager.useMldw) {
                        FileSignalStore fileStore = manager.fileStore;
                        if (fileStore != null) {
                            float sum;
                            synchronized (fileStore) {
                                SignalSeries series = (SignalSeries) fileStore.series.get(eventId);
                                // Stays 0.0 with no series or no data in the window, which prints
                                // as "0.0".
                                sum = 0.0f;
                                if (series != null) {
                                    synchronized (series) {
                                        Iterator timestampIterator = series.timestamps.iterator();
                                        int start = 0;
                                        while (true) {
                                            if (!timestampIterator.hasNext()) {
                                                start = -1;
                                                break;
                                            } else if (ObjectHelpers.nextLong(timestampIterator) >= since) {
                                                break;
                                            } else {
                                                start++;
                                            }
                                        }
                                        if (start >= 0 && start != series.timestamps.size()) {
                                            List list;
                                            if (minValue != null) {
                                                List values = series.values;
                                                ArrayList filtered = CollectionFactory.newArrayList();
                                                list = filtered;
                                                int index = 0;
                                                for (Object value : values) {
                                                    int next = index + 1;
                                                    if (index < 0) {
                                                        IterationGuard.throwIndexOverflow();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    float number = CommonHelpers.toFloat(value);
                                                    if (index >= start && number >= minValue.floatValue()) {
                                                        filtered.add(value);
                                                    }
                                                    index = next;
                                                }
                                            } else {
                                                // Without minValue, all values from the start index
                                                // are summed.
                                                list = Utils.subListFrom(series.values, start);
                                            }
                                            // The limit keeps the newest values before summing.
                                            if (limit != null && !list.isEmpty()) {
                                                list = takeLast(limit, list);
                                            }
                                            // The sum is accumulated in a double and narrowed to
                                            // float once; [1.5, 2.5] gives "4.0".
                                            double total = 0.0d;
                                            for (Object value : list) {
                                                total += (double) CommonHelpers.toFloat(value);
                                            }
                                            sum = (float) total;
                                        }
                                    }
                                }
                            }
                            string = String.valueOf(sum);
                        } else {
                            string = "0";
                        }
                    } else {
                        // The memory sum also ignores the limit and stops at the first event older
                        // than since.
                        InMemorySignalStore memoryStore = manager.memoryStore;
                        float sum;
                        synchronized (memoryStore) {
                            List events = MontageUtils.getListFromMap(eventId, memoryStore.events);
                            sum = 0.0f;
                            if (events != null) {
                                for (int i = CommonHelpers.lastIndex(events); -1 < i; i--) {
                                    EventRecord event = (EventRecord) events.get(i);
                                    if (event.timestamp < since) {
                                        break;
                                    }
                                    // Null-valued events are always skipped for sum, even without
                                    // minValue.
                                    if (event.value != null
                                            && (minValue == null || event.value.floatValue() >= minValue.floatValue())) {
                                        sum += event.value.floatValue();
                                    }
                                }
                            }
                        }
                        // The fallback is parsed as a float and added: "2.5" with a sum of 1.0
                        // gives "3.5".
                        Number parsed = fallback != null ? NumberParsing.toFloatOrNull(fallback) : null;
                        if (parsed != null) {
                            string = String.valueOf(sum + parsed.floatValue());
                        } else {
                            string = String.valueOf(sum);
                        }
                    }
                } else if (aggregation.equals("average")) {
                    if (useFile && !manager.useMldw) {
                        // When the file store is null, average stays null and String.valueOf
                        // prints the text "null".
                        Float average = null;
                        FileSignalStore fileStore = manager.fileStore;
                        if (fileStore != null) {
                            float result;
                            synchronized (fileStore) {
                                SignalSeries series = (SignalSeries) fileStore.series.get(eventId);
                                result = 0.0f;
                                if (series != null) {
                                    synchronized (series) {
                                        Iterator timestampIterator = series.timestamps.iterator();
                                        int start = 0;
                                        while (true) {
                                            if (!timestampIterator.hasNext()) {
                                                start = -1;
                                                break;
                                            } else if (ObjectHelpers.nextLong(timestampIterator) >= since) {
                                                break;
                                            } else {
                                                start++;
                                            }
                                        }
                                        if (start >= 0 && start != series.timestamps.size()) {
                                            List list;
                                            if (minValue != null) {
                                                List values = series.values;
                                                ArrayList filtered = CollectionFactory.newArrayList();
                                                list = filtered;
                                                int index = 0;
                                                for (Object value : values) {
                                                    int next = index + 1;
                                                    if (index < 0) {
                                                        IterationGuard.throwIndexOverflow();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    float number = CommonHelpers.toFloat(value);
                                                    if (index >= start && number >= minValue.floatValue()) {
                                                        filtered.add(value);
                                                    }
                                                    index = next;
                                                }
                                            } else {
                                                list = Utils.subListFrom(series.values, start);
                                            }
                                            if (limit != null && !list.isEmpty()) {
                                                list = takeLast(limit, list);
                                            }
                                            // An empty selection keeps the result at 0.0, so there
                                            // is no division by zero.
                                            if (!list.isEmpty()) {
                                                double total = 0.0d;
                                                for (Object value : list) {
                                                    total += (double) CommonHelpers.toFloat(value);
                                                }
                                                // The cast binds to total before the float division:
                                                // [2, 3, 7] gives 12 / 3 = 4.0.
                                                result = (float) total / list.size();
                                            }
                                        }
                                    }
                                }
                            }
                            average = result;
                        }
                        string = String.valueOf(average);
                    } else {
                        string = "0";
                    }
                } else if (aggregation.equals("max")) {
                    if (useFile && !manager.useMldw) {
                        // Stays 0.0 when there is no store, series or matching value.
                        float max = 0.0f;
                        FileSignalStore fileStore = manager.fileStore;
                        if (fileStore != null) {
                            synchronized (fileStore) {
                                SignalSeries series = (SignalSeries) fileStore.series.get(eventId);
                                if (series != null) {
                                    synchronized (series) {
                                        Iterator timestampIterator = series.timestamps.iterator();
                                        int start = 0;
                                        while (true) {
                                            if (!timestampIterator.hasNext()) {
                                                start = -1;
                                                break;
                                            } else if (ObjectHelpers.nextLong(timestampIterator) >= since) {
                                                break;
                                            } else {
                                                start++;
                                            }
                                        }
                                        // Unlike concat, count, sum and average, this range check
                                        // is against the values size.
                                        if (start >= 0 && start < series.values.size()) {
                                            List list;
                                            if (minValue != null) {
                                                List values = series.values;
                                                ArrayList filtered = CollectionFactory.newArrayList();
                                                list = filtered;
                                                int index = 0;
                                                for (Object value : values) {
                                                    int next = index + 1;
                                                    if (index < 0) {
                                                        IterationGuard.throwIndexOverflow();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    float number = CommonHelpers.toFloat(value);
                                                    if (index >= start && number >= minValue.floatValue()) {
                                                        filtered.add(value);
                                                    }
                                                    index = next;
                                                }
                                            } else {
                                                list = Utils.subListFrom(series.values, start);
                                            }
                                            if (limit != null && !list.isEmpty()) {
                                                list = takeLast(limit, list);
                                            }
                                            // When ListUtils.max returns null, max stays 0.0.
                                            Number largest = ListUtils.max(list);
                                            if (largest != null) {
                                                max = largest.floatValue();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        string = String.valueOf(max);
                    } else {
                        string = "0";
                    }
                } else if (aggregation.equals("min")) {
                    if (useFile && !manager.useMldw) {
                        // Stays 0.0 when nothing matches, the same as max.
                        float min = 0.0f;
                        FileSignalStore fileStore = manager.fileStore;
                        if (fileStore != null) {
                            synchronized (fileStore) {
                                SignalSeries series = (SignalSeries) fileStore.series.get(eventId);
                                if (series != null) {
                                    synchronized (series) {
                                        Iterator timestampIterator = series.timestamps.iterator();
                                        int start = 0;
                                        while (true) {
                                            if (!timestampIterator.hasNext()) {
                                                start = -1;
                                                break;
                                            } else if (ObjectHelpers.nextLong(timestampIterator) >= since) {
                                                break;
                                            } else {
                                                start++;
                                            }
                                        }
                                        if (start >= 0 && start < series.values.size()) {
                                            List list;
                                            if (minValue != null) {
                                                List values = series.values;
                                                ArrayList filtered = CollectionFactory.newArrayList();
                                                list = filtered;
                                                int index = 0;
                                                for (Object value : values) {
                                                    int next = index + 1;
                                                    if (index < 0) {
                                                        IterationGuard.throwIndexOverflow();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    float number = CommonHelpers.toFloat(value);
                                                    if (index >= start && number >= minValue.floatValue()) {
                                                        filtered.add(value);
                                                    }
                                                    index = next;
                                                }
                                            } else {
                                                list = Utils.subListFrom(series.values, start);
                                            }
                                            if (limit != null && !list.isEmpty()) {
                                                list = takeLast(limit, list);
                                            }
                                            // When ListUtils.min returns null, min stays 0.0.
                                            Number smallest = ListUtils.min(list);
                                            if (smallest != null) {
                                                min = smallest.floatValue();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        string = String.valueOf(min);
                    } else {
                        string = "0";
                    }
                } else if (aggregation.equals("time_since")) {
                    if (useFile && !manager.useMldw) {
                        // -1 means no matching event, and the memory path reports the same value.
                        int seconds = -1;
                        FileSignalStore fileStore = manager.fileStore;
                        if (fileStore != null) {
                            synchronized (fileStore) {
                                SignalSeries series = (SignalSeries) fileStore.series.get(eventId);
                                if (series != null) {
                                    synchronized (series) {
                                        Iterator timestampIterator = series.timestamps.iterator();
                                        int start = 0;
                                        while (true) {
                                            if (!timestampIterator.hasNext()) {
                                                start = -1;
                                                break;
                                            } else if (ObjectHelpers.nextLong(timestampIterator) >= since) {
                                                break;
                                            } else {
                                                start++;
                                            }
                                        }
                                        if (start >= 0 && start != series.timestamps.size()) {
                                            // Collects the in-range indices whose value exists and
                                            // meets minValue, then keeps their tail.
                                            IntRange range = MathUtils.until(start, series.timestamps.size());
                                            ArrayList indices = CollectionFactory.newArrayList();
                                            List selected = indices;
                                            for (Object index : range) {
                                                int position = CollectionFactory.toInt(index);
                                                if (position < series.values.size() && (minValue == null
                                                        || AnalyticsUtils.floatAt(series.values, position) >= minValue.floatValue())) {
                                                    indices.add(index);
                                                }
                                            }
                                            // takeLast keeps the newest index unchanged, so a
                                            // limit affects the result only when it is 0, which
                                            // empties the list and leaves -1.
                                            if (limit != null && !selected.isEmpty()) {
                                                selected = takeLast(limit, selected);
                                            }
                                            if (!selected.isEmpty()) {
                                                // Seconds since the newest matching event, rounded
                                                // up: now 10,000 and timestamp 7,500 give 2.5, which
                                                // becomes 3.
                                                seconds = (int) Math.ceil((now - AppointmentEventHelper.longAt(series.timestamps,
                                                        CollectionFactory.toInt(ListUtils.last(selected)))) / 1000.0d);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        string = String.valueOf(seconds);
                    } else {
                        string = "-1";
                    }
                } else if (aggregation.equals("bottom")) {
                    // Starts as "", so a memory path or a missing store yields an empty string,
                    // which the persistence step skips.
                    string = "";
                    if (useFile && !manager.useMldw) {
                        FileSignalStore fileStore = manager.fileStore;
                        if (fileStore != null) {
                            synchronized (fileStore) {
                                SignalSeries series = (SignalSeries) fileStore.series.get(eventId);
                                // The join result is assigned inside the condition, and a missing
                                // series or a null join both fall back to "". Bottom passes false
                                // as the last ranking argument.
                                if (series == null || (string = ListUtils.joinToString(",", "", "",
                                        series.getRankedTargets(minValue, limit, since, false))) == null) {
                                    string = "";
                                }
                            }
                        }
                    }
                } else if (aggregation.equals("top")) {
                    string = "";
                    if (useFile && !manager.useMldw) {
                        FileSignalStore fileStore = manager.fileStore;
                        if (fileStore != null) {
                            synchronized (fileStore) {
                                SignalSeries series = (SignalSeries) fileStore.series.get(eventId);
                                // Top shares the ranking call with bottom but passes
                                // keyMatchesEvent as the last argument.
                                if (series == null || (string = ListUtils.joinToString(",", "", "",
                                        series.getRankedTargets(minValue, limit, since, keyMatchesEvent))) == null) {
                                    string = "";
                                }
                            }
                        }
                    }
                } else if (aggregation.equals("concat_value")) {
                    // Concat_value joins the in-range values themselves instead of the targets.
                    string = "";
                    if (useFile && !manager.useMldw) {
                        FileSignalStore fileStore = manager.fileStore;
                        if (fileStore != null) {
                            synchronized (fileStore) {
                                SignalSeries series = (SignalSeries) fileStore.series.get(eventId);
                                if (series != null) {
                                    List selected;
                                    synchronized (series) {
                                        Iterator timestampIterator = series.timestamps.iterator();
                                        int start = 0;
                                        while (true) {
                                            if (!timestampIterator.hasNext()) {
                                                start = -1;
                                                break;
                                            } else if (ObjectHelpers.nextLong(timestampIterator) >= since) {
                                                break;
                                            } else {
                                                start++;
                                            }
                                        }
                                        if (start >= 0 && start < series.values.size()) {
                                            ArrayList strings;
                                            if (minValue != null) {
                                                List values = series.values;
                                                ArrayList filtered = CollectionFactory.newArrayList();
                                                int index = 0;
                                                for (Object value : values) {
                                                    int next = index + 1;
                                                    if (index < 0) {
                                                        IterationGuard.throwIndexOverflow();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    float number = CommonHelpers.toFloat(value);
                                                    if (index >= start && number >= minValue.floatValue()) {
                                                        filtered.add(value);
                                                    }
                                                    index = next;
                                                }
                                                // Each kept value is rendered through toFloat, so an
                                                // integer 3 becomes "3.0".
                                                strings = SizedLists.newListFor(filtered);
                                                Iterator filteredIterator = filtered.iterator();
                                                while (filteredIterator.hasNext()) {
                                                    strings.add(String.valueOf(CommonHelpers.toFloat(filteredIterator.next())));
                                                }
                                                selected = strings;
                                            } else {
                                                List values = Utils.subListFrom(series.values, start);
                                                strings = SizedLists.newListFor(values);
                                                for (Object value : values) {
                                                    strings.add(String.valueOf(CommonHelpers.toFloat(value)));
                                                }
                                                selected = strings;
                                            }
                                            // The limit is applied to the rendered strings and
                                            // keeps the newest values.
                                            if (limit != null && !strings.isEmpty()) {
                                                selected = takeLast(limit, strings);
                                            }
                                        } else {
                                            selected = EmptyList.INSTANCE;
                                        }
                                    }
                                    if (selected != null) {
                                        string = ListUtils.joinToString(",", "", "", new ListWrapper<>(selected));
                                        if (string == null) {
                                            string = "";
                                        }
                                    } else {
                                        string = "";
                                    }
                                } else {
                                    string = "";
                                }
                            }
                        }
                    }
                } else {
                    // An unrecognised aggregation name produces no entry.
                    string = null;
                }
                // Empty strings are stored here but dropped when persisting.
                if (string != null) {
                    map.put(key, string);
                }
            }
            System.nanoTime();
            if (perfLogging) {
                ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerPoint(635578356, "start_annotations");
                // Each result becomes a marker annotation under its signal key.
                Iterator entries = CollectionFactory.entryIterator(map);
                while (entries.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(entries);
                    String name = CollectionFactory.keyString(entry);
                    String value = CollectionFactory.valueString(entry);
                    // Each value is annotated as an int if it parses as one, else as a double,
                    // else as text. "3" is an int, "4.0" is a double, and "a,b" stays text.
                    Number intValue = IntParsing.toIntOrNull(value);
                    Number doubleValue = NumberParsing.toDoubleOrNull(value);
                    LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger = (LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger);
                    if (intValue != null) {
                        lightweightQuickPerformanceLogger.markerAnnotate(635578356, name, intValue.intValue());
                    } else if (doubleValue != null) {
                        lightweightQuickPerformanceLogger.markerAnnotate(635578356, name, doubleValue.doubleValue());
                    } else {
                        lightweightQuickPerformanceLogger.markerAnnotate(635578356, name, value);
                    }
                }
                ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerAnnotate(635578356, "signals", ViewHelpers3.joinItems(",", signalConfigs.keySet()));
                ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerAnnotate(635578356, "signals_count", signalConfigs.keySet().size());
                ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerAnnotate(635578356, StringTable12.lookupString(73), map.keySet().size());
                ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerAnnotate(635578356, "source", "bg");
                // Read once and reused for both file-only annotation groups below.
                boolean fileEnabled = manager.useFile;
                ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerAnnotate(635578356, "use_file", String.valueOf(fileEnabled));
                ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerAnnotate(635578356, "use_mldw", String.valueOf(manager.useMldw));
                ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerAnnotate(635578356, "use_usf_config", String.valueOf(ObjectHelpers.isTrue(((FeedAdsUsfConfig) ControlArgsImpl.get(manager.usfConfig)).configHolder02)));
                if (fileEnabled) {
                    ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerAnnotate(635578356, "use_file_perf", String.valueOf(CommonHelpers.getBoolean(ControlArgsImpl.getMobileConfig(manager.mobileConfig), 36316499705211476L)));
                    ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerAnnotate(635578356, "use_file_adjust", String.valueOf(CommonHelpers.getBoolean(ControlArgsImpl.getMobileConfig(manager.mobileConfig), 36316499705277013L)));
                }
                ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerAnnotate(635578356, "mldw_loaded", String.valueOf(((MldwCache) ControlArgsImpl.get(manager.mldwCache)).loaded.get()));
                if (fileEnabled) {
                    FileSignalStore fileStore = manager.fileStore;
                    Boolean fileLoaded;
                    if (fileStore != null) {
                        // A missing file store is annotated as file_loaded false.
                        fileLoaded = fileStore.loaded.get();
                    } else {
                        fileLoaded = null;
                    }
                    ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerAnnotate(635578356, "file_loaded", String.valueOf(fileLoaded != null ? fileLoaded.booleanValue() : false));
                }
                ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerAnnotate(635578356, StringTable10.lookupString(483), map.toString().length());
                ((LightweightQuickPerformanceLogger) ControlArgsImpl.get(manager.quickPerformanceLogger)).markerEnd(635578356, (short) 2);
            }
            // ensureOpen on the mldw cache is called again after the loop, still inside the
            // enabled block.
            ControlArgsImpl.ensureOpen(manager.mldwCache);
        }
        // Configs are re-read and copied here so that expiries can look up each key's window. The
        // results map is copied as well, so this step runs on snapshots.
        Map configs = MapFactory2.copyOf((ImmutableMap) ((FeedAdsUsfConfig) ControlArgsImpl.get(manager.usfConfig)).configHolder15.getValue());
        Map values = MapFactory2.copyOf(map);
        NullChecks.checkConfigMap(configs);
        NullChecks.checkValueMap(values);
        // Parallel lists: the entries at the same position in names, valueStrings and expiries
        // belong to the same signal.
        AbstractCollection names = CollectionFactory.newArrayList();
        AbstractCollection valueStrings = CollectionFactory.newArrayList();
        ArrayList expiries = CollectionFactory.newArrayList();
        // A single now serves as the base for every expiry.
        long now = ControlArgsImpl.currentTime(manager.clock);
        // Persist only values whose window still extends past now.
        Iterator entries = CollectionFactory.entrySetIterator(values);
        while (entries.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(entries);
            Object key = entry.getKey();
            String value = CollectionFactory.valueString(entry);
            // Empty results, such as concat or top with no data, are never persisted.
            if (value.length() != 0) {
                SignalConfig config = (SignalConfig) configs.get(key);
                long window;
                // A key missing from the reloaded configs is treated as window 0, gets an expiry
                // equal to now, and is dropped.
                if (config != null) {
                    window = config.window;
                } else {
                    window = 0;
                }
                long expiry = now;
                // With now 1,000,000 and window 60,000, the expiry is 1,060,000. Windows 0, -1 and
                // -2 keep the expiry at now and are not persisted.
                if (window > 0) {
                    expiry = now + window;
                } else if (window == -3) {
                    // Window -3 values expire at the next day start, one day after the current day
                    // start.
                    expiry = DartsSignalManager.dayStart(manager, now) + 86400000;
                }
                if (expiry > now) {
                    names.add(key);
                    valueStrings.add(value);
                    Boxing.addLong(expiries, expiry);
                }
            }
        }
        // When no value qualifies, nothing is written and the stored lists are left as they were.
        if (!names.isEmpty()) {
            PrefsEditor editor = ((ResultHelperFactory) ControlArgsImpl.get(manager.prefsFactory)).getPrefs(manager.prefsName).edit();
            // The three lists are written together and committed once, so readers must split each
            // on ";" and pair the entries by position.
            editor.putString("NAMES", ListUtils.joinToString(";", "", "", names));
            editor.putString("VALUES", ListUtils.joinToString(";", "", "", valueStrings));
            editor.putString("TIMESTAMPS", ListUtils.joinToString(";", "", "", expiries));
            editor.commit();
        }
        names.size();
    }
}
