/*
 * Connects a thread view's quick-promotion triggers to three lifecycle callbacks, all sharing the
 * one ThreadViewQpTriggerState held by the spec that create builds. onSubscribe attaches each
 * enabled trigger to the callback holder: it sets handlers, adds listeners to event buses or
 * stored-procedure channels, registers a send-event receiver, and may start a GraphQL fetch.
 * onThreadPrimaryDataChanged decides on its first run whether the summary-change trigger is on,
 * then dispatches thread-change events and may start the kids-context fetch. onUnsubscribe
 * detaches the listeners and cancels pending fetches, so the intended order is create,
 * onSubscribe, any number of data changes, then onUnsubscribe. Each trigger runs inside its own
 * trace section, and any throwable is passed on unchanged through rethrow.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.business.plugins.quickpromotion.leadautotrigger.LeadIntentAutoDetectedQPTrigger;
import com.facebook.messaging.business.plugins.quickpromotion.leaddetectedtrigger.LeadIntentDetectedQPTrigger;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.neo.plugins.quickpromotion.threadviewtrigger.MessengerKidsThreadContextFetchQpTrigger;
import com.facebook.messaging.send.plugins.quickpromotion.threadviewtrigger.MessageSentQpTrigger;
import com.facebook.messaging.threadview.plugins.quickpromotion.triggers.callbacks.ThreadViewFragmentCallbacksQpTrigger;
import com.facebook.messaging.threadview.plugins.quickpromotion.triggers.cmmqttupdate.ThreadViewCMMQTTUpdateTrigger;
import com.facebook.messaging.threadview.plugins.quickpromotion.triggers.mediasend.ThreadViewMediaSendTrigger;
import com.facebook.messaging.threadview.plugins.quickpromotion.triggers.primarydata.ThreadSummaryChangedQpTrigger;
import com.facebook.payments.p2m.messenger.plugins.quickpromotion.threadviewtrigger.P2mTriggerContextFetchQpTrigger;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.base.Function;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * The class keeps nothing but spec. Every callback starts by reading spec.state, so a binder is
 * only usable once create has set that field.
 */
public final class ThreadViewQpTriggerBinder {
    /**
     * This field is set once in create and is null until then. A binder built with the implicit
     * public constructor and never given a spec throws NullPointerException on its first callback.
     */
    public ThreadViewQpTriggerSpec spec;

    /**
     * The context, thread key, component scope and session go to GateState.createSpec in that
     * fixed order as an Object array, along with a spec name and "All". The result is cast to
     * ThreadViewQpTriggerSpec, so a spec of any other type fails here with ClassCastException.
     */
    public static ThreadViewQpTriggerBinder create(Context context, FbUserSession session, ComponentRegistry2 componentScope, ThreadKey threadKey) {
        ThreadViewQpTriggerSpec spec = (ThreadViewQpTriggerSpec) GateState.createSpec("com_facebook_messaging_quickpromotion_plugins_interfaces_threadviewtrigger_ThreadViewQpTriggerInterfaceSpec", "All", new Object[]{context, threadKey, componentScope, session});
        ThreadViewQpTriggerBinder binder = new ThreadViewQpTriggerBinder();
        binder.spec = spec;
        // Store fence so the binder is fully published before use
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return binder;
    }

    /**
     * This method visits seven triggers in a fixed order: media send, CMMQTT update, fragment
     * callbacks, message sent, P2M, lead detected and lead auto-detected. Each is guarded by its
     * own ThreadViewQpTriggerState predicate, so disabled triggers are skipped completely. The
     * string argument matters only to the fragment-callbacks trigger, where it chooses the
     * listener type.
     */
    public void onSubscribe(ThreadCallbackHolder threadCallbackHolder, String str) {
        try {
            ThreadViewQpTriggerState state = this.spec.state;
            // The counter goes up once for each trigger block entered. It is a fresh object on
            // every call, so nothing carries over between callbacks.
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = state.traceSession;
            // This outer trace is closed by the finally block around all trigger blocks, so it
            // ends even when one of the triggers throws.
            traceSession.startTrace("messaging.quickpromotion.threadviewtrigger.ThreadViewQpTriggerInterfaceSpec", "onSubscribe");
            try {
                if (ThreadViewQpTriggerState.isMediaSendEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.threadview.quickpromotion.triggers.mediasend.ThreadViewMediaSendTrigger", "onSubscribe");
                    try {
                        ThreadViewMediaSendTrigger threadViewMediaSendTrigger = state.mediaSendTrigger;
                        // The null check on the holder comes before the handler is stored, so a
                        // null holder fails before the trigger's state changes.
                        NullChecks.requireNonNull(threadCallbackHolder);
                        threadViewMediaSendTrigger.mqttHandler = threadCallbackHolder;
                        // The event bus for the media trigger comes from the trigger's own
                        // threadViewParams. onUnsubscribe looks it up the same way, so removal
                        // reaches the same bus that the listener was added to.
                        QpEventBus qpEventBus = (QpEventBus) InjectionHelpers.getComponent(threadViewMediaSendTrigger.threadViewParams, 213040);
                        // The listener comes from mediaHandler. When it yields null, nothing is
                        // added, and onUnsubscribe makes the same null check before removing.
                        QpListener qpListener = (QpListener) threadViewMediaSendTrigger.mediaHandler.getValue();
                        if (qpListener != null) {
                            qpEventBus.listeners.add(qpListener);
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isCmmqttEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.threadview.quickpromotion.triggers.cmmqttupdate.ThreadViewCMMQTTUpdateTrigger", "onSubscribe");
                    try {
                        ThreadViewCMMQTTUpdateTrigger threadViewCMMQTTUpdateTrigger = state.cmmqttTrigger;
                        NullChecks.requireNonNull(threadCallbackHolder);
                        threadViewCMMQTTUpdateTrigger.mqttUpdateHandler = threadCallbackHolder;
                        // A new CmmqttUpdateListener wraps both the holder and the trigger and
                        // goes into the single listener slot of the shared QpCmmqttHolder. A later
                        // subscribe replaces it, and onUnsubscribe clears that slot to null.
                        CmmqttUpdateListener cmmqttUpdateListener = new CmmqttUpdateListener(threadCallbackHolder, threadViewCMMQTTUpdateTrigger);
                        ((QpCmmqttHolder) ProviderUtils.get(threadViewCMMQTTUpdateTrigger.provider)).listener = cmmqttUpdateListener;
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isFragmentCallbacksEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.threadview.quickpromotion.triggers.callbacks.ThreadViewFragmentCallbacksQpTrigger", "onSubscribe");
                    try {
                        ThreadViewFragmentCallbacksQpTrigger threadViewFragmentCallbacksQpTrigger = state.callbacksTrigger;
                        ComponentRegistry2 componentRegistry2 = state.componentScope;
                        // requireAsymmetric receives the holder together with the state's
                        // component scope and session before any listener is built.
                        MessagingHelpers2.requireAsymmetric(threadCallbackHolder, componentRegistry2, state.session);
                        // "server_qp" selects ServerQpListener and "msys_qp" selects
                        // MsysQpListener. Any other value, including null, leaves callbacks null,
                        // because the literal's equals returns false for null. In that case
                        // nothing is added to the bus.
                        QpListener msysQpListener = "server_qp".equals(str) ? new ServerQpListener(threadCallbackHolder) : "msys_qp".equals(str) ? new MsysQpListener(threadCallbackHolder) : null;
                        threadViewFragmentCallbacksQpTrigger.callbacks = msysQpListener;
                        // Unlike the media trigger, this block takes the bus from the state's
                        // componentScope. onUnsubscribe looks the bus up in that same registry, so
                        // the listener it removes is this callbacks field.
                        QpEventBus qpEventBus = (QpEventBus) componentRegistry2.getComponent(213040);
                        QpListener qpListener = threadViewFragmentCallbacksQpTrigger.callbacks;
                        if (qpListener != null) {
                            qpEventBus.listeners.add(qpListener);
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isMessageSentEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.send.quickpromotion.threadviewtrigger.MessageSentQpTrigger", "onSubscribe");
                    try {
                        MessageSentQpTrigger messageSentQpTrigger = state.messageSentTrigger;
                        NullChecks.requireNonNull(threadCallbackHolder);
                        MessageSendEventBus eventBus = (MessageSendEventBus) ProviderUtils.get(messageSentQpTrigger.serviceProvider);
                        ReceiverBuilder receiverBuilder = new ReceiverBuilder(eventBus);
                        // The receiver listens for exactly one action, the shared string fetched
                        // here, and routes it through a SendActionReceiver that wraps the holder.
                        String action = SharedStrings.get(196);
                        receiverBuilder.addAction(new SendActionReceiver(threadCallbackHolder, 2), action);
                        EventReceiver eventReceiver = receiverBuilder.build();
                        // The receiver is stored on the trigger before register is called, so
                        // onUnsubscribe can reach it through subscription and release it.
                        messageSentQpTrigger.subscription = eventReceiver;
                        eventReceiver.register();
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isP2mEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("payments.p2m.messenger.quickpromotion.threadviewtrigger.P2mTriggerContextFetchQpTrigger", "onSubscribe");
                    try {
                        P2mTriggerContextFetchQpTrigger p2mTriggerContextFetchQpTrigger = state.p2mTrigger;
                        ThreadKey threadKey = state.threadKey;
                        // validate is evaluated before the one-to-one check, so it runs for every
                        // thread. Its result becomes i (1 when true, 0 when false), which is
                        // passed both as the query's last flag and to QpResultListener.
                        int i = ParamUtils.validate(threadCallbackHolder, threadKey) ? 1 : 0;
                        // A request is sent only for a one-to-one thread whose session passes
                        // P2mEligibility; any other thread leaves the trigger's future untouched.
                        if (ThreadKey.isOneToOne(threadKey)) {
                            ProviderUtils.ensure(p2mTriggerContextFetchQpTrigger.provider);
                            FbUserSession session = p2mTriggerContextFetchQpTrigger.session;
                            if (P2mEligibility.isEligible(session, threadKey)) {
                                P2mFilterHolder p2mFilterHolder = (P2mFilterHolder) ProviderUtils.get(p2mTriggerContextFetchQpTrigger.featureProvider);
                                String threadId = ParamUtils.idOf(threadKey);
                                GraphQlQueryParamSet graphQlQueryParamSet = new GraphQlQueryParamSet();
                                // The query has exactly one parameter, message_thread_id, which is
                                // the id derived from the thread key.
                                graphQlQueryParamSet.putString("message_thread_id", threadId);
                                ThreadCopyResult2 copyResult2 = ThreadViewHelper.buildRequest(graphQlQueryParamSet, new GraphQLQueryBase(P2mFilterQuery.class, "P2mQPFilterQuery", null, "fbandroid", P2mQueryParser.PARSER, -1158777072, 0, 2249425367L, 2249425367L, false, i != 0));
                                // The request is pointed at the payments GraphQL endpoint rather
                                // than the default URL before it is submitted.
                                copyResult2.url = GraphUrlEnum.X_GRAPH_PAYMENTS_GRAPHQL_URL;
                                SettableFuture future = MessagingHelpers.submit(copyResult2, session);
                                // The raw response is mapped by P2mFilterMapper on a sequential
                                // executor built over the filter holder's executor. The mapped
                                // future is kept on the trigger so onUnsubscribe can cancel it.
                                TransformedFuture transformedFuture = (TransformedFuture) (p2mTriggerContextFetchQpTrigger.future = FutureCallbacks.transform(P2mFilterMapper.INSTANCE, future, ExecutorUtils.sequentialExecutor(p2mFilterHolder.executor)));
                                // The result callback runs on the trigger's own executor and hands
                                // the mapped value to the holder through QpResultListener.
                                FutureCallbacks.addCallback(p2mTriggerContextFetchQpTrigger.executor, new QpResultListener(threadCallbackHolder, i), transformedFuture);
                            }
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isLeadDetectedEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.business.quickpromotion.leaddetectedtrigger.LeadIntentDetectedQPTrigger", "onSubscribe");
                    try {
                        LeadIntentDetectedQPTrigger leadIntentDetectedQPTrigger = state.leadDetectedTrigger;
                        NullChecks.requireNonNull(threadCallbackHolder);
                        // The trigger is attached to the holder before its listener is created,
                        // and the listener wraps both of them.
                        LeadIntentDetectedQPTrigger.attach(leadIntentDetectedQPTrigger, threadCallbackHolder);
                        // The listener is kept on the trigger so onUnsubscribe can remove the same
                        // instance from the stored-procedure channel.
                        leadIntentDetectedQPTrigger.listener = new LeadStoredProcedureListener(leadIntentDetectedQPTrigger, threadCallbackHolder);
                        StoredProcedureChannel storedProcedureChannel = (StoredProcedureChannel) UserScopedComponents.get(leadIntentDetectedQPTrigger.provider, 131518);
                        StoredProcedureChangeListener storedProcedureChangeListener = leadIntentDetectedQPTrigger.listener;
                        if (storedProcedureChangeListener == null) {
                            throw CollectionFactory.newIllegalArgument("stored procedure listener must be not null");
                        }
                        storedProcedureChannel.addStoredProcedureChangedListener(storedProcedureChangeListener);
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isLeadAutoDetectedEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.business.quickpromotion.leadautotrigger.LeadIntentAutoDetectedQPTrigger", "onSubscribe");
                    try {
                        LeadIntentAutoDetectedQPTrigger leadIntentAutoDetectedQPTrigger = state.leadAutoTrigger;
                        NullChecks.requireNonNull(threadCallbackHolder);
                        LeadIntentAutoDetectedQPTrigger.attach(leadIntentAutoDetectedQPTrigger, threadCallbackHolder);
                        // The listener is cast and stored in one step, then added to the
                        // user-scoped channel. Unlike the lead-detected block, this one has no
                        // null guard before adding.
                        LeadStoredProcedureListener listener = (LeadStoredProcedureListener) (leadIntentAutoDetectedQPTrigger.listener = new LeadStoredProcedureListener(leadIntentAutoDetectedQPTrigger, threadCallbackHolder));
                        ((StoredProcedureChannel) UserScopedComponents.get(leadIntentAutoDetectedQPTrigger.provider, 131518)).addStoredProcedureChangedListener(listener);
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
            } finally {
                traceSession.endTrace();
            }
        } catch (Throwable t) {
            // Every throwable, including those rethrown by the per-trigger catch blocks, passes
            // through rethrow. This lets the method propagate checked exceptions without declaring
            // them.
            throw rethrow(t);
        }
    }

    /**
     * On its first run this method decides whether the summary-change trigger is enabled and
     * caches that decision. It then runs the summary trigger and, if enabled, the kids-context
     * fetch trigger, both against the same holder and context.
     */
    public void onThreadPrimaryDataChanged(ThreadCallbackHolder threadCallbackHolder, ThreadContext threadContext) {
        try {
            ThreadViewQpTriggerState state = this.spec.state;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = state.traceSession;
            traceSession.startTrace("messaging.quickpromotion.threadviewtrigger.ThreadViewQpTriggerInterfaceSpec", "onThreadPrimaryDataChanged");
            try {
                // A null primaryDataState means the decision is still pending. Both the success
                // path and the exception path set it, so this block runs at most once per state
                // object.
                if (state.primaryDataState == null) {
                    counter.getAndIncrement();
                    traceSession.recordTrace("messaging.threadview.quickpromotion.triggers.primarydata.ThreadSummaryChangedQpTrigger");
                    try {
                        try {
                            GatekeeperStore gatekeeperStore = state.gatekeeperStore;
                            GatekeeperStore2 killSwitchStore = state.killSwitchStore;
                            Boolean bool;
                            boolean booleanValue;
                            // Precedence is as follows. A non-null gatekeeper value for the
                            // trigger name wins; otherwise the kill-switch store's value is used
                            // as the enabled flag as is. Example: a null gatekeeper store and a
                            // kill switch returning false give DISABLED, and no trigger is
                            // created.
                            if (gatekeeperStore != null && (bool = gatekeeperStore.getBoolean("com.facebook.messaging.threadview.plugins.quickpromotion.triggers.primarydata.ThreadSummaryChangedQpTrigger")) != null) {
                                booleanValue = bool;
                            } else if (killSwitchStore != null && (bool = killSwitchStore.getKillSwitch("com.facebook.messaging.threadview.plugins.quickpromotion.ThreadviewQuickpromotionKillSwitch")) != null) {
                                booleanValue = bool;
                            } else {
                                // Fall back to the cached kill switch value for the current load state
                                int i = LoadState2.state;
                                // The cached value applies only when cachedKey equals the current
                                // LoadState2.state. When the keys differ, or the cached value is
                                // null, resolve computes the flag from the trace session, the
                                // counter and that state.
                                Boolean cached = QpKillSwitchCache.cachedKey == i ? QpKillSwitchCache.cachedValue : null;
                                booleanValue = cached != null ? cached : QpKillSwitchCache.resolve(traceSession, counter, i);
                            }
                            if (booleanValue) {
                                // The trigger object exists only when enabled. The DISABLED state
                                // keeps the dispatch block below from reading summaryTrigger.
                                state.summaryTrigger = new ThreadSummaryChangedQpTrigger(0);
                            }
                            state.primaryDataState = booleanValue ? LoadState2.ENABLED : LoadState2.DISABLED;
                        } catch (Exception e) {
                            // DISABLED is stored before rethrowing, so after a failure the next
                            // call skips the summary trigger instead of trying the decision again.
                            state.primaryDataState = LoadState2.DISABLED;
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, -1763805368);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    // This block was opened with recordTrace, so it closes with endInitSection,
                    // while the trigger blocks pair logTrace with endSystraceSection.
                    SystraceUtils.endInitSection();
                    TraceState.reset(2);
                }
                // This block runs once the state is ENABLED. Because the block above always sets
                // the state, it never sees null here.
                if (state.primaryDataState != LoadState2.DISABLED) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.threadview.quickpromotion.triggers.primarydata.ThreadSummaryChangedQpTrigger", "onThreadPrimaryDataChanged");
                    try {
                        ThreadSummaryChangedQpTrigger threadSummaryChangedQpTrigger = state.summaryTrigger;
                        NullChecks.requireNonNullParameter(threadCallbackHolder);
                        ThreadSummary previousSummary = threadSummaryChangedQpTrigger.summary;
                        ThreadSummary threadSummary = threadContext.threadSummary;
                        // A dispatch happens only when the summary differs from the last one seen.
                        // Example: summaries A then A dispatch once, A then B dispatch twice; if
                        // the first summary is null it matches the initial stored value, so no
                        // event is sent.
                        if (!NullChecks.areEqual(previousSummary, threadSummary)) {
                            // The new summary is stored before dispatch, so a dispatch that throws
                            // still counts as seen and is not repeated for the same summary.
                            threadSummaryChangedQpTrigger.summary = threadSummary;
                            threadCallbackHolder.dispatch(ThreadEventSource.PRIMARY_DATA, ThreadChangeType.THREAD_CHANGED, null);
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isKidsContextEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.neo.quickpromotion.threadviewtrigger.MessengerKidsThreadContextFetchQpTrigger", "onThreadPrimaryDataChanged");
                    int triggerFlag;
                    try {
                        MessengerKidsThreadContextFetchQpTrigger messengerKidsThreadContextFetchQpTrigger = state.kidsContextTrigger;
                        ThreadKey threadKey = state.threadKey;
                        // triggerFlag is taken from the holder, the thread key and the constant 1.
                        // It replaces 2 in the TraceState reset at the end of this block on the
                        // success path only.
                        triggerFlag = QpDebugLogger.getTriggerFlag(threadCallbackHolder, threadKey, 1);
                        ThreadSummary threadSummary2 = threadContext.threadSummary;
                        // A fetch starts only when four things hold: the summary is non-null, it
                        // differs from the stored one, the thread is one-to-one, and no fetch is
                        // pending. In this class the future is cleared only by onUnsubscribe, so
                        // each subscription starts at most one kids-context fetch.
                        if (threadSummary2 != null && !threadSummary2.equals(messengerKidsThreadContextFetchQpTrigger.summary) && ThreadKey.isOneToOne(threadKey) && messengerKidsThreadContextFetchQpTrigger.future == null) {
                            // The summary is recorded before the user checks below, so a summary
                            // that leads to no fetch is still not examined again.
                            messengerKidsThreadContextFetchQpTrigger.summary = threadSummary2;
                            String valueOf = String.valueOf(threadKey.firstUserId);
                            String valueOf2 = String.valueOf(threadKey.secondUserId);
                            if (valueOf.length() > 0 && valueOf2.length() > 0) {
                                FbUserSession fbUserSession = messengerKidsThreadContextFetchQpTrigger.session;
                                User user = ((UserCache) UserScopedComponents.get(fbUserSession, 65589)).getUser(UserKey.fromFbId(valueOf));
                                // The first id in the thread key is looked up in the user cache,
                                // and the second party comes from the context's otherUser. A
                                // missing user counts as not flagged.
                                boolean z = user != null && user.isMessengerKidsUser;
                                User user2 = threadContext.otherUser;
                                boolean z2 = user2 != null && user2.isMessengerKidsUser;
                                if (z || z2) {
                                    KidsContextFetcher kidsContextFetcher = (KidsContextFetcher) ProviderUtils.get(messengerKidsThreadContextFetchQpTrigger.fetcherProvider);
                                    if (((FeatureGate13) ProviderUtils.get(kidsContextFetcher.gateProvider)).isEnabled(fbUserSession, 35)) {
                                        SettableFuture future;
                                        Function function;
                                        // If the first user is flagged, the thread-context query
                                        // runs with both ids. Otherwise only the other user is
                                        // flagged, and the parent-context query runs with just the
                                        // second id and a mapper bound to the fetcher.
                                        if (z) {
                                            GraphQlQueryParamSet graphQlQueryParamSet = new GraphQlQueryParamSet();
                                            graphQlQueryParamSet.putString(SharedStrings.get(638), valueOf);
                                            graphQlQueryParamSet.putString(QueryStrings.get(17), valueOf2);
                                            GraphQlRequest request = ThreadViewHelper.buildRequest(graphQlQueryParamSet, new GraphQLQueryBase(MessengerKidsContextQuery.class, "MessengerKidsThreadContextQuery", null, "fbandroid", MessengerKidsContextParser.INSTANCE, 1339641824, 0, 4043822726L, 4043822726L, false, true));
                                            // Both queries set max cache age and fresh cache age
                                            // to the same value, so a cached response stays fresh
                                            // for the whole time it may be served.
                                            request.setMaxCacheAge(604800L);
                                            request.setFreshCacheAge(604800L);
                                            future = MessagingHelpers.fetchFutureForSession(fbUserSession, request);
                                            function = ThreadContextMapper.MAPPER;
                                        } else {
                                            GraphQlQueryParamSet graphQlQueryParamSet = new GraphQlQueryParamSet();
                                            graphQlQueryParamSet.putString(QueryStrings.get(17), valueOf2);
                                            GraphQlRequest request = ThreadViewHelper.buildRequest(graphQlQueryParamSet, new GraphQLQueryBase(OtherUserParentContextQuery.class, "OtherUserMessengerKidsParentThreadContextQuery", null, "fbandroid", OtherUserParentContextParser.INSTANCE, 1665888986, 0, 2708108051L, 2708108051L, false, true));
                                            request.setMaxCacheAge(604800L);
                                            request.setFreshCacheAge(604800L);
                                            future = MessagingHelpers.fetchFutureForSession(fbUserSession, request);
                                            function = new ParentThreadContextMapper(kidsContextFetcher, 7);
                                        }
                                        // The mapped future is stored on the trigger before the
                                        // callback is added; this makes it visible both to the
                                        // pending-fetch check above and to onUnsubscribe's cancel.
                                        TransformedFuture transformedFuture = (TransformedFuture) (messengerKidsThreadContextFetchQpTrigger.future = FutureCallbacks.transform(function, future, ExecutorUtils.sequentialExecutor(kidsContextFetcher.executorProvider)));
                                        // The constant 0 passed to QpResultListener here is in the
                                        // position where the P2M trigger passes its validation
                                        // flag.
                                        FutureCallbacks.addCallback(messengerKidsThreadContextFetchQpTrigger.executor, new QpResultListener(threadCallbackHolder, 0), transformedFuture);
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    // A throw in this block resets TraceState with 2 in the catch, so triggerFlag
                    // is used only when the block completes.
                    TraceState.reset(triggerFlag);
                }
            } finally {
                traceSession.endTrace();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * This method undoes onSubscribe's work, and also the kids-context fetch, in its own order:
     * media send, CMMQTT, fragment callbacks, message sent, kids context, P2M, lead detected, lead
     * auto-detected. The same state predicates decide which blocks run.
     */
    public void onUnsubscribe() {
        try {
            ThreadViewQpTriggerState state = this.spec.state;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = state.traceSession;
            traceSession.startTrace("messaging.quickpromotion.threadviewtrigger.ThreadViewQpTriggerInterfaceSpec", "onUnsubscribe");
            try {
                if (ThreadViewQpTriggerState.isMediaSendEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.threadview.quickpromotion.triggers.mediasend.ThreadViewMediaSendTrigger", "onUnsubscribe");
                    try {
                        ThreadViewMediaSendTrigger threadViewMediaSendTrigger = state.mediaSendTrigger;
                        // The handler is cleared first. The listener to remove is then read again
                        // from mediaHandler, so removal works only if that yields the instance
                        // that was added.
                        threadViewMediaSendTrigger.mqttHandler = null;
                        QpEventBus qpEventBus = (QpEventBus) InjectionHelpers.getComponent(threadViewMediaSendTrigger.threadViewParams, 213040);
                        QpListener qpListener = (QpListener) threadViewMediaSendTrigger.mediaHandler.getValue();
                        if (qpListener != null) {
                            qpEventBus.listeners.remove(qpListener);
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isCmmqttEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.threadview.quickpromotion.triggers.cmmqttupdate.ThreadViewCMMQTTUpdateTrigger", "onUnsubscribe");
                    try {
                        // The holder's listener slot is cleared before the trigger's handler, so
                        // no CMMQTT update can reach the listener once it is detached.
                        ThreadViewCMMQTTUpdateTrigger threadViewCMMQTTUpdateTrigger = state.cmmqttTrigger;
                        ((QpCmmqttHolder) ProviderUtils.get(threadViewCMMQTTUpdateTrigger.provider)).listener = null;
                        threadViewCMMQTTUpdateTrigger.mqttUpdateHandler = null;
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isFragmentCallbacksEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.threadview.quickpromotion.triggers.callbacks.ThreadViewFragmentCallbacksQpTrigger", "onUnsubscribe");
                    int traceMode;
                    try {
                        ThreadViewFragmentCallbacksQpTrigger threadViewFragmentCallbacksQpTrigger = state.callbacksTrigger;
                        ComponentRegistry2 componentRegistry2 = state.componentScope;
                        // The value returned by updateThreadViewQpTriggerActivityResumed for this
                        // scope and session is used for the TraceState reset once this block
                        // completes.
                        traceMode = ThreadViewQpTriggerManager.updateThreadViewQpTriggerActivityResumed(componentRegistry2, state.session);
                        QpEventBus qpEventBus2 = (QpEventBus) componentRegistry2.getComponent(213040);
                        // The callbacks field is left set after removal, and the next onSubscribe
                        // overwrites it.
                        QpListener qpListener2 = threadViewFragmentCallbacksQpTrigger.callbacks;
                        if (qpListener2 != null) {
                            qpEventBus2.listeners.remove(qpListener2);
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(traceMode);
                }
                if (ThreadViewQpTriggerState.isMessageSentEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.send.quickpromotion.threadviewtrigger.MessageSentQpTrigger", "onUnsubscribe");
                    try {
                        MessageSentQpTrigger messageSentQpTrigger = state.messageSentTrigger;
                        ReadinessController readinessController = messageSentQpTrigger.subscription;
                        if (readinessController != null) {
                            // The subscription is released only if one was stored, then nulled, so
                            // a second unsubscribe skips the release.
                            readinessController.release();
                        }
                        messageSentQpTrigger.subscription = null;
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isKidsContextEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.neo.quickpromotion.threadviewtrigger.MessengerKidsThreadContextFetchQpTrigger", "onUnsubscribe");
                    try {
                        MessengerKidsThreadContextFetchQpTrigger messengerKidsThreadContextFetchQpTrigger = state.kidsContextTrigger;
                        Future future = messengerKidsThreadContextFetchQpTrigger.future;
                        if (future != null) {
                            // cancel(true) may interrupt a running fetch. Clearing future and
                            // summary afterwards lets a later subscription fetch again, even for
                            // an unchanged summary.
                            future.cancel(true);
                        }
                        messengerKidsThreadContextFetchQpTrigger.future = null;
                        messengerKidsThreadContextFetchQpTrigger.summary = null;
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isP2mEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("payments.p2m.messenger.quickpromotion.threadviewtrigger.P2mTriggerContextFetchQpTrigger", "onUnsubscribe");
                    try {
                        // The P2M future is cancelled but left on the field. Cancelling a future
                        // that has already completed has no effect under the Future contract.
                        Future future2 = state.p2mTrigger.future;
                        if (future2 != null) {
                            future2.cancel(true);
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isLeadDetectedEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.business.quickpromotion.leaddetectedtrigger.LeadIntentDetectedQPTrigger", "onUnsubscribe");
                    try {
                        LeadIntentDetectedQPTrigger leadIntentDetectedQPTrigger = state.leadDetectedTrigger;
                        StoredProcedureChannel storedProcedureChannel = (StoredProcedureChannel) UserScopedComponents.get(leadIntentDetectedQPTrigger.provider, 131518);
                        StoredProcedureChangeListener storedProcedureChangeListener = leadIntentDetectedQPTrigger.listener;
                        // This block requires the listener stored by onSubscribe and throws the
                        // exception built by CollectionFactory.newIllegalArgument when there is
                        // none.
                        if (storedProcedureChangeListener == null) {
                            throw CollectionFactory.newIllegalArgument("stored procedure listener must be not null");
                        }
                        // A shut-down channel only logs the late call. Otherwise the removal is
                        // queued as a StoredProcedureListenerTask on the channel's queue rather
                        // than done inline.
                        if (storedProcedureChannel.isShutDown) {
                            StoredProcedureChannel.logCallAfterShutdown("removeStoredProcedureChangedListener");
                        } else {
                            storedProcedureChannel.runOnQueue(new StoredProcedureListenerTask(storedProcedureChangeListener, 6));
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
                if (ThreadViewQpTriggerState.isLeadAutoDetectedEnabled(state)) {
                    counter.getAndIncrement();
                    traceSession.logTrace("messaging.business.quickpromotion.leadautotrigger.LeadIntentAutoDetectedQPTrigger", "onUnsubscribe");
                    try {
                        LeadIntentAutoDetectedQPTrigger leadIntentAutoDetectedQPTrigger = state.leadAutoTrigger;
                        StoredProcedureChangeListener storedProcedureChangeListener2 = leadIntentAutoDetectedQPTrigger.listener;
                        // Unlike the lead-detected block, a missing listener is skipped quietly
                        // here. The field is then cleared, so a repeated unsubscribe does nothing.
                        if (storedProcedureChangeListener2 != null) {
                            StoredProcedureChannel storedProcedureChannel2 = (StoredProcedureChannel) UserScopedComponents.get(leadIntentAutoDetectedQPTrigger.provider, 131518);
                            if (storedProcedureChannel2.isShutDown) {
                                StoredProcedureChannel.logCallAfterShutdown("removeStoredProcedureChangedListener");
                            } else {
                                storedProcedureChannel2.runOnQueue(new StoredProcedureListenerTask(storedProcedureChangeListener2, 6));
                            }
                        }
                        leadIntentAutoDetectedQPTrigger.listener = null;
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceState.reset(2);
                        throw e;
                    }
                    SystraceUtils.endSystraceSection();
                    TraceState.reset(2);
                }
            } finally {
                traceSession.endTrace();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(t), even though the method never returns normally.
        throw (T) thrown;
    }
}
