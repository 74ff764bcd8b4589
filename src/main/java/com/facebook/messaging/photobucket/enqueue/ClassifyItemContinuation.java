/*
 * Runs the classification of one pending attachment as a suspendable two-argument lambda;
 * processAllPendingClassifications launches one of these for each item in a batch. Each run first
 * takes a permit from the semaphore shared by the whole batch. It then checks how much of the
 * batch time budget, measured from startTimeMs on the monotonic clock, has already passed. Items
 * that begin after the budget is spent return false without being classified; the others delegate
 * to classifyAttachment and return its Boolean. Once the permit is held, each return and each
 * thrown error releases it, so the number of items in flight stays limited by the semaphore's
 * permit count.
 */
package com.facebook.messaging.photobucket.enqueue;

import kotlin.jvm.functions.Function2;
import app.messaging.Clock;
import app.messaging.Clock3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ImageLoader;
import app.messaging.PendingAttachment;
import app.messaging.PerfLogger;
import app.messaging.PhotoBucketMailbox;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.CoroutineUtils;
import app.messaging.SemaphoreLock;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.photobucket.scenex.PhotoBucketSceneXClassifier;

import kotlin.Unit;

public final class ClassifyItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The I$, J$, L$ and Z$ fields hold locals across a suspension, and label selects where
     * invokeSuspend resumes: 0 is the first call, 1 is after the semaphore acquisition suspended,
     * and 2 is after classifyAttachment suspended.
     */
    public int I$0;
    public int I$1;
    public long J$0;
    public long J$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public boolean Z$0;
    public int label;
    /**
     * Captured values from the launch loop; every item of one batch gets the same semaphore,
     * clock, start time and budget, so all items share one permit pool and one deadline.
     */
    public final SemaphoreLock $semaphore;
    public final Clock $monotonicClock;
    public final long $startTimeMs;
    public final long $maxRuntimeMs;
    public final PhotoBucketClassificationWorker this$0;
    public final PendingAttachment $item;
    public final PhotoBucketSceneXClassifier $classifier;
    public final ImageLoader $imageLoader;
    public final PhotoBucketMailbox $mailbox;
    public final FbUserSession $fbUserSession;
    public final PerfLogger $perfLogger;
    public final boolean $enablePerfLogging;
    public final ServiceLocator7 $clock$delegate;

    /**
     * Arity 2 matches the (scope, continuation) shape of invoke; the launch loop passes a null
     * completion.
     */
    public ClassifyItemContinuation(FbUserSession session, Clock monotonicClock,
            ServiceLocator7 clockDelegate, PendingAttachment item, PhotoBucketClassificationWorker worker, PerfLogger perfLogger,
            ImageLoader imageLoader, PhotoBucketSceneXClassifier classifier, PhotoBucketMailbox mailbox,
            Continuation completion, SemaphoreLock semaphore, long startTimeMs, long maxRuntimeMs, boolean enablePerfLogging) {
        super(2, completion);
        $semaphore = semaphore;
        $monotonicClock = monotonicClock;
        $startTimeMs = startTimeMs;
        $maxRuntimeMs = maxRuntimeMs;
        this$0 = worker;
        $item = item;
        $classifier = classifier;
        $imageLoader = imageLoader;
        $mailbox = mailbox;
        $fbUserSession = session;
        $perfLogger = perfLogger;
        $enablePerfLogging = enablePerfLogging;
        $clock$delegate = clockDelegate;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SemaphoreLock semaphore = $semaphore;
        Clock monotonicClock = $monotonicClock;
        long startTimeMs = $startTimeMs;
        long maxRuntimeMs = $maxRuntimeMs;
        PhotoBucketClassificationWorker worker = this$0;
        PendingAttachment item = $item;
        PhotoBucketSceneXClassifier classifier = $classifier;
        ImageLoader imageLoader = $imageLoader;
        PhotoBucketMailbox mailbox = $mailbox;
        FbUserSession session = $fbUserSession;
        PerfLogger perfLogger = $perfLogger;
        boolean enablePerfLogging = $enablePerfLogging;
        ServiceLocator7 clockDelegate = $clock$delegate;
        return new ClassifyItemContinuation(session, monotonicClock, clockDelegate, item,
                worker, perfLogger, imageLoader, classifier, mailbox, completion, semaphore, startTimeMs, maxRuntimeMs,
                enablePerfLogging);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClassifyItemContinuation) CoroutineUtils.createCoroutine(completion, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The outer catch rethrows through sneakyThrow, so checked exceptions leave this method
        // without being wrapped.
        try {
            Object outcome = o;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            SemaphoreLock semaphore;
            Throwable error;
            classified: {
                int index;
                boolean enablePerfLogging;
                long maxRuntimeMs;
                long startTimeMs;
                ServiceLocator7 clockDelegate;
                PerfLogger perfLogger;
                FbUserSession session;
                PhotoBucketMailbox mailbox;
                ImageLoader imageLoader;
                PhotoBucketSceneXClassifier classifier;
                PendingAttachment item;
                PhotoBucketClassificationWorker worker;
                Clock monotonicClock;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw RuntimeHelpers.illegalResumeState();
                        }
                        // Resumed after classifyAttachment: only the semaphore was kept, and a
                        // failed result releases the permit before it is rethrown.
                        semaphore = (SemaphoreLock) L$0;
                        try {
                            ResultUnwrapper2.throwIfFailed(o);
                            break classified;
                        } catch (Throwable caught) {
                            error = caught;
                            semaphore.release();
                            throw error;
                        }
                    }
                    // Resumed after acquire suspended: every local is restored from the slots, and
                    // throwIfFailed rethrows if the acquisition itself failed, before the permit
                    // counts as held.
                    index = I$0;
                    enablePerfLogging = Z$0;
                    maxRuntimeMs = J$1;
                    startTimeMs = J$0;
                    clockDelegate = (ServiceLocator7) L$9;
                    perfLogger = (PerfLogger) L$8;
                    session = (FbUserSession) L$7;
                    mailbox = (PhotoBucketMailbox) L$6;
                    imageLoader = (ImageLoader) L$5;
                    classifier = (PhotoBucketSceneXClassifier) L$4;
                    item = (PendingAttachment) L$3;
                    worker = (PhotoBucketClassificationWorker) L$2;
                    monotonicClock = (Clock) L$1;
                    semaphore = (SemaphoreLock) L$0;
                    ResultUnwrapper2.throwIfFailed(o);
                } else {
                    // First call: the captured fields are copied into locals and saved in the
                    // slots before acquire, because acquire may suspend and this method would then
                    // resume from the slots.
                    ResultUnwrapper2.throwIfFailed(o);
                    semaphore = $semaphore;
                    monotonicClock = $monotonicClock;
                    startTimeMs = $startTimeMs;
                    maxRuntimeMs = $maxRuntimeMs;
                    worker = this$0;
                    item = $item;
                    classifier = $classifier;
                    imageLoader = $imageLoader;
                    mailbox = $mailbox;
                    session = $fbUserSession;
                    perfLogger = $perfLogger;
                    enablePerfLogging = $enablePerfLogging;
                    clockDelegate = $clock$delegate;
                    L$0 = semaphore;
                    L$1 = monotonicClock;
                    L$2 = worker;
                    L$3 = item;
                    L$4 = classifier;
                    L$5 = imageLoader;
                    L$6 = mailbox;
                    L$7 = session;
                    L$8 = perfLogger;
                    L$9 = clockDelegate;
                    J$0 = startTimeMs;
                    J$1 = maxRuntimeMs;
                    Z$0 = enablePerfLogging;
                    index = 0;
                    I$0 = 0;
                    this.label = 1;
                    // A COROUTINE_SUSPENDED result means the permit comes later and the run
                    // resumes at label 1; any other value means the permit was granted at once,
                    // and execution falls through to the budget check.
                    if (semaphore.acquire(this) == suspended) {
                        return suspended;
                    }
                }
                Boolean accepted;
                try {
                    // Items that start after the runtime budget is spent are skipped.
                    long elapsedMs = monotonicClock.now() - startTimeMs;
                    // Example: with start 10000, now 12500 and budget 3000, elapsed is 2500, which
                    // is under the budget, so the item is classified; at now 13000, elapsed equals
                    // the budget and the item is skipped.
                    if (elapsedMs < maxRuntimeMs) {
                        Clock3 clock = (Clock3) ServiceLocator7.resolve(clockDelegate);
                        // Only the semaphore is still needed after classifyAttachment, so the
                        // other reference slots are cleared before the call.
                        L$0 = semaphore;
                        L$1 = null;
                        L$2 = null;
                        L$3 = null;
                        L$4 = null;
                        L$5 = null;
                        L$6 = null;
                        L$7 = null;
                        L$8 = null;
                        L$9 = null;
                        I$0 = index;
                        I$1 = 0;
                        J$0 = elapsedMs;
                        this.label = 2;
                        // This coroutine is passed as the continuation, so if classifyAttachment
                        // suspends, the run resumes here at label 2 with its Boolean.
                        outcome = PhotoBucketClassificationWorker.classifyAttachment(session, clock, item, worker, perfLogger,
                                imageLoader, classifier, mailbox, this, enablePerfLogging);
                        if (outcome == suspended) {
                            return suspended;
                        }
                        break classified;
                    }
                    // A skipped item reports false, and processAllPendingClassifications counts it
                    // with the failures.
                    accepted = false;
                } catch (Throwable caught) {
                    error = caught;
                    semaphore.release();
                    throw error;
                }
                semaphore.release();
                return accepted;
            }
            Boolean classifiedResult;
            try {
                // The Boolean from classifyAttachment, whether it was returned directly or
                // delivered on resume, is returned unchanged once the permit has been released.
                classifiedResult = (Boolean) outcome;
            } catch (Throwable caught) {
                error = caught;
                semaphore.release();
                throw error;
            }
            semaphore.release();
            return classifiedResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown as it is; the RuntimeException
     * return type lets callers write throw so the compiler sees the path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
