/*
 * Sends quicksnap replies (text, GIF and voice) as XMA messages, first working out which thread
 * each reply should land in. GIF and voice replies run resolveThreadKey, which may call
 * resolveLiveThreadKey to probe the thread-key repository. They then run ensureParticipants and
 * ensureContacts to register the session user and the creator as contacts, and finally pass an
 * XmaSendHolder from buildSendMessage to the send binder. Text replies go through
 * sendReplyMessage, which the lambda in the second file calls while holding sendLock. The
 * suspending methods are continuation state machines: each saves its locals in its continuation
 * before a call that may return COROUTINE_SUSPENDED, and on resumption restores them and picks the
 * step from the label.
 */
package com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys;

import kotlinx.coroutines.sync.Mutex;
import app.messaging.ArchiveGridContinuation;
import app.messaging.AttachmentInfo;
import app.messaging.AttributionHolder;
import app.messaging.CollectionFactory;
import app.messaging.ComposerEntryPoint;
import kotlin.coroutines.Continuation;
import app.messaging.ControllerHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorReporter9;
import app.messaging.DelayHelper2;
import app.messaging.ErrorBuilder;
import app.messaging.ErrorInfo3;
import app.messaging.FeatureProvider;
import app.messaging.FriendsReplyContinuation;
import app.messaging.FutureCallbacks;
import app.messaging.LazyValue4;
import app.messaging.ListUtils;
import app.messaging.LoadSheddingSendContinuation;
import app.messaging.Logger4;
import app.messaging.LongParser;
import app.messaging.MessageBuilder3;
import app.messaging.MessagingClient;
import app.messaging.MultiTaskCoroutine;
import app.messaging.NoOpResult;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.ProgramFetchContinuation;
import app.messaging.Provider4;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.SendFailureCallback;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable10;
import app.messaging.StringTable12;
import app.messaging.Strings2;
import app.messaging.SuggestedRepliesSendContinuation;
import app.messaging.ThreadActions;
import app.messaging.ThreadKeyArgs;
import app.messaging.ThreadKeyHolder22;
import app.messaging.ThreadKeyResolveContinuation;
import app.messaging.VoiceReplyContinuation;
import app.messaging.XmaSendHolder;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.advancedcrypto.extensions.mutation.MsysAdvancedCryptoContactEnsurer;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.orca.sheul.R;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.QuicksnapReplyMessageSendBinder;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class MsysQuicksnapReplySender {

    /** Serializes quicksnap reply sends. */
    public static final Mutex sendLock = new ControllerHelper();

    /**
     * Yields a FeatureProvider whose current user supplies the session user's display name in
     * ensureContacts.
     */
    public Provider4 featureProvider;
    /**
     * Yields the MsysAdvancedCryptoContactEnsurer that ensureContacts calls.
     */
    public Provider4 contactEnsurerProvider;
    /**
     * Yields the QuicksnapReplyMessageSendBinder that performs GIF and voice sends.
     */
    public Provider4 sendBinderProvider;
    /**
     * Resolved through ServiceLocator7.get to the ErrorReporter9 that receives unresolved-thread
     * reports.
     */
    public ServiceLocator7 analyticsLogger;
    /**
     * Passed to FutureCallbacks.addCallback as where the send-failure callback is attached.
     */
    public ServiceLocator7 futureCallbackExecutor;
    public LazyValue4 dispatcherHolder;

    /**
     * Packs a resolved reply into the holder the send binder expects. The thread id is the key's
     * cryptoId, the XMA params come from createXmaParams, and attribution records attributionId as
     * a decimal string. For example, attributionId 42 and recipientId 7 give creatorId "42" and
     * recipientId 7. recipientId is the contact id that ensureParticipants returned.
     */
    public static XmaSendHolder buildSendMessage(ThreadKeyArgs args, long attributionId, long recipientId) {
        long threadId = args.key.cryptoId;
        SendTamXMAMessageParams params = createXmaParams(args.previewUrl, args.quicksnapId, args.creatorId,
                args.xmaContentCreator);
        String attributionValue = String.valueOf(attributionId);
        AttributionHolder attribution = new AttributionHolder();
        attribution.creatorId = attributionValue;
        attribution.attribution = "sendAttribution";
        XmaSendHolder holder = new XmaSendHolder();
        holder.threadId = threadId;
        holder.recipientId = recipientId;
        holder.xmaParams = params;
        holder.attribution = attribution;
        holder.placeholderResId = R.drawable.quicksnap_media_reply_placeholder;
        return holder;
    }

    /**
     * Builds the XMA payload shared by every reply kind. Only the content creator, creator id,
     * quicksnap id and preview URL vary and every other argument is fixed, so GIF, voice and text
     * replies to the same snap carry identical metadata.
     */
    public static final SendTamXMAMessageParams createXmaParams(
        String previewUrl,
        String quicksnapId,
        String creatorId,
        String xmaContentCreator)
    {
        return new SendTamXMAMessageParams(null, null, null, null, null, "none", null, xmaContentCreator, creatorId,
                quicksnapId, previewUrl, null, null, null, null, null, null, null, null, null, null, null, null, null,
                4, 2016, false);
    }

    /** Swaps the reply's thread key for the live one when the viewer's candidate turned out stale. */
    public static final Object resolveThreadKey(
        FbUserSession fbUserSession,
        ThreadKeyArgs t,
        MsysQuicksnapReplySender msysQuicksnapReplySender,
        String kind,
        Continuation continuation
    ) {
        // Reuses the caller's continuation only when it is this method's own type with tag 6 and
        // the top bit of its label is set, which marks a resumption. The bit is then cleared so
        // label again holds the step number; any other continuation is wrapped in a fresh one.
        ThreadKeyResolveContinuation cont;
        int flags;
        if (continuation instanceof ThreadKeyResolveContinuation
                && (cont = (ThreadKeyResolveContinuation) continuation).typeTag == 6
                && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new ThreadKeyResolveContinuation(msysQuicksnapReplySender, continuation, 6);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        // Label 1 means resolveLiveThreadKey suspended earlier, so t is restored from the slot
        // where it was saved before that call.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.invalidResumeState();
            }
            t = (ThreadKeyArgs) cont.savedObject1;
            ResultUnwrapper2.unwrap(result);
        } else {
            ResultUnwrapper2.unwrap(result);
            ThreadActions threadkeyRepository = (ThreadActions) ServiceLocator4.get(fbUserSession, 229382);
            // When live resolution is off, the viewer's args are returned unchanged and the
            // repository is never probed.
            if (!threadkeyRepository.isLiveResolveEnabled()) {
                return t;
            }
            String creatorId = t.creatorId;
            ThreadKey key = t.key;
            // Only t is needed after resuming, so the other slots are cleared. Label 1 is set
            // before the call so that a suspended resolveLiveThreadKey resumes at the key
            // comparison below.
            cont.savedObject0 = null;
            cont.savedObject1 = t;
            cont.savedObject2 = null;
            cont.savedObject3 = null;
            cont.label = 1;
            result = resolveLiveThreadKey(key, msysQuicksnapReplySender, threadkeyRepository, creatorId, kind, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        ThreadKey key = (ThreadKey) result;
        // A null key means resolveLiveThreadKey chose not to send, for example for a memory-served
        // key on a non-text reply; the GIF and voice callers then return NoOpResult.
        if (key == null) {
            return null;
        }
        // A different key rebuilds the args with only the key replaced; an equal key keeps the
        // original object.
        if (!key.equals(t.key)) {
            String previewUrl = t.previewUrl;
            String quicksnapId = t.quicksnapId;
            String creatorId = t.creatorId;
            String xmaContentCreator = t.xmaContentCreator;
            return new ThreadKeyArgs(key, previewUrl, quicksnapId, creatorId, xmaContentCreator);
        }
        return t;
    }

    /** Ensures both participants are known contacts; yields the creator's contact id or null. */
    public static final Object ensureParticipants(
        FbUserSession fbUserSession,
        ThreadKeyArgs t,
        MsysQuicksnapReplySender msysQuicksnapReplySender,
        Continuation continuation
    ) {
        try {
            int matches;
            // Same continuation reuse as resolveThreadKey, keyed here on type tag 1.
            if (continuation instanceof ArchiveGridContinuation) {
                int typeTag = ((ArchiveGridContinuation) continuation).$tag;
                matches = 1;
                if (typeTag != 1) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            ArchiveGridContinuation cont;
            reuse: {
                if (matches != 0) {
                    cont = (ArchiveGridContinuation) continuation;
                    int flags = cont.label;
                    if ((flags & 0x80000000) != 0) {
                        cont.label = flags - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                cont = new ArchiveGridContinuation(msysQuicksnapReplySender, continuation, 1);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = cont.label;
            Exception e;
            failed: {
                // Label 1 means ensureContacts suspended. Its result, or a failure unwrapped from
                // it, is handled by the same code as a direct return.
                if (state != 0) {
                    if (state != 1) {
                        e = CoroutineUtils.invalidResumeState();
                        throw e;
                    }
                    try {
                        ResultUnwrapper2.unwrap(result);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.unwrap(result);
                    // Participants are ensured only for groups with an AI bot. Every other thread
                    // yields null, so GIF and voice sends to such threads end in NoOpResult.
                    if (!t.key.isGroupWithAiBot()) {
                        return null;
                    }
                    // creatorId must parse as a number; a non-numeric value logs a warning and
                    // yields null without calling ensureContacts.
                    Number number = LongParser.parseNumberOrNull(t.creatorId);
                    if (number == null) {
                        Logger4.logWarning("MsysQuicksnapReplySender",
                                "Skipping quicksnap media reply: non-numeric creatorId");
                        return null;
                    }
                    long longValue = number.longValue();
                    try {
                        String xmaContentCreator = t.xmaContentCreator;
                        cont.L$0 = null;
                        // The parsed creator id is kept in J$0 so it survives suspension;
                        // xmaContentCreator is passed as the creator's display name.
                        cont.J$0 = longValue;
                        cont.label = 1;
                        result = ensureContacts(fbUserSession, msysQuicksnapReplySender, xmaContentCreator, cont,
                                longValue);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                try {
                    // The result is the creator's contact id from ensureContacts, or null. A
                    // failing cast lands in the handler below like any other failure.
                    return (Long) result;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            // Cancellation propagates so the surrounding coroutine still stops. Any other failure
            // is logged and turns into null, which skips the send.
            if (e instanceof CancellationException) {
                throw e;
            }
            Logger4.logWarningFormatted("MsysQuicksnapReplySender", "Could not ensure Instant reply participants: %s",
                    CollectionFactory.describe(e));
            return null;
        } catch (Throwable thrown) {
            // Routes any throwable out unchanged through rethrow, so checked exceptions need no
            // declaration.
            throw rethrow(thrown);
        }
    }

    /** Ensures the session user and the creator as contacts; yields the creator's entry of the result. */
    public static final Object ensureContacts(
        FbUserSession fbUserSession,
        MsysQuicksnapReplySender msysQuicksnapReplySender,
        String creatorName,
        Continuation continuation,
        long creatorId
    ) {
        // Continuation reuse keyed on type tag 1 and the top bit of resumeState.
        LoadSheddingSendContinuation cont;
        int flags;
        if (continuation instanceof LoadSheddingSendContinuation
                && (cont = (LoadSheddingSendContinuation) continuation).typeTag == 1
                && ((flags = cont.resumeState) & 0x80000000) != 0) {
            cont.resumeState = flags - Integer.MIN_VALUE;
        } else {
            cont = new LoadSheddingSendContinuation(msysQuicksnapReplySender, continuation, 1);
        }
        Object result = cont.resumeResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.resumeState;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.invalidResumeState();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            ResultUnwrapper2.unwrap(result);
            // The session is cast to FbUserSessionImpl to read its user id; a non-numeric id logs
            // a warning and yields null.
            String userId = ((FbUserSessionImpl) fbUserSession).userId;
            Number number = LongParser.parseNumberOrNull(userId);
            if (number == null) {
                Logger4.logWarning("MsysQuicksnapReplySender",
                        "Skipping quicksnap media reply: non-numeric session user id");
                return null;
            }
            long longValue = number.longValue();
            // The display name comes from the current user only when that user's id equals the
            // session's id. A null user, a different user or a null name gives an empty string.
            User user = ((FeatureProvider) msysQuicksnapReplySender.featureProvider.get()).getCurrentUser();
            String userName;
            if (user == null || !Preconditions2.areEqual(user.id, userId)
                    || (userName = user.name.getDisplayName()) == null) {
                userName = "";
            }
            MsysAdvancedCryptoContactEnsurer ensurer =
                    (MsysAdvancedCryptoContactEnsurer) msysQuicksnapReplySender.contactEnsurerProvider.get();
            // ids and names are parallel lists: index 0 is the session user and index 1 is the
            // creator.
            List ids = Arrays.asList(new Long[]{new Long(longValue), new Long(creatorId)});
            List names = ProviderFactory.listOfStrings(userName, creatorName);
            // State 1 is set before the call so that a suspended ensureContacts resumes at the
            // list handling below.
            cont.savedRef0 = null;
            cont.savedLong1 = creatorId;
            cont.savedLong0 = longValue;
            cont.resumeState = 1;
            result = ensurer.ensureContacts(fbUserSession, ids, names, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        List ensured = (List) result;
        // Index 1 of the ensured list is the creator's entry, matching the order of ids; a null
        // list gives null.
        if (ensured != null) {
            return ListUtils.getItem(ensured, 1);
        }
        return null;
    }

    /**
     * Probes the repository for the live thread key of the reply. Falls back to the viewer's key
     * unless the key was served from memory; then only text replies retry the probe.
     */
    public static final Object resolveLiveThreadKey(
        ThreadKey key,
        MsysQuicksnapReplySender msysQuicksnapReplySender,
        ThreadActions threadkeyRepository,
        String creatorId,
        String kind,
        Continuation continuation
    ) {
        try {
            // fallbackKey and replyKind are the values read after the labelled blocks; on resume
            // they are reloaded from the continuation.
            Object fallbackKey = key;
            String replyKind = kind;
            int matches;
            // Continuation reuse keyed on type tag 4 and the top bit of stateBits.
            if (continuation instanceof FriendsReplyContinuation) {
                int typeTag = ((FriendsReplyContinuation) continuation).typeTag;
                matches = 1;
                if (typeTag != 4) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            FriendsReplyContinuation cont;
            reuse: {
                if (matches != 0) {
                    cont = (FriendsReplyContinuation) continuation;
                    int flags = cont.stateBits;
                    if ((flags & 0x80000000) != 0) {
                        cont.stateBits = flags - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                cont = new FriendsReplyContinuation(msysQuicksnapReplySender, continuation, 4);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = cont.stateBits;
            // reason records why the live probe failed and is written to the unresolved-thread
            // log. It starts as "unresolved" and may become "timeout" or "exception".
            String reason;
            retried: {
                fallback: {
                    Exception e;
                    failed: {
                        // Label 2 resumes after resolveThreadKeyWithReason and jumps straight to
                        // the final logging. Label 1 resumes after the first repository fetch and
                        // restores everything the fallback path needs.
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    e = CoroutineUtils.invalidResumeState();
                                    throw e;
                                }
                                reason = (String) cont.saved5;
                                replyKind = (String) cont.saved4;
                                fallbackKey = cont.saved3;
                                ResultUnwrapper2.unwrap(result);
                                break retried;
                            }
                            reason = (String) cont.saved5;
                            replyKind = (String) cont.saved4;
                            key = (ThreadKey) cont.saved3;
                            fallbackKey = key;
                            creatorId = (String) cont.saved2;
                            threadkeyRepository = (ThreadActions) cont.saved1;
                            try {
                                ResultUnwrapper2.unwrap(result);
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        } else {
                            ResultUnwrapper2.unwrap(result);
                            reason = "unresolved";
                            try {
                                // First probe: a MultiTaskCoroutine over the repository and
                                // creator id, awaited through DelayHelper2.await. All inputs are
                                // saved and label 1 is set first, so a suspension resumes at the
                                // result handling.
                                MultiTaskCoroutine fetch = new MultiTaskCoroutine(threadkeyRepository, creatorId, null, 15);
                                cont.saved1 = threadkeyRepository;
                                cont.saved2 = creatorId;
                                cont.saved3 = key;
                                cont.saved4 = kind;
                                cont.saved5 = "unresolved";
                                cont.stateBits = 1;
                                result = DelayHelper2.await(cont, fetch);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        }
                        ThreadKey liveKey;
                        try {
                            // A null holder counts as a timeout, and a holder without a thread key
                            // keeps reason "unresolved". Either way the fallback block decides
                            // where to send.
                            ThreadKeyHolder22 holder = (ThreadKeyHolder22) result;
                            if (holder == null) {
                                reason = "timeout";
                                liveKey = null;
                            } else {
                                liveKey = holder.threadKey;
                            }
                            if (liveKey == null) {
                                break fallback;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        // A found live key is always returned; a mismatch with the viewer's key is
                        // only logged.
                        if (!liveKey.equals(key)) {
                            Logger4.logInfo("MsysQuicksnapReplySender",
                                    "Viewer's reply thread key was stale; replying to the live thread");
                        }
                        return liveKey;
                    }
                    // Cancellation propagates; any other probe failure is recorded as reason
                    // "exception" and falls through to the fallback.
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                    reason = "exception";
                }
                // If the repository says the viewer's key was not served from memory, that key is
                // trusted and returned, logged with sent=true. For example, a timeout on such a
                // key still sends to the viewer's thread.
                if (!threadkeyRepository.isServedFromMemory(key, creatorId)) {
                    msysQuicksnapReplySender.logUnresolvedThread(replyKind, false, true, reason, null);
                    return key;
                }
                // A memory-served key on a non-text reply is not trusted. The failure is logged
                // with sent=false and null is returned, so the GIF or voice send is skipped.
                if (!"text".equals(replyKind)) {
                    msysQuicksnapReplySender.logUnresolvedThread(replyKind, true, false, reason, null);
                    return null;
                }
                // Text replies get a second probe. The key, kind and reason are saved and label 2
                // is set so the final logging can run after resumption.
                cont.saved1 = null;
                cont.saved2 = null;
                cont.saved3 = key;
                cont.saved4 = replyKind;
                cont.saved5 = reason;
                cont.saved6 = null;
                cont.stateBits = 2;
                result = resolveThreadKeyWithReason(msysQuicksnapReplySender, threadkeyRepository, creatorId, cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            // pair.second is logged as the gate-off key. A null first element falls back to the
            // viewer's key, so on this path a text reply always has a target.
            Pair2 pair = (Pair2) result;
            Object first = pair.first;
            msysQuicksnapReplySender.logUnresolvedThread(replyKind, true, true, reason, (String) pair.second);
            if (first == null) {
                return fallbackKey;
            }
            return first;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Pairs the resolved live thread key (or null) with the reason string. */
    public static final Object resolveThreadKeyWithReason(
        MsysQuicksnapReplySender msysQuicksnapReplySender,
        ThreadActions threadkeyRepository,
        String creatorId,
        Continuation continuation
    ) {
        try {
            int matches;
            // Continuation reuse keyed on type tag 5 and the top bit of stateBits.
            if (continuation instanceof ProgramFetchContinuation) {
                int typeTag = ((ProgramFetchContinuation) continuation).typeTag;
                matches = 1;
                if (typeTag != 5) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            ProgramFetchContinuation cont;
            reuse: {
                if (matches != 0) {
                    cont = (ProgramFetchContinuation) continuation;
                    int flags = cont.stateBits;
                    if ((flags & 0x80000000) != 0) {
                        cont.stateBits = flags - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                cont = new ProgramFetchContinuation(msysQuicksnapReplySender, continuation, 5);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = cont.stateBits;
            Exception e;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        e = CoroutineUtils.invalidResumeState();
                        throw e;
                    }
                    try {
                        ResultUnwrapper2.unwrap(result);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.unwrap(result);
                    try {
                        // Second probe, built like the first in resolveLiveThreadKey but with a
                        // different MultiTaskCoroutine argument. ProgramFetchContinuation.setState
                        // records label 1 before the await.
                        MultiTaskCoroutine fetch = new MultiTaskCoroutine(threadkeyRepository, creatorId, null, 14);
                        ProgramFetchContinuation.setState(cont, 1);
                        result = DelayHelper2.await(cont, fetch);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                try {
                    // Maps the probe outcome to a pair. A null holder gives (null, "timeout"), a
                    // holder without a key gives (null, "unresolved"), and a found key is paired
                    // with a fixed table string.
                    ThreadKeyHolder22 holder = (ThreadKeyHolder22) result;
                    if (holder == null) {
                        return Pair2.of(null, "timeout");
                    }
                    ThreadKey key = holder.threadKey;
                    if (key == null) {
                        return Pair2.of(null, "unresolved");
                    }
                    return Pair2.of(key, StringTable12.lookupString(740));
                } catch (Exception e1) {
                    e = e1;
                }
            }
            // Cancellation propagates; any other failure becomes (null, "exception") instead of an
            // error.
            if (e instanceof CancellationException) {
                throw e;
            }
            return Pair2.of(null, "exception");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Records a failed live-key probe twice: as a formatted log line and as a severity 1 report to
     * the crash reporter. Both carry the kind, the reason, whether the key was served from memory,
     * an optional gate-off key and whether the reply was still sent. For example, kind "gif",
     * reason "timeout", served from memory, no gate-off key and not sent logs "[kind=gif,
     * reason=timeout, served_from_memory=true, sent=false]".
     */
    private final void logUnresolvedThread(
        String kind,
        boolean servedFromMemory,
        boolean sent,
        String reason,
        String gateOffKey
    ) {
        String gateOffSuffix;
        // The suffix carries its own leading comma so it slots in after served_from_memory;
        // without a gate-off key it is empty and the field is left out.
        if (gateOffKey != null) {
            gateOffSuffix = Strings2.concatStrings(", gate_off_key=", gateOffKey);
        } else {
            gateOffSuffix = "";
        }
        Logger4.logFormatted("MsysQuicksnapReplySender",
                "Could not resolve a live reply thread [kind=%s, reason=%s, served_from_memory=%s%s, sent=%s]", kind,
                reason, servedFromMemory, gateOffSuffix, sent);
        ErrorReporter9 reporter = ServiceLocator7.get(analyticsLogger);
        ErrorBuilder builder = ErrorInfo3.create("quicksnap_reply_live_thread_key_unresolved",
                CollectionFactory.startBuilder("kind=", kind).append(StringTable10.lookupString(26)).append(reason)
                .append(", served_from_memory=").append(servedFromMemory).append(gateOffSuffix).append(", sent=")
                .append(sent).toString());
        builder.severity = 1;
        reporter.report(new ErrorInfo3(builder));
    }

    /**
     * Sends a text reply through the MessagingClient and returns the send's future. When
     * previewUrl or quicksnapId is non-empty, the message is rebuilt with a share attachment
     * carrying the same XMA params as GIF and voice replies. Both strings must be non-null because
     * their lengths are read. A SendFailureCallback is attached to the future on
     * futureCallbackExecutor before the future is returned.
     */
    public ListenableFuture sendReplyMessage(
        FbUserSession fbUserSession,
        Message adaptedMessage,
        NavigationTrigger navigationTrigger,
        String originatingModule,
        String messageSendTrigger,
        String previewUrl,
        String quicksnapId,
        String creatorId,
        String xmaContentCreator)
    {
        Message outgoing = adaptedMessage;
        MessagingClient client = (MessagingClient) ServiceLocator4.get(fbUserSession, 147901);
        // When both strings are empty, adaptedMessage is sent unchanged with no share attachment.
        if (previewUrl.length() > 0 || quicksnapId.length() > 0) {
            SendTamXMAMessageParams params = createXmaParams(previewUrl, quicksnapId, creatorId, xmaContentCreator);
            List list = Collections.EMPTY_LIST;
            Share share = new Share(null, null, null, null, null, null, null, null, null, null, null, null, null,
                    "sendAttribution", null, null, null, null, list, list);
            MessageBuilder3 builder = new MessageBuilder3(adaptedMessage);
            builder.sentShareAttachment = SentShareAttachment.create(null, share, params);
            outgoing = new Message(builder);
        }
        // The first argument is derived from messageSendTrigger through
        // ComposerEntryPoint.threadKeyOf.
        ListenableFuture future = client.sendMessage(
            ComposerEntryPoint.threadKeyOf(messageSendTrigger),
            outgoing,
            navigationTrigger,
            originatingModule
        );
        SendFailureCallback c = new SendFailureCallback(5);
        FutureCallbacks.addCallback(futureCallbackExecutor, c, future);

        return future;
    }

    /**
     * Sends a GIF reply in three suspending steps: resolveThreadKey (label 1), ensureParticipants
     * (label 2) and the binder's sendGif (label 3). An unresolved key or a null contact id ends in
     * NoOpResult; otherwise the binder's result is returned unchanged.
     */
    public Object sendGifReply(
        Context context,
        FbUserSession fbUserSession,
        ThreadKeyArgs t,
        MediaResource mediaResource,
        Continuation continuation,
        long attributionId
    ) {
        // Working copies that are overwritten from the continuation on resume, so later steps read
        // the saved values rather than the arguments of the resuming call.
        MediaResource savedResource = mediaResource;
        FbUserSession savedSession = fbUserSession;
        Context savedContext = context;
        SuggestedRepliesSendContinuation cont;
        int flags;
        // Continuation reuse keyed on type tag 0 and the top label bit.
        if (continuation instanceof SuggestedRepliesSendContinuation
                && (cont = (SuggestedRepliesSendContinuation) continuation).$tag == 0
                && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new SuggestedRepliesSendContinuation(this, continuation, 0);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Object sent;
        unresolved: {
            ThreadKeyArgs resolved;
            ensured: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            // Label 3 means sendGif finished after suspending, so its resumed
                            // result becomes this method's result.
                            if (state != 3) {
                                throw CoroutineUtils.invalidResumeState();
                            }
                            ResultUnwrapper2.unwrap(result);
                            return result;
                        }
                        // Label 2 restores everything including the resolved args, then skips
                        // straight to the contact-id check.
                        attributionId = cont.J$0;
                        resolved = (ThreadKeyArgs) cont.L$3;
                        savedResource = (MediaResource) cont.L$2;
                        savedSession = (FbUserSession) cont.L$1;
                        savedContext = (Context) cont.L$0;
                        ResultUnwrapper2.unwrap(result);
                        break ensured;
                    }
                    attributionId = cont.J$0;
                    savedResource = (MediaResource) cont.L$2;
                    savedSession = (FbUserSession) cont.L$1;
                    savedContext = (Context) cont.L$0;
                    ResultUnwrapper2.unwrap(result);
                } else {
                    ResultUnwrapper2.unwrap(result);
                    cont.L$0 = context;
                    cont.L$1 = fbUserSession;
                    cont.L$2 = mediaResource;
                    cont.J$0 = attributionId;
                    cont.label = 1;
                    result = resolveThreadKey(fbUserSession, t, this, "gif", cont);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                resolved = (ThreadKeyArgs) result;
                if (resolved == null) {
                    break unresolved;
                }
                cont.L$0 = savedContext;
                cont.L$1 = savedSession;
                cont.L$2 = savedResource;
                cont.L$3 = resolved;
                cont.J$0 = attributionId;
                cont.label = 2;
                result = ensureParticipants(savedSession, resolved, this, cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The contact id from ensureParticipants becomes the holder's recipient id. For
            // example, id 5 with attributionId 9 gives recipientId 5 and attribution creatorId
            // "9".
            Number number = (Number) result;
            if (number != null) {
                long longValue = number.longValue();
                QuicksnapReplyMessageSendBinder binder = (QuicksnapReplyMessageSendBinder) sendBinderProvider.get();
                XmaSendHolder holder = buildSendMessage(resolved, attributionId, longValue);
                // The object slots are cleared before the send because only the binder's result is
                // read afterwards.
                cont.L$0 = null;
                cont.L$1 = null;
                cont.L$2 = null;
                cont.L$3 = null;
                cont.J$0 = attributionId;
                cont.J$1 = longValue;
                cont.label = 3;
                sent = binder.sendGif(savedContext, savedSession, savedResource, holder, cont);
                if (sent == suspended) {
                    return suspended;
                }
                return sent;
            }
        }
        // Reached when the thread key could not be resolved or no contact id came back; no message
        // is sent.
        sent = new NoOpResult();
        return sent;
    }

    /**
     * Voice counterpart of sendGifReply with the same three labelled steps. It passes the
     * attachment info to the binder's sendVoice and needs no Context.
     */
    public Object sendVoiceReply(
        FbUserSession fbUserSession,
        ThreadKeyArgs t,
        AttachmentInfo attachmentInfo,
        Continuation continuation,
        long attributionId
    ) {
        // Any VoiceReplyContinuation with the top label bit set is reused; unlike the other
        // methods, no type tag is checked.
        VoiceReplyContinuation cont;
        reuse: {
            if (continuation instanceof VoiceReplyContinuation) {
                cont = (VoiceReplyContinuation) continuation;
                int flags = cont.label;
                if ((flags & 0x80000000) != 0) {
                    cont.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            cont = new VoiceReplyContinuation(this, continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Object sent;
        unresolved: {
            ThreadKeyArgs resolved;
            ensured: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw CoroutineUtils.invalidResumeState();
                            }
                            ResultUnwrapper2.unwrap(result);
                            return result;
                        }
                        // Label 2 restores the session, attachment, resolved args and attribution
                        // id; label 1 below restores all of these except the resolved args.
                        attributionId = cont.J$0;
                        resolved = (ThreadKeyArgs) cont.L$3;
                        attachmentInfo = (AttachmentInfo) cont.L$2;
                        fbUserSession = (FbUserSession) cont.L$0;
                        ResultUnwrapper2.unwrap(result);
                        break ensured;
                    }
                    attributionId = cont.J$0;
                    attachmentInfo = (AttachmentInfo) cont.L$2;
                    fbUserSession = (FbUserSession) cont.L$0;
                    ResultUnwrapper2.unwrap(result);
                } else {
                    ResultUnwrapper2.unwrap(result);
                    // Across suspensions L$0 holds the session, L$2 the attachment, L$3 the
                    // resolved args and J$0 the attribution id.
                    cont.L$0 = fbUserSession;
                    cont.L$1 = null;
                    cont.L$2 = attachmentInfo;
                    cont.J$0 = attributionId;
                    cont.label = 1;
                    result = resolveThreadKey(fbUserSession, t, this, "voice", cont);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                resolved = (ThreadKeyArgs) result;
                if (resolved == null) {
                    break unresolved;
                }
                cont.L$0 = fbUserSession;
                cont.L$1 = null;
                cont.L$2 = attachmentInfo;
                cont.L$3 = resolved;
                cont.J$0 = attributionId;
                cont.label = 2;
                result = ensureParticipants(fbUserSession, resolved, this, cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            Number number = (Number) result;
            if (number != null) {
                long longValue = number.longValue();
                QuicksnapReplyMessageSendBinder binder = (QuicksnapReplyMessageSendBinder) sendBinderProvider.get();
                XmaSendHolder holder = buildSendMessage(resolved, attributionId, longValue);
                cont.L$0 = null;
                cont.L$1 = null;
                cont.L$2 = null;
                cont.L$3 = null;
                cont.J$0 = attributionId;
                cont.J$1 = longValue;
                cont.label = 3;
                // sendVoice gets the session directly; its result, or the value resumed at label
                // 3, is returned as is.
                sent = binder.sendVoice(fbUserSession, holder, attachmentInfo, cont);
                if (sent == suspended) {
                    return suspended;
                }
                return sent;
            }
        }
        // No resolved key or no contact id, so nothing is sent.
        sent = new NoOpResult();
        return sent;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
