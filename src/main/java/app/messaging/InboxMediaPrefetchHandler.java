/*
 * Reacts to inbox data change events by choosing which threads to prefetch media for, recording
 * each decision in a performance marker keyed by the event's hash code. Until the executor returns
 * a non-empty result, each event prefetches across all thread summaries. After that, only unread
 * threads whose snippet contains one of four localized keywords, and that are new or newer than
 * last time, are prefetched. previousUnreadThreads carries the unread set from one event to the
 * next, and hasPrefetched records that the full prefetch succeeded.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.loader.event.OnInboxDataChanged;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.msys.mci.Localization;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.modifier.EmptyMap;
import kotlin.collections.MapsKt;

public final class InboxMediaPrefetchHandler implements EventHandler4 {
    public Map previousUnreadThreads;
    public final Context context;
    public final FbUserSession session;
    public final ServiceLocator7 prefetchExecutor;
    public final ServiceLocator7 clock;
    public final ServiceLocator7 prefetchLogger;
    public final AtomicBoolean hasPrefetched;
    public final ServiceLocator7 prefetchPolicy;
    public final Function1 onPrefetchResult;
    public final List mediaKeywords;

    public InboxMediaPrefetchHandler(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.session = fbUserSession;
        this.prefetchExecutor = ServiceLocator4.forSession(fbUserSession, 82413);
        this.clock = ProviderFactory2.of(197313);
        this.prefetchLogger = ProviderFactory2.of(229563);
        this.hasPrefetched = new AtomicBoolean();
        this.prefetchPolicy = ProviderFactory2.of(16622);
        this.onPrefetchResult = new LambdaImpl6(this, 29);
        // The keyword strings are resolved once at construction and reused for every event.
        this.mediaKeywords = Arrays.asList(new String[]{String.valueOf(Localization.getLocalizedStringV2(3960370133L, new String[]{""})),
                String.valueOf(Localization.getLocalizedStringV2(3621454483L, new String[]{""})),
                String.valueOf(Localization.getLocalizedStringV2(2934729541L, new String[]{""})),
                String.valueOf(Localization.getLocalizedStringV2(3601791933L, new String[]{""}))});
    }

    private final PrefetchLogger getLogger() {
        return (PrefetchLogger) this.prefetchLogger.provider.get();
    }

    @Override
    public String getName() {
        return "InboxMediaPrefetchEventHandler";
    }

    @Override
    public void handleEvent(Event event, String str) {
        NullChecks.checkParameterNotNull(event, 0);
        NullChecks.checkParameterNotNull(str, 1);
        // Only OnInboxDataChanged events are accepted; any other event name throws the
        // unexpected-value exception before the cast below.
        if (!str.equals("com.facebook.messaging.inbox.loader.event.OnInboxDataChanged")) {
            throw CollectionFactory.unexpectedValue(str);
        }
        OnInboxDataChanged onInboxDataChanged = (OnInboxDataChanged) event;
        int hashCode = onInboxDataChanged.hashCode();
        long now = ((Clock) this.clock.provider.get()).now();
        PrefetchLogger logger = getLogger();
        FbUserSession fbUserSession = this.session;
        LoggerProvider loggerProvider = logger.qplHolder.provider;
        // The marker starts only if none is already running for this hash code, so repeated events
        // with the same hash share one marker.
        if (!((QuickPerformanceLogger) loggerProvider.get()).isMarkerOn(454044920, hashCode)) {
            ((LightweightQuickPerformanceLogger) loggerProvider.get()).markerStartWithCancelPolicy(454044920, true, hashCode);
        }
        Integer instanceId = hashCode;
        logger.addAnnotation(instanceId, instanceId, "instance_id");
        PersistedLiveList inboxData = onInboxDataChanged.inboxData;
        logger.addAnnotation(instanceId, inboxData.items.size(), "inbox_items_size");
        logger.addAnnotation(instanceId, inboxData.getThreadSummaries().size(), "thread_summaries_size");
        boolean semiFree = ((PrefetchPolicyProvider) this.prefetchPolicy.provider.get()).isSemiFree(fbUserSession, null);
        getLogger().addAnnotation(instanceId, semiFree, "is_semi_free");
        PrefetchLogger logger2 = getLogger();
        Boolean enabled = true;
        logger2.addAnnotation(instanceId, enabled, "early_prefetch_policy_check");
        getLogger().addAnnotation(instanceId, enabled, "enable_prefetch_on_unread_thread_change");
        getLogger().addPoint(instanceId, "unread_thread_change_check_start");
        AbstractCollection threadSummaries = inboxData.getThreadSummaries();
        Map hashMap;
        // Unread threads are those with unreadCount above zero, keyed by thread key. A later
        // summary with a duplicate key replaces the earlier one in the map.
        if (threadSummaries == null) {
            hashMap = MapsKt.emptyMap();
        } else {
            HashMap unreadThreads = new HashMap<>();
            hashMap = unreadThreads;
            for (ThreadSummary threadSummary : (AbstractCollection<ThreadSummary>) threadSummaries) {
                if (threadSummary.unreadCount > 0L) {
                    unreadThreads.put(threadSummary.threadKey, threadSummary);
                }
            }
        }
        getLogger().addAnnotation(instanceId, hashMap.keySet().size(), "unread_thread_count");
        Map map = this.previousUnreadThreads;
        List list = this.mediaKeywords;
        NullChecks.checkParameterNotNull(list, 2);
        ArrayList arrayList = new ArrayList<>();
        for (Map.Entry entry : (java.util.Set<Map.Entry>) hashMap.entrySet()) {
            Object threadKey = entry.getKey();
            ThreadSummary threadSummary2 = (ThreadSummary) entry.getValue();
            if (threadSummary2.unreadCount != 0L) {
                String snippet = threadSummary2.snippet;
                // Empty snippets are skipped outright, and a null snippet never matches a keyword,
                // so neither thread is selected.
                if (snippet != null && snippet.length() == 0) {
                    continue;
                }
                for (String keyword : (List<String>) list) {
                    if (snippet != null && StringUtils.contains(snippet, keyword, false)) {
                        // A thread that was unread in the previous event is selected only if its
                        // timestamp grew. Example: previous timestampMs 100 and current 150
                        // selects it, while current 100 does not. A thread absent from the
                        // previous map, or any thread when there was no previous event, is
                        // selected on its first keyword match.
                        if (map != null && map.containsKey(threadKey)) {
                            ThreadSummary threadSummary3 = (ThreadSummary) map.get(threadKey);
                            if (threadSummary3 == null) {
                                break;
                            }
                            long previousTimestamp = threadSummary3.timestampMs;
                            if (threadSummary2.timestampMs <= previousTimestamp) {
                                break;
                            }
                        }
                        arrayList.add(threadSummary2);
                        // The break stops at the first matching keyword, so each thread is added
                        // at most once.
                        break;
                    }
                }
            }
        }
        getLogger().addAnnotation(instanceId, arrayList.size(), "unread_media_thread_change_count");
        // The current unread map replaces the previous one on every event, before the prefetch
        // decision, so the next comparison always uses this event's state.
        this.previousUnreadThreads = hashMap;
        getLogger().addPoint(instanceId, "unread_thread_change_check_end");
        PrefetchLogger endLogger;
        String reason;
        if (!inboxData.getThreadSummaries().isEmpty()) {
            AtomicBoolean prefetched = this.hasPrefetched;
            // Until a full prefetch returns a non-empty result, each event prefetches all thread
            // summaries and returns. An empty result leaves hasPrefetched false so the next event
            // tries again, and the keyword selection above is not used on that path.
            if (!prefetched.get()) {
                if (!((PrefetchExecutor) this.prefetchExecutor.provider.get()).prefetch(inboxData.getThreadSummaries(), this.onPrefetchResult, hashCode, now).isEmpty()) {
                    prefetched.set(true);
                }
                return;
            }
            boolean empty = arrayList.isEmpty();
            PrefetchLogger logger3 = getLogger();
            // After the first successful prefetch, only the selected threads are prefetched. Both
            // this return and the one above skip the markerEnd call at the bottom.
            if (!empty) {
                logger3.addAnnotation(instanceId, DebugStrings.of(arrayList), "prefetch_via_threadSummaryListChange");
                ((PrefetchExecutor) ServiceLocator7.get(this.prefetchExecutor)).prefetch(arrayList, this.onPrefetchResult, hashCode, now);
                return;
            }
            logger3.addAnnotation(instanceId, prefetched.get(), "has_prefetch_after_cold_start");
            endLogger = getLogger();
            reason = "fetch_only_once_and_already_done";
        } else {
            endLogger = getLogger();
            reason = "no_fetch_zero_thread";
        }
        // Reached only when there are no thread summaries, or when nothing was selected after the
        // first prefetch; the marker ends with the matching reason.
        PrefetchLogger.markerEnd(endLogger, instanceId, reason, (short) 4);
    }
}
