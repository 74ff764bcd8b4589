/*
 * Runs as a WorkManager job that checks a user's pending messages and posts one reminder
 * notification when enough of them have waited long enough without a reminder. doWork loads a
 * snapshot of the user id and pending messages on the syncer's executor, waits on a latch for it,
 * then filters the list by age and notification state into a ScanResult. A negative result is
 * logged only for the outcomes in SUPPRESSION_REASONS. A positive one posts the notification,
 * stores the post time in per-user preferences for later dedup checks, queues marking and tracking
 * tasks on the same executor, and logs impression and rendered events. Every path, including
 * timeouts and exceptions, ends by returning a success result.
 */
package com.facebook.messaging.pendingmessage.observer;

import app.messaging.AppLabelUtil;
import app.messaging.AppLogger;
import app.messaging.BundleUtils;
import app.messaging.CollectionFactory;
import app.messaging.CommonUtils;
import app.messaging.CommonHelpers;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineUtils;
import app.messaging.ExperimentConfig;
import app.messaging.ExperimentProvider;
import app.messaging.ImpressionEvent;
import app.messaging.ImpressionLogger;
import app.messaging.ImpressionParams;
import app.messaging.Injector;
import app.messaging.Lazies;
import app.messaging.LazyProvider4;
import app.messaging.LazyInstance;
import app.messaging.Provider4;
import app.messaging.ListUtils;
import app.messaging.MarkNotifiedTask;
import app.messaging.NotificationIntentBuilder;
import app.messaging.NotificationPoster;
import app.messaging.NotificationSource;
import app.messaging.NotificationType;
import app.messaging.NullChecks;
import app.messaging.ObjectHolder;
import app.messaging.PendingMessage;
import app.messaging.PendingMessageSyncer;
import app.messaging.PrefKeyUtils;
import app.messaging.PreferencesEditor;
import app.messaging.DrawableFactory;
import app.messaging.ReminderEventLogger;
import app.messaging.ReminderPolicy;
import app.messaging.ScanOutcome;
import app.messaging.ScanResult;
import app.messaging.ScopeHelpers;
import app.messaging.ScopedInjector;
import app.messaging.SetHelpers;
import app.messaging.SizedLists;
import app.messaging.SnapshotCallbacks;
import app.messaging.SnapshotLoadTask;
import app.messaging.StringConstants;
import app.messaging.StringLiterals;
import app.messaging.StringPool;
import app.messaging.StringRes;
import app.messaging.StringTable;
import app.messaging.StringUtils;
import app.messaging.SuccessResult;
import app.messaging.SurfacedReminderTrackRunnable;
import app.messaging.ThreadPrefKeys;
import app.messaging.UserSessions;
import app.messaging.ValuePair;
import app.messaging.WorkResult;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class PendingMessageScanWorker extends Worker {
    /**
     * Outcomes that get a "suppressed" event logged when no notification is shown;
     * FEATURE_DISABLED, NO_RESOLVED_SESSION, NO_ELIGIBLE_MESSAGE and ALREADY_NOTIFIED end the run
     * without any event.
     */
    public static final Set SUPPRESSION_REASONS;
    public final WorkerParameters workerParameters;

    static {
        SUPPRESSION_REASONS = SetHelpers.setOfAll(new ScanOutcome[]{ScanOutcome.BELOW_THRESHOLD, ScanOutcome.DEDUP_WINDOW});
    }

    /**
     * Both arguments are checked for null before being handed to the Worker base class.
     */
    public PendingMessageScanWorker(Context context, WorkerParameters workerParameters) {
        NullChecks.requireNonNull(context);
        NullChecks.requireNonNullParameter(workerParameters);
        super(context, workerParameters);
        this.workerParameters = workerParameters;
    }

    /**
     * Runs on the worker's background thread and blocks it for up to ten seconds while the
     * snapshot loads.
     */
    @Override // androidx.work.Worker
    public WorkResult doWork() {
        try {
            // The run only goes ahead when a config is available and the integer setting that also
            // serves as the minimum unnotified count is positive; otherwise nothing is loaded and
            // the method falls through to the success result.
            ExperimentConfig config = ExperimentProvider.getConfig((ExperimentProvider) Injector.getInstance(66272));
            if (config != null && CommonHelpers.getInt(config, 72626243413478014L) > 0) {
                PendingMessageSyncer syncer = (PendingMessageSyncer) Injector.getInstance(66271);
                // The policy is resolved lazily, so it is only fetched once a snapshot has
                // actually arrived.
                LazyInstance policyLazy = LazyInstance.of(66277);
                ObjectHolder snapshotRef = DrawableFactory.newObjectRef();
                CountDownLatch latch = new CountDownLatch(1);
                // The callback receives the latch and the holder; after the wait, the holder's
                // value is read as a pair of user id and pending-message list, and a null value
                // ends the run quietly.
                SnapshotCallbacks callback = SnapshotCallbacks.create(latch, snapshotRef, 25);
                // This executor later also runs the mark-notified and surfaced-reminder tasks, so
                // loading, marking and tracking all go through the syncer's executor.
                Provider4 executorProvider = syncer.executors.provider;
                ((ExecutorService) executorProvider.get()).execute(new SnapshotLoadTask(syncer, callback));
                // Wait up to ten seconds for the pending-message snapshot to load.
                if (!latch.await(10000L, TimeUnit.MILLISECONDS)) {
                    // On timeout the run ends with success and no notification; nothing after this
                    // point reads the holder, even if the load finishes later.
                    AppLogger.warn("PendingMessageScanWorker", "Timed out waiting for pending snapshot");
                } else {
                    ValuePair snapshot = (ValuePair) snapshotRef.value;
                    if (snapshot != null) {
                        String userId = (String) snapshot.first;
                        List pendingMessages = (List) snapshot.second;
                        ReminderPolicy policy = (ReminderPolicy) policyLazy.get();
                        NullChecks.checkArgument(pendingMessages, 1);
                        Provider4 experimentsProvider = policy.experiments.provider;
                        ExperimentConfig policyConfig = ExperimentProvider.getConfig((ExperimentProvider) experimentsProvider.get());
                        ScanResult result;
                        // Two labeled blocks choose the result: break evaluate leaves with a
                        // positive result already built, while break suppressed, or reaching the
                        // end of the inner block, builds a negative result from whichever outcome
                        // was set.
                        evaluate: {
                            ScanOutcome outcome;
                            suppressed: {
                                int minCount;
                                // The setting is read again through the policy's own experiments
                                // provider; a missing config or a value of 0 or less gives
                                // FEATURE_DISABLED, and a positive value becomes the minimum
                                // number of unnotified messages needed to notify.
                                if (policyConfig != null && (minCount = CommonHelpers.getInt(policyConfig, 72626243413478014L)) > 0) {
                                    if (userId == null) {
                                        outcome = ScanOutcome.NO_RESOLVED_SESSION;
                                    } else {
                                        // A single clock reading is used for every age and dedup
                                        // comparison in this pass, so all messages are judged
                                        // against the same moment.
                                        long now = policy.clock.now();
                                        ArrayList eligible = CollectionFactory.newArrayList();
                                        for (Object item : pendingMessages) {
                                            long createdAtMs = ((PendingMessage) item).createdAtMs;
                                            long age = now - createdAtMs;
                                            // Messages without a positive creation time are
                                            // skipped. The age must lie within the configured
                                            // minimum and maximum, both inclusive, and the 3-hour
                                            // and 24-hour defaults apply only when the config is
                                            // missing. With the defaults, a message 10,000,000 ms
                                            // old is too young (below 10,800,000), one 50,000,000
                                            // ms old qualifies, and one 90,000,000 ms old is too
                                            // old.
                                            if (createdAtMs > 0L) {
                                                ExperimentConfig minAgeConfig = ExperimentProvider.getConfig((ExperimentProvider) experimentsProvider.get());
                                                if (age >= (minAgeConfig != null ? CoroutineErrors.getLong(minAgeConfig, 72626243413281405L)
                                                        : 10800000L)) {
                                                    ExperimentConfig maxAgeConfig = ExperimentProvider.getConfig((ExperimentProvider) experimentsProvider.get());
                                                    if (age <= (maxAgeConfig != null ? CoroutineErrors.getLong(maxAgeConfig, 72626243413215868L)
                                                            : 86400000L)) {
                                                        eligible.add(item);
                                                    }
                                                }
                                            }
                                        }
                                        if (eligible.isEmpty()) {
                                            outcome = ScanOutcome.NO_ELIGIBLE_MESSAGE;
                                        } else {
                                            ArrayList unnotified = CollectionFactory.newArrayList();
                                            Iterator iterator = eligible.iterator();
                                            while (iterator.hasNext()) {
                                                Object item = iterator.next();
                                                // Only eligible messages whose notifiedAtMs is 0 are
                                                // kept; if every eligible message has a nonzero
                                                // value, the outcome is ALREADY_NOTIFIED.
                                                if (((PendingMessage) item).notifiedAtMs == 0L) {
                                                    unnotified.add(item);
                                                }
                                            }
                                            if (unnotified.isEmpty()) {
                                                outcome = ScanOutcome.ALREADY_NOTIFIED;
                                            } else {
                                                // The threshold counts unnotified eligible messages:
                                                // with a minimum of 3, two such messages give
                                                // BELOW_THRESHOLD, which is one of the logged
                                                // suppression reasons.
                                                if (unnotified.size() >= minCount) {
                                                    // A successful post further down stores the time per
                                                    // user under this key; the default of 0 means no
                                                    // time has been stored yet, and in that case the
                                                    // dedup check is skipped.
                                                    long lastNotifiedAt = Lazies.getPreferences(policy.preferences)
                                                            .getLong(PrefKeyUtils.child(ThreadPrefKeys.forUser(userId), "last_notification_at_ms"),
                                                            0L);
                                                    if (lastNotifiedAt > 0L) {
                                                        // With the default of 4 hours the window is
                                                        // 14,400,000 ms, so a last post 10,000,000 ms ago
                                                        // suppresses this run with DEDUP_WINDOW, while one
                                                        // 20,000,000 ms ago lets it through.
                                                        ExperimentConfig dedupConfig = ExperimentProvider.getConfig((ExperimentProvider) experimentsProvider.get());
                                                        // The dedup window is configured in hours.
                                                        if (now - lastNotifiedAt < (dedupConfig != null
                                                                ? CoroutineErrors.getLong(dedupConfig, 72626243413543551L) : 4L) * 3600000L) {
                                                            outcome = ScanOutcome.DEDUP_WINDOW;
                                                            break suppressed;
                                                        }
                                                    }
                                                    // The positive result carries the ids of all
                                                    // unnotified eligible messages in snapshot order,
                                                    // with no cap; the 50-message cap is applied only
                                                    // when the notification is built.
                                                    ArrayList messageIds = SizedLists.withCapacityOf(unnotified);
                                                    Iterator idIterator = unnotified.iterator();
                                                    while (idIterator.hasNext()) {
                                                        messageIds.add(((PendingMessage) idIterator.next()).messageId);
                                                    }
                                                    ScanOutcome none = ScanOutcome.NONE;
                                                    result = new ScanResult();
                                                    result.shouldNotify = true;
                                                    result.messageIds = messageIds;
                                                    result.reason = none;
                                                    break evaluate;
                                                }
                                                outcome = ScanOutcome.BELOW_THRESHOLD;
                                            }
                                        }
                                    }
                                } else {
                                    outcome = ScanOutcome.FEATURE_DISABLED;
                                }
                            }
                            // Every negative outcome gets an empty id list, with the outcome
                            // itself as the reason.
                            Object emptyIds = EmptyList.INSTANCE;
                            result = new ScanResult();
                            result.shouldNotify = false;
                            result.messageIds = emptyIds;
                            result.reason = outcome;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // This lazily resolved logger is shared by the suppression event, the
                        // click-intent builder, the impression and the rendered event.
                        LazyInstance loggerLazy = LazyInstance.of(66275);
                        if (!result.shouldNotify) {
                            Set reasons = SUPPRESSION_REASONS;
                            ScanOutcome outcome = result.reason;
                            if (reasons.contains(outcome)) {
                                ReminderEventLogger logger = (ReminderEventLogger) loggerLazy.get();
                                int pendingCount = pendingMessages.size();
                                NullChecks.requireNonNull(outcome);
                                Provider4 loggerExperiments = logger.experiments.provider;
                                ExperimentConfig countConfig = ExperimentProvider.getConfig((ExperimentProvider) loggerExperiments.get());
                                // These values are read again through the logger's experiments
                                // provider rather than taken from the scan, falling back to 0 and
                                // 4 hours when no config is available.
                                int minCount = countConfig != null ? CommonHelpers.getInt(countConfig, 72626243413478014L) : 0;
                                ExperimentConfig dedupConfig = ExperimentProvider.getConfig((ExperimentProvider) loggerExperiments.get());
                                // Multiplying by 3,600,000 and then dividing by it again leaves
                                // the value in hours, so the default logs 4.
                                long dedupHours = (dedupConfig != null ? CoroutineErrors.getLong(dedupConfig, 72626243413543551L) : 4L) * 3600000L
                                        / 3600000L;
                                boolean foreground = Lazies.getAppState(logger.appState).isInForeground();
                                JSONObject event = CollectionFactory.newJsonObject().put("source", "unsent_reminder")
                                        .put("event", "suppressed");
                                NullChecks.requireNonNullValue(event);
                                // The event records the outcome name, the full pending-message
                                // count rather than the eligible count, both thresholds, and
                                // whether the app is in the foreground.
                                ReminderEventLogger.log(logger, null,
                                        CoroutineErrors.toJsonString(event.put(StringPool.get(610), outcome.name()).put(StringRes.get(358), pendingCount)
                                        .put("min_unsent_message_count", minCount).put("dedup_window_hours", dedupHours)
                                        .put("app_state", foreground ? "foreground" : "background")));
                            }
                        } else {
                            // Goes back to the full snapshot to recover the message objects for
                            // the chosen ids; List.contains makes this a linear scan for each
                            // message, and repeated ids in the snapshot would each be selected.
                            ArrayList selected = CollectionFactory.newArrayList();
                            for (Object item : pendingMessages) {
                                PendingMessage message = (PendingMessage) item;
                                if (result.messageIds.contains(message.messageId)) {
                                    selected.add(item);
                                }
                            }
                            // At most 50 messages feed the shown ids and newCount, but the
                            // distinct thread count below is taken over every selected message.
                            List shown = ListUtils.take(selected, 50);
                            ArrayList shownIds = SizedLists.withCapacityOf(shown);
                            for (PendingMessage message : (List<PendingMessage>) shown) {
                                shownIds.add(message.messageId);
                            }
                            AbstractCollection threadIds = CollectionFactory.newArrayList();
                            Iterator iterator = selected.iterator();
                            while (iterator.hasNext()) {
                                String threadId = ((PendingMessage) iterator.next()).threadId;
                                if (threadId != null) {
                                    threadIds.add(threadId);
                                }
                            }
                            int distinctThreads = ListUtils.toSet(threadIds).size();
                            // Messages without a thread id add nothing to the distinct count, yet
                            // any shown message forces at least one thread: messages in threads A,
                            // A and none give 1, and messages with no thread ids at all also give
                            // 1.
                            int threadCount = shownIds.isEmpty() ? 0 : Math.max(1, distinctThreads);
                            int newCount = shownIds.size();
                            // Nothing is posted when no snapshot message matched the result ids.
                            if (newCount != 0) {
                                NotificationPoster poster = (NotificationPoster) Injector.getInstance(131706);
                                NullChecks.checkArgument(userId, 0);
                                // The tag ties the notification to this user and is passed both to
                                // the intent builder and to the poster.
                                String tag = StringUtils.concat(StringTable.get(1210), userId);
                                Context context = getApplicationContext();
                                NullChecks.requireNonNullValue(context);
                                Context titleContext = getApplicationContext();
                                NullChecks.requireNonNullValue(titleContext);
                                // Title and body come from the app's string resources, with the
                                // body formatted around the application's label.
                                String title = titleContext.getString(2132033654);
                                Object[] bodyArgs = new Object[1];
                                Context bodyContext = getApplicationContext();
                                NullChecks.requireNonNullValue(bodyContext);
                                bodyArgs[0] = AppLabelUtil.getLabel(ScopeHelpers.getAppInfo(bodyContext));
                                String body = bodyContext.getString(2132033653, bodyArgs);
                                ReminderEventLogger intentLogger = (ReminderEventLogger) loggerLazy.get();
                                // The click intent stays null when the logger has no user session
                                // or when building the intent throws; the poster is still called
                                // in either case, just with a null intent.
                                PendingIntent pendingIntent = null;
                                try {
                                    FbUserSession session = Lazies.getUserSession(intentLogger.userSession);
                                    // The intent opens a fixed URI with from_notification set, and
                                    // its extras carry 10288, the same value that is logged below
                                    // as the notification id.
                                    if (session != UserSessions.EMPTY) {
                                        Uri uri = Uri.parse(StringConstants.get(6));
                                        Intent viewIntent = new Intent("android.intent.action.VIEW", uri)
                                                .putExtra("from_notification", true);
                                        NullChecks.requireNonNullValue(viewIntent);
                                        NotificationIntentBuilder intentBuilder = (NotificationIntentBuilder) ScopedInjector.getInstance(115816);
                                        ValuePair typePair = ValuePair.of(StringConstants.get(1479), "300");
                                        ValuePair idPair = ValuePair.of(StringConstants.get(724), String.valueOf(10288));
                                        pendingIntent = intentBuilder.buildActivityIntent(viewIntent, session, null, tag, null,
                                                BundleUtils.bundleOf(CommonUtils.pairsOf(StringConstants.get(1411), "true", typePair, idPair)), 10288);
                                    }
                                } catch (Exception e) {
                                    AppLogger.error("UnsentReminderEventLogger", e,
                                            "Failed to build the unsent-reminder click intent");
                                }
                                // All follow-up work depends on the poster reporting success; on
                                // false the run ends without storing a post time, so the dedup
                                // window does not block the next run.
                                if (poster.post(pendingIntent, context, title, body, tag)) {
                                    ReminderPolicy notifiedPolicy = (ReminderPolicy) policyLazy.get();
                                    PreferencesEditor editor = Lazies.getPreferencesEditor(notifiedPolicy.preferences);
                                    // The time comes from the policy's clock, the same clock the
                                    // dedup check compares against, and is committed so the next
                                    // run's check can find it.
                                    editor.putLong(PrefKeyUtils.child(ThreadPrefKeys.forUser(userId), "last_notification_at_ms"), notifiedPolicy.clock.now());
                                    editor.commit();
                                    // The background tasks receive a time from the system clock,
                                    // which is a separate source from the policy clock stored just
                                    // above.
                                    long now = CommonUtils.systemClock().now();
                                    List notifiedIds = result.messageIds;
                                    NullChecks.checkArgument(notifiedIds, 1);
                                    // Every id in the result is marked, including any beyond the
                                    // 50 that were shown; the surfaced-reminder task is queued
                                    // whether or not anything was marked.
                                    if (!notifiedIds.isEmpty()) {
                                        ((ExecutorService) executorProvider.get()).execute(new MarkNotifiedTask(syncer, userId, notifiedIds, now));
                                    }
                                    ((ExecutorService) executorProvider.get()).execute(new SurfacedReminderTrackRunnable(syncer, userId, now));
                                    ReminderEventLogger eventLogger = (ReminderEventLogger) loggerLazy.get();
                                    int pendingCount = pendingMessages.size();
                                    try {
                                        FbUserSession session = Lazies.getUserSession(eventLogger.userSession);
                                        if (session != UserSessions.EMPTY) {
                                            LazyProvider4.load(eventLogger.configLoader);
                                            // The impression is logged only when the logger has a
                                            // user session and that session's config flag is on;
                                            // any exception here is caught and logged, so the
                                            // rendered event below still runs.
                                            if (CoroutineUtils.getBoolean(ScopeHelpers.getSessionConfig(session), 72341070469471894L)) {
                                                ImpressionLogger impressionLogger = (ImpressionLogger) LazyProvider4.get(eventLogger.impressionLogger);
                                                ImpressionEvent displayed = ImpressionEvent.NOTIF_DISPLAYED;
                                                impressionLogger.logImpression(NotificationType.UNSENT_REMINDER, displayed, NotificationSource.SYNC, session, null, null,
                                                        String.valueOf(10288), null, null, null,
                                                        ImpressionParams.create(300, null, null));
                                            }
                                        }
                                    } catch (Exception e) {
                                        AppLogger.error("UnsentReminderEventLogger", e,
                                                "Failed to log unsent-reminder impression");
                                    }
                                    Integer notificationId = 10288;
                                    boolean foreground = Lazies.getAppState(eventLogger.appState).isInForeground();
                                    JSONObject event = CollectionFactory.newJsonObject().put("source", "unsent_reminder")
                                            .put("event", "rendered");
                                    NullChecks.requireNonNullValue(event);
                                    // The rendered event reports the full pending count, the shown
                                    // count as new_count, the thread count, and the shown ids,
                                    // which are capped at 50 again before logging.
                                    JSONObject counts = event.put(StringConstants.get(699), 10288).put(StringRes.get(358), pendingCount)
                                            .put("new_count", newCount).put(StringLiterals.get(48), threadCount);
                                    List loggedIds = ListUtils.take(shownIds, 50);
                                    JSONArray idArray = new JSONArray(loggedIds);
                                    ReminderEventLogger.log(eventLogger, notificationId,
                                            CoroutineErrors.toJsonString(counts.put(StringTable.get(7), idArray)
                                            .put("app_state", foreground ? "foreground" : "background")));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Every failure, including an interrupted wait on the latch, is logged and swallowed;
            // the method still returns a success result, and the next run starts from a fresh
            // snapshot.
            AppLogger.error("PendingMessageScanWorker", e, "Pending-message scan failed, waiting for next tick");
        }
        return new SuccessResult();
    }
}
