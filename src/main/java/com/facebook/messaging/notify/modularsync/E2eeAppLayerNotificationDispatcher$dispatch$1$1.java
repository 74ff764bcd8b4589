/*
 * Runs one notification dispatch as a resumable coroutine body. It passes the captured thread,
 * sender, message and payload values to the app-layer notification parser, then branches on the
 * kind of result. A success is recorded and handed to the push handler unless the dark-test gate
 * is on for the session. A suppression is reported with its reason, an unsupported or failed parse
 * sends the serialized payload down the xplat dispatch path instead, and a dedup only logs. The
 * label field records where execution stopped, so a resumed call continues after the parse;
 * cancellation is reported and rethrown, while other throwables from the parse or result handling
 * are logged, reported and swallowed.
 */
package com.facebook.messaging.notify.modularsync;

import kotlin.jvm.functions.Function2;
import app.messaging.AppContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DarkTestGate;
import app.messaging.E2eeDispatcher;
import app.messaging.EventLogger14;
import app.messaging.LazyMode;
import app.messaging.Logger7;
import app.messaging.MessengerHelpers;
import app.messaging.MsysPushNotificationHandler;
import app.messaging.NotificationRecord;
import app.messaging.ParseDeduped;
import app.messaging.ParseFailed;
import app.messaging.ParseResult;
import app.messaging.ParseSucceeded;
import app.messaging.ParseSuppressed;
import app.messaging.ParseUnsupported;
import app.messaging.ParsedPayload;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.StringFormatter3;
import app.messaging.Strings2;
import app.messaging.SuppressReason;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TraceReporter;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.pushnotifications.protobufparsing.MsysNotificationParser;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class E2eeAppLayerNotificationDispatcher$dispatch$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the parse call and 1 once it has been started; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final E2eeDispatcher this$0;
    public final ThreadKey $threadKey;
    /**
     * Kept as a long here and handed to the parser as its decimal string.
     */
    public final long $threadFbid;
    public final long $senderId;
    public final String $messageId;
    public final String $payloadOfflineThreadingId;
    public final long $timestampMs;
    public final ParsedPayload $parsedPayload;
    /**
     * Raw payload bytes, read only on the two xplat fallback paths, never by the parser.
     */
    public final byte[] $serializedPayload;
    public final String $jid;
    /**
     * Passed unchanged to the xplat dispatch and not to the parser.
     */
    public final long $systemFolderId;

    public E2eeAppLayerNotificationDispatcher$dispatch$1$1(ThreadKey threadKey, E2eeDispatcher dispatcher,
            ParsedPayload parsedPayload, String messageId, String payloadOfflineThreadingId, String jid,
            Continuation continuation, byte[] serializedPayload, long threadFbid, long senderId, long timestampMs,
            long systemFolderId) {
        // The 2 is the number of arguments invoke takes; the continuation is resumed when this
        // body finishes.
        super(2, continuation);
        this$0 = dispatcher;
        $threadKey = threadKey;
        $threadFbid = threadFbid;
        $senderId = senderId;
        $messageId = messageId;
        $payloadOfflineThreadingId = payloadOfflineThreadingId;
        $timestampMs = timestampMs;
        $parsedPayload = parsedPayload;
        $serializedPayload = serializedPayload;
        $jid = jid;
        $systemFolderId = systemFolderId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        E2eeDispatcher dispatcher = this$0;
        ThreadKey threadKey = $threadKey;
        long threadFbid = $threadFbid;
        long senderId = $senderId;
        String messageId = $messageId;
        String otid = $payloadOfflineThreadingId;
        long timestampMs = $timestampMs;
        ParsedPayload parsedPayload = $parsedPayload;
        byte[] serializedPayload = $serializedPayload;
        String jid = $jid;
        long systemFolderId = $systemFolderId;
        return new E2eeAppLayerNotificationDispatcher$dispatch$1$1(threadKey, dispatcher, parsedPayload, messageId,
                otid, jid, continuation, serializedPayload, threadFbid, senderId, timestampMs, systemFolderId);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((E2eeAppLayerNotificationDispatcher$dispatch$1$1) CoroutineUtils.createContinuation(continuation,
                value, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Parses the payload in the app layer, then dispatches, suppresses or falls back to xplat by result.
    @Override
    public final Object invokeSuspend(Object result) {
        Object parsed = result;
        // Sentinel that a suspending call returns when it will resume this body later instead of
        // finishing now.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Leaving handled skips the error reporting at the end; leaving or falling out of failed
        // carries the throwable in error to that reporting.
        handled: {
            Throwable error;
            failed: {
                CancellationException cancellation;
                // A nonzero label means the parse suspended earlier and this call is its
                // resumption, with the parse outcome arriving in result.
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.createIllegalState();
                    }
                    try {
                        // Rethrows if the resumed parse ended in an exception, so it gets the same
                        // catch handling as a failure during the first call.
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException e) {
                        cancellation = e;
                        ((TraceReporter) ServiceLocator7.get(this$0.traceReporter))
                                .reportEvent($payloadOfflineThreadingId, LazyMode.ERROR_STATUS, "parse_dispatch_cancelled");
                        throw cancellation;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // Outside the try, so a throw here propagates without the parse_dispatch
                    // reporting below.
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        MsysNotificationParser parser = MsysNotificationParser.instance;
                        Application application = AppContextProvider.get();
                        FbUserSession session = this$0.userSession;
                        ThreadKey threadKey = $threadKey;
                        // Ids go to the parser as decimal strings, for example 42L becomes "42".
                        String threadFbid = String.valueOf($threadFbid);
                        String senderId = String.valueOf($senderId);
                        String messageId = $messageId;
                        String otid = $payloadOfflineThreadingId;
                        long timestampMs = $timestampMs;
                        ParsedPayload parsedPayload = $parsedPayload;
                        // Set before the call so that, if it suspends, the next invokeSuspend
                        // enters the label 1 branch with the parse outcome.
                        this.label = 1;
                        parsed = parser.parseNotification(application, session, threadKey, parsedPayload, threadFbid,
                                senderId, messageId, otid, this, timestampMs);
                        // Suspended means the parse will finish later and call back into this
                        // body; otherwise parsed already holds the result and control falls
                        // through to handle it.
                        if (parsed == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        ((TraceReporter) ServiceLocator7.get(this$0.traceReporter))
                                .reportEvent($payloadOfflineThreadingId, LazyMode.ERROR_STATUS, "parse_dispatch_cancelled");
                        throw cancellation;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Reached directly after a parse that did not suspend or after resumption; in
                    // both cases parsed holds the ParseResult.
                    ParseResult parseResult = (ParseResult) parsed;
                    Logger7 logger;
                    String message;
                    if (parseResult instanceof ParseSucceeded) {
                        TraceReporter traceReporter = (TraceReporter) ServiceLocator7.get(this$0.traceReporter);
                        String otid = $payloadOfflineThreadingId;
                        // The otid must pass checkNotEmpty before it keys the dispatched mark and
                        // the record entry below.
                        Preconditions2.checkNotEmpty(otid);
                        EventLogger14.getInstance().markDispatched(otid);
                        NotificationRecord record = (NotificationRecord) ServiceLocator7.get(traceReporter.store);
                        NotificationRecord.record(traceReporter.reporter, record, null, LazyMode.DISPATCHED_STATUS, otid);
                        MessengerHelpers.reportNotifProcessing(traceReporter.notifSink,
                                "MDCore notification dispatched via Kotlin parser, otid=", otid);
                        // With the gate off the payload goes to the push handler; with it on, the
                        // success is still recorded above but only logged.
                        if (!DarkTestGate.instance.isEnabled(this$0.userSession)) {
                            Logger7.instance.d("E2eeAppLayerNotificationDispatcher",
                                    "App layer parser produced notification, dispatching");
                            ((MsysPushNotificationHandler) ServiceLocator7.get(this$0.messagingHandler))
                                    .handleLabNotification(((ParseSucceeded) parseResult).payload);
                            break handled;
                        }
                        logger = Logger7.instance;
                        message = "Dark test: parser produced a notification, not dispatching";
                    } else {
                        // A suppression is logged and reported with its reason; nothing is shown
                        // and xplat is not tried.
                        if (parseResult instanceof ParseSuppressed) {
                            Logger7 suppressLogger = Logger7.instance;
                            SuppressReason reason = ((ParseSuppressed) parseResult).reason;
                            suppressLogger.d("E2eeAppLayerNotificationDispatcher",
                                    StringFormatter3.concat("App layer parser suppressed notification, reason=", reason));
                            ((TraceReporter) ServiceLocator7.get(this$0.traceReporter))
                                    .reportSuppressed(reason, $payloadOfflineThreadingId);
                            break handled;
                        }
                        // Unsupported and failed results both fall back to dispatchXplat with the
                        // original serialized bytes; only a failure also logs at error level and
                        // marks the otid failed with its reason.
                        if (parseResult instanceof ParseUnsupported) {
                            Logger7.instance.d("E2eeAppLayerNotificationDispatcher",
                                    "App layer parser not supported, falling back to xplat");
                            E2eeDispatcher dispatcher = this$0;
                            byte[] serializedPayload = $serializedPayload;
                            String jid = $jid;
                            String otid = $payloadOfflineThreadingId;
                            long senderId = $senderId;
                            long timestampMs = $timestampMs;
                            long systemFolderId = $systemFolderId;
                            E2eeDispatcher.dispatchXplat($threadKey, dispatcher, jid, otid, serializedPayload, senderId,
                                    timestampMs, systemFolderId);
                            break handled;
                        }
                        if (parseResult instanceof ParseFailed) {
                            Logger7 failureLogger = Logger7.instance;
                            String reason = ((ParseFailed) parseResult).reason;
                            failureLogger.e("E2eeAppLayerNotificationDispatcher",
                                    Strings2.concatThreeStrings("App layer parser failed, reason=", reason,
                                            ", falling back to xplat"), null);
                            EventLogger14.getInstance().markFailed($payloadOfflineThreadingId, reason);
                            E2eeDispatcher dispatcher = this$0;
                            byte[] serializedPayload = $serializedPayload;
                            String jid = $jid;
                            String otid = $payloadOfflineThreadingId;
                            long senderId = $senderId;
                            long timestampMs = $timestampMs;
                            long systemFolderId = $systemFolderId;
                            E2eeDispatcher.dispatchXplat($threadKey, dispatcher, jid, otid, serializedPayload, senderId,
                                    timestampMs, systemFolderId);
                            break handled;
                        }
                        // ParseDeduped is the last expected kind; any other ParseResult subtype
                        // throws here, and the Throwable catch below logs and reports it as
                        // parse_dispatch_threw.
                        if (!(parseResult instanceof ParseDeduped)) {
                            throw CoroutineUtils.createUnreachable();
                        }
                        logger = Logger7.instance;
                        message = "App layer parser dedupped notification, no action needed";
                    }
                    // Single debug log shared by the dark-test success and dedup cases, which set
                    // logger and message above.
                    logger.d("E2eeAppLayerNotificationDispatcher", message);
                    break handled;
                } catch (CancellationException e) {
                    cancellation = e;
                    ((TraceReporter) ServiceLocator7.get(this$0.traceReporter))
                            .reportEvent($payloadOfflineThreadingId, LazyMode.ERROR_STATUS, "parse_dispatch_cancelled");
                    throw cancellation;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Reached only with error set; it logs the throwable with the otid and records an
            // error event, then returns normally so the failure does not reach the caller.
            Logger7.instance.e("E2eeAppLayerNotificationDispatcher",
                    Strings2.concatStrings("App layer parse/dispatch threw for otid=", $payloadOfflineThreadingId), error);
            ((TraceReporter) ServiceLocator7.get(this$0.traceReporter))
                    .reportEvent($payloadOfflineThreadingId, LazyMode.ERROR_STATUS, "parse_dispatch_threw");
        }
        // Normal completion value for every path that does not throw out of this method.
        return Unit.INSTANCE;
    }
}
