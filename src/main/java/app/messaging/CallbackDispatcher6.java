/*
 * Routes the completion result of a mailbox operation to one of many handlers, chosen by the
 * integer type fixed at construction, with target holding the object that handler needs.
 * onCompletion switches on type, and most cases cast target and result to the types they expect
 * and act at once. Cases 4, 5, 6 and 14 hand off to the static helpers in this class, which read
 * target back through the dispatcher passed in. Cases 13 and 21 instead leave the switch with a
 * value and a continuation, and the shared tail resumes that continuation only while it is still
 * active. Types without a case of their own fall to the default, which treats target as a
 * Function1, and a target of the wrong type fails with a ClassCastException only when a result
 * arrives.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.msys.pushnotifications.plugins.notifications.lifecycle.MsysPushNotificationHandlerPluginImplementation;
import com.facebook.messaging.threadview.plugins.defaults.weburl.AdminMessageWebUrlHandler;
import com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync.AdvancedSafeBrowsingTeeHandshakeHandler;
import com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync.AdvancedSafeBrowsingUrlSyncHandler;
import com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync.AdvancedSafeBrowsingUrlSyncHandler$validateUrlWithServerLookup$serverLookupDataCallback$1$dispatchServerLookupDownload$$inlined$CoroutineExceptionHandler$1;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.SessionedNotificationCenter;
import com.google.common.util.concurrent.SettableFuture;
import com.messenger.mciqpl.QPLAPI;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Mailbox callback that dispatches the completion result to one of several handlers,
 * selected by {@link #type}.
 */
public final class CallbackDispatcher6 implements MailboxCallback {
    /**
     * Selects the branch taken in onCompletion; it is set once in the constructor and never
     * changed, so a given dispatcher always handles its results the same way.
     */
    public final int type;
    /**
     * Context object for the chosen branch, such as a Function1, a continuation holder, a latch, a
     * handler or a state object, depending on type; it must match the cast that branch performs.
     */
    public final Object target;

    /**
     * General constructor for targets that are not a Function1; nothing here checks that type and
     * target agree, so a mismatch only surfaces when onCompletion casts.
     */
    @NeverInline
    public CallbackDispatcher6(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Overload for Function1 targets; every type, whether listed or not, stores the function
     * unchanged, so it behaves like the general constructor.
     */
    @NeverInline
    public CallbackDispatcher6(Function1 function, int type) {
        this.type = type;
        switch (type) {
            case 0:
            case 2:
            case 10:
            case 17:
            case 20:
                this.target = function;
                return;
            default:
                this.target = function;
                return;
        }
    }

    /**
     * Builds and sends the URL lookup preload query once checksums are known; target must be a
     * PreloadRequest, whose cursor and handler feed the query, and the server answer goes to a
     * HandlerCallback of kind 20 on the handler's callback executor.
     */
    public static void requestUrlLookupPreload(Object dispatcher, Object result) {
        CallbackDispatcher6 callbackDispatcher6 = (CallbackDispatcher6) dispatcher;
        LookupChecksums checksums = (LookupChecksums) result;
        PreloadRequest request = (PreloadRequest) callbackDispatcher6.target;
        Number checksumNumber = checksums.checksum;
        // Each checksum is narrowed from Number to Integer with intValue and a null stays null
        // rather than becoming 0; for example a Long of 4294967297 becomes Integer 1, because
        // intValue keeps only the low 32 bits.
        Integer checksum = checksumNumber != null ? Integer.valueOf(checksumNumber.intValue()) : null;
        Number secondaryNumber = checksums.secondaryChecksum;
        Integer secondaryChecksum = secondaryNumber != null ? Integer.valueOf(secondaryNumber.intValue()) : null;
        Number rulesetNumber = checksums.rulesetChecksum;
        Integer rulesetChecksum = rulesetNumber != null ? Integer.valueOf(rulesetNumber.intValue()) : null;
        GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
        paramSet.A06("cursor", request.cursor);
        paramSet.A05("checksum", checksum);
        paramSet.A05("ruleset_checksum", rulesetChecksum);
        paramSet.A05(StringPool.get(1728), secondaryChecksum);
        Class<UrlLookupPreloadResponse> responseClass = UrlLookupPreloadResponse.class;
        DefaultQueryOptions options = DefaultQueryOptions.INSTANCE;
        QueryRequest query = CommonHelpers.buildQuery(paramSet,
                new QueryDefinition(responseClass, "UrlLookupPreload", null, "fbandroid", options, -1601767685, 0,
                        2297608854L, 2297608854L, false, true));
        AdvancedSafeBrowsingUrlSyncHandler handler = request.handler;
        PerfLogger logger = handler.preloadLogger;
        // The logger is started before the callback is created and the request is sent, so the
        // marked point that follows falls inside the measured span.
        logger.start();
        HandlerCallback callback = HandlerCallback.create(handler, 20);
        logger.markPoint("start_request_to_server");
        // The query runs under the handler's userSession3; the returned future is only observed
        // through the callback registered on the next line.
        SettableFuture future = QueryExecutor.submit(query, handler.userSession3);
        FutureCallbacks.addCallback(((SyncHandlerBase) handler).callbackExecutor, callback, future);
    }

    /**
     * Ends the QPL marker for an EB verification and records the status with source EB. A null
     * status throws NullPointerException at the string switch.
     */
    public static void onEbVerificationResult(Object dispatcher, Object result) {
        CallbackDispatcher6 callbackDispatcher6 = (CallbackDispatcher6) dispatcher;
        String status = (String) result;
        VerificationTracker verificationTracker = (VerificationTracker) callbackDispatcher6.target;
        // QPL marker end action for the reported status
        int endAction;
        // Maps the status string to a marker end action: OLD_VERSION and CANCEL give 4, SUCCESS
        // gives 2, FAILURE 3, PENDING 48, and any other string 51.
        switch (status) {
            case "OLD_VERSION":
            case "CANCEL":
                endAction = 4;
                break;
            case "SUCCESS":
                endAction = 2;
                break;
            case "FAILURE":
                endAction = 3;
                break;
            case "PENDING":
                endAction = 48;
                break;
            default:
                endAction = 51;
                break;
        }
        // Only SUCCESS marks a success point; every other status, including PENDING and CANCEL,
        // annotates the error field with 3 before the marker ends.
        if (status.equals("SUCCESS")) {
            QPLAPI.MCIQPLMarkerPoint(976894494, "verification_success", 0);
        } else {
            QPLAPI.MCIQPLMarkerAnnotateSingleInt(976894494, 0, "eb_verification_error", 3L);
        }
        QPLAPI.MCIQPLMarkerEnd(976894494, 0, (short) endAction);
        VerificationStatus verificationStatus;
        // Enum valueOf is case-sensitive and throws IllegalArgumentException for a name
        // VerificationStatus does not declare, so such strings are recorded as NONE instead of
        // failing the callback.
        try {
            verificationStatus = VerificationStatus.valueOf(status);
        } catch (IllegalArgumentException e) {
            verificationStatus = VerificationStatus.NONE;
        }
        verificationTracker.record(verificationStatus, VerificationSource.EB);
    }

    /**
     * Same status mapping as the EB variant but on a different marker, with no success point or
     * error annotation; the status is recorded with source SIGNAL, and a null status also throws
     * NullPointerException.
     */
    public static void onSignalVerificationResult(Object dispatcher, Object result) {
        CallbackDispatcher6 callbackDispatcher6 = (CallbackDispatcher6) dispatcher;
        String status = (String) result;
        VerificationTracker verificationTracker = (VerificationTracker) callbackDispatcher6.target;
        // QPL marker end action for the reported status
        int endAction;
        switch (status) {
            case "OLD_VERSION":
            case "CANCEL":
                endAction = 4;
                break;
            case "SUCCESS":
                endAction = 2;
                break;
            case "FAILURE":
                endAction = 3;
                break;
            case "PENDING":
                endAction = 48;
                break;
            default:
                endAction = 51;
                break;
        }
        QPLAPI.MCIQPLMarkerEnd(976892663, 0, (short) endAction);
        VerificationStatus verificationStatus;
        try {
            // Names VerificationStatus does not declare fall back to NONE, as on the EB path.
            verificationStatus = VerificationStatus.valueOf(status);
        } catch (IllegalArgumentException e) {
            verificationStatus = VerificationStatus.NONE;
        }
        verificationTracker.record(verificationStatus, VerificationSource.SIGNAL);
    }

    /**
     * Reacts to loaded thread range info. A null row logs an error and emits a fetch-failed event
     * for the thread key. An empty row, a null lastUpdate, or a lastUpdate not greater than the
     * stored value does nothing.
     */
    public static void onThreadRangesInfoLoaded(Object dispatcher, Object result) {
        CallbackDispatcher6 callbackDispatcher6 = (CallbackDispatcher6) dispatcher;
        // result must itself be non-null, since its value field is read directly; only that value
        // may be null, which is the failure case below.
        AbstractCqlRow row = (AbstractCqlRow) ((MailboxNullable) result).value;
        if (row == null) {
            Logger4.error("MsysThreadListAdapter", "loadThreadRangesInfoV2 get unexpected null");
            ThreadRangesState threadRangesState = (ThreadRangesState) callbackDispatcher6.target;
            ((EventSubscriber) ServiceLocator7.get(threadRangesState.serviceProvider))
                    .onEvent(threadRangesState.threadKey, "loadThreadRangesInfoV2_fetch_failed");
        } else if (CoroutineUtils.rowCount(row) > 0) {
            ThreadRangesState threadRangesState = (ThreadRangesState) callbackDispatcher6.target;
            Number lastUpdate = threadRangesState.lastUpdate;
            // Compares the stored lastUpdate with column 7 of the first row; for example 200
            // against 150 fires thread_ranges_updated, while 150 against 150 does not, because the
            // comparison is strict.
            if (lastUpdate != null && lastUpdate.longValue() > row.resultSet.getLong(0, 7)) {
                ((EventSubscriber) ServiceLocator7.get(threadRangesState.serviceProvider))
                        .onEvent(threadRangesState.threadKey, "thread_ranges_updated");
                // Clearing lastUpdate means the same stored value cannot fire the update event
                // twice; a new value must be stored first.
                threadRangesState.lastUpdate = null;
                return;
            }
        }
    }

    /**
     * Entry point for every mailbox result. Most branches return directly; only cases 13 and 21
     * leave the labelled switch with resumeValue and continuation assigned, so the tail after the
     * switch is reached from those two cases alone.
     */
    @Override
    public void onCompletion(Object result) {
        Object resumeValue;
        Continuation continuation;
        dispatch:
        switch (type) {
            case 0: {
                Function1 function = (Function1) target;
                // The result is reduced to a boolean by MessagingUtils2.isTrue before it reaches
                // the function.
                function.invoke(MessagingUtils2.isTrue(result));
                return;
            }
            case 1: {
                ByteArrayPair pair = (ByteArrayPair) result;
                ByteArrayPairCallback callback = (ByteArrayPairCallback) target;
                byte[] second = null;
                byte[] first;
                // A null pair still invokes the callback, with both arrays null.
                if (pair != null) {
                    first = pair.first;
                    second = pair.second;
                } else {
                    first = null;
                }
                callback.invoke(first, second);
                return;
            }
            case 3: {
                MailboxNullable nullable = (MailboxNullable) result;
                Continuation resultContinuation = (Continuation) target;
                // A present number is widened to Long, so an Integer 5 resumes the continuation
                // with 5L; a null value resumes it with null.
                Number value = (Number) nullable.value;
                resultContinuation.resumeWith(value != null ? Long.valueOf(value.longValue()) : null);
                return;
            }
            case 4:
                onEbVerificationResult(this, result);
                return;
            case 5:
                onSignalVerificationResult(this, result);
                return;
            case 6:
                onThreadRangesInfoLoaded(this, result);
                return;
            case 7: {
                Mailbox mailbox = (Mailbox) result;
                // Removes the offline-handling observer from both the preview and the completion
                // notifications; the provider is asked for the observer once per removal.
                SessionedNotificationCenter notificationCenter = mailbox.getAccountSession()
                        .getSessionedNotificationCenter();
                ServiceLocator7 observerProvider = ((MsysPushNotificationHandlerPluginImplementation) target).offlineHandling.observerProvider;
                notificationCenter.removeObserver((OfflineNotificationObserver) observerProvider.get(),
                        "MEMOfflineHandlingPreviewNotification", null);
                mailbox.getAccountSession().getSessionedNotificationCenter()
                        .removeObserver((OfflineNotificationObserver) observerProvider.get(),
                                "MEMOfflineHandlingCompletionNotification", null);
                return;
            }
            // Detaches the stored database commit observer from the commit notification of the
            // given mailbox's session.
            case 8:
                ((Mailbox) result).getAccountSession().getSessionedNotificationCenter()
                        .removeObserver(((DatabaseCommitObserverHolder) target).observer,
                                "MCIDatabaseCommitNotificationV1", null);
                return;
            case 9:
                ((CountDownLatch) target).countDown();
                return;
            case 10: {
                MailboxNullable nullable = (MailboxNullable) result;
                Function1 function = (Function1) target;
                // Unlike case 17, the function receives the unwrapped value, which may be null.
                function.invoke(nullable.value);
                return;
            }
            case 12: {
                // Opens the URL from column 9 of the first row of an admin message. Payments links
                // are tried first, then deep links when the config flag allows, and otherwise a
                // link dialog whose description ends with a suffix telling why deep linking was
                // not used. An empty row does nothing.
                AbstractCqlRow row = (AbstractCqlRow) result;
                if (CoroutineUtils.rowCount(row) > 0) {
                    String url = row.resultSet.getString(0, 9);
                    AdminMessageWebUrlHandler adminMessageWebUrlHandler = (AdminMessageWebUrlHandler) target;
                    LazyValue4 paymentsHelperLazy = adminMessageWebUrlHandler.paymentsHelperLazy;
                    PaymentsHelper paymentsHelper = (PaymentsHelper) paymentsHelperLazy.getValue();
                    FbUserSession fbUserSession = adminMessageWebUrlHandler.session;
                    // The same lazy payments helper serves both the check and the handling.
                    if (paymentsHelper.canHandle(url)) {
                        ((PaymentsHelper) paymentsHelperLazy.getValue()).handle(adminMessageWebUrlHandler.context, url);
                        return;
                    }
                    Uri uri = null;
                    // Only SecurityException and UnsupportedOperationException are caught here;
                    // any other exception from the parser propagates out of onCompletion.
                    try {
                        uri = UriParser.parse(url);
                    } catch (SecurityException | UnsupportedOperationException e) {
                        // Unparseable links are left unhandled
                    }
                    if (uri != null) {
                        String suffix;
                        // Deep linking is tried only when the config flag is on and the URI either
                        // passes isMessengerUri or has the fb scheme with the gate enabled;
                        // otherwise suffix stays empty and the dialog opens directly.
                        if (CoroutineUtils.isEnabled(MobileConfigProvider.current(), 72342011067246330L)
                                && (AdminMessageWebUrlHandler.isMessengerUri(uri) || "fb".equals(uri.getScheme())
                                        && ((DeepLinkGate) adminMessageWebUrlHandler.deepLinkGateLazy.getValue()).isEnabled())) {
                            if (AdminMessageWebUrlHandler.isMessengerUri(uri)) {
                                Context context = adminMessageWebUrlHandler.context;
                                // The full URI is resolved first, then only scheme and authority,
                                // so a link with an unknown path still launches when its scheme
                                // and authority resolve.
                                if (LinkResolver.resolve(context, null, fbUserSession, uri.toString()) != null
                                        || LinkResolver.resolve(context, null, fbUserSession,
                                                Strings2.concat(uri.getScheme(), "://", uri.getAuthority())) != null) {
                                    Intent intent = IntentFactory.newIntent();
                                    intent.setData(uri);
                                    // Intent.FLAG_ACTIVITY_NEW_TASK
                                    intent.addFlags(268435456);
                                    intent.addCategory("android.intent.category.DEFAULT");
                                    String scheme = uri.getScheme();
                                    // The fb-messenger and fb-messenger-sametask schemes take
                                    // their action from IntentStrings, while fb-messenger-secure
                                    // becomes a browsable VIEW intent; any other scheme returns
                                    // here without launching and without showing the dialog.
                                    if (!"fb-messenger".equals(scheme) && !"fb-messenger-sametask".equals(scheme)) {
                                        if (!"fb-messenger-secure".equals(scheme)) {
                                            return;
                                        }
                                        intent.setAction("android.intent.action.VIEW");
                                        intent.addCategory("android.intent.category.BROWSABLE");
                                    } else {
                                        intent.setAction(IntentStrings.get(1));
                                    }
                                    AdminMessageWebUrlHandler.logDeepLink(uri, adminMessageWebUrlHandler, "launchMessengerDeepLink");
                                    ActivityLauncher.launch(context, intent,
                                            (ServiceLocator7) adminMessageWebUrlHandler.serviceLocatorLazy.getValue());
                                    return;
                                }
                                // Reached when neither resolve call matched; the dialog below is
                                // then shown with this suffix.
                                suffix = " - not handled by launchMessengerDeepLink";
                            } else {
                                // In this branch isMessengerUri was false, so the link is opened
                                // as a browsable VIEW intent through the launcher from the service
                                // locator when scheme and gate still match.
                                if ("fb".equals(uri.getScheme())
                                        && ((DeepLinkGate) adminMessageWebUrlHandler.deepLinkGateLazy.getValue()).isEnabled()) {
                                    Intent intent = CommonHelpers.newViewIntent(uri)
                                            .addCategory("android.intent.category.DEFAULT")
                                            .addCategory("android.intent.category.BROWSABLE");
                                    AdminMessageWebUrlHandler.logDeepLink(uri, adminMessageWebUrlHandler, "launchFacebookDeepLink");
                                    LauncherHelpers.fromProvider(((IntentDispatcher) ServiceLocator7
                                            .require(adminMessageWebUrlHandler.serviceLocatorLazy.getValue())).launcherProvider)
                                            .launch(adminMessageWebUrlHandler.context, intent);
                                    return;
                                }
                                suffix = " - unknown issue";
                            }
                        } else {
                            suffix = "";
                        }
                        // Fallback for every parsed uri not launched above; the description joins
                        // a pooled prefix, the thread name and the suffix, for example with an
                        // empty suffix when the config flag is off.
                        DialogLauncher3 dialogLauncher3 = (DialogLauncher3) adminMessageWebUrlHandler.dialogLauncherLazy.getValue();
                        Context context = adminMessageWebUrlHandler.context;
                        String threadName = adminMessageWebUrlHandler.threadInfo.name;
                        dialogLauncher3.openLink(context, uri, fbUserSession,
                                Strings2.concat(StringPool.get(731), threadName, suffix));
                        return;
                    }
                }
                return;
            }
            case 13: {
                // Maps the returned number to the Decision whose decision field matches it and
                // resumes the holder's continuation through the shared tail. A null value returns
                // without resuming, and a number that matches no Decision throws an exception
                // built from a string table entry.
                Number value = (Number) ((MailboxNullable) result).value;
                if (value != null) {
                    DecisionHolder decisionHolder = (DecisionHolder) target;
                    int decisionValue = value.intValue();
                    // Linear search over all constants; resumeValue is written on each pass, but
                    // only the matching constant leaves the loop, through break dispatch.
                    for (Decision decision : Decision.values()) {
                        resumeValue = decision;
                        if (decision.decision == decisionValue) {
                            continuation = decisionHolder.continuation;
                            break dispatch;
                        }
                    }
                    throw Strings2.newException(StringTable.get(103), decisionValue);
                }
                return;
            }
            case 14:
                requestUrlLookupPreload(this, result);
                return;
            case 15: {
                // Ends the lookup timing with whether the payload was null, then reports the
                // verdict, treating a null verdict as false.
                LookupOutcome outcome = (LookupOutcome) result;
                LookupResultState state = (LookupResultState) target;
                Boolean verdict = outcome.verdict;
                Object payload = outcome.payload;
                AdvancedSafeBrowsingUrlSyncHandler handler = state.handler;
                boolean isPayloadNull = ObjectUtils.isNull(payload);
                handler.lookupLogger.end(isPayloadNull);
                state.listener.onResult(verdict != null ? verdict.booleanValue() : false);
                return;
            }
            case 16:
                // Only a true result starts processing of a snapshot of the pending source URLs; a
                // false result leaves them untouched.
                if (MessagingUtils2.isTrue(result)) {
                    PendingUrlSync pendingSync = (PendingUrlSync) target;
                    AdvancedSafeBrowsingUrlSyncHandler.processUrls(pendingSync.handler,
                            ImmutableListConverter.convert(pendingSync.source.snapshot()));
                    return;
                }
                return;
            case 17: {
                Function1 function = (Function1) target;
                // Passes the raw result on, unlike case 10, which unwraps a MailboxNullable.
                function.invoke(result);
                return;
            }
            case 18: {
                // Checks the data gathered for a server URL lookup and either starts the download
                // or reports a failure. The checks run in order: an error object, a missing url
                // hash, an empty chunk list, then missing request parts; the first that applies
                // sets the message given to reportFailure. A null result does nothing.
                ServerLookupData lookupData = (ServerLookupData) result;
                if (lookupData != null) {
                    ServerLookupContext lookupContext = (ServerLookupContext) target;
                    Object lookupRequest = lookupData.lookupRequest;
                    String oprfRequest = lookupData.oprfRequest;
                    String teeQuery = lookupData.teeQuery;
                    Number lookupId = lookupData.lookupId;
                    byte[] teeSessionKey = lookupData.teeSessionKey;
                    Number urlHash = lookupData.urlHash;
                    Number lookupHint = lookupData.lookupHint;
                    Integer lookupHintValue = lookupHint != null ? Integer.valueOf(lookupHint.intValue()) : null;
                    List intermediateUrlChunks = lookupData.intermediateUrlChunks;
                    Object error = lookupData.error;
                    AdvancedSafeBrowsingUrlSyncHandler handler = lookupContext.handler;
                    FailureListener failureListener = lookupContext.failureListener;
                    StringBuilder builder;
                    String message;
                    if (error != null) {
                        builder = ObjectUtils.prefixedBuilder(error, "ASB: Error raised from RetriveDataRequiredForURLServer ");
                        builder.append("?.toString()");
                        message = builder.toString();
                    } else if (urlHash == null) {
                        message = "ASB: Fail to generate UrlHash";
                    } else if (intermediateUrlChunks != null && intermediateUrlChunks.size() == 0) {
                        handler.clearHandler();
                        // The verbose flag only decides whether the chunk list itself is included
                        // in the failure message.
                        boolean verboseErrors = CoroutineUtils.isEnabled(MobileConfigProvider.current(), 72340722578102961L);
                        message = "ASB: Fail to generate intermediateURLChunks";
                        if (verboseErrors) {
                            builder = ObjectUtils.prefixedBuilder(intermediateUrlChunks, "ASB: Fail to generate intermediateURLChunks");
                            message = builder.toString();
                        }
                    } else {
                        // A download is attempted only when all three request parts are present
                        // and both strings are non-empty.
                        if (oprfRequest != null && oprfRequest.length() != 0 && teeQuery != null
                                && teeQuery.length() != 0 && lookupRequest != null) {
                            String requestKey = lookupContext.requestKey;
                            LookupConfig lookupConfig = lookupContext.lookupConfig;
                            handler.clearHandler();
                            FbUserSession session = handler.userSession3;
                            // The lookup hint is forwarded only when the skip flag is off and the
                            // hint flag is on; in every other case hint stays null.
                            boolean skipHint = CoroutineUtils.isEnabled(MobileConfigProvider.current(), 72340722578234035L);
                            Integer hint = null;
                            if (!skipHint) {
                                handler.clearHandler();
                                if (CoroutineUtils.isEnabled(MobileConfigProvider.current(), 72340722577840814L)) {
                                    hint = lookupHintValue;
                                }
                            }
                            // The failure handler goes directly to the handshake callback and,
                            // wrapped in a coroutine exception handler, to the download task.
                            LookupFailureHandler failureHandler = LookupFailureHandler.create(failureListener, handler, 42);
                            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                            AdvancedSafeBrowsingUrlSyncHandler$validateUrlWithServerLookup$serverLookupDataCallback$1$dispatchServerLookupDownload$$inlined$CoroutineExceptionHandler$1 exceptionHandler = new AdvancedSafeBrowsingUrlSyncHandler$validateUrlWithServerLookup$serverLookupDataCallback$1$dispatchServerLookupDownload$$inlined$CoroutineExceptionHandler$1(key,
                                    failureHandler);
                            handler.clearHandler();
                            boolean enforceSecureChannel = CoroutineUtils.isEnabled(MobileConfigProvider.current(), 72340722578430645L);
                            PerfLogger logger = handler.lookupLogger;
                            logger.annotate("enforce_secure_channel", String.valueOf(enforceSecureChannel));
                            LookupDownloadTask downloadTask = new LookupDownloadTask(lookupConfig, handler, failureListener,
                                    hint, lookupId, lookupRequest, requestKey, oprfRequest, teeQuery, exceptionHandler);
                            String sessionKey;
                            // Session key choice: with the secure channel off, an empty key; with
                            // it on, the TEE session key from the data, then the context's cached
                            // key, then a handshake. Base64 flag 0 is DEFAULT, which wraps long
                            // output with line breaks.
                            if (!enforceSecureChannel) {
                                sessionKey = "";
                            } else if (teeSessionKey != null && teeSessionKey.length != 0) {
                                sessionKey = Base64.encodeToString(teeSessionKey, 0);
                            } else {
                                sessionKey = lookupContext.cachedSessionKey;
                                if (sessionKey == null) {
                                    // No session key yet: run the TEE handshake first, it continues the download
                                    logger.markPoint("start_tee_handshake");
                                    AdvancedSafeBrowsingTeeHandshakeHandler handshakeHandler = new AdvancedSafeBrowsingTeeHandshakeHandler(session);
                                    String traceId = ProviderFactory.newTraceId();
                                    logger.annotate("tee_handshake_trace_id", traceId);
                                    handshakeHandler.startHandshake(traceId,
                                            new TeeHandshakeCallback(failureHandler, handler, lookupContext, downloadTask, requestKey, 2));
                                    // Returning here skips both the direct download and
                                    // reportFailure; the handshake callback is given the download
                                    // task.
                                    return;
                                }
                            }
                            downloadTask.invoke(sessionKey);
                            return;
                        }
                        // Reached when a request part is missing or empty; the detail in the
                        // message depends on the same verbose flag as the chunk case.
                        handler.clearHandler();
                        if (!CoroutineUtils.isEnabled(MobileConfigProvider.current(), 72340722578102961L)) {
                            message = "lookupRequest or oprfRequest or teeQuery found null for LookupRequest";
                        } else {
                            builder = ObjectUtils.prefixedBuilder(lookupRequest, "ASB: lookupRequest : ");
                            builder.append(" or oprfRequest:  ");
                            builder.append(oprfRequest);
                            builder.append(" or teeQuery: ");
                            builder.append(teeQuery);
                            builder.append(" for LookupRequest");
                            message = builder.toString();
                        }
                    }
                    // Shared failure exit for every branch above that sets a message.
                    AdvancedSafeBrowsingUrlSyncHandler.reportFailure(handler, failureListener, message);
                    return;
                }
                return;
            }
            case 19: {
                // The Boolean is passed as is, so a null result reaches the listener as null.
                Boolean enabled = (Boolean) result;
                BooleanListener listener = (BooleanListener) target;
                listener.onResult(enabled);
                return;
            }
            case 20:
                // Forwards the original result object, not the boolean derived from it, and only
                // when it tests true.
                if (MessagingUtils2.isTrue(result)) {
                    Function1 function = (Function1) target;
                    function.invoke(result);
                    return;
                }
                return;
            case 21: {
                MailboxNullable nullable = (MailboxNullable) result;
                // Any value that is not a HashSet, including null, resumes the continuation with
                // null.
                SetContinuation setContinuation = (SetContinuation) target;
                Object value = nullable.value;
                boolean isSet = value instanceof HashSet;
                resumeValue = null;
                if (isSet) {
                    resumeValue = value;
                }
                continuation = setContinuation.continuation;
                break;
            }
            case 22:
                ((LazyRunnable) target).runnableResult.set(result);
                return;
            case 23: {
                Mailbox mailbox = (Mailbox) result;
                // Schedules a feature task for the mailbox only when the long config read through
                // the mailbox's context is non-zero; if the scheduler refuses the runner, the
                // future is cancelled without interrupting.
                if (CoroutineUtils.getLongConfig(ProviderFactory.getContext(mailbox, 0), 36597966086475770L) != 0L) {
                    MailboxFeature feature = MailboxFeature.$redex_init_class;
                    MailboxHolder mailboxHolder = new MailboxHolder(mailbox);
                    FeatureTask task = new FeatureTask(mailboxHolder);
                    TaskScheduler scheduler = CoroutineUtils.scheduler(task, 0);
                    TaskFuture future = TaskFuture.create(scheduler);
                    if (!scheduler.schedule(new ScheduledTaskRunner(task, future, 3))) {
                        future.cancel(false);
                        return;
                    }
                }
                return;
            }
            case 24:
                // Initializes with the client held by target; the result is ignored.
                FlipperInitializer.initialize(((FlipperClientHolder) target).client);
                return;
            default: {
                // Types without their own case land here and treat target as a Function1 that
                // receives the raw result.
                Function1 function = (Function1) target;
                function.invoke(result);
                return;
            }
        }
        // Shared tail for cases 13 and 21: the continuation is resumed only while isActive reports
        // true; otherwise the value is dropped.
        if (continuation.isActive()) {
            continuation.resumeWith(resumeValue);
            return;
        }
    }
}
