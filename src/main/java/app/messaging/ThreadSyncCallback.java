/*
 * Combines thread message sync callbacks into one Function1 whose invoke branches on type. Type 0
 * hands a message list to ThreadMessageSyncer, 1 applies an update event to an ActionGuard, 2
 * applies a load failure, and any other type logs a leaderboard impression when a controller's
 * value changes. Branches 1 and 2 follow one protocol: guard state changes only while holding the
 * guard's monitor and only after ActionGuard.check accepts handler and key. The guard's dispatcher
 * is captured inside that lock and called after it is released. In those branches forceRefresh
 * selects the refresh path over the initial-load path.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadSyncCallback extends LambdaBase implements Function1 {
    public final int type;
    public final Object state;
    public final String threadKey;
    public final Object target;
    public final Object context;
    /**
     * The meaning depends on the branch: refresh versus initial load in branches 1 and 2, the
     * pre-accept flag in the default branch, and the last argument to sync in branch 0.
     */
    public final boolean forceRefresh;

    public ThreadSyncCallback(Object context, Object target, Object state, String threadKey, int type, boolean forceRefresh) {
        super(1);
        this.type = type;
        this.target = target;
        this.threadKey = threadKey;
        this.state = state;
        this.forceRefresh = forceRefresh;
        this.context = context;
    }
    /**
     * Builds a type 0 callback with forceRefresh fixed to true.
     */
    @NeverInline
    public ThreadSyncCallback(FbUserSession session, ThreadSyncState2 syncState, ThreadMessageSyncer syncer, String threadKey) {
        super(1);
        this.type = 0;
        this.state = syncer;
        this.threadKey = threadKey;
        this.target = syncState;
        this.context = session;
        this.forceRefresh = true;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ImmutableList immutableList = (ImmutableList) obj;
                Preconditions2.checkNotNull(immutableList);
                ThreadSyncState2 threadSyncState2 = (ThreadSyncState2) this.target;
                ThreadMessageSyncer syncer = (ThreadMessageSyncer) this.state;
                FbUserSession fbUserSession = (FbUserSession) this.context;
                boolean refresh = this.forceRefresh;
                String key = this.threadKey;
                // The non-null list is passed unchanged to the static sync together with the
                // session, sync state, syncer, key and refresh flag.
                ThreadMessageSyncer.sync(fbUserSession, threadSyncState2, syncer, immutableList, key, refresh);
                break;
            }
            case 1: {
                UpdateEvent event = (UpdateEvent) obj;
                Preconditions2.checkNotNullParameter(event, 0);
                boolean refresh = this.forceRefresh;
                ActionGuard guard = (ActionGuard) this.state;
                MissedCallHandler handler = (MissedCallHandler) this.target;
                String key = this.threadKey;
                ThreadId threadId = (ThreadId) this.context;
                CallbackDispatcher8 dispatcher = null;
                // Holding the guard's monitor keeps the read of pendingState and the writes of
                // state, ready and loading atomic with respect to other code synchronized on the
                // same guard.
                synchronized (guard) {
                    if (refresh) {
                        if (ActionGuard.check(handler, guard, key)) {
                            ThreadState4 pending = guard.pendingState;
                            ThreadState4 incoming = event.value;
                            Preconditions2.checkNotNullParameter(incoming, 0);
                            // Incoming groups go into a mutable copy. Each matched group is
                            // removed from it, so an incoming group is merged into at most one
                            // pending group, and whatever remains is appended after the pending
                            // groups.
                            ArrayList remaining = ListUtils2.mutableCopy(ThreadState4.copyOf(incoming.groups));
                            if (!remaining.isEmpty()) {
                                ArrayList list = CollectionFactory.newArrayList();
                                // Pending groups keep their order. A group whose head has no
                                // message or no thread logging name is copied unchanged.
                                for (List group : (List<List>) ThreadState4.copyOf(pending.groups)) {
                                    MessageWrapper message = (MessageWrapper) ListUtils2.firstOrNull(group);
                                    if (message != null && message.message != null) {
                                        ThreadKey2 groupThreadKey = message.threadKey;
                                        String loggingName = groupThreadKey != null ? groupThreadKey._loggingName : null;
                                        if (loggingName != null) {
                                            // Look for the incoming group of the same thread
                                            Iterator it = remaining.iterator();
                                            // i counts positions in remaining until a head with an
                                            // equal logging name is found. It becomes -1 when none
                                            // matches, and then the pending group is kept as is.
                                            int i = 0;
                                            while (true) {
                                                if (!it.hasNext()) {
                                                    i = -1;
                                                    break;
                                                }
                                                MessageWrapper candidate = (MessageWrapper) ListUtils2.firstOrNull((List) it.next());
                                                ThreadKey2 candidateThreadKey;
                                                String candidateName = (candidate == null || candidate.message == null || (candidateThreadKey = candidate.threadKey) == null) ? null : candidateThreadKey._loggingName;
                                                if (loggingName.equals(candidateName)) {
                                                    break;
                                                } else {
                                                    i++;
                                                }
                                            }
                                            if (i >= 0) {
                                                // For a match, the pending head and its
                                                // non-attachment items are replaced by the incoming
                                                // group. Example: pending [H1, A(x), T] and incoming
                                                // [H2, A(x), A(y)] give attachments [A(x)], seen {x}
                                                // and merged [A(y)], so the new group is [A(y),
                                                // A(x), H2].
                                                List incomingGroup = (List) remaining.remove(i);
                                                ArrayList attachments = CollectionFactory.newArrayList();
                                                for (Object item : ListUtils2.drop(group, 1)) {
                                                    MessageWrapper wrapper = (MessageWrapper) item;
                                                    Preconditions2.checkNotNullParameter(wrapper, 0);
                                                    if (wrapper.getContent() instanceof AttachmentItem) {
                                                        attachments.add(item);
                                                    }
                                                }
                                                // Holds the ids of the pending attachments. An
                                                // attachment with no data provider or no id is still
                                                // kept but records nothing.
                                                AbstractCollection seenIds = CollectionFactory.newHashSet();
                                                for (MessageWrapper wrapper : (ArrayList<MessageWrapper>) attachments) {
                                                    Preconditions2.checkNotNullParameter(wrapper, 0);
                                                    ItemContent content = wrapper.getContent();
                                                    if (content instanceof AttachmentItem) {
                                                        Attachment2 attachment = ((AttachmentItem) content).attachment;
                                                        if (attachment != null) {
                                                            DataProvider provider = attachment.getDataProvider();
                                                            if (provider != null) {
                                                                String id = provider.getId();
                                                                if (id != null) {
                                                                    seenIds.add(id);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                AbstractCollection merged = CollectionFactory.newArrayList();
                                                // Non-attachment items and attachments without an id
                                                // always pass through. Because seenIds.add returns
                                                // false for a repeat, a second incoming attachment
                                                // with the same id is also dropped.
                                                for (Object item : ListUtils2.drop(incomingGroup, 1)) {
                                                    MessageWrapper wrapper = (MessageWrapper) item;
                                                    Preconditions2.checkNotNullParameter(wrapper, 0);
                                                    ItemContent content = wrapper.getContent();
                                                    if (content instanceof AttachmentItem) {
                                                        Attachment2 attachment = ((AttachmentItem) content).attachment;
                                                        if (attachment != null) {
                                                            DataProvider provider = attachment.getDataProvider();
                                                            if (provider != null) {
                                                                String id = provider.getId();
                                                                // Skip attachments already kept from the pending group
                                                                if (id != null && !seenIds.add(id)) {
                                                                    continue;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    merged.add(item);
                                                }
                                                group = ListUtils2.concat(merged, ListUtils2.concat(attachments, ListUtils2.take(incomingGroup, 1)));
                                            }
                                        }
                                    }
                                    list.addAll(group);
                                }
                                Iterator leftover = remaining.iterator();
                                while (leftover.hasNext()) {
                                    list.addAll((List) leftover.next());
                                }
                                // An empty merge result is stored as null groups, not as an empty
                                // list.
                                ArrayList groups = list.isEmpty() ? null : list;
                                MessageWrapper messageWrapper = pending.head;
                                List<MessageWrapper> before = pending.before;
                                List<MessageWrapper> tail = pending.tail;
                                List<MessageWrapper> after = pending.after;
                                // The merged state takes head, before, tail and after from the
                                // pending state and replaces only groups.
                                ThreadState4 mergedState = new ThreadState4();
                                mergedState.head = messageWrapper;
                                mergedState.before = before;
                                mergedState.tail = tail;
                                mergedState.after = after;
                                mergedState.groups = groups;
                                // The volatile write acts as a store barrier, so mergedState's
                                // fields are written before guard.state refers to it.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                guard.state = mergedState;
                            } else {
                                // When the incoming event has no groups, the pending state becomes
                                // the current state unchanged.
                                guard.state = pending;
                            }
                            // On a reset event the refresh path always ends ready and not loading.
                            if (event.reset) {
                                guard.ready = true;
                                guard.loading = false;
                            }
                            if (threadId != null) {
                                // Keeps threadId's stateKey in step with the state just stored.
                                threadId.stateKey = guard.state.getKey();
                            }
                            // The dispatcher is only read under the lock; the dispatch itself runs
                            // after the synchronized block.
                            dispatcher = guard.dispatcher;
                        }
                    } else if (ActionGuard.check(handler, guard, key)) {
                        // On initial load the event value becomes both the shown state and the
                        // pending base that later refresh events merge into.
                        guard.state = guard.pendingState = event.value;
                        guard.started = true;
                        if (event.reset) {
                            int handlerType = handler.type;
                            boolean loading = false;
                            // Example: a handler of type 1 whose event.extra resolves to true
                            // (defaulting to true) gives loading true and ready false. Any other
                            // handler type, or extra false, gives ready true and loading false.
                            if (handlerType == 1 && RuntimeHelpers.booleanOrDefault(event.extra, true)) {
                                loading = true;
                            }
                            guard.ready = !loading;
                            guard.loading = loading;
                        }
                        if (threadId != null) {
                            threadId.stateKey = guard.state.getKey();
                        }
                        dispatcher = guard.dispatcher;
                    }
                }
                if (dispatcher != null) {
                    // The refresh path checks handler with checkNotNullValue and the initial path
                    // uses checkNotNullParameter. Both then pass threadId, handler, the captured
                    // dispatcher and key to dispatch.
                    Preconditions2.checkNotNullParameter(key, 0);
                    if (refresh) {
                        Preconditions2.checkNotNullValue(handler);
                    } else {
                        Preconditions2.checkNotNullParameter(handler, 1);
                    }
                    CallbackDispatcher8.dispatch(threadId, handler, dispatcher, key);
                }
                break;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                Preconditions2.checkNotNullParameter(error, 0);
                boolean refresh = this.forceRefresh;
                ActionGuard guard = (ActionGuard) this.state;
                MissedCallHandler handler = (MissedCallHandler) this.target;
                String key = this.threadKey;
                ThreadId threadId = (ThreadId) this.context;
                CallbackDispatcher8 dispatcher = null;
                CallbackDispatcher8 errorDispatcher = null;
                synchronized (guard) {
                    // A refresh failure marks the guard loading and dispatches a normal update. An
                    // initial-load failure marks it ready, failed and not loading and dispatches
                    // the error instead. The two paths are exclusive, so at most one dispatcher is
                    // set.
                    if (refresh) {
                        if (ActionGuard.check(handler, guard, key)) {
                            guard.loading = true;
                            dispatcher = guard.dispatcher;
                        }
                    } else if (ActionGuard.check(handler, guard, key)) {
                        guard.ready = true;
                        guard.failed = true;
                        guard.loading = false;
                        errorDispatcher = guard.dispatcher;
                    }
                }
                if (dispatcher != null) {
                    Preconditions2.checkNotNullParameter(key, 0);
                    Preconditions2.checkNotNullParameter(handler, 1);
                    CallbackDispatcher8.dispatch(threadId, handler, dispatcher, key);
                }
                if (errorDispatcher != null) {
                    Preconditions2.checkNotNullParameter(key, 0);
                    Preconditions2.checkNotNullParameter(handler, 1);
                    // The Throwable itself is forwarded only on the initial-load path.
                    CallbackDispatcher8.dispatchError(threadId, handler, errorDispatcher, key, error);
                }
                break;
            }
            default: {
                AnimatorController controller = (AnimatorController) this.target;
                // The value is set before logging, so a repeat call with the same threadKey logs
                // nothing.
                CoroutineUtils.ensureInitialized();
                Object current = controller.value;
                String value = this.threadKey;
                if (!Preconditions2.areEqual(current, value)) {
                    controller.setValue(value);
                    LeaderboardController leaderboardController = (LeaderboardController) this.state;
                    // In this branch forceRefresh carries the pre-accept flag and context carries
                    // the leaderboard-rendered flag.
                    boolean preAcceptEnabled = this.forceRefresh;
                    boolean leaderboardRendered = CollectionFactory.asBoolean(this.context);
                    Map map = LeaderboardController.cache;
                    AnalyticsLogger3 logger = AnalyticsLogger3.instance;
                    FbUserSession fbUserSession = leaderboardController.userSession;
                    LeaderboardEvent event = LeaderboardEvent.LEADERBOARD_IMPRESSION;
                    ChallengeModel challenge = leaderboardController.challenge;
                    boolean sentByViewer = ((AdminMessageGroup) leaderboardController.group).sentByViewer;
                    Preconditions2.checkNotNullParameter(challenge, 0);
                    ChallengeStatus2 status = challenge.status;
                    int ordinalOrMinusOne = BrowserHelpers.ordinalOrMinusOne(status);
                    // Status ordinal 5 maps to pre_accept, 4 to ended, and 1 or 3 to a pooled
                    // string. Any other ordinal maps to unknown.
                    String renderState = ordinalOrMinusOne != 5
                            ? ordinalOrMinusOne != 4
                                    ? ordinalOrMinusOne != 1 && ordinalOrMinusOne != 3 ? "unknown" : StringPool.get(128)
                                    : "ended"
                            : "pre_accept";
                    boolean isSenderCopy = challenge.isSenderCopy;
                    List entries = challenge.leaderboardEntries;
                    boolean isNotEmpty = DrawableFactory.isNotEmpty(entries);
                    // The pre-accept flag is reported only for a copy not sent by the sender of an
                    // INVITED challenge with leaderboard entries; every other case reports
                    // not_evaluated.
                    String preAcceptState = (isSenderCopy || status != ChallengeStatus2.INVITED || !isNotEmpty) ? "not_evaluated" : String.valueOf(preAcceptEnabled);
                    Pair2 challengePair = Pair2.of("challenge_id", challenge.id);
                    Pair2 renderedPair = Pair2.of("client_leaderboard_rendered", String.valueOf(leaderboardRendered));
                    Pair2 preAcceptPair = Pair2.of("client_pre_accept_enabled", preAcceptState);
                    BindingHolder holder = challenge.bindingHolder;
                    Binding binding = holder != null ? holder.binding : null;
                    TemplateBinding template = (binding instanceof TemplateBinding) ? (TemplateBinding) binding : null;
                    String ctaType;
                    // cta_type is none unless the binding holder holds a TemplateBinding with a
                    // non-null ctaType.
                    if (template == null || (ctaType = template.ctaType) == null) {
                        ctaType = "none";
                    }
                    // Every value is sent as a string. leaderboard_entry_count uses
                    // entries.size(), and server_leaderboard_present repeats the non-empty check
                    // used for preAcceptState.
                    logger.logEvent(fbUserSession, event, MapFactory2.mapOf(challengePair, renderedPair, preAcceptPair, Pair2.of("cta_type", ctaType), Pair2.of("has_completed_game", String.valueOf(challenge.hasCompletedGame)), Pair2.of("is_message_sent_by_viewer", String.valueOf(sentByViewer)), Pair2.of("is_sender_copy", String.valueOf(isSenderCopy)), Pair2.of("leaderboard_entry_count", String.valueOf(entries.size())), Pair2.of("render_state", renderState), Pair2.of("server_leaderboard_present", String.valueOf(DrawableFactory.isNotEmpty(entries)))));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
