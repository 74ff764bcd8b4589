/*
 * Runs a text quicksnap reply as a two-argument suspend lambda. It takes the shared sendLock and
 * asks resolveLiveThreadKey for the live thread key with kind "text". It then rewrites the
 * message's thread key if it differs, sends through sendReplyMessage and releases the lock.
 * Captured arguments live in final $-fields; at each suspension invokeSuspend copies its working
 * values into the L$ and I$ slots and resumes according to label. A synchronous send failure is
 * logged rather than thrown.
 */
package com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import app.messaging.ThreadActions;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.Logger4;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.Continuation;
import app.messaging.MessageBuilder3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;

import kotlin.Unit;

/**
 * Under the send lock, resolves the live thread key for a text reply and sends the reply to it.
 */
public final class MsysQuicksnapReplySender$sendQuicksnapReply$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These slots hold locals across suspensions, and their meaning depends on label. At label 1,
     * L$0 to L$13 run from the mutex to xmaContentCreator with the repository at L$2; at label 2
     * the repository is dropped and the later values shift down one slot.
     */
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public Object L$10;
    public Object L$11;
    public Object L$12;
    public Object L$13;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    /**
     * 0 means not started, 1 means waiting for the lock, 2 means waiting for resolveLiveThreadKey.
     */
    public int label;
    /**
     * Captured values, fixed at construction and copied into every new instance by create.
     */
    public final MsysQuicksnapReplySender this$0;
    public final ThreadActions $threadkeyRepository;
    public final String $creatorId;
    public final ThreadKey $threadKey;
    public final Context $context;
    public final FbUserSession $fbUserSession;
    public final Message $adaptedMessage;
    public final NavigationTrigger $navigationTrigger;
    public final String $originatingModule;
    public final String $messageSendTrigger;
    public final String $previewUrl;
    public final String $quicksnapId;
    public final String $xmaContentCreator;

    public MsysQuicksnapReplySender$sendQuicksnapReply$1(
        Context context,
        FbUserSession fbSession,
        Message fbMessage,
        ThreadKey threadkey,
        MsysQuicksnapReplySender sender,
        ThreadActions keyRepo,
        NavigationTrigger navigationTrigger,
        String creatorId,
        String originatingModule,
        String messageSendTrigger,
        String previewUrl,
        String quicksnapId,
        String xmaContentCreator,
        Continuation cont
    ) {
        // Declares arity 2 to the base and links the completion continuation.
        super(2, cont);
        this$0 = sender;
        $threadkeyRepository = keyRepo;
        $creatorId = creatorId;
        $threadKey = threadkey;
        $context = context;
        $fbUserSession = fbSession;
        $adaptedMessage = fbMessage;
        $navigationTrigger = navigationTrigger;
        $originatingModule = originatingModule;
        $messageSendTrigger = messageSendTrigger;
        $previewUrl = previewUrl;
        $quicksnapId = quicksnapId;
        $xmaContentCreator = xmaContentCreator;
    }

    /**
     * Makes a fresh instance with the same captured values bound to a new completion, so each run
     * gets its own label and slots; the value argument is not read.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        MsysQuicksnapReplySender sender = this$0;
        ThreadActions keyRepo = $threadkeyRepository;
        String creatorId = $creatorId;
        ThreadKey threadKey = $threadKey;
        Context context = $context;
        FbUserSession fbUserSession = $fbUserSession;
        Message adaptedMessage = $adaptedMessage;
        NavigationTrigger navigationTrigger = $navigationTrigger;
        String originatingModule = $originatingModule;
        String messageSendTrigger = $messageSendTrigger;
        String previewUrl = $previewUrl;
        String quicksnapId = $quicksnapId;
        String xmaContentCreator = $xmaContentCreator;
        return new MsysQuicksnapReplySender$sendQuicksnapReply$1(context, fbUserSession, adaptedMessage, threadKey,
                sender, keyRepo, navigationTrigger, creatorId, originatingModule, messageSendTrigger, previewUrl,
                quicksnapId, xmaContentCreator, completion);
    }

    /**
     * Obtains an instance through CoroutineUtils.createContinuation from both arguments and runs
     * its body from the start with Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MsysQuicksnapReplySender$sendQuicksnapReply$1) CoroutineUtils.createContinuation(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Label 0 saves the captured values and locks, label 1 resumes after the lock and calls
     * resolveLiveThreadKey, and label 2 resumes with its result and sends. Failures raised after
     * the resolve call begins unlock the mutex before they are rethrown.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object resolveResult = result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            String xmaContentCreator;
            String quicksnapId;
            String previewUrl;
            String messageSendTrigger;
            String originatingModule;
            NavigationTrigger navigationTrigger;
            Message message;
            FbUserSession session;
            ThreadKey threadKey;
            String creatorId;
            MsysQuicksnapReplySender sender;
            Mutex mutex;
            Throwable e;
            resolved: {
                int lockFlag;
                Object context;
                ThreadActions threadkeyRepository;
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 restores the shifted slot layout; a failure carried in the
                        // result unlocks before it is rethrown.
                        if (state != 2) {
                            throw CoroutineUtils.invalidResumeState();
                        }
                        xmaContentCreator = (String) L$12;
                        quicksnapId = (String) L$11;
                        previewUrl = (String) L$10;
                        messageSendTrigger = (String) L$9;
                        originatingModule = (String) L$8;
                        navigationTrigger = (NavigationTrigger) L$7;
                        message = (Message) L$6;
                        session = (FbUserSession) L$5;
                        threadKey = (ThreadKey) L$3;
                        creatorId = (String) L$2;
                        sender = (MsysQuicksnapReplySender) L$1;
                        mutex = (Mutex) L$0;
                        try {
                            ResultUnwrapper2.unwrap(result);
                            break resolved;
                        } catch (Throwable e1) {
                            e = e1;
                            mutex.unlock(null);
                            throw e;
                        }
                    }
                    // Label 1 means the lock was granted after suspending; this restores the
                    // label-1 layout, including the repository.
                    lockFlag = I$0;
                    xmaContentCreator = (String) L$13;
                    quicksnapId = (String) L$12;
                    previewUrl = (String) L$11;
                    messageSendTrigger = (String) L$10;
                    originatingModule = (String) L$9;
                    navigationTrigger = (NavigationTrigger) L$8;
                    message = (Message) L$7;
                    session = (FbUserSession) L$6;
                    context = L$5;
                    threadKey = (ThreadKey) L$4;
                    creatorId = (String) L$3;
                    threadkeyRepository = (ThreadActions) L$2;
                    sender = (MsysQuicksnapReplySender) L$1;
                    mutex = (Mutex) L$0;
                    ResultUnwrapper2.unwrap(result);
                } else {
                    ResultUnwrapper2.unwrap(result);
                    // Every captured field is copied into a slot and label 1 is set before lock,
                    // so a suspended lock resumes with everything restored.
                    mutex = MsysQuicksnapReplySender.sendLock;
                    sender = this$0;
                    threadkeyRepository = $threadkeyRepository;
                    creatorId = $creatorId;
                    threadKey = $threadKey;
                    context = $context;
                    session = $fbUserSession;
                    message = $adaptedMessage;
                    navigationTrigger = $navigationTrigger;
                    originatingModule = $originatingModule;
                    messageSendTrigger = $messageSendTrigger;
                    previewUrl = $previewUrl;
                    quicksnapId = $quicksnapId;
                    xmaContentCreator = $xmaContentCreator;
                    L$0 = mutex;
                    L$1 = sender;
                    L$2 = threadkeyRepository;
                    L$3 = creatorId;
                    L$4 = threadKey;
                    L$5 = context;
                    L$6 = session;
                    L$7 = message;
                    L$8 = navigationTrigger;
                    L$9 = originatingModule;
                    L$10 = messageSendTrigger;
                    L$11 = previewUrl;
                    L$12 = quicksnapId;
                    L$13 = xmaContentCreator;
                    lockFlag = 0;
                    I$0 = 0;
                    this.label = 1;
                    if (mutex.lock(null, this) == suspended) {
                        return suspended;
                    }
                }
                try {
                    // The slots are rewritten into the label-2 layout before the call; the
                    // repository is dropped because nothing after resolution uses it.
                    L$0 = mutex;
                    L$1 = sender;
                    L$2 = creatorId;
                    L$3 = threadKey;
                    L$4 = context;
                    L$5 = session;
                    L$6 = message;
                    L$7 = navigationTrigger;
                    L$8 = originatingModule;
                    L$9 = messageSendTrigger;
                    L$10 = previewUrl;
                    L$11 = quicksnapId;
                    L$12 = xmaContentCreator;
                    L$13 = null;
                    I$0 = lockFlag;
                    I$1 = 0;
                    this.label = 2;
                    // Kind "text" makes resolveLiveThreadKey retry a memory-served key instead of
                    // returning null.
                    resolveResult = MsysQuicksnapReplySender.resolveLiveThreadKey(threadKey, sender,
                            threadkeyRepository, creatorId, "text", this);
                    if (resolveResult == suspended) {
                        return suspended;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    mutex.unlock(null);
                    throw e;
                }
            }
            Unit unit;
            try {
                ThreadKey liveKey = (ThreadKey) resolveResult;
                // A null result falls back to the captured thread key.
                if (liveKey == null) {
                    liveKey = threadKey;
                }
                try {
                    Mutex lockHolder = MsysQuicksnapReplySender.sendLock;
                    // The message is rebuilt only when its thread key differs from the live key;
                    // with equal keys the message is sent as given.
                    if (!Preconditions2.areEqual(message.threadKey, liveKey)) {
                        MessageBuilder3 builder = new MessageBuilder3(message);
                        builder.threadKey = liveKey;
                        message = new Message(builder);
                    }
                    // The returned future is not awaited, so the lock is released once the send is
                    // handed to the client, not when the send completes.
                    sender.sendReplyMessage(session, message, navigationTrigger, originatingModule, messageSendTrigger,
                            previewUrl, quicksnapId, creatorId, xmaContentCreator);
                } catch (Exception exception) {
                    Logger4.logError("MsysQuicksnapReplySender", "Quicksnap reply send failed", exception);
                }
                unit = Unit.INSTANCE;
            } catch (Throwable e1) {
                e = e1;
                mutex.unlock(null);
                throw e;
            }
            // The normal exit releases the lock before returning Unit.
            mutex.unlock(null);
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked-cast rethrow as in the sender: a checked throwable leaves without a
        // throws clause.
        throw (T) thrown;
    }
}
