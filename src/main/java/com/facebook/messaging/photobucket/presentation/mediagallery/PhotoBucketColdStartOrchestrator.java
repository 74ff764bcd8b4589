/*
 * Turns a thread's shared media into titled, scored collections in two stages. classifyMedia caps
 * the input and runs a SuspendingWorker on the default dispatcher to classify it. It then asks the
 * classifier's module run to release excess modules, groups under coroutineLock and merges the
 * resulting ResultItems into resultCache. groupMediaIntoSections reads the cached per-media stats
 * and applies each rule in SectionRuleTable.SECTION_RULES to choose candidates and split them into
 * time periods. It then removes near-duplicate photos and overlapping clusters, shuffles members
 * in a fixed order and sorts clusters into category buckets. A logger marker covers each non-empty
 * run from its start to success, cancellation or failure.
 */
package com.facebook.messaging.photobucket.presentation.mediagallery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import app.messaging.AnalyticsUtils;
import app.messaging.BucketStrings;
import app.messaging.CategoryGroups;
import app.messaging.CharSequenceHelpers;
import app.messaging.ClassifierConfig;
import app.messaging.ClassifyMediaContinuation;
import app.messaging.ClusterSection;
import app.messaging.CollectionFactory;
import app.messaging.ConfigProvider5;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DateHelpers;
import kotlin.coroutines.CoroutineContext;
import app.messaging.DispatcherProvider;
import kotlin.collections.EmptyList;
import app.messaging.ExceptionFactory;
import app.messaging.FeedLogger;
import app.messaging.IconCategory;
import app.messaging.IndexedFilters;
import app.messaging.InferenceInput;
import app.messaging.InferenceLimits;
import app.messaging.InferenceRuntime;
import app.messaging.IterationGuard;
import app.messaging.LayoutHelpers;
import app.messaging.LazyValue4;
import app.messaging.LinkedMapHolder;
import app.messaging.ListCopier2;
import app.messaging.ListSorter;
import app.messaging.ListUtils;
import app.messaging.LockedMapCache;
import app.messaging.MapValueComparator;
import app.messaging.MarkerSequence;
import app.messaging.MediaCategory;
import app.messaging.MediaSection;
import app.messaging.MessageStats;
import app.messaging.MessagingHelpers2;
import app.messaging.MessengerHelpers;
import app.messaging.MessengerUtils;
import app.messaging.Pair2;
import app.messaging.PermitPool;
import app.messaging.PhotoBucketHelper;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.RangeHelpers;
import app.messaging.ReceiptStatusClassifier;
import app.messaging.ResultItem;
import app.messaging.ResultUnwrapper2;
import app.messaging.RunComparator;
import app.messaging.RuntimeHelpers;
import app.messaging.SectionFrequency;
import app.messaging.SectionRule;
import app.messaging.SectionRuleTable;
import app.messaging.ServiceLocator7;
import app.messaging.SetFactory2;
import app.messaging.StatusResult;
import app.messaging.StringTable4;
import app.messaging.Strings2;
import app.messaging.SuspendingWorker;
import app.messaging.ThresholdChecker;
import app.messaging.ThresholdConfig;
import app.messaging.ThresholdRule;
import app.messaging.TitleResources;
import app.messaging.ComponentFactory2;
import app.messaging.ValueTriple;
import app.messaging.ViewHelpers2;
import app.messaging.ViewUtils2;

import android.content.res.Resources;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.camerarollprocessor.mlinferenceengine.modulerun.executorchimpl.ExecuTorchMLModuleRun;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.photobucket.scenex.PhotoBucketSceneXClassifier;
import com.facebook.messaging.sharedimage.SharedMedia;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PhotoBucketColdStartOrchestrator {
    public Resources resources;
    /**
     * Supplies the context from which classifyMedia reads the submission limit config at the start
     * of each run.
     */
    public FbUserSession userSession;
    public ServiceLocator7 classifierLazy;
    /**
     * Its provider is queried through getMarkerLogger on every use, so each marker call resolves
     * the FeedLogger again rather than keeping it in a field of this class.
     */
    public ServiceLocator7 loggerLazy;
    /**
     * Only its primaryId is used, recorded as the thread_key annotation when a run starts its
     * marker.
     */
    public ThreadKey threadKey;
    /**
     * Holds ResultItems keyed by title, or by icon name when the title is null. classifyMedia
     * empties its map when a run starts, merges the newly grouped items into it while holding
     * coroutineLock, and returns a copy of the map's values.
     */
    public LinkedMapHolder resultCache;
    public PhotoBucketHelper bucketHelper;
    /**
     * Provides the module-run handle whose releaseExcessModules call is awaited after inference
     * finishes and before grouping begins.
     */
    public PhotoBucketSceneXClassifier sceneXClassifier;
    public LazyValue4 dependencyLazy;
    public LazyValue4 auxiliaryLazy;
    /**
     * Resolved once per grouping call. Its resources, titleResources and photo bucket repository
     * supply the rule titles, the title variants and the per-media stats cache that grouping
     * depends on.
     */
    public LazyValue4 stringsLazy;
    /**
     * Held around the grouping and merge step so concurrent runs do not interleave their updates
     * to resultCache.map. classifyMedia releases it in a finally block.
     */
    public Mutex coroutineLock;
    /**
     * Read into a local once per run, so the worker and the later grouping work from the same set
     * even if the field is reassigned meanwhile. Media whose mediaKey is in the set are left out
     * of grouping.
     */
    public volatile Set excludedKeys;

    /**
     * Static accessor used for every marker call in classifyMedia. It casts whatever loggerLazy's
     * provider returns to FeedLogger.
     */
    public static FeedLogger getMarkerLogger(PhotoBucketColdStartOrchestrator orchestrator) {
        return (FeedLogger) orchestrator.loggerLazy.provider.get();
    }

    /**
     * Formats with the device's default locale, so month and weekday names in section titles
     * follow the user's language. A new SimpleDateFormat is built on every call, so no formatter
     * state is shared between callers.
     */
    public static String formatDate(String pattern, Date date) {
        Locale locale = Locale.getDefault();
        String result = new SimpleDateFormat(pattern, locale).format(date);
        Preconditions2.requireNonNullValue(result);
        return result;
    }

    /**
     * Moves the moment back four hours before it is read as a calendar day, so late-night media
     * count toward the previous day. For example, 02:30 on a Saturday becomes 22:30 on Friday and
     * groups with Friday, while 04:00 on Saturday stays Saturday. Only the day and weekend modes
     * use it; the month, week, winter and summer modes read unshifted calendars.
     */
    public static Calendar getShiftedCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, -4);
        Date shifted = calendar.getTime();
        Preconditions2.requireNonNullValue(shifted);
        Calendar result = Calendar.getInstance();
        result.setTime(shifted);
        return result;
    }

    /**
     * Prefers the message's timestamp. It falls back to the media item's own timestamp when there
     * is no message or the message timestamp is zero or negative. It returns null when both are
     * non-positive, and every caller treats null as undated media.
     */
    public static final Date getMediaDate(ThresholdConfig config) {
        SharedMedia media = config.media;
        Message message = media.message;
        long timestamp;
        if (message == null || (timestamp = message.timestampMs) <= 0L) {
            timestamp = media.mediaItem.timestampMillis;
            if (timestamp <= 0L) {
                return null;
            }
        }
        return new Date(timestamp);
    }

    /**
     * Maps media to ResultItems without writing any field of the orchestrator; it only reads the
     * stats cache, the rule table and the lazily resolved strings. It returns an empty list in
     * these cases: the input is empty, no item is eligible, no eligible item has cached stats, no
     * item passes the status check, or no cluster survives. Otherwise it returns one ResultItem
     * per surviving cluster, in the final bucket order.
     */
    public static final List groupMediaIntoSections(PhotoBucketColdStartOrchestrator orchestrator, List mediaList,
            Set excludedKeys) {
        List results;
        if (!mediaList.isEmpty()) {
            ArrayList eligible = CollectionFactory.newArrayList();
            // First pass: keep eligible media, dropping those on hidden messages and those whose
            // mediaKey is in the excluded set. Because && binds tighter than ||, media with a null
            // message are tested only against the excluded set.
            for (Object item : mediaList) {
                SharedMedia media = (SharedMedia) item;
                if (media.isEligible()) {
                    Message message = media.message;
                    if (message != null && message.isHidden || ListUtils.containsItem(excludedKeys, media.mediaKey)) {
                        continue;
                    }
                    eligible.add(item);
                }
            }
            if (!eligible.isEmpty()) {
                BucketStrings strings = (BucketStrings) orchestrator.stringsLazy.getValue();
                List clusters;
                if (!eligible.isEmpty()) {
                    // Pairs each media item with its cached classification stats
                    AbstractCollection mediaWithStats = CollectionFactory.newArrayList();
                    for (SharedMedia media : (ArrayList<SharedMedia>) eligible) {
                        Message message = media.message;
                        if (message != null && message.isHidden) {
                            continue;
                        }
                        // The stats cache is keyed by the stable key. fallbackKey is used only
                        // when the stable key is null; an empty stable key is looked up as is,
                        // unlike in the overlap step further down.
                        String key = media.getStableKey();
                        if (key == null) {
                            key = media.fallbackKey;
                        }
                        // The repository is resolved on every iteration, and only the single
                        // lookup runs under its read lock, so writers may change the cache between
                        // items. Media with no cached stats are dropped here and never reach any
                        // rule.
                        LockedMapCache cache = (LockedMapCache) ServiceLocator7.resolve(
                                strings.photoBucketRepository.lazyInstance);
                        ReentrantReadWriteLock.ReadLock lock = cache.rwLock.readLock();
                        lock.lock();
                        MessageStats stats;
                        try {
                            stats = (MessageStats) cache.entries.get(key);
                        } finally {
                            lock.unlock();
                        }
                        if (stats != null) {
                            ProviderFactory.addMediaPair(media, stats, mediaWithStats);
                        }
                    }
                    if (!mediaWithStats.isEmpty()) {
                        ClassifierConfig classifierConfig = SectionRuleTable.CLASSIFIER_CONFIG;
                        ArrayList candidates = CollectionFactory.newArrayList();
                        // Second pass: each media and stats pair becomes a ThresholdConfig
                        // candidate. A pair is skipped if its message is hidden, or if the status
                        // classifier, run with CLASSIFIER_CONFIG on its stats, returns a
                        // StatusResult.
                        Iterator pairIterator = mediaWithStats.iterator();
                        while (pairIterator.hasNext()) {
                            Pair2 pair = CoroutineUtils.nextPair(pairIterator);
                            SharedMedia pairMedia = (SharedMedia) pair.first;
                            MessageStats pairStats = (MessageStats) pair.second;
                            Message message = pairMedia.message;
                            if (message != null && message.isHidden
                                    || ReceiptStatusClassifier.classifyMessageStatus(classifierConfig, pairStats)
                                            instanceof StatusResult) {
                                continue;
                            }
                            ThresholdConfig candidate = new ThresholdConfig();
                            candidate.media = pairMedia;
                            candidate.stats = pairStats;
                            // A volatile write follows the field assignments, ordering them before
                            // the object is stored in the list. The same pattern recurs after each
                            // ClusterSection and ResultItem is filled in below.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            candidates.add(candidate);
                        }
                        if (!candidates.isEmpty()) {
                            AbstractCollection produced = CollectionFactory.newArrayList();
                            // Each rule runs on its own over the full candidate list, so one media
                            // item can end up in clusters from several rules. Overlap between the
                            // clusters of different rules is handled only after every rule has
                            // run.
                            for (SectionRule rule : (List<SectionRule>) SectionRuleTable.SECTION_RULES) {
                                List anyGate = rule.anySignals;
                                ArrayList filtered;
                                // A rule with neither any-signals nor all-signals takes every
                                // candidate without testing thresholds.
                                if (anyGate.isEmpty() && rule.allSignals.isEmpty()) {
                                    filtered = candidates;
                                } else {
                                    List allGate = rule.allSignals;
                                    Preconditions2.requireAtLeast(anyGate, 1);
                                    Preconditions2.requireNonNull(allGate);
                                    // Once a rule has any gate at all, its any gate must be
                                    // non-empty. A rule that lists only all-signals throws
                                    // IllegalArgumentException instead of matching.
                                    if (anyGate.isEmpty()) {
                                        throw CollectionFactory.illegalArgument(
                                                "matchComposite requires at least one signal in the OR gate");
                                    }
                                    filtered = CollectionFactory.newArrayList();
                                    Iterator candidateIterator = candidates.iterator();
                                    while (candidateIterator.hasNext()) {
                                        Object item = candidateIterator.next();
                                        ThresholdConfig candidate = (ThresholdConfig) item;
                                        // A candidate is kept when at least one any-signal and
                                        // every all-signal score above threshold. For example,
                                        // with any-signals A and B and all-signal C, a candidate
                                        // passing B and C is kept, while one passing A and B but
                                        // not C is dropped. An empty all gate passes every
                                        // candidate.
                                        boolean anyPassed = false;
                                        for (Object signal : anyGate) {
                                            if (ThresholdChecker.hasScoreAboveThreshold(candidate,
                                                    (ThresholdRule) signal)) {
                                                anyPassed = true;
                                                break;
                                            }
                                        }
                                        boolean allPassed = true;
                                        for (Object signal : allGate) {
                                            if (!ThresholdChecker.hasScoreAboveThreshold(candidate,
                                                    (ThresholdRule) signal)) {
                                                allPassed = false;
                                                break;
                                            }
                                        }
                                        if (anyPassed && allPassed) {
                                            filtered.add(item);
                                        }
                                    }
                                }

                                // Exclude-signals are applied after the gates: a candidate scoring
                                // above threshold on any one of them is removed, even though it
                                // passed the gates.
                                List excludeGate = rule.excludeSignals;
                                if (!excludeGate.isEmpty() && !excludeGate.isEmpty()) {
                                    ArrayList kept = CollectionFactory.newArrayList();
                                    nextCandidate: for (Object item : filtered) {
                                        ThresholdConfig candidate = (ThresholdConfig) item;
                                        for (Object signal : excludeGate) {
                                            if (ThresholdChecker.hasScoreAboveThreshold(candidate,
                                                    (ThresholdRule) signal)) {
                                                continue nextCandidate;
                                            }
                                        }
                                        kept.add(item);
                                    }
                                    filtered = kept;
                                }

                                Collection ruleClusters;
                                // A rule with no surviving candidates adds no clusters and skips
                                // the period and title work entirely.
                                if (filtered.isEmpty()) {
                                    ruleClusters = EmptyList.INSTANCE;
                                } else {
                                    SectionFrequency frequency = rule.frequency;
                                    // Every period calculation for this rule compares against this
                                    // one instant. Each rule creates its own now, so different
                                    // rules can see slightly different clocks.
                                    Date now = new Date();
                                    Preconditions2.requireAtLeast(frequency, 1);
                                    Calendar cutoffCalendar = Calendar.getInstance();
                                    ArrayList dated = CollectionFactory.newArrayList();
                                    // Media with no usable timestamp are left out of the dated
                                    // list. They form a section only when none of the filtered
                                    // candidates has a date.
                                    for (Object item : filtered) {
                                        if (getMediaDate((ThresholdConfig) item) != null) {
                                            dated.add(item);
                                        }
                                    }

                                    // Splits the media into time-period sections
                                    List periodSections;
                                    grouped: {
                                        noSections: {
                                            MediaSection single;
                                            singleSection: {
                                                // With no dated media, all filtered candidates form
                                                // one section with an empty title and no date. The
                                                // empty title later forces the rule-title path when
                                                // the cluster title is chosen.
                                                if (dated.isEmpty()) {
                                                    if (filtered.isEmpty()) {
                                                        break noSections;
                                                    }
                                                    single = new MediaSection("", null, filtered);
                                                } else {
                                                    // When frequency.count is set, it is a window in
                                                    // days. With a count of 7, only media dated at or
                                                    // after exactly seven days before now, at now's time
                                                    // of day, are kept. No period is produced if none
                                                    // remain.
                                                    Number dayLimit = frequency.count;
                                                    if (dayLimit != null) {
                                                        cutoffCalendar.setTime(now);
                                                        cutoffCalendar.add(Calendar.DAY_OF_YEAR, -dayLimit.intValue());
                                                        Date cutoff = cutoffCalendar.getTime();
                                                        ArrayList recent = CollectionFactory.newArrayList();
                                                        for (Object item : dated) {
                                                            Date itemDate = getMediaDate((ThresholdConfig) item);
                                                            if (itemDate != null && itemDate.compareTo(cutoff) >= 0) {
                                                                recent.add(item);
                                                            }
                                                        }
                                                        dated = recent;
                                                    }
                                                    if (dated.isEmpty()) {
                                                        break noSections;
                                                    }
                                                    Date rangeStart;
                                                    ArrayList rangeItems;
                                                    StringBuilder titleBuilder;
                                                    ArrayList sections;
                                                    // The frequency mode picks the period scheme. Cases
                                                    // that build several sections leave through grouped,
                                                    // and single-range cases leave through
                                                    // singleSection. Modes 7 and 8 use a plain break to
                                                    // reach the shared range-section code after the
                                                    // switch.
                                                    switch (frequency.mode.intValue()) {
                                                        case 0: {
                                                            // Mode 0 makes one section per day, keyed by the
                                                            // year, month and day of the four-hour-shifted
                                                            // calendar. The LinkedHashMap keeps the days in the
                                                            // order they first appear in the candidate list.
                                                            AbstractMap byDay = CoroutineUtils.newLinkedHashMap();
                                                            for (ThresholdConfig candidate : (ArrayList<ThresholdConfig>) dated) {
                                                                Date itemDate = getMediaDate(candidate);
                                                                if (itemDate != null) {
                                                                    Calendar calendar = getShiftedCalendar(itemDate);
                                                                    Integer year = calendar.get(Calendar.YEAR);
                                                                    Integer month = calendar.get(Calendar.MONTH);
                                                                    Integer day = calendar.get(Calendar.DAY_OF_MONTH);
                                                                    ViewUtils2.addToList(ViewHelpers2.getOrCreateList(
                                                                            new ValueTriple(year, month, day), byDay), candidate);
                                                                }
                                                            }
                                                            sections = CollectionFactory.newArrayListOfSize(byDay.size());
                                                            periodSections = sections;
                                                            Iterator entryIterator = CollectionFactory.iteratorOf(byDay);
                                                            while (entryIterator.hasNext()) {
                                                                Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                                                                ValueTriple dayKey = (ValueTriple) entry.getKey();
                                                                List dayItems = (List) entry.getValue();
                                                                // The day calendar starts from the current instant
                                                                // and only its date fields are replaced, so the
                                                                // section date carries now's time of day.
                                                                Calendar dayCalendar = Calendar.getInstance();
                                                                dayCalendar.set(Calendar.YEAR, CollectionFactory.unboxInt(dayKey.first));
                                                                dayCalendar.set(Calendar.MONTH, CollectionFactory.unboxInt(dayKey.second));
                                                                dayCalendar.set(Calendar.DAY_OF_MONTH,
                                                                        CollectionFactory.unboxInt(dayKey.third));
                                                                Date dayDate = dayCalendar.getTime();
                                                                Preconditions2.requireNonNullValue(dayDate);
                                                                // Days in the current year are titled with month and
                                                                // day only; days from other years use the pattern
                                                                // held in StringTable4 entry 281.
                                                                int currentYear = DateHelpers.dateToCalendar(now).get(Calendar.YEAR);
                                                                String dayTitle = formatDate(
                                                                        DateHelpers.dateToCalendar(dayDate).get(Calendar.YEAR) == currentYear
                                                                                ? "MMMM d" : StringTable4.getString(281),
                                                                        dayDate);
                                                                Date sectionDate = dayCalendar.getTime();
                                                                sections.add(new MediaSection(dayTitle, sectionDate, dayItems));
                                                            }
                                                            break grouped;
                                                        }
                                                        case 1: {
                                                            // Mode 1 covers weekends. The set holds the Calendar
                                                            // constants for Friday (6), Saturday (7), Sunday (1)
                                                            // and Monday (2), and each dated item's shifted day
                                                            // of week is passed with it to addIfInSet to collect
                                                            // weekend media.
                                                            Set validDays = SetFactory2.setOfArray(new Integer[]{6, 7, 1, 2});
                                                            ArrayList weekendItems = CollectionFactory.newArrayList();
                                                            for (ThresholdConfig candidate : (ArrayList<ThresholdConfig>) dated) {
                                                                Date itemDate = getMediaDate(candidate);
                                                                if (itemDate != null) {
                                                                    ComponentFactory2.addIfInSet(
                                                                            getShiftedCalendar(itemDate).get(Calendar.DAY_OF_WEEK),
                                                                            candidate, weekendItems, validDays);
                                                                }
                                                            }
                                                            if (!weekendItems.isEmpty()) {
                                                                AbstractMap byWeekend = CoroutineUtils.newLinkedHashMap();
                                                                for (ThresholdConfig candidate : (ArrayList<ThresholdConfig>) weekendItems) {
                                                                    Date itemDate = getMediaDate(candidate);
                                                                    if (itemDate != null) {
                                                                        Calendar calendar = getShiftedCalendar(itemDate);
                                                                        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                                                                        // Days back to the Friday that starts this weekend
                                                                        int offset = 2;
                                                                        // Friday maps to offset 0, Saturday to 1, Sunday to
                                                                        // 2 and Monday to 3, so every day keys on the Friday
                                                                        // of its own weekend. A Monday item at 03:00 shifts
                                                                        // to Sunday 23:00 and also steps back two days to
                                                                        // that Friday.
                                                                        if (dayOfWeek != 1) {
                                                                            offset = 3;
                                                                            if (dayOfWeek != 2) {
                                                                                offset = 0;
                                                                                if (dayOfWeek != 6 && dayOfWeek == 7) {
                                                                                    offset = 1;
                                                                                }
                                                                            }
                                                                        }
                                                                        calendar.add(Calendar.DAY_OF_YEAR, -offset);
                                                                        Date weekendStart = calendar.getTime();
                                                                        Preconditions2.requireNonNullValue(weekendStart);
                                                                        Calendar weekendCalendar = DateHelpers.dateToCalendar(weekendStart);
                                                                        Integer year = weekendCalendar.get(Calendar.YEAR);
                                                                        Integer month = weekendCalendar.get(Calendar.MONTH);
                                                                        Integer day = weekendCalendar.get(Calendar.DAY_OF_MONTH);
                                                                        ViewUtils2.addToList(ViewHelpers2.getOrCreateList(
                                                                                new ValueTriple(year, month, day), byWeekend), candidate);
                                                                    }
                                                                }
                                                                // Each weekend section is titled with its Friday's
                                                                // abbreviated month and day. When no item fell on a
                                                                // weekend day, the mode yields no sections.
                                                                sections = CollectionFactory.newArrayListOfSize(byWeekend.size());
                                                                periodSections = sections;
                                                                Iterator entryIterator = CollectionFactory.iteratorOf(byWeekend);
                                                                while (entryIterator.hasNext()) {
                                                                    Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                                                                    ValueTriple weekendKey = (ValueTriple) entry.getKey();
                                                                    List weekendGroup = (List) entry.getValue();
                                                                    Calendar keyCalendar = Calendar.getInstance();
                                                                    keyCalendar.set(Calendar.YEAR, CollectionFactory.unboxInt(weekendKey.first));
                                                                    keyCalendar.set(Calendar.MONTH,
                                                                            CollectionFactory.unboxInt(weekendKey.second));
                                                                    keyCalendar.set(Calendar.DAY_OF_MONTH,
                                                                            CollectionFactory.unboxInt(weekendKey.third));
                                                                    Date keyDate = keyCalendar.getTime();
                                                                    Preconditions2.requireNonNullValue(keyDate);
                                                                    String weekendTitle = formatDate("MMM. d", keyDate);
                                                                    Date sectionDate = keyCalendar.getTime();
                                                                    sections.add(new MediaSection(weekendTitle, sectionDate, weekendGroup));
                                                                }
                                                                break grouped;
                                                            }
                                                            break noSections;
                                                        }
                                                        case 2: {
                                                            // Mode 2 makes a single section for the previous
                                                            // calendar month, read without the four-hour shift.
                                                            // When now is in January, Calendar.add rolls the
                                                            // month back to December of the prior year, and the
                                                            // year check uses that rolled year.
                                                            Calendar lastMonthCalendar = DateHelpers.dateToCalendar(now);
                                                            lastMonthCalendar.add(Calendar.MONTH, -1);
                                                            int lastMonth = lastMonthCalendar.get(Calendar.MONTH);
                                                            int lastMonthYear = lastMonthCalendar.get(Calendar.YEAR);
                                                            ArrayList monthItems = CollectionFactory.newArrayList();
                                                            for (Object item : dated) {
                                                                Date itemDate = getMediaDate((ThresholdConfig) item);
                                                                if (itemDate != null) {
                                                                    Calendar itemCalendar = DateHelpers.dateToCalendar(itemDate);
                                                                    if (itemCalendar.get(Calendar.MONTH) == lastMonth
                                                                            && itemCalendar.get(Calendar.YEAR) == lastMonthYear) {
                                                                        monthItems.add(item);
                                                                    }
                                                                }
                                                            }
                                                            if (!monthItems.isEmpty()) {
                                                                Locale locale = Locale.getDefault();
                                                                // The title is the full month name and year. The
                                                                // section is dated the first of that month, at now's
                                                                // time of day.
                                                                String monthTitle = new SimpleDateFormat("MMMM yyyy", locale)
                                                                        .format(lastMonthCalendar.getTime());
                                                                Calendar monthStart = Calendar.getInstance();
                                                                monthStart.set(Calendar.YEAR, lastMonthYear);
                                                                monthStart.set(Calendar.MONTH, lastMonth);
                                                                monthStart.set(Calendar.DAY_OF_MONTH, 1);
                                                                Date monthDate = monthStart.getTime();
                                                                Preconditions2.requireNonNullString(monthTitle);
                                                                single = new MediaSection(monthTitle, monthDate, monthItems);
                                                                break singleSection;
                                                            }
                                                            break noSections;
                                                        }
                                                        case 3: {
                                                            // Mode 3 collects media from the same WEEK_OF_YEAR
                                                            // as now in earlier years, one section per year. The
                                                            // year < targetYear test leaves out this year's
                                                            // media.
                                                            Calendar nowCalendar = DateHelpers.dateToCalendar(now);
                                                            int targetWeek = nowCalendar.get(Calendar.WEEK_OF_YEAR);
                                                            int targetYear = nowCalendar.get(Calendar.YEAR);
                                                            AbstractMap byYear = CoroutineUtils.newLinkedHashMap();
                                                            for (ThresholdConfig candidate : (ArrayList<ThresholdConfig>) dated) {
                                                                Date itemDate = getMediaDate(candidate);
                                                                if (itemDate != null) {
                                                                    Calendar itemCalendar = DateHelpers.dateToCalendar(itemDate);
                                                                    int week = itemCalendar.get(Calendar.WEEK_OF_YEAR);
                                                                    int year = itemCalendar.get(Calendar.YEAR);
                                                                    if (week == targetWeek && year < targetYear) {
                                                                        ViewUtils2.addToList(ViewHelpers2.getOrCreateList(year, byYear),
                                                                                candidate);
                                                                    }
                                                                }
                                                            }
                                                            sections = CollectionFactory.newArrayListOfSize(byYear.size());
                                                            periodSections = sections;
                                                            Iterator entryIterator = CollectionFactory.iteratorOf(byYear);
                                                            while (entryIterator.hasNext()) {
                                                                Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                                                                int year = AnalyticsUtils.entryKeyAsInt(entry);
                                                                List yearItems = (List) entry.getValue();
                                                                // The title counts years back from now. Exactly one
                                                                // year uses the singular literal; two years back is
                                                                // built by concatIntString from the number 2 and the
                                                                // plural suffix.
                                                                int yearsAgo = targetYear - year;
                                                                String yearTitle = yearsAgo == 1 ? "1 Year Ago This Week"
                                                                        : Strings2.concatIntString(yearsAgo, " Years Ago This Week");
                                                                Calendar weekCalendar = Calendar.getInstance();
                                                                weekCalendar.set(Calendar.YEAR, year);
                                                                weekCalendar.set(Calendar.WEEK_OF_YEAR, targetWeek);
                                                                // The section date is the Monday (Calendar.MONDAY is
                                                                // 2) of the target week in that earlier year.
                                                                weekCalendar.set(Calendar.DAY_OF_WEEK, 2);
                                                                Date weekDate = weekCalendar.getTime();
                                                                sections.add(new MediaSection(yearTitle, weekDate, yearItems));
                                                            }
                                                            break grouped;
                                                        }
                                                        case 4: {
                                                            // Mode 4 makes one section for the seven days before
                                                            // today. The range runs from today's start minus
                                                            // seven days, inclusive, to today's start,
                                                            // exclusive, so today's media are left out. Today's
                                                            // start is found by setting the hour to zero and
                                                            // passing the calendar to clearBelowHour.
                                                            Calendar todayCalendar = DateHelpers.dateToCalendar(now);
                                                            todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
                                                            MessengerUtils.clearBelowHour(todayCalendar);
                                                            Date todayStart = todayCalendar.getTime();
                                                            Calendar weekAgoCalendar = DateHelpers.dateToCalendar(todayStart);
                                                            weekAgoCalendar.add(Calendar.DAY_OF_YEAR, -7);
                                                            Date weekAgo = weekAgoCalendar.getTime();
                                                            ArrayList lastWeekItems = CollectionFactory.newArrayList();
                                                            for (Object item : dated) {
                                                                Date itemDate = getMediaDate((ThresholdConfig) item);
                                                                if (itemDate != null && itemDate.compareTo(weekAgo) >= 0
                                                                        && itemDate.compareTo(todayStart) < 0) {
                                                                    lastWeekItems.add(item);
                                                                }
                                                            }
                                                            if (!lastWeekItems.isEmpty()) {
                                                                // The Last Week section is dated now rather than at
                                                                // the start of its range.
                                                                single = new MediaSection("Last Week", now, lastWeekItems);
                                                                break singleSection;
                                                            }
                                                            break noSections;
                                                        }
                                                        case 5:
                                                            // Mode 5 puts every dated item in one undated
                                                            // section titled Over the Years.
                                                            if (!dated.isEmpty()) {
                                                                single = new MediaSection("Over the Years", null, dated);
                                                                break singleSection;
                                                            }
                                                            break noSections;
                                                        case 6: {
                                                            // Mode 6 makes one section per winter across all
                                                            // years, keyed by the year whose December starts
                                                            // that winter. Months other than December, January
                                                            // and February are skipped.
                                                            AbstractMap byWinter = CoroutineUtils.newLinkedHashMap();
                                                            for (ThresholdConfig candidate : (ArrayList<ThresholdConfig>) dated) {
                                                                Date itemDate = getMediaDate(candidate);
                                                                if (itemDate != null) {
                                                                    Calendar itemCalendar = DateHelpers.dateToCalendar(itemDate);
                                                                    int month = itemCalendar.get(Calendar.MONTH);
                                                                    int winterYear = itemCalendar.get(Calendar.YEAR);
                                                                    // January and February belong to the winter that began the year before
                                                                    if (month != 0 && month != 1) {
                                                                        if (month != 11) {
                                                                            continue;
                                                                        }
                                                                    } else {
                                                                        // For example, a February item from year Y joins the
                                                                        // winter keyed Y-1, together with December items
                                                                        // from year Y-1.
                                                                        winterYear--;
                                                                    }
                                                                    ViewUtils2.addToList(ViewHelpers2.getOrCreateList(winterYear, byWinter),
                                                                            candidate);
                                                                }
                                                            }
                                                            sections = CollectionFactory.newArrayListOfSize(byWinter.size());
                                                            periodSections = sections;
                                                            Iterator entryIterator = CollectionFactory.iteratorOf(byWinter);
                                                            while (entryIterator.hasNext()) {
                                                                Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                                                                int winterYear = AnalyticsUtils.entryKeyAsInt(entry);
                                                                List winterItems = (List) entry.getValue();
                                                                // The title is built from the Winter prefix, the
                                                                // start year, a hyphen and the following year passed
                                                                // through padLeft with width 2. The section is dated
                                                                // December 1 of the start year.
                                                                String suffix = CharSequenceHelpers.padLeft(String.valueOf(winterYear + 1), 2);
                                                                Calendar winterCalendar = Calendar.getInstance();
                                                                winterCalendar.set(Calendar.YEAR, winterYear);
                                                                winterCalendar.set(Calendar.MONTH, 11);
                                                                winterCalendar.set(Calendar.DAY_OF_MONTH, 1);
                                                                Date winterDate = winterCalendar.getTime();
                                                                String winterTitle = Strings2.concatStringIntStringString(winterYear,
                                                                        "Winter ", "-", suffix);
                                                                sections.add(new MediaSection(winterTitle, winterDate, winterItems));
                                                            }
                                                            break grouped;
                                                        }
                                                        case 7: {
                                                            // Mode 7 makes a single section for the most recent
                                                            // winter that has ended. In March of year Y, the
                                                            // range runs from December 1 of Y-1 through the last
                                                            // day of February of Y. In January or February of Y,
                                                            // it moves back to the winter that began in Y-2,
                                                            // because the current one is still running.
                                                            Calendar nowCalendar = DateHelpers.dateToCalendar(now);
                                                            int currentMonth = nowCalendar.get(Calendar.MONTH);
                                                            int currentYear = nowCalendar.get(Calendar.YEAR);
                                                            int winterYear;
                                                            if (currentMonth != 0) {
                                                                winterYear = currentYear - 1;
                                                                if (currentMonth == 1) {
                                                                    winterYear = currentYear - 2;
                                                                }
                                                            } else {
                                                                winterYear = currentYear - 2;
                                                            }
                                                            Calendar winterStart = Calendar.getInstance();
                                                            winterStart.set(Calendar.YEAR, winterYear);
                                                            winterStart.set(Calendar.MONTH, 11);
                                                            winterStart.set(Calendar.DAY_OF_MONTH, 1);
                                                            rangeStart = winterStart.getTime();
                                                            // The end bound is March 1 minus one day, which
                                                            // lands on the last day of February in both leap and
                                                            // common years. Both bounds keep now's time of day,
                                                            // since only date fields are set, and the end bound
                                                            // is inclusive.
                                                            Calendar winterEnd = Calendar.getInstance();
                                                            int nextYear = winterYear + 1;
                                                            winterEnd.set(Calendar.YEAR, nextYear);
                                                            winterEnd.set(Calendar.MONTH, 2);
                                                            winterEnd.set(Calendar.DAY_OF_MONTH, 1);
                                                            winterEnd.add(Calendar.DAY_OF_MONTH, -1);
                                                            Date winterEndDate = winterEnd.getTime();
                                                            rangeItems = CollectionFactory.newArrayList();
                                                            for (Object item : dated) {
                                                                Date itemDate = getMediaDate((ThresholdConfig) item);
                                                                if (itemDate != null && itemDate.compareTo(rangeStart) >= 0
                                                                        && itemDate.compareTo(winterEndDate) <= 0) {
                                                                    rangeItems.add(item);
                                                                }
                                                            }
                                                            // A non-empty range writes its title into
                                                            // titleBuilder and breaks out of the switch. The
                                                            // shared code after the switch then creates the
                                                            // section dated at rangeStart; an empty range gives
                                                            // no sections.
                                                            if (!rangeItems.isEmpty()) {
                                                                String suffix = CharSequenceHelpers.padLeft(String.valueOf(nextYear), 2);
                                                                titleBuilder = CollectionFactory.newBuilderWith(winterYear, "Winter ");
                                                                titleBuilder.append("-");
                                                                titleBuilder.append(suffix);
                                                                break;
                                                            }
                                                            break noSections;
                                                        }
                                                        case 8: {
                                                            // Mode 8 makes a single section for the most recent
                                                            // summer window, from June 1 up to September 1
                                                            // exclusive. Before September (month index below 8)
                                                            // that window is the previous year's, so during this
                                                            // year's summer the section still shows last year's.
                                                            Calendar nowCalendar = DateHelpers.dateToCalendar(now);
                                                            int currentMonth = nowCalendar.get(Calendar.MONTH);
                                                            int summerYear = nowCalendar.get(Calendar.YEAR);
                                                            if (currentMonth < 8) {
                                                                summerYear--;
                                                            }
                                                            Calendar summerStart = Calendar.getInstance();
                                                            summerStart.set(Calendar.YEAR, summerYear);
                                                            summerStart.set(Calendar.MONTH, 5);
                                                            summerStart.set(Calendar.DAY_OF_MONTH, 1);
                                                            rangeStart = summerStart.getTime();
                                                            // The end bound is September 1 with the hour zeroed
                                                            // and passed to clearBelowHour. The start bound
                                                            // keeps now's time of day, since only its date
                                                            // fields are set.
                                                            Calendar summerEnd = Calendar.getInstance();
                                                            summerEnd.set(Calendar.YEAR, summerYear);
                                                            summerEnd.set(Calendar.MONTH, 8);
                                                            summerEnd.set(Calendar.DAY_OF_MONTH, 1);
                                                            summerEnd.set(Calendar.HOUR_OF_DAY, 0);
                                                            MessengerUtils.clearBelowHour(summerEnd);
                                                            Date summerEndDate = summerEnd.getTime();
                                                            rangeItems = CollectionFactory.newArrayList();
                                                            for (Object item : dated) {
                                                                Date itemDate = getMediaDate((ThresholdConfig) item);
                                                                if (itemDate != null && itemDate.compareTo(rangeStart) >= 0
                                                                        && itemDate.compareTo(summerEndDate) < 0) {
                                                                    rangeItems.add(item);
                                                                }
                                                            }
                                                            if (!rangeItems.isEmpty()) {
                                                                titleBuilder = CollectionFactory.newBuilderWith(summerYear, "Summer ");
                                                                break;
                                                            }
                                                            break noSections;
                                                        }
                                                        default:
                                                            // Any other mode value throws, so a new frequency
                                                            // mode needs its own case here before a rule can use
                                                            // it.
                                                            throw CoroutineUtils.throwUnexpected();
                                                    }
                                                    // Reached only from modes 7 and 8, which set
                                                    // titleBuilder, rangeStart and rangeItems before
                                                    // breaking out of the switch.
                                                    String rangeTitle = titleBuilder.toString();
                                                    single = new MediaSection(rangeTitle, rangeStart, rangeItems);
                                                }
                                            }
                                            periodSections = Collections.singletonList(single);
                                            break grouped;
                                        }
                                        periodSections = EmptyList.INSTANCE;
                                    }

                                    // Each period section becomes at most one cluster for this
                                    // rule.
                                    ArrayList builtClusters = CollectionFactory.newArrayList();
                                    ruleClusters = builtClusters;
                                    for (MediaSection section : (List<MediaSection>) periodSections) {
                                        // Members are the section's items sorted by RunComparator
                                        // code 15 and cut to rule.maxItems. Near-duplicates are
                                        // removed after the cut, so a cluster can end up with
                                        // fewer than maxItems.
                                        List members = ListUtils.firstN(RunComparator.sorted(section.items, 15), rule.maxItems);
                                        float score = 0.0F;
                                        Preconditions2.requireAtLeast(members, 0);
                                        if (members.size() > 1) {
                                            // Drops near-duplicate photos by cosine similarity of their feature vectors
                                            ArrayList distinct = RuntimeHelpers.copyToArrayList(members);
                                            // Each member is compared with the entries already in
                                            // distinct and skipped when the cosine similarity is
                                            // 0.91 or more. For vectors (1, 0) and (0.9, 0.1), the
                                            // dot product is 0.9 and the norms are 1 and about
                                            // 0.906, giving about 0.994, so the second is a
                                            // duplicate. A pair never counts as duplicate when
                                            // either vector is empty, the lengths differ or a norm
                                            // is zero.
                                            nextMember: for (ThresholdConfig member : (List<ThresholdConfig>) members) {
                                                List features = member.stats.features;
                                                if (!features.isEmpty()) {
                                                    Iterator keptIterator = distinct.iterator();
                                                    while (keptIterator.hasNext()) {
                                                        Object kept = keptIterator.next();
                                                        Preconditions2.requireNonNullValue(kept);
                                                        List keptFeatures = ((ThresholdConfig) kept).stats.features;
                                                        if (!keptFeatures.isEmpty() && keptFeatures.size() == features.size()
                                                                && features.size() == keptFeatures.size()) {
                                                            int dimensions = features.size();
                                                            float normA = 0.0F;
                                                            float normB = 0.0F;
                                                            float dot = 0.0F;
                                                            for (int dim = 0; dim < dimensions; dim++) {
                                                                float valueA = AnalyticsUtils.floatAt(features, dim);
                                                                float valueB = AnalyticsUtils.floatAt(keptFeatures, dim);
                                                                dot += valueA * valueB;
                                                                normA += valueA * valueA;
                                                                normB += valueB * valueB;
                                                            }
                                                            float denominator = (float) Math.sqrt(normA) * (float) Math.sqrt(normB);
                                                            if (denominator != 0.0F && dot / denominator >= 0.91F) {
                                                                continue nextMember;
                                                            }
                                                        }
                                                    }
                                                }
                                                distinct.add(member);
                                            }
                                            members = distinct;
                                        }
                                        // The minimum size is checked after duplicate removal, so
                                        // sections that shrink below rule.minSize are dropped.
                                        if (members.size() >= rule.minSize) {
                                            String sectionTitle = section.title;
                                            Date sectionDate = section.date;
                                            MediaCategory category;
                                            String title;
                                            // The period title is used as is when the section has
                                            // one and the category is TITLE_FROM_PERIOD. It is
                                            // also used when the category is not
                                            // TITLE_FROM_CATEGORY, PLACE or LOCATION and the
                                            // frequency mode is 6. In every other case the title
                                            // comes from rule.titleRes and may then be replaced by
                                            // a category variant.
                                            titleChosen: {
                                                if (sectionTitle.length() != 0) {
                                                    category = rule.category;
                                                    if (category != MediaCategory.TITLE_FROM_CATEGORY) {
                                                        if (category == MediaCategory.TITLE_FROM_PERIOD) {
                                                            title = sectionTitle;
                                                            break titleChosen;
                                                        }
                                                        if (category != MediaCategory.PLACE && category != MediaCategory.LOCATION) {
                                                            int mode = frequency.mode.intValue();
                                                            if (mode != 5 && mode != 4 && mode != 7 && mode != 8 && mode == 6) {
                                                                title = sectionTitle;
                                                                break titleChosen;
                                                            }
                                                        }
                                                    }
                                                }
                                                // Fallback title from the rule's own string
                                                // resource. It remains the final title whenever the
                                                // category's variant list turns out empty.
                                                title = ProviderFactory.getString(strings.resources, rule.titleRes);
                                                TitleResources titleResources = strings.titleResources;
                                                category = rule.category;
                                                List variants;
                                                variantsChosen: {
                                                    String[] fixedVariants;
                                                    fixedChosen: {
                                                        Resources variantResources;
                                                        int datedRes;
                                                        String monthName;
                                                        ArrayList variantList;
                                                        // switchIndex maps the category to a variant group.
                                                        // Each group reads fixed strings from
                                                        // titleResources. In most groups a dated section
                                                        // also gets variants built by getFormattedString
                                                        // from its month or weekday name.
                                                        switch (MessagingHelpers2.switchIndex(category, 0)) {
                                                            case 0: {
                                                                // Groups 0 and 1 use fixed lists only and ignore the
                                                                // section date.
                                                                fixedVariants = new String[8];
                                                                Resources fixedResources = titleResources.resources;
                                                                fixedVariants[0] = fixedResources.getString(2132033967);
                                                                fixedVariants[1] = fixedResources.getString(2132033968);
                                                                fixedVariants[2] = fixedResources.getString(2132033969);
                                                                fixedVariants[3] = fixedResources.getString(2132033970);
                                                                fixedVariants[4] = fixedResources.getString(2132033971);
                                                                fixedVariants[5] = fixedResources.getString(2132033972);
                                                                fixedVariants[6] = fixedResources.getString(2132033973);
                                                                fixedVariants[7] = fixedResources.getString(2132033974);
                                                                break fixedChosen;
                                                            }
                                                            case 1: {
                                                                fixedVariants = new String[6];
                                                                Resources fixedResources = titleResources.resources;
                                                                fixedVariants[0] = fixedResources.getString(2132034001);
                                                                fixedVariants[1] = fixedResources.getString(2132034002);
                                                                fixedVariants[2] = fixedResources.getString(2132034003);
                                                                fixedVariants[3] = fixedResources.getString(2132034004);
                                                                fixedVariants[4] = fixedResources.getString(2132034005);
                                                                fixedVariants[5] = fixedResources.getString(2132034006);
                                                                break fixedChosen;
                                                            }
                                                            case 2: {
                                                                // Group 2 starts with one fixed string. A dated
                                                                // section adds two month-name variants here and a
                                                                // third one after the switch, through datedRes.
                                                                String[] baseVariants = new String[1];
                                                                variantResources = titleResources.resources;
                                                                baseVariants[0] = variantResources.getString(2132033928);
                                                                variantList = IterationGuard.asList(baseVariants);
                                                                variants = variantList;
                                                                if (sectionDate != null) {
                                                                    monthName = formatDate("MMMM", sectionDate);
                                                                    variantList.add(MessagingHelpers2.getFormattedString(variantResources,
                                                                            monthName, 2132033930));
                                                                    variantList.add(MessagingHelpers2.getFormattedString(variantResources,
                                                                            monthName, 2132033929));
                                                                    datedRes = 2132033931;
                                                                    break;
                                                                }
                                                                break variantsChosen;
                                                            }
                                                            case 5:
                                                            case 11:
                                                            case 12:
                                                            case 27:
                                                            case 30: {
                                                                // A dated section gets one more variant after the
                                                                // switch, formatted from its month name with
                                                                // datedRes. An undated section keeps only the twelve
                                                                // base strings.
                                                                String[] baseVariants = new String[12];
                                                                variantResources = titleResources.resources;
                                                                baseVariants[0] = variantResources.getString(2132033953);
                                                                baseVariants[1] = variantResources.getString(2132033957);
                                                                baseVariants[2] = variantResources.getString(2132033958);
                                                                baseVariants[3] = variantResources.getString(2132033959);
                                                                baseVariants[4] = variantResources.getString(2132033960);
                                                                baseVariants[5] = variantResources.getString(2132033961);
                                                                baseVariants[6] = variantResources.getString(2132033962);
                                                                baseVariants[7] = variantResources.getString(2132033963);
                                                                baseVariants[8] = variantResources.getString(2132033964);
                                                                baseVariants[9] = variantResources.getString(2132033954);
                                                                baseVariants[10] = variantResources.getString(2132033955);
                                                                baseVariants[11] = variantResources.getString(2132033956);
                                                                variantList = IterationGuard.asList(baseVariants);
                                                                variants = variantList;
                                                                if (sectionDate != null) {
                                                                    datedRes = 2132033965;
                                                                    monthName = formatDate("MMMM", sectionDate);
                                                                    break;
                                                                }
                                                                break variantsChosen;
                                                            }
                                                            case 6:
                                                            case 28:
                                                            case 31:
                                                            case 32: {
                                                                // Same pattern as the group above, but the dated
                                                                // variant is formatted from the weekday name (EEEE),
                                                                // which is held in the monthName variable.
                                                                String[] baseVariants = new String[12];
                                                                variantResources = titleResources.resources;
                                                                baseVariants[0] = variantResources.getString(2132033902);
                                                                baseVariants[1] = variantResources.getString(2132033906);
                                                                baseVariants[2] = variantResources.getString(2132033907);
                                                                baseVariants[3] = variantResources.getString(2132033908);
                                                                baseVariants[4] = variantResources.getString(2132033909);
                                                                baseVariants[5] = variantResources.getString(2132033910);
                                                                baseVariants[6] = variantResources.getString(2132033911);
                                                                baseVariants[7] = variantResources.getString(2132033912);
                                                                baseVariants[8] = variantResources.getString(2132033913);
                                                                baseVariants[9] = variantResources.getString(2132033903);
                                                                baseVariants[10] = variantResources.getString(2132033904);
                                                                baseVariants[11] = variantResources.getString(2132033905);
                                                                variantList = IterationGuard.asList(baseVariants);
                                                                variants = variantList;
                                                                if (sectionDate != null) {
                                                                    datedRes = 2132033914;
                                                                    monthName = formatDate("EEEE", sectionDate);
                                                                    break;
                                                                }
                                                                break variantsChosen;
                                                            }
                                                            case 7:
                                                            case 15: {
                                                                // Ten base strings, plus one month-name variant for
                                                                // a dated section.
                                                                String[] baseVariants = new String[10];
                                                                variantResources = titleResources.resources;
                                                                baseVariants[0] = variantResources.getString(2132033942);
                                                                baseVariants[1] = variantResources.getString(2132033944);
                                                                baseVariants[2] = variantResources.getString(2132033945);
                                                                baseVariants[3] = variantResources.getString(2132033946);
                                                                baseVariants[4] = variantResources.getString(2132033947);
                                                                baseVariants[5] = variantResources.getString(2132033948);
                                                                baseVariants[6] = variantResources.getString(2132033949);
                                                                baseVariants[7] = variantResources.getString(2132033950);
                                                                baseVariants[8] = variantResources.getString(2132033951);
                                                                baseVariants[9] = variantResources.getString(2132033943);
                                                                variantList = IterationGuard.asList(baseVariants);
                                                                variants = variantList;
                                                                if (sectionDate != null) {
                                                                    datedRes = 2132033952;
                                                                    monthName = formatDate("MMMM", sectionDate);
                                                                    break;
                                                                }
                                                                break variantsChosen;
                                                            }
                                                            case 8:
                                                            case 13:
                                                            case 14:
                                                            case 29: {
                                                                // Nine base strings, plus one month-name variant for
                                                                // a dated section.
                                                                String[] baseVariants = new String[9];
                                                                variantResources = titleResources.resources;
                                                                baseVariants[0] = variantResources.getString(2132033932);
                                                                baseVariants[1] = variantResources.getString(2132033933);
                                                                baseVariants[2] = variantResources.getString(2132033934);
                                                                baseVariants[3] = variantResources.getString(2132033935);
                                                                baseVariants[4] = variantResources.getString(2132033936);
                                                                baseVariants[5] = variantResources.getString(2132033937);
                                                                baseVariants[6] = variantResources.getString(2132033938);
                                                                baseVariants[7] = variantResources.getString(2132033939);
                                                                baseVariants[8] = variantResources.getString(2132033940);
                                                                variantList = IterationGuard.asList(baseVariants);
                                                                variants = variantList;
                                                                if (sectionDate != null) {
                                                                    datedRes = 2132033941;
                                                                    monthName = formatDate("MMMM", sectionDate);
                                                                    break;
                                                                }
                                                                break variantsChosen;
                                                            }
                                                            case 9:
                                                            case 17:
                                                            case 25: {
                                                                // Twelve base strings, plus one month-name variant
                                                                // for a dated section.
                                                                String[] baseVariants = new String[12];
                                                                variantResources = titleResources.resources;
                                                                baseVariants[0] = variantResources.getString(2132033915);
                                                                baseVariants[1] = variantResources.getString(2132033919);
                                                                baseVariants[2] = variantResources.getString(2132033920);
                                                                baseVariants[3] = variantResources.getString(2132033921);
                                                                baseVariants[4] = variantResources.getString(2132033922);
                                                                baseVariants[5] = variantResources.getString(2132033923);
                                                                baseVariants[6] = variantResources.getString(2132033924);
                                                                baseVariants[7] = variantResources.getString(2132033925);
                                                                baseVariants[8] = variantResources.getString(2132033926);
                                                                baseVariants[9] = variantResources.getString(2132033916);
                                                                baseVariants[10] = variantResources.getString(2132033917);
                                                                baseVariants[11] = variantResources.getString(2132033918);
                                                                variantList = IterationGuard.asList(baseVariants);
                                                                variants = variantList;
                                                                if (sectionDate != null) {
                                                                    datedRes = 2132033927;
                                                                    monthName = formatDate("MMMM", sectionDate);
                                                                    break;
                                                                }
                                                                break variantsChosen;
                                                            }
                                                            case 10:
                                                            case 18:
                                                            case 19:
                                                            case 20:
                                                            case 26: {
                                                                // Eleven base strings. A dated section gets a
                                                                // weekday-name variant here and a month-name variant
                                                                // after the switch.
                                                                String[] baseVariants = new String[11];
                                                                variantResources = titleResources.resources;
                                                                baseVariants[0] = variantResources.getString(2132033988);
                                                                baseVariants[1] = variantResources.getString(2132033991);
                                                                baseVariants[2] = variantResources.getString(2132033992);
                                                                baseVariants[3] = variantResources.getString(2132033993);
                                                                baseVariants[4] = variantResources.getString(2132033994);
                                                                baseVariants[5] = variantResources.getString(2132033995);
                                                                baseVariants[6] = variantResources.getString(2132033996);
                                                                baseVariants[7] = variantResources.getString(2132033997);
                                                                baseVariants[8] = variantResources.getString(2132033998);
                                                                baseVariants[9] = variantResources.getString(2132033989);
                                                                baseVariants[10] = variantResources.getString(2132033990);
                                                                variantList = IterationGuard.asList(baseVariants);
                                                                variants = variantList;
                                                                if (sectionDate != null) {
                                                                    variantList.add(MessagingHelpers2.getFormattedString(variantResources,
                                                                            formatDate("EEEE", sectionDate), 2132033999));
                                                                    datedRes = 2132034000;
                                                                    monthName = formatDate("MMMM", sectionDate);
                                                                    break;
                                                                }
                                                                break variantsChosen;
                                                            }
                                                            case 21:
                                                            case 22:
                                                            case 23: {
                                                                // Twelve base strings, plus one month-name variant
                                                                // for a dated section.
                                                                String[] baseVariants = new String[12];
                                                                variantResources = titleResources.resources;
                                                                baseVariants[0] = variantResources.getString(2132033975);
                                                                baseVariants[1] = variantResources.getString(2132033979);
                                                                baseVariants[2] = variantResources.getString(2132033980);
                                                                baseVariants[3] = variantResources.getString(2132033981);
                                                                baseVariants[4] = variantResources.getString(2132033982);
                                                                baseVariants[5] = variantResources.getString(2132033983);
                                                                baseVariants[6] = variantResources.getString(2132033984);
                                                                baseVariants[7] = variantResources.getString(2132033985);
                                                                baseVariants[8] = variantResources.getString(2132033986);
                                                                baseVariants[9] = variantResources.getString(2132033976);
                                                                baseVariants[10] = variantResources.getString(2132033977);
                                                                baseVariants[11] = variantResources.getString(2132033978);
                                                                variantList = IterationGuard.asList(baseVariants);
                                                                variants = variantList;
                                                                if (sectionDate != null) {
                                                                    datedRes = 2132033987;
                                                                    monthName = formatDate("MMMM", sectionDate);
                                                                    break;
                                                                }
                                                                break variantsChosen;
                                                            }
                                                            // Categories without a variant group keep the rule's
                                                            // own title.
                                                            default:
                                                                variants = EmptyList.INSTANCE;
                                                                break variantsChosen;
                                                        }
                                                        // Shared tail of the dated cases. A plain break out
                                                        // of the switch lands here to add the datedRes
                                                        // variant, which is why each such case sets
                                                        // variantResources, monthName and datedRes first.
                                                        variantList.add(MessagingHelpers2.getFormattedString(variantResources,
                                                                monthName, datedRes));
                                                        break variantsChosen;
                                                    }
                                                    // Reached only from groups 0 and 1, through
                                                    // fixedChosen.
                                                    variants = Arrays.asList(fixedVariants);
                                                }
                                                if (!variants.isEmpty()) {
                                                    // Picks a variant by a byte-sum hash of the category id and section title
                                                    String seedText = Strings2.concat(category.id, sectionTitle);
                                                    int variantCount = variants.size();
                                                    byte[] seedBytes = LayoutHelpers.toBytesWithCharset(seedText);
                                                    // Each byte is masked to 0..255, so the sum stays
                                                    // non-negative and the modulo gives a valid index.
                                                    // Bytes summing to 1000 with twelve variants pick
                                                    // index 1000 % 12 = 4. The same category and period
                                                    // title always pick the same variant, and all
                                                    // sections of a category with an empty title share
                                                    // one.
                                                    int hash = 0;
                                                    for (byte value : seedBytes) {
                                                        hash += value & 0xff;
                                                    }
                                                    title = CoroutineUtils.itemAt(variants, hash % variantCount);
                                                }
                                            }
                                            // The cluster score is the sum of the members' stats
                                            // scores, taken after capping and duplicate removal.
                                            if (!members.isEmpty()) {
                                                AbstractCollection scores = ListCopier2.copyList(members);
                                                for (ThresholdConfig member : (List<ThresholdConfig>) members) {
                                                    scores.add(member.stats.getScore());
                                                }
                                                score = (float) ListUtils.sumFloats(scores);
                                            }
                                            Integer rank = rule.rank;
                                            IconCategory icon;
                                            // The icon follows category.ordinal directly, not the
                                            // variant group index. Every ordinal from 0 to 32 has
                                            // a case, and any other ordinal throws.
                                            switch (category.ordinal()) {
                                                case 0:
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                case 24:
                                                    icon = IconCategory.ALL;
                                                    break;
                                                case 5:
                                                case 11:
                                                case 12:
                                                case 27:
                                                case 30:
                                                    icon = IconCategory.PETS;
                                                    break;
                                                case 6:
                                                case 28:
                                                case 31:
                                                case 32:
                                                    icon = IconCategory.WATERSIDE;
                                                    break;
                                                case 7:
                                                case 8:
                                                case 13:
                                                case 14:
                                                case 15:
                                                case 21:
                                                case 22:
                                                case 23:
                                                case 29:
                                                    icon = IconCategory.PEOPLE;
                                                    break;
                                                case 9:
                                                case 17:
                                                case 25:
                                                    icon = IconCategory.FOOD;
                                                    break;
                                                case 10:
                                                case 18:
                                                case 19:
                                                case 20:
                                                case 26:
                                                    icon = IconCategory.SPORTS;
                                                    break;
                                                case 16:
                                                    icon = IconCategory.NATURE;
                                                    break;
                                                default:
                                                    throw CoroutineUtils.throwUnexpected();
                                            }
                                            Preconditions2.requireAtLeast(title, 0);
                                            Preconditions2.requireNonNull(rank);
                                            ClusterSection cluster = new ClusterSection();
                                            cluster.title = title;
                                            cluster.category = category;
                                            cluster.rank = rank;
                                            cluster.items = members;
                                            cluster.score = score;
                                            cluster.icon = icon;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            builtClusters.add(cluster);
                                        }
                                    }
                                }
                                // The clusters of all rules pile up in produced, in rule order,
                                // before any cross-rule filtering.
                                produced.addAll(ruleClusters);
                            }

                            // Only clusters with at least 3 items are kept
                            ArrayList largeClusters = CollectionFactory.newArrayList();
                            // This three-item floor applies on top of each rule's own minSize, so
                            // no cluster smaller than three reaches the result, whatever a rule
                            // allows.
                            for (Object item : produced) {
                                if (((ClusterSection) item).items.size() >= 3) {
                                    largeClusters.add(item);
                                }
                            }
                            if (largeClusters.size() > 1) {
                                // Marks one cluster of each pair sharing more than 80% of its media
                                AbstractCollection droppedIndices = CoroutineUtils.newSet();
                                int clusterCount = largeClusters.size();
                                int index = 0;
                                // Clusters are compared through their sets of media keys, where
                                // fallbackKey replaces a stable key that is null or empty. When
                                // the shared count divided by the smaller set's size exceeds 0.8,
                                // the larger cluster's index is dropped, or the first one on a
                                // tie. With 10 and 5 keys sharing 5, 5 / 5 = 1.0 drops the 10-key
                                // cluster, while sharing 4 gives exactly 0.8 and both stay.
                                for (int first = 0; first < clusterCount; first++) {
                                    // A dropped first index is skipped only before its inner loop
                                    // starts, and already dropped second indices are skipped, so
                                    // each pair is compared at most once.
                                    if (!RuntimeHelpers.containsInt(droppedIndices, first)) {
                                        int otherCount = largeClusters.size();
                                        for (int second = first + 1; second < otherCount; second++) {
                                            if (!RuntimeHelpers.containsInt(droppedIndices, second)) {
                                                List firstItems = ((ClusterSection) largeClusters.get(first)).items;
                                                LinkedHashSet firstKeys = CoroutineUtils.newSet();
                                                for (ThresholdConfig member : (List<ThresholdConfig>) firstItems) {
                                                    SharedMedia media = member.media;
                                                    String key = media.getStableKey();
                                                    if (key == null || key.length() == 0) {
                                                        key = media.fallbackKey;
                                                    }
                                                    firstKeys.add(key);
                                                }
                                                List secondItems = ((ClusterSection) largeClusters.get(second)).items;
                                                LinkedHashSet secondKeys = CoroutineUtils.newSet();
                                                for (ThresholdConfig member : (List<ThresholdConfig>) secondItems) {
                                                    SharedMedia media = member.media;
                                                    String key = media.getStableKey();
                                                    if (key == null || key.length() == 0) {
                                                        key = media.fallbackKey;
                                                    }
                                                    secondKeys.add(key);
                                                }
                                                int shared = ListUtils.intersect(firstKeys, secondKeys).size();
                                                int smaller = Math.min(firstKeys.size(), secondKeys.size());
                                                if (smaller > 0 && (float) shared / smaller > 0.8F) {
                                                    droppedIndices.add(firstKeys.size() >= secondKeys.size()
                                                            ? Integer.valueOf(first) : Integer.valueOf(second));
                                                }
                                            }
                                        }
                                    }
                                }
                                // Rebuilds the list by passing each cluster's position and the
                                // dropped set to addIndexedEntry. The negative-index check throws
                                // if the position counter ever wraps past Integer.MAX_VALUE.
                                ArrayList remaining = CollectionFactory.newArrayList();
                                for (Object item : largeClusters) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        IterationGuard.throwIndexOverflow();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    IndexedFilters.addIndexedEntry(index, item, droppedIndices, remaining);
                                    index = nextIndex;
                                }
                                largeClusters = remaining;
                            }

                            ArrayList shuffled = ListCopier2.copyList(largeClusters);
                            for (ClusterSection cluster : (ArrayList<ClusterSection>) largeClusters) {
                                String categoryId = cluster.category.id;
                                Preconditions2.requireAtLeast(categoryId, 0);
                                // Deterministic shuffle: xorshift seeded by a djb2 hash of the category id
                                byte[] idBytes = LayoutHelpers.toBytesWithCharset(categoryId);
                                // djb2 multiplies the seed by 33 and adds each byte. An id that
                                // encodes to the single byte 97 gives 5381 * 33 + 97 = 177670.
                                // Since the seed depends only on the category id, a given cluster
                                // always comes out in the same order, and clusters of one category
                                // with equally long member lists are permuted alike.
                                long seed = 5381L;
                                for (byte value : idBytes) {
                                    seed = (value & 0xffL) + ((seed << 5) + seed);
                                }
                                List members = cluster.items;
                                Preconditions2.requireAtLeast(members, 0);
                                ArrayList pool = CollectionFactory.copyArrayList(members);
                                int position = pool.size();
                                // A Fisher-Yates pass from the last position down to 1. Each step
                                // advances the xorshift state with shifts of 13, 7 and 17 and
                                // picks a swap index between 0 and position inclusive. The >> is a
                                // signed shift, and the mask clears the sign bit so the modulo is
                                // never negative.
                                while (--position > 0) {
                                    long step1 = seed ^ seed << 13;
                                    long step2 = step1 ^ step1 >> 7;
                                    seed = step2 ^ step2 << 17;
                                    int swapIndex = (int) ((seed & 0x7fffffffffffffffL) % (position + 1));
                                    Object swapped = pool.get(position);
                                    pool.set(position, pool.get(swapIndex));
                                    pool.set(swapIndex, swapped);
                                }
                                String clusterTitle = cluster.title;
                                MediaCategory clusterCategory = cluster.category;
                                Integer clusterRank = cluster.rank;
                                float clusterScore = cluster.score;
                                IconCategory clusterIcon = cluster.icon;
                                MessagingHelpers2.checkIndexAndTwoNotNull(1, clusterTitle, clusterCategory, clusterRank);
                                Preconditions2.requireNonNullKey(clusterIcon);
                                // The rebuilt cluster copies every field from the original except
                                // its items, which are replaced by the shuffled list.
                                ClusterSection shuffledCluster = new ClusterSection();
                                shuffledCluster.title = clusterTitle;
                                shuffledCluster.category = clusterCategory;
                                shuffledCluster.rank = clusterRank;
                                shuffledCluster.items = pool;
                                shuffledCluster.score = clusterScore;
                                shuffledCluster.icon = clusterIcon;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                shuffled.add(shuffledCluster);
                            }

                            ArrayList primaryClusters = CollectionFactory.newArrayList();
                            AbstractCollection rotatedClusters = CollectionFactory.newArrayList();
                            ArrayList otherClusters = CollectionFactory.newArrayList();
                            ArrayList secondaryClusters = CollectionFactory.newArrayList();
                            // Each cluster goes to exactly one bucket, checked in this order:
                            // primary category types, then rank equal to ConfigProvider5.SENTINEL,
                            // then secondary types, then everything else. A primary-type cluster
                            // therefore never joins the rotated group, even with the sentinel
                            // rank.
                            for (ClusterSection cluster : (ArrayList<ClusterSection>) shuffled) {
                                Set primaryTypes = CategoryGroups.PRIMARY_TYPES;
                                MediaCategory category = cluster.category;
                                if (primaryTypes.contains(category)) {
                                    primaryClusters.add(cluster);
                                    continue;
                                }
                                if (cluster.rank == ConfigProvider5.SENTINEL) {
                                    rotatedClusters.add(cluster);
                                    continue;
                                }
                                if (CategoryGroups.SECONDARY_TYPES.contains(category)) {
                                    secondaryClusters.add(cluster);
                                    continue;
                                }
                                otherClusters.add(cluster);
                            }
                            // Each bucket holding more than one cluster is sorted with its own
                            // RunComparator code.
                            if (primaryClusters.size() > 1) {
                                ListSorter.sortWith(primaryClusters, new RunComparator(11));
                            }
                            if (otherClusters.size() > 1) {
                                ListSorter.sortWith(otherClusters, new RunComparator(12));
                            }
                            if (secondaryClusters.size() > 1) {
                                ListSorter.sortWith(secondaryClusters, new RunComparator(13));
                            }

                            Iterable rotatedOrder;
                            if (!rotatedClusters.isEmpty()) {
                                // Sentinel-ranked clusters are grouped by category in first-seen
                                // order, and each group is sorted by RunComparator code 14. The
                                // categories are then ordered by a MapValueComparator over those
                                // sorted groups.
                                LinkedHashMap byCategory = CoroutineUtils.newLinkedHashMap();
                                for (Object item : rotatedClusters) {
                                    ViewUtils2.addToList(ViewHelpers2.getOrCreateList(((ClusterSection) item).category,
                                            byCategory), item);
                                }
                                AbstractMap sortedGroups = MessengerHelpers.newLinkedHashMapOfSize(byCategory);
                                Iterator entryIterator = CollectionFactory.iteratorOf(byCategory);
                                while (entryIterator.hasNext()) {
                                    Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                                    sortedGroups.put(entry.getKey(),
                                            ListUtils.copyList(RunComparator.sorted((Iterable) entry.getValue(), 14)));
                                }
                                List categoryOrder = ListUtils.sortKeysWith(sortedGroups.keySet(),
                                        new MapValueComparator(sortedGroups, 10));
                                // Interleaves the categories, taking up to three clusters from each per round
                                ArrayList interleaved = CollectionFactory.newArrayList();
                                rotatedOrder = interleaved;
                                LinkedHashMap cursors = CoroutineUtils.newLinkedHashMap();
                                for (Object key : categoryOrder) {
                                    CollectionFactory.putIndex(key, cursors, 0);
                                }
                                // For example, with category A holding five clusters and B two,
                                // round one adds A1 to A3 and B1 to B2, round two adds A4 and A5,
                                // and the loop stops. hasMore is set only when a group still has
                                // clusters after its take. The second scan checks every cursor
                                // before breaking, so no group is left unfinished.
                                rounds: while (true) {
                                    boolean hasMore = false;
                                    for (Object key : categoryOrder) {
                                        List group = (List) sortedGroups.get(key);
                                        if (group != null) {
                                            Number cursor = CoroutineUtils.getCursorFor(key, cursors);
                                            if (cursor != null) {
                                                int start = cursor.intValue();
                                                if (start < group.size()) {
                                                    // The slice end comes from clampToListSize given
                                                    // start + 3 and the group, and the cursor is then
                                                    // moved to that end.
                                                    int end = RangeHelpers.clampToListSize(group, start + 3);
                                                    interleaved.addAll(group.subList(start, end));
                                                    CollectionFactory.putIndex(key, cursors, end);
                                                    if (end < group.size()) {
                                                        hasMore = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (!hasMore) {
                                        for (Object key : categoryOrder) {
                                            Number cursor = CoroutineUtils.getCursorFor(key, cursors);
                                            if (cursor != null) {
                                                int start = cursor.intValue();
                                                List group = (List) sortedGroups.get(key);
                                                if (group != null && start < group.size()) {
                                                    continue rounds;
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            } else {
                                rotatedOrder = EmptyList.INSTANCE;
                            }
                            // The final order is assembled by nested ListUtils.combine calls,
                            // taking the secondary, other, rotated and primary lists in that
                            // argument order.
                            clusters = ListUtils.combine(secondaryClusters,
                                    ListUtils.combine(otherClusters, ListUtils.combine(rotatedOrder, primaryClusters)));
                        } else {
                            // No candidate passed the status check, so there are no clusters.
                            clusters = EmptyList.INSTANCE;
                        }
                    } else {
                        // None of the eligible media had cached stats, so there are no clusters.
                        clusters = EmptyList.INSTANCE;
                    }
                } else {
                    clusters = EmptyList.INSTANCE;
                }
                ArrayList resultItems = ListCopier2.copyList(clusters);
                results = resultItems;
                // Each cluster becomes a ResultItem. Its thumbnail is the first member's media
                // URI, or null when there is no first member, and its count and media list come
                // from the members. Its id is the category id, badge and caption are null, extras
                // is empty and the subtitle comes from createDefaultTitle.
                for (ClusterSection cluster : (List<ClusterSection>) clusters) {
                    List members = cluster.items;
                    ThresholdConfig firstMember = (ThresholdConfig) ListUtils.firstOrNull(members);
                    SharedMedia firstMedia;
                    Uri thumbnail;
                    if (firstMember != null && (firstMedia = firstMember.media) != null) {
                        thumbnail = firstMedia.mediaItem.uri;
                    } else {
                        thumbnail = null;
                    }
                    IconCategory icon = cluster.icon;
                    int count = members.size();
                    String categoryId = cluster.category.id;
                    EmptyList noExtras = EmptyList.INSTANCE;
                    String title = cluster.title;
                    ArrayList sharedMedia = ListCopier2.copyList(members);
                    for (ThresholdConfig member : (List<ThresholdConfig>) members) {
                        sharedMedia.add(member.media);
                    }
                    String subtitle = ProviderFactory.createDefaultTitle();
                    Preconditions2.requireNonNullEnum(icon);
                    ResultItem resultItem = new ResultItem();
                    resultItem.icon = icon;
                    resultItem.uri = thumbnail;
                    resultItem.count = count;
                    resultItem.badge = null;
                    resultItem.caption = null;
                    resultItem.id = categoryId;
                    resultItem.extras = noExtras;
                    resultItem.title = title;
                    resultItem.media = sharedMedia;
                    resultItem.subtitle = subtitle;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    resultItems.add(resultItem);
                }
                return results;
            }
        }
        // Reached when the input list is empty or no item passes the eligibility filter.
        results = EmptyList.INSTANCE;
        return results;
    }

    /**
     * Suspending entry point, run as a resumable state machine over ClassifyMediaContinuation.
     * Label 0 starts the run, 1 resumes after the worker, 2 after excess modules are released and
     * 3 after coroutineLock is acquired. Values needed across suspensions are saved in the
     * continuation's L$ and I$ slots before each suspension and read back on resume. report and
     * callback are handed only to the SuspendingWorker. The method returns COROUTINE_SUSPENDED
     * whenever a step suspends, and otherwise the merged list of ResultItems.
     */
    public final Object classifyMedia(List mediaList, Continuation continuation, Function1 report,
            Function1 callback) {
        try {
            ClassifyMediaContinuation state;
            reuse: {
                // A continuation of this method's own type with the high bit set in its label is
                // reused: the bit is cleared and its saved state is read back. Any other
                // continuation is the caller's, and a fresh ClassifyMediaContinuation wraps it.
                if (continuation instanceof ClassifyMediaContinuation) {
                    state = (ClassifyMediaContinuation) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                state = new ClassifyMediaContinuation(this, continuation);
            }
            // result holds the value or failure delivered on resume. ResultUnwrapper2.check is
            // applied to it at the start of each label's branch.
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            int markerId;
            Mutex mutex;
            Set excluded;
            List limitedMedia;
            locked: {
                int totalCount;
                int submissionLimit;
                released: {
                    inferred: {
                        Throwable failure;
                        // Any label outside 0 to 3 throws.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        throw CoroutineUtils.throwUnexpectedLabel();
                                    }
                                    // Label 3: the mutex is already held, so the saved values are
                                    // restored and control goes straight to grouping.
                                    markerId = state.I$1;
                                    mutex = (Mutex) state.L$7;
                                    excluded = (Set) state.L$6;
                                    limitedMedia = (List) state.L$3;
                                    ResultUnwrapper2.check(result);
                                    break locked;
                                }
                                // Label 2: module release has finished, so the saved values are
                                // restored and the next step takes the mutex.
                                totalCount = state.I$2;
                                markerId = state.I$1;
                                submissionLimit = state.I$0;
                                excluded = (Set) state.L$6;
                                limitedMedia = (List) state.L$3;
                                ResultUnwrapper2.check(result);
                                break released;
                            }
                            // Label 1: the worker has finished. A failure it delivered surfaces
                            // from check. Cancellation ends the marker as cancelled; other
                            // exceptions go to the shared failure code below.
                            totalCount = state.I$2;
                            markerId = state.I$1;
                            submissionLimit = state.I$0;
                            excluded = (Set) state.L$6;
                            limitedMedia = (List) state.L$3;
                            try {
                                ResultUnwrapper2.check(result);
                                break inferred;
                            } catch (CancellationException cancellation) {
                                FeedLogger cancelLogger = getMarkerLogger(this);
                                FeedLogger.getMarkerApi(cancelLogger)
                                        .markerAnnotate(475535189, markerId, "cancel_reason",
                                        "cold_start_classification_cancelled");
                                FeedLogger.getMarkerApi(cancelLogger).markerEnd(475535189, markerId, (short) 4);
                                throw cancellation;
                            } catch (Exception exception) {
                                failure = exception;
                            }
                        } else {
                            ResultUnwrapper2.check(result);
                            // An empty input returns at once, before any marker is started or the
                            // cache is touched.
                            if (mediaList.isEmpty()) {
                                return EmptyList.INSTANCE;
                            }
                            // The submission limit is a long config read in the session's context.
                            // Only the first that many items are classified and later grouped.
                            submissionLimit = CoroutineUtils.getLongConfig(ProviderFactory.getContextFor(userSession, 0),
                                    72624267731273708L);
                            limitedMedia = ListUtils.firstN(mediaList, submissionLimit);
                            // Each run gets its own marker id. Every annotation, point and end
                            // call for this run uses it together with the same marker type
                            // constant.
                            markerId = MarkerSequence.sequence.nextId();
                            FeedLogger.startMarker(getMarkerLogger(this), 475535189, markerId);
                            getMarkerLogger(this).annotateString(markerId, "thread_key", String.valueOf(threadKey.primaryId));
                            FeedLogger countLogger = getMarkerLogger(this);
                            int imageCount = limitedMedia.size();
                            FeedLogger.getMarkerApi(countLogger).markerAnnotate(475535189, markerId, "image_count", imageCount);
                            getMarkerLogger(this).annotateString(markerId, "model_version", "scenex_v9");
                            getMarkerLogger(this).annotateString(markerId, "mode", "cold_start");
                            // The result cache is emptied when a new run starts, so items from an
                            // earlier run do not survive into this run's result.
                            resultCache.map.clear();
                            totalCount = limitedMedia.size();
                            // The in-flight counter and the five-permit pool are created fresh per
                            // run and shared with the worker, which also receives totalCount.
                            AtomicInteger inFlight = new AtomicInteger(0);
                            int maxConcurrency = InferenceLimits.maxConcurrency;
                            PermitPool permits = new PermitPool(5);
                            getMarkerLogger(this).markPoint(markerId, "ml_inference_start");
                            // The volatile field is read once here, so the worker and the later
                            // grouping both use this same set.
                            excluded = excludedKeys;
                            try {
                                CoroutineContext dispatcher = DispatcherProvider.getDefault();
                                SuspendingWorker worker = new SuspendingWorker(this, limitedMedia, excluded, inFlight, null,
                                        report, callback, permits, totalCount);
                                // Before suspending, slots that are not needed later are cleared,
                                // and limitedMedia, excluded and the three ints are saved. Setting
                                // the label to 1 makes the next call continue after the worker.
                                state.L$0 = null;
                                state.L$1 = null;
                                state.L$2 = null;
                                state.L$3 = limitedMedia;
                                state.L$4 = null;
                                state.L$5 = null;
                                state.L$6 = excluded;
                                state.I$0 = submissionLimit;
                                state.I$1 = markerId;
                                state.I$2 = totalCount;
                                state.label = 1;
                                // If the launch suspends, COROUTINE_SUSPENDED goes back to the
                                // caller and the method is re-entered later at label 1. Otherwise
                                // the worker has already completed and the flow continues
                                // directly.
                                if (CoroutineLauncher2.launch(state, dispatcher, worker) == suspended) {
                                    return suspended;
                                }
                                break inferred;
                            } catch (CancellationException cancellation) {
                                FeedLogger cancelLogger = getMarkerLogger(this);
                                FeedLogger.getMarkerApi(cancelLogger)
                                        .markerAnnotate(475535189, markerId, "cancel_reason",
                                        "cold_start_classification_cancelled");
                                FeedLogger.getMarkerApi(cancelLogger).markerEnd(475535189, markerId, (short) 4);
                                throw cancellation;
                            } catch (Exception exception) {
                                failure = exception;
                            }
                        }
                        // Shared failure path for labels 0 and 1. The marker ends with
                        // ERROR_STATUS and the exception's message, or a fixed reason when the
                        // message is null, and the exception is then rethrown.
                        FeedLogger failureLogger = getMarkerLogger(this);
                        Integer errorStatus = ConfigProvider5.ERROR_STATUS;
                        String message = failure.getMessage();
                        failureLogger.endMarkerFailure(errorStatus,
                                message == null ? "cold_start_classification_failed" : message, 475535189, markerId);
                        throw failure;
                    }
                    // Inference is done. The classifier's module run is asked to release excess
                    // modules, with a fresh input from InferenceRuntime.DEFAULT and this state as
                    // the continuation at label 2.
                    getMarkerLogger(this).markPoint(markerId, "ml_inference_end");
                    PhotoBucketSceneXClassifier classifier = sceneXClassifier;
                    state.L$0 = null;
                    state.L$1 = null;
                    state.L$2 = null;
                    state.L$3 = limitedMedia;
                    state.L$4 = null;
                    state.L$5 = null;
                    state.L$6 = excluded;
                    state.I$0 = submissionLimit;
                    state.I$1 = markerId;
                    state.I$2 = totalCount;
                    state.label = 2;
                    InferenceInput input = InferenceRuntime.DEFAULT.createInput(null);
                    Object releaseResult = ((ExecuTorchMLModuleRun) ServiceLocator7.resolve(classifier.moduleRunLazy))
                            .releaseExcessModules(input.inputs, state, 1);
                    if ((releaseResult != suspended ? Unit.INSTANCE : releaseResult) == suspended) {
                        return suspended;
                    }
                }
                // The mutex is stored in L$7 along with the other values, so a resume at label 3
                // can unlock it after grouping.
                mutex = coroutineLock;
                state.L$0 = null;
                state.L$1 = null;
                state.L$2 = null;
                state.L$3 = limitedMedia;
                state.L$4 = null;
                state.L$5 = null;
                state.L$6 = excluded;
                state.L$7 = mutex;
                state.I$0 = submissionLimit;
                state.I$1 = markerId;
                state.I$2 = totalCount;
                state.I$3 = 0;
                state.label = 3;
                // lock suspends while another run holds the mutex, and this method resumes at
                // label 3 once it is acquired.
                if (mutex.lock(null, state) == suspended) {
                    return suspended;
                }
            }
            List sections;
            try {
                // Merges this run's items into the cache by title, falling back to the icon name.
                // An item whose key is already present replaces the existing one, so of two
                // clusters sharing a title only the later one is kept.
                LinkedMapHolder cache = resultCache;
                List grouped = groupMediaIntoSections(this, limitedMedia, excluded);
                AbstractCollection addedKeys = CoroutineUtils.newSet();
                for (ResultItem item : (List<ResultItem>) grouped) {
                    String key = item.title;
                    if (key == null) {
                        key = item.icon.name();
                    }
                    AbstractMap map = cache.map;
                    if (map.containsKey(key)) {
                        map.put(key, item);
                        continue;
                    }
                    map.put(key, item);
                    addedKeys.add(key);
                }
                // The returned list is a copy of the map's values, taken while the mutex is still
                // held.
                sections = ListUtils.copyOf(MessagingHelpers2.valuesOf(cache.map));
                Preconditions2.requireAtLeast(sections, 0);
            } finally {
                // Unlocking in finally releases the mutex even when grouping throws.
                mutex.unlock(null);
            }
            // The marker is ended as a success only after the mutex has been released.
            FeedLogger.endMarkerSuccess(getMarkerLogger(this), 475535189, markerId);
            return sections;
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones delivered through resumed results, is
            // rethrown unchanged through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so any Throwable is thrown without being wrapped or
     * declared. The RuntimeException return type lets callers write throw rethrowUnchecked(thrown)
     * so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
