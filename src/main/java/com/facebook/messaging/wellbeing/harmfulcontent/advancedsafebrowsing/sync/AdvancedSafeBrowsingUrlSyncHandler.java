/*
 * Keeps a local URL-safety rule set in step with server data and checks URLs through a server
 * lookup, timing each stage with two PerformanceMarkers. On the OnCreate lifecycle event it
 * launches a background coroutine; incoming ruleset entries go to the RuleSetStore through
 * processRuleset, and decision deletions and upserts are written as mailbox tasks by
 * applyDecisionChanges and upsertDecisions. validateUrlWithServerLookup asks the store for lookup
 * data through a ServerLookupDataCallback, and requestServerLookup, a suspending method, gets a
 * handshake result if none was supplied and then submits a GraphQL query whose answer goes to a
 * ServerLookupCallback. The shared retryCount picks first-try or second-try step names and stops
 * lookups once it exceeds 1. Every failure path ends in reportFailure, which marks the request
 * unsuccessful, reports the error and completes the caller's callback with false.
 */
package com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync;

import app.messaging.ErrorReporter2;

import kotlin.coroutines.Continuation;
import app.messaging.CancellableTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import common.UrlDecision;
import app.messaging.MailboxResultHandler;
import common.MailboxTaskRunner;
import common.MailboxCallbackRunnerB;
import common.UrlSafetyLookupResponse;
import common.MailboxProvider;
import app.messaging.SwitchingFunction13;
import app.messaging.SwitchingSuspendLambda2;
import common.MailboxResultCallback;
import app.messaging.AdvancedSafeBrowsingViewModel;
import common.RuleSetStore;
import common.RulesetProcessingCallback;
import common.SwitchingHandlerFunction;
import common.ServerLookupCallback;
import common.UpsertDecisionsCallback;
import common.ServerLookupDataCallback;
import common.ServerLookupContinuation;
import common.UrlValidationCallback;
import common.DecisionSyncUpdate;
import com.google.common.util.concurrent.ListeningExecutorService;
import common.HandshakeResult;
import app.messaging.Preconditions2;
import app.messaging.LongParser;
import app.messaging.CollectionFactory;
import app.messaging.ResultUnwrapper2;

import app.messaging.Provider4;
import app.messaging.Strings2;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.RuntimeHelpers;
import app.messaging.MessagingUtils2;
import common.ElementRef;
import app.messaging.PrefKeys;
import app.messaging.FutureCallbacks;
import app.messaging.ServiceLocator4;
import app.messaging.EventHandler4;
import app.messaging.DispatcherProvider;
import app.messaging.CoroutineLauncher2;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlRequest;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.MobileConfigProvider;
import app.messaging.StringTable12;
import app.messaging.MessagingHelpers2;
import app.messaging.GraphQlFutureHelper;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.MailboxApiHandle;
import app.messaging.ComposerEvent3;
import app.messaging.PrefsEditor2;
import common.GraphQlHelpers;
import common.BooleanStringHelper;
import common.ListConverters;
import common.PerformanceMarker;
import common.QueryOptions;
import common.RulesetEntry;

import android.util.Base64;

import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import app.messaging.EventLoggerProvider;

public final class AdvancedSafeBrowsingUrlSyncHandler extends AdvancedSafeBrowsingViewModel implements EventHandler4 {
    public final ServiceLocator7 contextHolder;
    public final FbUserSession userSession3;
    public final ServiceLocator7 ruleSetStore;
    /**
     * Read but not written in this class: 0 selects the "_1" step names, any other value the "_2"
     * names, and a value above 1 makes requestServerLookup fail before any network work.
     */
    public int retryCount;
    /**
     * Times ruleset processing and decision syncing; an empty ruleset marks it successful at once,
     * and applyDecisionChanges and upsertDecisions record delete and upsert counts on it.
     */
    public final PerformanceMarker decisionMetrics;
    /**
     * Times a URL lookup request: started in ensurePreferenceKey, stepped through handshake and
     * network stages, and marked unsuccessful by reportFailure, which reports under the same
     * numeric id this marker is built with.
     */
    public final PerformanceMarker requestMetrics;
    public final ServiceLocator7 errorReporterProvider;
    public final ServiceLocator7 backgroundExecutor;

    public AdvancedSafeBrowsingUrlSyncHandler(FbUserSession userSession) {
        super(userSession);
        this.userSession3 = userSession;
        this.contextHolder = ProviderFactory2.create(98331);
        // The rule set store is resolved with the user session, whereas the other providers here
        // are created without one.
        this.ruleSetStore = ServiceLocator4.getService(userSession, 131625);
        this.decisionMetrics = new PerformanceMarker(970334098);
        this.requestMetrics = new PerformanceMarker(970327380);
        this.errorReporterProvider = ServiceLocator8.create(98315);
        this.backgroundExecutor = ServiceLocator8.create(230120);
    }

    @Override
    public FbUserSession getUserSession() {
        return this.userSession3;
    }

    @Override
    public void initHandshake() {
        this.requestMetrics.markStep("start_ohai_acs_request");
    }

    @Override
    public String getLoggingTag() {
        return "AdvancedSafeBrowsingUrlSyncHandler";
    }

    @Override
    public void onLifecycleEvent(ComposerEvent3 composerEvent3, String str) {
        // A null event name fails this check before any dispatch.
        Preconditions2.checkNotNull(str);
        // OnCreate is the only event handled; its coroutine runs on the default dispatcher in the
        // view model scope, so it is cancelled when the view model is cleared, and every other
        // event name throws the error built by internalEventError.
        if ("com.facebook.xapp.messaging.events.common.lifecycle.OnCreate".equals(str)) {
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
            CoroutineLauncher2.launch(DispatcherProvider.getDefault(), new SwitchingSuspendLambda2(this, null, 5), viewModelScope);
            return;
        }
        throw MessagingUtils2.internalEventError(str);
    }

    public static final void reportException(AdvancedSafeBrowsingUrlSyncHandler handler, Exception exc, int i) {
        // The reporter may return null for this tag and id, in which case nothing is reported.
        ErrorReporter2 report = ((EventLoggerProvider) ServiceLocator7.getProvider(handler.errorReporterProvider)).createReport("AdvancedSafeBrowsingUrlSyncHandler", i);
        if (report != null) {
            report.setThrowable(exc);
            report.report();
        }
    }

    @NeverInline
    public static final RuleSetStore getRuleSetStore(AdvancedSafeBrowsingUrlSyncHandler handler) {
        return (RuleSetStore) handler.ruleSetStore.provider.get();
    }

    @NeverInline
    public static final void reportFailure(AdvancedSafeBrowsingUrlSyncHandler handler, UrlValidationCallback callback, String str) {
        handler.requestMetrics.setSuccess(false);
        reportException(handler, CollectionFactory.wrapException(str), 970327380);
        callback.onComplete(false);
    }

    public static final void processRuleset(AdvancedSafeBrowsingUrlSyncHandler handler, ImmutableList immutableList) {
        // A null or empty ruleset counts as a successful sync and leaves the store untouched.
        if (immutableList == null || immutableList.isEmpty()) {
            handler.decisionMetrics.setSuccess(true);
            return;
        }
        handler.clearHandler();
        handler.decisionMetrics.markStep("start_processing_ruleset");
        RuleSetStore store = getRuleSetStore(handler);
        // Extracts each entry's value in order, so three entries yield a list of three values for
        // processRules, whose callback reports back to this handler.
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            newArrayList.add(((RulesetEntry) it.next()).getValue());
        }
        store.processRules(new RulesetProcessingCallback(handler), newArrayList);
    }

    public static final void applyDecisionChanges(DecisionSyncUpdate update, AdvancedSafeBrowsingUrlSyncHandler handler) {
        handler.clearHandler();
        // When enabled, deletions and upserts are applied together in one mailbox task.
        boolean combinedUpdate = CoroutineUtils.getMobileConfigBoolean(MobileConfigProvider.get(), 72340722577906351L);
        PerformanceMarker metrics = handler.decisionMetrics;
        AbstractCollection deletedPrefixes = update.getDeletedPrefixes();
        if (combinedUpdate) {
            // The recorded delete count adds prefixes and full hashes, e.g. 2 prefixes and 1 full
            // hash record 3, while upserts are counted separately.
            metrics.recordCount("delete_decision", deletedPrefixes.size() + update.getDeletedFullHashes().size());
            metrics.recordCount("upsert_decision", update.getUpsertDecisions().size());
            // The mailbox task is skipped entirely when there is nothing to delete or upsert; the
            // counts above are still recorded as zero.
            if (!update.getDeletedPrefixes().isEmpty() || !update.getDeletedFullHashes().isEmpty() || !update.getUpsertDecisions().isEmpty()) {
                RuleSetStore store = getRuleSetStore(handler);
                ImmutableList immutableList = ListConverters.toImmutableList(update.getUpsertDecisions());
                // toLongList drops entries that do not parse, so these lists can be shorter than
                // the counts recorded above.
                List longList = toLongList(update.getDeletedPrefixes());
                List longList2 = toLongList(update.getDeletedFullHashes());
                SwitchingHandlerFunction onResult = new SwitchingHandlerFunction(handler, 4);
                Preconditions2.checkAt(immutableList, 0);
                MailboxProvider mailboxProvider = store.mailboxProvider;
                MailboxResultHandler mailboxResultHandler = new MailboxResultHandler(onResult, 28);
                MailboxApiHandle mailbox = CoroutineUtils.getMailbox(mailboxProvider, 0);
                MailboxFutureImpl task = CancellableTask.create(mailbox, mailboxResultHandler);
                // If the mailbox refuses the task, it is cancelled so its result handler is not left
                // pending.
                if (!mailbox.dispatch(new MailboxTaskRunner(1, mailboxProvider, task, longList2, longList, immutableList))) {
                    task.cancel(false);
                }
            }
        } else {
            // On this path only prefix deletions are counted here; upsert counts are recorded by
            // upsertDecisions.
            metrics.recordCount("delete_decision", deletedPrefixes.size());
            // With no prefixes to delete, the upserts are written straight away instead of after a
            // deletion task.
            if (update.getDeletedPrefixes().isEmpty()) {
                upsertDecisions(update, handler);
                return;
            }
            RuleSetStore store2 = getRuleSetStore(handler);
            List longList3 = toLongList(update.getDeletedPrefixes());
            // This result handler keeps both the update and the handler, so the result step of the
            // deletion task has the update available.
            SwitchingFunction13 switchingFunction13 = new SwitchingFunction13(update, handler, 1);
            MailboxProvider mailboxProvider2 = store2.mailboxProvider;
            MailboxResultHandler mailboxResultHandler2 = new MailboxResultHandler(switchingFunction13, 27);
            MailboxApiHandle mailbox2 = CoroutineUtils.getMailbox(mailboxProvider2, 0);
            MailboxFutureImpl create = CancellableTask.create(mailbox2, mailboxResultHandler2);
            // If the mailbox refuses the deletion task, it is cancelled and nothing further is
            // written for this update.
            if (!mailbox2.dispatch(new MailboxCallbackRunnerB(13, mailboxProvider2, create, longList3))) {
                create.cancel(false);
                return;
            }
        }
    }

    public static final void upsertDecisions(DecisionSyncUpdate update, AdvancedSafeBrowsingUrlSyncHandler handler) {
        RuleSetStore store = getRuleSetStore(handler);
        ImmutableList immutableList = ListConverters.toImmutableList(update.getUpsertDecisions());
        UpsertDecisionsCallback upsertCallback = new UpsertDecisionsCallback(handler);
        Preconditions2.checkAt(immutableList, 0);
        // Builds one row map per decision that has a hash; decisions with a null hash are skipped,
        // so five decisions with one null hash give four rows.
        ArrayList arrayList = CollectionFactory.newArrayList();
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            UrlDecision decision = (UrlDecision) it.next();
            String hash = decision.getHash();
            if (hash != null) {
                AbstractMap newHashMap = CollectionFactory.newHashMap();
                // The hash is Base64 decoded and its first 8 bytes are read as a big-endian long;
                // a hash shorter than 8 bytes makes getLong throw.
                byte[] decode = Base64.decode(hash, 0);
                newHashMap.put("url_chunk_hash", ByteBuffer.wrap(decode).getLong());
                newHashMap.put("url_allowed", BooleanStringHelper.intToBoolean(decision.isAllowed() ? 1 : 0));
                String id = decision.getId();
                // A missing id becomes 0; a non-numeric id makes parseLong throw and aborts the
                // whole batch.
                newHashMap.put("url_id", id != null ? Long.parseLong(id) : 0L);
                arrayList.add(newHashMap);
            }
        }
        MailboxProvider mailboxProvider = store.mailboxProvider;
        MailboxResultCallback resultCallback = new MailboxResultCallback(upsertCallback, 2);
        MailboxApiHandle mailbox = CoroutineUtils.getMailbox(mailboxProvider, 0);
        MailboxFutureImpl create = CancellableTask.create(mailbox, resultCallback);
        // Dispatches the insert task, cancelling the future if it cannot be completed through the
        // mailbox.
        RuntimeHelpers.cancelIfNotDoneWith(create, mailbox, new MailboxCallbackRunnerB(12, mailboxProvider, create, arrayList), false);
        // The count is taken from all upsert decisions, including those skipped for a null hash.
        handler.decisionMetrics.recordCount("upsert_decision", update.getUpsertDecisions().size());
    }

    public static final void validateUrlWithServerLookup(HandshakeResult handshakeResult, AdvancedSafeBrowsingUrlSyncHandler handler, UrlValidationCallback callback, String url) {
        String step;
        ServerLookupDataCallback dataCallback = new ServerLookupDataCallback(handshakeResult, handler, callback, url);
        try {
            // The step name tells the first attempt apart from any later one.
            if (handler.retryCount == 0) {
                step = "start_xplat_retrive_data_required_for_lookup_1";
            } else {
                step = "start_xplat_retrive_data_required_for_lookup_2";
            }
            handler.requestMetrics.markStep(step);
            handler.clearHandler();
            boolean lookupFlag = CoroutineUtils.getMobileConfigBoolean(MobileConfigProvider.get(), 72340722578430645L);
            RuleSetStore ruleSetStore = getRuleSetStore(handler);
            // The lookup result reaches the caller through dataCallback; only exceptions thrown
            // while this call runs are caught below.
            ruleSetStore.lookup(dataCallback, url, lookupFlag);
        } catch (Exception e) {
            // A synchronous failure still completes the caller's callback with false through
            // reportFailure.
            reportFailure(handler, callback, Strings2.concat("Exception in validateUrlWithServerLookup ", e.getMessage()));
        }
    }

    /**
     * Keeps the input order and drops every value for which LongParser returns null, so a
     * three-item list with one unparseable entry yields two longs.
     */
    public static final List toLongList(List list) {
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Long parseLongOrNull = LongParser.parseLongOrNull(CollectionFactory.nextValue(it));
            if (parseLongOrNull != null) {
                newArrayList.add(parseLongOrNull);
            }
        }
        return newArrayList;
    }

    public static final void ensurePreferenceKey(AdvancedSafeBrowsingUrlSyncHandler handler) {
        // Starting the request metric here begins the timing of the lookup request.
        handler.requestMetrics.start();
        Provider4 provider4 = handler.contextHolder.provider;
        FbSharedPreferences sharedPreferences = CoroutineUtils.getSharedPreferences(provider4);
        // The cast assumes the session is an FbUserSessionImpl; any other implementation throws
        // ClassCastException.
        String userId = ((FbUserSessionImpl) handler.userSession3).userId;
        String string = sharedPreferences.getString(PrefKeys.userKey(userId));
        // The value is created once per user and committed, so later calls for the same user reuse
        // the stored string.
        if (string == null) {
            string = ProviderFactory.generateId();
            PrefsEditor2 edit = MessagingUtils2.editPreferences(provider4);
            edit.putString(PrefKeys.userKey(userId), string);
            edit.commit();
        }
        // Every request metric carries the per-user value under a tag name taken from the string
        // table.
        handler.requestMetrics.addTag(StringTable12.get(293), string);
    }

    // Suspending state machine: on first entry it may wait for a handshake result, then it sends the lookup query.
    public static final Object requestServerLookup(HandshakeResult handshakeResult, AdvancedSafeBrowsingUrlSyncHandler handler, UrlValidationCallback callback,
            Integer timeSinceSync, Integer serverPayloadRequest, Object context, String url, String oprfRequest, String payload, String teeKey,
            Continuation continuation) {
        // Parameters are copied into locals because, on resumption, these locals are reloaded from
        // the saved frame instead.
        Number payloadRequestValue = serverPayloadRequest;
        UrlValidationCallback currentCallback = callback;
        Number syncIntervalValue = timeSinceSync;
        String currentTeeKey = teeKey;
        String currentPayload = payload;
        String currentOprfRequest = oprfRequest;
        Object currentContext = context;
        String currentUrl = url;
        ServerLookupContinuation frame;
        resolveFrame: {
            // A frame whose label has its top bit set marks a re-entry: the bit is cleared and
            // that frame reused; any other continuation gets a new frame wrapping it.
            if (continuation instanceof ServerLookupContinuation) {
                frame = (ServerLookupContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new ServerLookupContinuation(handler, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and label 1 the return after the handshake; any other label
        // throws.
        int label = frame.label;
        finish: {
            Throwable error;
            handleError: {
                boolean flagEnabled;
                int configValue;
                ElementRef resultRef;
                Number version;
                buildRequest: {
                    ElementRef pendingRef;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineUtils.createIllegalState();
                        }
                        // Restores the locals saved before suspending; unwrap rethrows a failed
                        // handshake result, which is sent to the shared error path.
                        flagEnabled = frame.Z$0;
                        configValue = frame.I$0;
                        pendingRef = (ElementRef) frame.L$11;
                        resultRef = (ElementRef) frame.L$10;
                        version = (Number) frame.L$8;
                        payloadRequestValue = (Number) frame.L$7;
                        currentCallback = (UrlValidationCallback) frame.L$6;
                        syncIntervalValue = (Number) frame.L$5;
                        currentTeeKey = (String) frame.L$4;
                        currentPayload = (String) frame.L$3;
                        currentOprfRequest = (String) frame.L$2;
                        currentContext = frame.L$1;
                        currentUrl = (String) frame.L$0;
                        try {
                            ResultUnwrapper2.unwrap(result);
                        } catch (Exception e1) {
                            error = e1;
                            break handleError;
                        }
                    } else {
                        ResultUnwrapper2.unwrap(result);
                        try {
                            int retries = handler.retryCount;
                            // Retry counts 0 and 1 proceed; 2 or more report "Maximum ruleset
                            // retry count reached: 2" (for 2) and return without any network
                            // request.
                            if (retries > 1) {
                                reportFailure(handler, callback, Strings2.concatStringInt("Maximum ruleset retry count reached: ", retries));
                                return Unit.INSTANCE;
                            }
                            // The ref holds the handshake result; when the caller supplied one,
                            // the handshake is skipped and the request is built directly.
                            pendingRef = new ElementRef(0);
                            pendingRef.element = handshakeResult;
                            handler.clearHandler();
                            configValue = CoroutineUtils.getMobileConfigInt(MobileConfigProvider.get(), 72622197554676831L);
                            handler.clearHandler();
                            flagEnabled = CoroutineUtils.getMobileConfigBoolean(MobileConfigProvider.get(), 72340722578037424L);
                            if (pendingRef.element != null) {
                                resultRef = pendingRef;
                                version = null;
                                break buildRequest;
                            }
                            // The config integer goes to the handshake only when the config flag
                            // is on; otherwise null is passed.
                            Integer handshakeArg = flagEnabled ? MessagingHelpers2.boxInt(configValue) : null;
                            // Every live value is saved into the frame and the label set to 1
                            // before the call, so a suspension can resume in the restore branch.
                            frame.L$0 = url;
                            frame.L$1 = context;
                            frame.L$2 = oprfRequest;
                            frame.L$3 = payload;
                            frame.L$4 = teeKey;
                            frame.L$5 = timeSinceSync;
                            frame.L$6 = callback;
                            frame.L$7 = serverPayloadRequest;
                            version = null;
                            frame.L$8 = null;
                            frame.L$9 = null;
                            frame.L$10 = pendingRef;
                            frame.L$11 = pendingRef;
                            frame.I$0 = configValue;
                            frame.Z$0 = flagEnabled;
                            frame.label = 1;
                            result = handler.performHandshake(handshakeArg, frame);
                            // If the handshake suspends, the suspension marker is returned;
                            // otherwise its result is available now and is stored just as after
                            // resumption.
                            if (result == suspended) {
                                return suspended;
                            }
                            resultRef = pendingRef;
                        } catch (Exception e1) {
                            error = e1;
                            break handleError;
                        }
                    }
                    try {
                        // Both the immediate and resumed handshake results are stored here, and
                        // resultRef points to the same ref.
                        pendingRef.element = result;
                    } catch (Exception e1) {
                        error = e1;
                        break handleError;
                    }
                }
                try {
                    // A fresh 32-byte random nonce, 44 characters once Base64 encoded, is sent in
                    // the query and also handed to ServerLookupCallback.
                    byte[] nonceBytes = new byte[32];
                    ((SecureRandom) ServiceLocator7.getService(((AdvancedSafeBrowsingViewModel) handler).storage)).nextBytes(nonceBytes);
                    String nonce = Base64.encodeToString(nonceBytes, 0);
                    Preconditions2.checkNotNullValue(nonce);
                    GraphQlQueryParamSet params = GraphQlHelpers.newQueryParamSet();
                    // The OPRF request and payload must be present; the TEE key and numeric fields
                    // are set as given.
                    Preconditions2.checkAt(currentOprfRequest, 0);
                    params.setString("oprfRequest", currentOprfRequest);
                    Preconditions2.checkAt(currentPayload, 0);
                    params.setString("payload", currentPayload);
                    params.setString("teeKey", currentTeeKey);
                    params.setNumber("time_interval_since_ruleset_sync", syncIntervalValue);
                    params.setNumber("version", version);
                    params.setNumber("server_payload_request", payloadRequestValue);
                    params.setString("nonce", nonce);
                    Class<UrlSafetyLookupResponse> queryClass = UrlSafetyLookupResponse.class;
                    QueryOptions queryOptions = QueryOptions.INSTANCE;
                    GraphQlRequest request = GraphQlHelpers.buildQuery(params,
                            new GraphQlRequestFactory(queryClass, "LookupUrlSafetyFromTeeQuery", null, "fbandroid", queryOptions, -1276938838, 1536,
                            473526294L, 473526294L, false, true));
                    // Both parts of the handshake result are attached to the request, and the
                    // config integer only when the flag is on.
                    request.setFirstParam(((HandshakeResult) resultRef.element).first);
                    request.setSecondParam(((HandshakeResult) resultRef.element).second);
                    if (flagEnabled) {
                        request.setFlagParam(configValue);
                    }
                    ServerLookupCallback lookupCallback = new ServerLookupCallback(handler, currentCallback, currentContext, nonce, currentUrl, resultRef);
                    // The query runs asynchronously: the callback runs on the provider's executor,
                    // and this method returns Unit before the response arrives.
                    SettableFuture gqlQueryFuture = GraphQlFutureHelper.submit(GraphQlHelpers.getInjectedIndexed(handler.userSession3, 65630), request);
                    String networkStep = handler.retryCount == 0 ? "start_network_request_1" : "start_network_request_2";
                    handler.requestMetrics.markStep(networkStep);
                    FutureCallbacks.addCallback(lookupCallback, gqlQueryFuture, (ListeningExecutorService) ServiceLocator7.getService(((AdvancedSafeBrowsingViewModel) handler).provider));
                    break finish;
                } catch (Exception e1) {
                    error = e1;
                }
            }
            // Any exception from the handshake, restore or request stage ends here; a null message
            // becomes the string "null", and the callback receives false.
            reportFailure(handler, currentCallback, String.valueOf(error.getMessage()));
        }
        // Both the success and failure paths return Unit.
        suspended = Unit.INSTANCE;
        return suspended;
    }

}
