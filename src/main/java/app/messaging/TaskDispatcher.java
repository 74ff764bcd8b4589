/*
 * Bundles a numbered behaviour and up to three captured values into one no-argument function, so
 * many small callbacks share one class. Each instance is built with a variant and three operands.
 * invoke switches on the variant, casts first, second and third to the types that case expects,
 * and then either returns a value or runs side effects and returns Unit. Three larger variants
 * live in static helpers: an impression check that rechecks visibility and reschedules itself
 * through shared scheduler state, an AI creation launch that picks a bot id, and a spam hint log
 * that skips repeated keys. A non-null operand of the wrong type for the chosen variant fails with
 * a ClassCastException when invoke runs.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.wellbeing.safetyinterventionplatform.plugins.hintcard.retroactivespam.RetroactiveSpamHintCardImplementation;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.PresenceManagerV2;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayStickerFavoritedLoggingEvent;
import com.facebook.xapp.messaging.composer.sticker.event.FavoriteStickersUpdated;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionCount;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.facebook.xapp.messaging.threadview.surface.key.SurfaceKey;
import com.facebook.xapp.messaging.wellbeing.safetyinterventionplatform.SafetyInterventionsApiManager;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.common.eventbus.EventBus;

/**
 * The variant and all three operands are final and set once in the constructor, so the same
 * dispatcher can be invoked again with the same captured values.
 */
public final class TaskDispatcher extends FunctionBase implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 27 have their own cases, and any other value falls
     * to the photo row binding default.
     */
    public final int variant;
    /**
     * The operands have no fixed meaning of their own. Each variant casts them to its own types,
     * some variants leave one unused, and variant 26 uses none.
     */
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * The parameters come in the order variant, first, second, third, while the assignments below
     * run second, third, first. The assignment order has no effect, but callers must pass operands
     * in parameter order.
     */
    @NeverInline
    public TaskDispatcher(int variant, Object first, Object second, Object third) {
        super(0);
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    // Records the impression if the item is still visible once the delay check passes;
    // otherwise reschedules a fresh check unless the pending one was cancelled.
    public static Object checkImpression(TaskDispatcher dispatcher) {
        ImpressionScheduler scheduler = (ImpressionScheduler) dispatcher.third;
        Object item = dispatcher.first;
        PendingCheck check = (PendingCheck) dispatcher.second;
        Map pending;
        int rescheduled;
        int current;
        // Claim step: the run continues only when the pending map still holds this exact check
        // object for the item, and it then marks the check started under the scheduler lock. A
        // check that was replaced or removed in the meantime ends here with no further work.
        synchronized (scheduler) {
            pending = scheduler.pending;
            Object stored = pending.get(item);
            rescheduled = 0;
            if (stored != check) {
                current = 0;
            } else {
                current = 1;
                check.started = true;
            }
        }
        done: {
            if (current != 0) {
                ImpressionListener listener = scheduler.listener;
                NullChecks.checkParameter(item, 0);
                ImpressionTracker tracker = listener.tracker;
                // Items that are not an ImpressionItem skip straight to dropping the pending entry
                // at the end.
                if (item instanceof ImpressionItem) {
                    ImpressionItem impressionItem = (ImpressionItem) item;
                    int visible = 0;
                    Map trackedViews;
                    // First gate, under the tracker lock. The item must have a tracked view and a
                    // session that has not ended and lists the item both as visible and with a
                    // recorded time. Its surface key must also pass the visibility rule at
                    // visibleThreshold. If any part fails, the pending entry is dropped without
                    // rescheduling.
                    synchronized (tracker) {
                        trackedViews = tracker.trackedViews;
                        TrackedView view = (TrackedView) trackedViews.get(impressionItem);
                        if (view != null) {
                            SurfaceSession session = ImpressionTracker.sessionForItem(tracker, view, impressionItem);
                            if (session != null && !session.ended && session.visibleItems.contains(impressionItem) && session.itemTimes.containsKey(impressionItem)) {
                                SurfaceKey key = (SurfaceKey) session.surfaceKeys.get(impressionItem);
                                if (key != null && !VisibilityRules.isBlocked(view, key, tracker.visibleThreshold)) {
                                    visible = 1;
                                }
                            }
                        }
                    }
                    if (visible != 0) {
                        int qualified = 0;
                        // Second gate. Any failure in this block, including an exception from the
                        // lookups or from the delay check, breaks out to the reschedule path below
                        // rather than to the final cleanup, so a miss here leads to another
                        // attempt.
                        retry: {
                            try {
                                synchronized (tracker) {
                                    TrackedView view = (TrackedView) trackedViews.get(item);
                                    if (view != null) {
                                        // This gate uses the tracker's current session for the
                                        // view rather than the item's own session from the first
                                        // gate. It also uses impressionThreshold instead of
                                        // visibleThreshold, so an item can pass the first gate and
                                        // still fail this one.
                                        SurfaceSession session = ImpressionTracker.currentSession(tracker, view);
                                        if (session != null) {
                                            SurfaceKey key = (SurfaceKey) session.surfaceKeys.get(item);
                                            if (key != null && !VisibilityRules.isBlocked(view, key, tracker.impressionThreshold)) {
                                                qualified = 1;
                                            }
                                        }
                                    }
                                }
                                if (qualified == 0) {
                                    break retry;
                                }
                                Function1 delayCheck = scheduler.delayCheck;
                                // The delay check is called with the value 3000. Only a result
                                // that CommonHelpers.isTrue accepts lets the impression be
                                // recorded in this run.
                                Long delay = 3000L;
                                if (!CommonHelpers.isTrue(((DelayCheck) delayCheck).invoke(delay))) {
                                    break retry;
                                }
                            } catch (Throwable e) {
                                break retry;
                            }
                            // Success path: the pending entry is removed only if it still maps to
                            // this check, so a newer check stored by another run is left in place.
                            synchronized (scheduler) {
                                Map pendingChecks = scheduler.pending;
                                if (pendingChecks.get(item) == check) {
                                    pendingChecks.remove(item);
                                }
                            }
                            boolean recorded = false;
                            TrackedView view;
                            // The view is removed from trackedViews before recording. A later
                            // check for the same item then finds no view and cannot record the
                            // impression a second time.
                            synchronized (tracker) {
                                view = (TrackedView) trackedViews.remove(impressionItem);
                            }
                            // recorded stays false when the view was already gone or when record
                            // returns anything other than IMPRESSION_RECORDED.
                            if (view != null && ImpressionTracker.record(tracker, view, impressionItem) == ImpressionResult.IMPRESSION_RECORDED) {
                                recorded = true;
                            }
                            // The outcome is stored on the check under the scheduler lock, the
                            // same lock used to set started and read cancelled.
                            synchronized (scheduler) {
                                check.recorded = recorded;
                                break done;
                            }
                        }
                        // Retry path, reached when the second gate or the delay check fails. A
                        // check whose cancelled flag is set stops retrying and falls through to
                        // the cleanup below.
                        boolean cancelled;
                        synchronized (scheduler) {
                            cancelled = check.cancelled;
                        }
                        if (!cancelled) {
                            // A fresh PendingCheck replaces this one only if the map still points
                            // at this check. If another check has taken its place, the new one is
                            // discarded and nothing is scheduled.
                            PendingCheck nextCheck = new PendingCheck(0);
                            synchronized (scheduler) {
                                if (pending.get(item) == check) {
                                    pending.put(item, nextCheck);
                                    rescheduled = 1;
                                }
                            }
                            if (rescheduled != 0) {
                                // Scheduling happens outside the scheduler lock, after nextCheck
                                // is already stored in the map.
                                ImpressionScheduler.schedule(nextCheck, scheduler, item);
                            }
                            break done;
                        }
                    }
                }
                // Cleanup for the exits that do not retry (item not an ImpressionItem, first gate
                // failed, or check cancelled). It drops the pending entry only if the entry still
                // belongs to this check.
                synchronized (scheduler) {
                    Map pendingChecks = scheduler.pending;
                    if (pendingChecks.get(item) == check) {
                        pendingChecks.remove(item);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs an entry event and opens the AI creation flow for a message row. The bot id passed to
     * the launch is chosen from the row's reply, bot and persona components.
     */
    public static Object openAiCreation(TaskDispatcher dispatcher) {
        AiCreationHandler handler = (AiCreationHandler) dispatcher.third;
        Context context = ((ViewContext) dispatcher.first).androidContext;
        MessageRow row = (MessageRow) dispatcher.second;
        AiCreationHandlerImpl handlerImpl = (AiCreationHandlerImpl) handler;
        // selfAuthored is used both for the bot component match below and as an argument to the
        // launch call.
        boolean selfAuthored = MessageChecks.isSelfAuthored(context, row);
        String sessionId = handlerImpl.sessionIds.forMessage(row.messageId);
        AiCreationLogger logger = handlerImpl.logger;
        ThreadKey threadKey = handlerImpl.threadKey;
        int hasReply = 0;
        NullChecks.checkNotNull(sessionId);
        AnalyticsEvent2 event = EventLoggers.from(logger.loggerSource).createEvent(StringTable11.get(2358));
        // Event fields are filled in only when the event is sampled; the launch below happens
        // either way.
        if (event.isSampled()) {
            EventFields.putSessionId(event, sessionId);
            EventValues.putNumber(event, "minor_entry_point", 2);
            AiCreationLogger.addThreadInfo(event, threadKey, EventFields.threadKind(threadKey));
        }
        FbUserSession session = handlerImpl.session;
        CreationSurface surface = handlerImpl.surface;
        EntryPointInfo entryPoint = EntryPointInfo.of(48);
        ReplyComponent reply = (ReplyComponent) row.getComponent(ReplyComponentKey.KEY);
        int botMatch = 0;
        // hasReply is set whenever a reply component exists, even if its replied message or info
        // is missing. In that case authorId stays null and the reply branch still wins, so neither
        // the persona nor the sender fallback is tried.
        if (reply != null) {
            hasReply = 1;
        }
        String personaId = null;
        MessageModel repliedMessage;
        MessageInfo info;
        String authorId;
        if (reply != null && (repliedMessage = reply.repliedMessage) != null && (info = repliedMessage.getInfo()) != null) {
            authorId = info.authorId;
        } else {
            authorId = null;
        }
        BotComponent bot = (BotComponent) row.getComponent(BotComponentKey.KEY);
        // A bot component counts only when its selfAuthored flag equals the one computed for this
        // row.
        if (bot != null && bot.selfAuthored == selfAuthored) {
            botMatch = 1;
        }
        PersonaComponent persona = (PersonaComponent) row.getComponent(PersonaComponentKey.KEY);
        if (persona != null) {
            personaId = persona.personaId;
        }
        String senderId = row.sender.id;
        String botId;
        // Priority is reply author first, then persona id, then sender. For example, a row with no
        // reply component, a matching bot component and no persona component normalizes a null
        // persona id; if that yields null, the normalized sender id is used.
        if (hasReply != 0) {
            botId = BotIds.normalize(authorId);
        } else if (botMatch != 0) {
            botId = BotIds.normalize(personaId);
            if (botId == null) {
                botId = BotIds.normalize(senderId);
            }
        } else {
            botId = BotIds.normalize(senderId);
        }
        AiCreationLauncher.launch(context, CreationSource.AI_CREATION, session, threadKey, row, surface, botId, null, sessionId, EntryPointFormatter.format(entryPoint, 21), selfAuthored, false);
        return Unit.INSTANCE;
    }

    /**
     * Logs a thread-open intervention for the hint card when intervention data is present,
     * skipping a key equal to the last one logged.
     */
    public static Object logSpamHint(TaskDispatcher dispatcher) {
        RetroactiveSpamHintCardImplementation implementation = (RetroactiveSpamHintCardImplementation) dispatcher.third;
        InterventionType type = (InterventionType) dispatcher.second;
        InterventionData data = (InterventionData) dispatcher.first;
        if (data != null) {
            // The key joins the intervention type and the implementation's owner key with a colon.
            String logKey = StringHelpers.join(type, ":", CommonHelpers.toBuilder(implementation.ownerKey));
            // Logs each intervention key only once.
            if (!logKey.equals(RetroactiveSpamHintCardImplementation.lastLoggedKey)) {
                // lastLoggedKey is static, so the comparison is shared by all instances and
                // remembers only the most recent key. It is updated before the thread summary
                // check, so if that check throws, the same key is still skipped on later calls.
                RetroactiveSpamHintCardImplementation.lastLoggedKey = logKey;
                ServiceLocator2.load(66075);
                Context context = implementation.context;
                FbUserSession session = implementation.userSession;
                SafetyInterventionsApiManager manager = new SafetyInterventionsApiManager(session, context);
                String interventionId = data.interventionId;
                String contentId = data.contentId;
                String sourceId = data.sourceId;
                long startTime = data.startTime;
                Long messageTime = data.messageTime;
                long endTime = data.endTime;
                InterventionTrigger trigger = InterventionTrigger.THREAD_OPEN;
                ThreadSummary summary = implementation.threadSummary;
                // A missing thread summary raises the exception from CommonHelpers.missingValue
                // instead of logging without a thread id.
                if (summary == null) {
                    throw CommonHelpers.missingValue();
                }
                manager.logIntervention(trigger, type, messageTime, interventionId, contentId, sourceId, ThreadIds.toId(CoroutineUtils.threadKeyOf(summary)), startTime, endTime);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        Object result;
        NuxCounters counters;
        String countKey;
        int stringId;
        PrefEditor editor;
        LinkedHashSet keys;
        // Each case reads its operands by position. Cases that break reach the final return of
        // Unit, while the others return their own value directly.
        switch (variant) {
            case 0:
                {
                    // Variant 0 adds the listener in first only when the flag is on and the owner
                    // has a registry, and returns the RemoveListener.create value built from that
                    // registry and listener. In every other case it returns null rather than Unit.
                    boolean enabled = ((EnabledFlag) second).enabled;
                    result = null;
                    if (enabled) {
                        ListenerRegistry registry = ((ListenerOwner) third).registry;
                        if (registry != null) {
                            Object listener = first;
                            NullChecks.checkParameter(listener, 0);
                            registry.listeners.add(listener);
                            return RemoveListener.create(registry, listener, 8);
                        }
                    }
                    return result;
                }
            case 1:
                // Variant 1 hands the list in first to the handler in second, unless the dispatch
                // state has been stopped.
                if (!((DispatchState) third).stopped) {
                    ListenerOwner.dispatch((Handler) second, (List) first);
                }
                break;
            case 2:
                {
                    // Variants 2 to 5 share one shape: log an event through the lazily fetched
                    // reply logger, then increment a named counter. Variant 2 reads optionalThread
                    // and passes a null thread key when it is absent, while variants 3 to 5 read
                    // thread directly.
                    NuxDependencies deps = (NuxDependencies) third;
                    MetaAiReplyLogger logger = (MetaAiReplyLogger) LazyRef.get(deps.logger);
                    FbUserSession session = (FbUserSession) first;
                    ThreadSummary summary = ((ReplyNuxParams) second).optionalThread;
                    logger.logImpression(session, summary != null ? summary.threadKey : null);
                    counters = (NuxCounters) LazyRef.get(deps.counters);
                    NullChecks.checkNotNull(session);
                    countKey = "meta_ai_long_press_to_reply_mustache_impression_count";
                    stringId = 1496;
                    NuxCounters.increment(counters, countKey, Strings.get(stringId));
                    break;
                }
            case 3:
                {
                    NuxDependencies deps = (NuxDependencies) third;
                    MetaAiReplyLogger logger = (MetaAiReplyLogger) LazyRef.get(deps.logger);
                    FbUserSession session = (FbUserSession) first;
                    logger.logClose(session, ((ReplyNuxParams) second).thread.threadKey);
                    counters = (NuxCounters) LazyRef.get(deps.counters);
                    NullChecks.checkNotNull(session);
                    countKey = Strings.get(433);
                    stringId = 1074;
                    NuxCounters.increment(counters, countKey, Strings.get(stringId));
                    break;
                }
            case 4:
                {
                    NuxDependencies deps = (NuxDependencies) third;
                    MetaAiReplyLogger logger = (MetaAiReplyLogger) LazyRef.get(deps.logger);
                    FbUserSession session = (FbUserSession) first;
                    logger.logTap(session, ((ReplyNuxParams) second).thread.threadKey);
                    counters = (NuxCounters) LazyRef.get(deps.counters);
                    NullChecks.checkNotNull(session);
                    countKey = Strings.get(431);
                    stringId = 1072;
                    NuxCounters.increment(counters, countKey, Strings.get(stringId));
                    break;
                }
            case 5:
                {
                    NuxDependencies deps = (NuxDependencies) third;
                    MetaAiReplyLogger logger = (MetaAiReplyLogger) LazyRef.get(deps.logger);
                    FbUserSession session = (FbUserSession) first;
                    logger.logHide(session, ((ReplyNuxParams) second).thread.threadKey);
                    counters = (NuxCounters) LazyRef.get(deps.counters);
                    NullChecks.checkNotNull(session);
                    countKey = Strings.get(423);
                    stringId = 1070;
                    NuxCounters.increment(counters, countKey, Strings.get(stringId));
                    break;
                }
            case 6:
                {
                    NuxDependencies deps = (NuxDependencies) third;
                    ((MetaAiReplyLogger) LazyRef.get(deps.logger)).logShow((FbUserSession) first, ((ReplyNuxParams) second).thread.threadKey);
                    NuxCounters nuxCounters = (NuxCounters) LazyRef.get(deps.counters);
                    editor = NuxCounters.edit(nuxCounters);
                    // Variant 6 stores a timestamp instead of a count: the clock's current time
                    // plus 10000. A clock reading of 5000 stores 15000, and commit is called after
                    // this single put.
                    editor.putLong(NuxCounters.keys(nuxCounters).keyFor(Strings.get(1071)), LazyRef.currentTime(nuxCounters.clock) + 10000L);
                    editor.commit();
                    break;
                }
            case 7:
                return checkImpression(this);
            case 8:
                {
                    // Variant 8 removes one observer from the set for the thread id under the
                    // observers lock. If the set becomes empty, its map entry is dropped and the
                    // thread's removal count in stats rises by one. An unknown thread id or
                    // observer changes nothing.
                    ThreadObservers observers = (ThreadObservers) third;
                    ThreadKey key = (ThreadKey) second;
                    Object observer = first;
                    synchronized (observers) {
                        Map map = observers.observers;
                        Long threadId = Values.threadId(key);
                        java.util.Set threadObservers = (java.util.Set) map.get(threadId);
                        if (threadObservers != null) {
                            threadObservers.remove(observer);
                            if (threadObservers.isEmpty()) {
                                map.remove(threadId);
                                ObserverStats stats = (ObserverStats) observers.stats.get(threadId);
                                if (stats != null) {
                                    stats.removals += 1L;
                                }
                            }
                        }
                        break;
                    }
                }
            case 9:
                {
                    String tag = SettingsLogger.TAG;
                    FbUserSession session = (FbUserSession) second;
                    ThreadKey key = (ThreadKey) third;
                    // Variant 9 logs an open-settings action with the thread's id. It then starts
                    // the intent with the thread key as the thread_key_for_settings extra, using
                    // the context in first.
                    Long threadFbid = Values.threadFbid(key);
                    NullChecks.checkNotNull(session);
                    SettingsLogger.log(SettingsAction.OPEN_SETTINGS, session, threadFbid, null, 419, 1, 16);
                    Intent intent = Intents.create().putExtra("thread_key_for_settings", key);
                    NullChecks.checkValue(intent);
                    ActivityLauncher.launch((Context) first, intent);
                    break;
                }
            case 10:
                ((ReplyNuxHandler) third).onAction((FbUserSession) first, (ReplyNuxParams) second);
                break;
            case 11:
                {
                    TaskState state = (TaskState) first;
                    // Variant 11 clears active before computeIfPresent, so the updater built from
                    // this state sees it inactive. The flag is cleared even when the registry has
                    // no entry for the key in second.
                    state.active = false;
                    ((TaskRegistry) third).tasks.computeIfPresent(second, new TaskStateUpdater(state, 1));
                    break;
                }
            case 12:
                {
                    ActionController controller = (ActionController) third;
                    ActionConfig config = (ActionConfig) second;
                    controller.perform((ActionTarget) first, config);
                    break;
                }
            case 13:
                {
                    Context context = ((ComponentScope) second).viewContext.androidContext;
                    // Variant 13 forces the lazy profile data in first and builds a new controller
                    // on each call.
                    ProfileData data = (ProfileData) ((LazyValue) first).getValue();
                    FbUserSession session = ((ProfileParams) third).session;
                    return new ProfileController(context, session, data);
                }
            case 14:
                return logSpamHint(this);
            case 15:
                {
                    PresenceManagerV2 presenceManager = (PresenceManagerV2) third;
                    Executor executor = PresenceManagerV2.executorOf(presenceManager);
                    FbUserSession session = (FbUserSession) second;
                    Long userId = (Long) first;
                    // Variant 15 only hands the refresh to the presence manager's executor, so the
                    // refresh runs on whatever thread that executor uses and is not necessarily
                    // finished when invoke returns.
                    executor.execute(new PresenceRefresh(session, presenceManager, userId));
                    break;
                }
            case 16:
                {
                    FbSharedPreferences preferences = LazyRef.preferencesOf((LazyRef) first);
                    PrefKeys prefKeys = (PrefKeys) LazyRef.value(second);
                    // Variant 16 reads the stored click count, adds one and writes it back under
                    // the same key, so a stored 2 becomes 3.
                    int clickCount = CoroutineUtils.getInt(preferences, prefKeys.key("row_selector_animation_click_count")) + 1;
                    editor = preferences.edit();
                    editor.putInt(prefKeys.key("row_selector_animation_click_count"), clickCount);
                    editor.commit();
                    break;
                }
            case 17:
                {
                    FavoriteStickerState state = (FavoriteStickerState) second;
                    // Variant 17 clears the pending request and the in-progress flag before
                    // posting the update and logging events, then starts the favorite request. The
                    // runner gets the event bus only through a weak reference.
                    state.pending = null;
                    state.inProgress.set(false);
                    EventBus eventBus = (EventBus) first;
                    Events.post(eventBus, FavoriteStickersUpdated.INSTANCE);
                    Events.post(eventBus, ExpressionTrayStickerFavoritedLoggingEvent.EVENT);
                    OperationRunner runner = (OperationRunner) third;
                    WeakReference reference = CoroutineUtils.weakRef(eventBus);
                    Integer mode = Modes.FAVORITE;
                    Bundle bundle = Bundle.EMPTY;
                    NullChecks.checkField(bundle);
                    runner.run(state.createRequest(bundle), mode, Strings.get(118), null, reference);
                    break;
                }
            case 18:
                {
                    // Variant 18 resolves both lazy holders and reads session, thread state, key
                    // and config from the host at call time, building a new model each call.
                    ThreadViewHost host = ((ThreadViewFeature) third).host;
                    FeatureConfig config = host.getFeatureConfig();
                    ReplyRenderer renderer = (ReplyRenderer) ((LazyHolder) first).getValue();
                    ReplyStyle style = (ReplyStyle) ((LazyHolder) second).getValue();
                    ThreadKey key = host.getThreadKey();
                    FbUserSession session = host.getSession();
                    ThreadState threadState = host.getThreadState();
                    return new AiReplyModel(session, threadState, key, config, renderer, style);
                }
            case 19:
                {
                    // Variants 19 and 20 collect reaction keys into an insertion-ordered set,
                    // skipping keys in the excluded set and null keys. Variant 19 keeps reactions
                    // not by the viewer and variant 20 keeps those by the viewer; when
                    // NullChecks.areEqual reports excluded equal to first, the set stays empty.
                    // For example, with key a by the viewer, key b not by the viewer and b
                    // excluded, 19 returns an empty set and 20 returns a.
                    keys = new LinkedHashSet<>();
                    result = keys;
                    java.util.Set excluded = (java.util.Set) second;
                    if (!NullChecks.areEqual(excluded, first)) {
                        for (MessageReactionCount count : (ImmutableList<MessageReactionCount>) ((ReactionsState) third).reactionCounts) {
                            if (!count.byViewer) {
                                String reactionKey = count.reaction.key;
                                if (!excluded.contains(reactionKey) && reactionKey != null) {
                                    keys.add(reactionKey);
                                }
                            }
                        }
                    }
                    return result;
                }
            case 20:
                {
                    keys = new LinkedHashSet<>();
                    result = keys;
                    java.util.Set excluded = (java.util.Set) second;
                    if (!NullChecks.areEqual(excluded, first)) {
                        for (MessageReactionCount count : (ImmutableList<MessageReactionCount>) ((ReactionsState) third).reactionCounts) {
                            if (count.byViewer) {
                                String reactionKey = count.reaction.key;
                                if (!excluded.contains(reactionKey) && reactionKey != null) {
                                    keys.add(reactionKey);
                                }
                            }
                        }
                    }
                    return result;
                }
            case 21:
                {
                    ViewContext viewContext = ((ComponentScope) second).viewContext;
                    ChipListProps props = new ChipListProps();
                    // Variant 21 builds a chip list and sets each required bit as its props are
                    // filled: bit 1 after the session, bit 2 after the color, and bit 0 after the
                    // handlers.
                    ChipListBuilder builder = new ChipListBuilder(viewContext, props);
                    ChipListSpec spec = (ChipListSpec) third;
                    FbUserSession session = spec.session;
                    ChipListProps builderProps = builder.props;
                    builderProps.session = session;
                    BitSet required = builder.required;
                    required.set(1);
                    builder.padding(BorderPosition.VERTICAL, 2132410376);
                    ColorPalette palette = spec.colors;
                    Context context = viewContext.androidContext;
                    boolean darkMode = spec.darkMode;
                    builderProps.color = palette.resolve(context, Modes.DEFAULT, darkMode);
                    required.set(2);
                    builder.items((List) first);
                    builderProps.clickHandler = spec.clickHandler;
                    builderProps.longClickHandler = spec.longClickHandler;
                    builderProps.eventHandler = spec.eventHandler;
                    required.set(0);
                    return builder.build();
                }
            case 22:
                {
                    Function0 onStart = (Function0) third;
                    // Variant 22 runs onStart immediately and also passes it to the end listener.
                    // Any animator the state already holds is cancelled before the new one,
                    // created with 0, 1 and 300 and an accelerate-decelerate interpolator,
                    // replaces it, so each state keeps one animator.
                    onStart.invoke();
                    AnimationState state = (AnimationState) ((Function0) first).invoke();
                    Function1 onUpdate = (Function1) second;
                    NullChecks.checkNotNull(onUpdate);
                    NullChecks.checkLocal(onStart);
                    ImmutableList curves = Animators.CURVES;
                    Animator animator = Animators.create(new AccelerateDecelerateInterpolator(), onUpdate, 0.0F, 1.0F, 300L);
                    state.cancel();
                    state.running = true;
                    state.animator = animator;
                    animator.addListener(new AnimationEndListener(onStart, state, 2));
                    AnimatorHelper.start(animator);
                    break;
                }
            case 23:
                {
                    DownloadJob job = (DownloadJob) first;
                    LogTag tag = DownloadViewModel.TAG;
                    DownloadViewModel viewModel = (DownloadViewModel) third;
                    Downloader downloader = viewModel.downloader;
                    Number itemId = viewModel.itemId;
                    AtomicReference status = (AtomicReference) ((LazyValue) second).getValue();
                    Job handle = null;
                    // Variant 23 starts the background download only when the item id is non-null
                    // and not -1 and a downloader exists. Otherwise status is set to
                    // DOWNLOAD_SUCCESS at once and the job is attached with a null handle. The
                    // returned Disposer wraps a canceller for the job.
                    if (itemId != null && itemId.longValue() != -1L && downloader != null) {
                        CoroutineScope scope = Scopes.of(ThreadPools.forType(PoolType.BACKGROUND));
                        DownloadTask task = new DownloadTask(itemId, status, downloader, null, 46);
                        StartMode startMode = StartMode.DEFAULT;
                        handle = Launcher.launch(Modes.DEFAULT, startMode, task, scope);
                    } else {
                        status.set(DownloadStatus.DOWNLOAD_SUCCESS);
                    }
                    job.attach(handle);
                    JobCanceller canceller = new JobCanceller(job, 2);
                    return new Disposer(canceller);
                }
            case 24:
                {
                    AdminTextSpec spec = (AdminTextSpec) third;
                    ComponentScope scope = (ComponentScope) second;
                    CharSequence text = (CharSequence) first;
                    result = text;
                    AdminMessageType messageType = spec.messageType;
                    // Variant 24 picks an icon by enum ordinal: ordinals 2, 5 and 29 share one
                    // icon, and 16 gets another. Any other type, or a null drawable, returns the
                    // text unchanged, and reordering AdminMessageType changes which types get
                    // icons.
                    int iconRes = 0;
                    NullChecks.checkParameter(messageType, 0);
                    int ordinal = messageType.ordinal();
                    if (ordinal != 2 && ordinal != 29 && ordinal != 5) {
                        if (ordinal == 16) {
                            iconRes = 2132476275;
                        }
                    } else {
                        iconRes = 2132476554;
                    }
                    if (iconRes != 0) {
                        IconProvider iconProvider = (IconProvider) ServiceLocator.get(82374);
                        Resources resources = scope.viewContext.getResources();
                        boolean large = spec.large;
                        Drawable drawable = iconProvider.getIcon(iconRes, large ? spec.largeColor : spec.color);
                        if (drawable != null) {
                            int dimensionPixelSize = resources.getDimensionPixelSize(2132410423);
                            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                            int verticalOffset = scope.getResolver().dimenPx(2132410376);
                            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, 0, verticalOffset, 1);
                            SpanBuilder spanBuilder = new SpanBuilder(resources);
                            // Span layout is icon, no-break space, no-break space, an optional
                            // colored title with a newline, then the text. In large mode the icon
                            // sits under a 1.6 relative size, the second space and title under a
                            // 1.3 text scale, and the body under 1.1. Each pop closes the span
                            // pushed just before it, so pushes and pops must stay paired.
                            if (large) {
                                spanBuilder.push(new RelativeSizeSpan(1.6F), 17);
                            }
                            spanBuilder.push(imageSpan, 17);
                            spanBuilder.append("\u00a0");
                            spanBuilder.pop();
                            if (large) {
                                spanBuilder.pop();
                                spanBuilder.push(new TextScaleSpan(1.3F), 17);
                            }
                            spanBuilder.append("\u00a0");
                            String title = spec.title;
                            // A null or empty title adds neither the colored run nor the newline.
                            if (title != null && title.length() != 0) {
                                int titleColor = spec.titleColor;
                                spanBuilder.push(new ForegroundColorSpan(titleColor), 17);
                                spanBuilder.append(title);
                                spanBuilder.pop();
                                spanBuilder.append("\n");
                            }
                            if (large) {
                                spanBuilder.pop();
                                spanBuilder.push(new TextScaleSpan(1.1F), 17);
                            }
                            spanBuilder.append(text);
                            if (large) {
                                spanBuilder.pop();
                            }
                            SpannableStringBuilder builder = spanBuilder.builder;
                            return new SpannableString(builder);
                        }
                    }
                    return result;
                }
            case 25:
                return openAiCreation(this);
            case 26:
                // Variant 26 does nothing and returns Unit.
                break;
            case 27:
                {
                    Integer overrideSize = null;
                    // Variant 27 builds an image model. maxSize stays 0 when the spec has none,
                    // animation is off when the spec is not animated or the lazy flag in second is
                    // true, and extras fall back to an empty map.
                    int maxSize = 0;
                    boolean animate = true;
                    CallerContext callerContext = ImageSpec.CALLER_CONTEXT;
                    ImageSpec spec = (ImageSpec) third;
                    boolean roundCorners = spec.roundCorners;
                    boolean isStatic = spec.isStatic;
                    boolean animatable = !isStatic;
                    String uri = spec.uri;
                    NullChecks.checkParameter(uri, 0);
                    String description = spec.contentDescription;
                    int placeholderColor = spec.placeholderColor;
                    ScaleMode scaleMode = spec.scaleMode;
                    Number maxSizeValue = spec.maxSize;
                    if (maxSizeValue != null) {
                        maxSize = maxSizeValue.intValue();
                    }
                    boolean fadeIn = spec.fadeIn;
                    int width = ((Number) ((LazyValue) first).getValue()).intValue();
                    if (!spec.animated || LazyChecks.isTrue((LazyValue) second)) {
                        animate = false;
                    }
                    Map extras = spec.extras;
                    if (extras == null) {
                        extras = EmptyValues.map();
                    }
                    NullChecks.checkParameter(extras, 0);
                    SizeOverride sizeOverride = spec.sizeOverride;
                    // A size override applies only when it is present and enabled, and
                    // useAlternate picks altSize over size. When the override is disabled,
                    // overrideSize stays null whatever useAlternate says.
                    if (sizeOverride != null) {
                        boolean useAlternate = spec.useAlternate;
                        boolean enabled = sizeOverride.enabled;
                        int size;
                        if (useAlternate) {
                            if (enabled) {
                                size = sizeOverride.altSize;
                                overrideSize = Values.box(size);
                            }
                        } else if (enabled) {
                            size = sizeOverride.size;
                            overrideSize = Values.box(size);
                        }
                    }
                    return new ImageModel(null, callerContext, null, scaleMode, overrideSize, null, uri, description, extras, placeholderColor, width, maxSize, true, roundCorners, animatable,
                            isStatic, fadeIn, animate, false, false);
                }
            default:
                {
                    // Default case: any variant outside 0 to 27 binds the photo row. It returns an
                    // empty map when there is no photo instead of calling the renderer.
                    PhotoRowBinder binder = (PhotoRowBinder) third;
                    FbUserSession session = binder.session;
                    Photo photo = (Photo) second;
                    MessageRow row = (MessageRow) first;
                    if (photo == null) {
                        return EmptyValues.map();
                    }
                    return binder.renderer.bind(session, row, photo);
                }
        }
        return Unit.INSTANCE;
    }
}
