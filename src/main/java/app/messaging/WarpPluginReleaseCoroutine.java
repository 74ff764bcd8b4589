/*
 * Runs one of four suspendable jobs under a lock, chosen by kind. Kind 0 acquires a
 * DefaultMutationEngineScheduler's AsyncSemaphore and dispatches an ArchiveItem. Kind 1 locks a
 * plugin's Mutex and starts the video sender when video is enabled and ready, and kind 2 locks the
 * same Mutex, stops the sender and then the mixer, and clears the enabled flag. The last kind
 * locks a manager's initMutex and awaits its plugin futures with the string "release". Each body
 * takes the lock, saves its locals into fields, suspends, restores them through label on resume,
 * and on normal completion releases the lock once before returning Unit.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.muteng.scheduler.DefaultMutationEngineScheduler;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.messaging.wearable.warp.plugins.interfaces.warp.WarpMessengerPluginManager;
import com.facebook.wearable.common.comms.hera.shared.host.HeraHostSharedImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;

public final class WarpPluginReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body; create copies it unchanged and rebuilds any value outside 0 to 2 as 3.
     */
    public final int kind;
    /**
     * Carries kind 2's senderIndex across the mixer call; each assignment stores 0 or the value
     * read back from it, and the other kinds only reset it.
     */
    public int retryIndex;
    /**
     * Resume point within the current body: 1 after the lock call, 2 after the first locked call,
     * and in kind 2 also 3 after the mixer stop.
     */
    public int label;
    /**
     * Owner of the lock: a DefaultMutationEngineScheduler for kind 0, a
     * WarpMessengerPluginImplementation for kinds 1 and 2, and a WarpMessengerPluginManager for
     * the last kind.
     */
    public final Object receiver;
    /**
     * Argument for the locked work: the ArchiveItem, the HeraHostSharedImpl host, or the List
     * given to awaitPluginFutures.
     */
    public final Object scheduler;
    /**
     * Keeps the AsyncSemaphore or Mutex across suspensions, so the resumed code can
     * release the same lock it took.
     */
    public Object semaphore;
    /**
     * Counter saved before each suspension and restored on resume; it starts at 0 and is only
     * copied back and forth.
     */
    public int index;
    /**
     * Saved lock owner; it is cleared before the final suspension except in kind 2, which still
     * needs it to write caVideoEnabled after the mixer stop.
     */
    public Object implementation;
    /**
     * Saved work argument; it is set to null right before the last suspending call that uses it,
     * because that call receives the value as a local and the code never reads it back afterwards.
     */
    public Object impl;

    @NeverInline
    public WarpPluginReleaseCoroutine(Object object, Object object2, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.receiver = object2;
        this.scheduler = object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0: {
                AsyncSemaphore semaphore;
                afterDispatch: {
                    int n;
                    ArchiveItem archiveItem;
                    DefaultMutationEngineScheduler mutationScheduler;
                    switch (this.label) {
                        case 0: {
                            ResultUtils.throwOnFailure(object);
                            mutationScheduler = (DefaultMutationEngineScheduler) this.receiver;
                            semaphore = mutationScheduler.semaphore;
                            archiveItem = (ArchiveItem) this.scheduler;
                            // Locals do not survive a suspension, so the lock, owner, item and
                            // counter go into fields before acquire, and case 1 reads them back.
                            this.semaphore = semaphore;
                            this.implementation = mutationScheduler;
                            this.impl = archiveItem;
                            this.index = 0;
                            this.label = 1;
                            // If acquire returns without suspending, the code continues at once
                            // with n = 0, the same value case 1 would have restored.
                            if (semaphore.acquire(this) == object2) {
                                return object2;
                            }
                            n = 0;
                            break;
                        }
                        case 1: {
                            n = this.index;
                            archiveItem = (ArchiveItem) this.impl;
                            mutationScheduler = (DefaultMutationEngineScheduler) this.implementation;
                            semaphore = (AsyncSemaphore) this.semaphore;
                            // A failure delivered on resume from acquire is rethrown here, outside
                            // every try block, so release is not called for it.
                            ResultUtils.throwOnFailure(object);
                            break;
                        }
                        case 2: {
                            semaphore = (AsyncSemaphore) this.semaphore;
                            try {
                                // Resuming after dispatchArchive: a failure releases the permit
                                // and rethrows, while success jumps straight to the final release.
                                ResultUtils.throwOnFailure(object);
                            }
                            catch (Throwable throwable) {
                                semaphore.release();
                                throw throwable;
                            }
                            break afterDispatch;
                        }
                        default: {
                            throw CoroutineUtils.illegalStateException();
                        }
                    }
                    try {
                        this.semaphore = semaphore;
                        // Only the semaphore is read when resuming at label 2, so the scheduler
                        // and item references are dropped before suspending in dispatchArchive.
                        this.implementation = null;
                        this.impl = null;
                        this.index = n;
                        this.retryIndex = 0;
                        this.label = 2;
                        // A result other than the marker means dispatch finished at once, so
                        // control leaves the block and releases the permit below.
                        if (DefaultMutationEngineScheduler.dispatchArchive(archiveItem, mutationScheduler, this) == object2) {
                            return object2;
                        }
                    }
                    catch (Throwable throwable) {
                        semaphore.release();
                        throw throwable;
                    }
                }
                Unit unit;
                try {
                    unit = Unit.INSTANCE;
                }
                catch (Throwable throwable) {
                    semaphore.release();
                    throw throwable;
                }
                // Normal completion releases exactly once; each catch above releases before
                // rethrowing and never reaches this line, so no path releases twice.
                semaphore.release();
                return unit;
            }
            case 1: {
                Mutex mutex;
                afterStart: {
                    int n;
                    HeraHostSharedImpl host;
                    WarpMessengerPluginImplementation implementation;
                    switch (this.label) {
                        case 0: {
                            ResultUtils.throwOnFailure(object);
                            implementation = (WarpMessengerPluginImplementation) this.receiver;
                            // The value is not used.
                            java.util.Set capabilityKeys = WarpMessengerPluginImplementation.CAPABILITY_KEYS;
                            // Kind 1 takes the plugin's pluginMutex, the same lock kind 2 takes,
                            // so a start and a stop on one implementation never run their locked
                            // steps at the same time.
                            mutex = implementation.pluginMutex;
                            host = (HeraHostSharedImpl) this.scheduler;
                            this.semaphore = mutex;
                            this.implementation = implementation;
                            this.impl = host;
                            this.index = 0;
                            this.label = 1;
                            // Locks with a null owner; a return other than the marker means the
                            // lock is already held.
                            if (mutex.lock(null, this) == object2) {
                                return object2;
                            }
                            n = 0;
                            break;
                        }
                        case 1: {
                            n = this.index;
                            host = (HeraHostSharedImpl) this.impl;
                            implementation = (WarpMessengerPluginImplementation) this.implementation;
                            mutex = MutexHelpers.checkedMutex(this.semaphore, object);
                            break;
                        }
                        case 2: {
                            mutex = (Mutex) this.semaphore;
                            try {
                                ResultUtils.throwOnFailure(object);
                            }
                            catch (Throwable throwable) {
                                mutex.unlock(null);
                                throw throwable;
                            }
                            break afterStart;
                        }
                        default: {
                            throw CoroutineUtils.illegalStateException();
                        }
                    }
                    try {
                        java.util.Set capabilityKeys = WarpMessengerPluginImplementation.CAPABILITY_KEYS;
                        // The sender starts only when caVideoEnabled is set and isCaVideoReady
                        // also holds; if either is false, nothing is started and the mutex is just
                        // unlocked.
                        if (implementation.caVideoEnabled && WarpMessengerPluginImplementation.isCaVideoReady(implementation)) {
                            int number = GlassesCapabilityKey.MOBILE_C50.getNumber();
                            // Only the mutex is read at label 2, so the owner and host are cleared
                            // before suspending in startCaVideoSender.
                            this.semaphore = mutex;
                            this.implementation = null;
                            this.impl = null;
                            this.index = n;
                            this.retryIndex = 0;
                            this.label = 2;
                            if (host.startCaVideoSender(number, this) == object2) {
                                return object2;
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        mutex.unlock(null);
                        throw throwable;
                    }
                }
                Unit unit;
                try {
                    unit = Unit.INSTANCE;
                }
                catch (Throwable throwable) {
                    mutex.unlock(null);
                    throw throwable;
                }
                // Reached whether the sender was started or skipped, and unlocks once.
                mutex.unlock(null);
                return unit;
            }
            case 2: {
                Mutex mutex;
                afterStop: {
                    WarpMessengerPluginImplementation implementation;
                    afterMixer: {
                        int n;
                        int senderIndex;
                        HeraHostSharedImpl host;
                        afterSender: {
                            switch (this.label) {
                                case 0: {
                                    ResultUtils.throwOnFailure(object);
                                    implementation = (WarpMessengerPluginImplementation) this.receiver;
                                    java.util.Set capabilityKeys = WarpMessengerPluginImplementation.CAPABILITY_KEYS;
                                    mutex = implementation.pluginMutex;
                                    host = (HeraHostSharedImpl) this.scheduler;
                                    this.semaphore = mutex;
                                    this.implementation = implementation;
                                    this.impl = host;
                                    this.index = 0;
                                    this.label = 1;
                                    if (mutex.lock(null, this) == object2) {
                                        return object2;
                                    }
                                    n = 0;
                                    break;
                                }
                                case 1: {
                                    n = this.index;
                                    host = (HeraHostSharedImpl) this.impl;
                                    implementation = (WarpMessengerPluginImplementation) this.implementation;
                                    mutex = MutexHelpers.checkedMutex(this.semaphore, object);
                                    break;
                                }
                                case 2: {
                                    // Resumed after stopCaVideoSender: the saved values are
                                    // restored and, unless that call failed, control moves on to
                                    // the mixer stop.
                                    senderIndex = this.retryIndex;
                                    n = this.index;
                                    host = (HeraHostSharedImpl) this.impl;
                                    implementation = (WarpMessengerPluginImplementation) this.implementation;
                                    mutex = (Mutex) this.semaphore;
                                    try {
                                        ResultUtils.throwOnFailure(object);
                                    }
                                    catch (Throwable throwable) {
                                        mutex.unlock(null);
                                        throw throwable;
                                    }
                                    break afterSender;
                                }
                                default: {
                                    // Label 3, or any other value, means stopCaVideoMixer has
                                    // returned; only the owner and the mutex are still needed to
                                    // clear the flag.
                                    implementation = (WarpMessengerPluginImplementation) this.implementation;
                                    mutex = (Mutex) this.semaphore;
                                    try {
                                        ResultUtils.throwOnFailure(object);
                                    }
                                    catch (Throwable throwable) {
                                        mutex.unlock(null);
                                        throw throwable;
                                    }
                                    break afterMixer;
                                }
                            }
                            try {
                                java.util.Set capabilityKeys = WarpMessengerPluginImplementation.CAPABILITY_KEYS;
                                // When video is not enabled, both stop calls and the flag write
                                // are skipped and the mutex is released directly.
                                if (!implementation.caVideoEnabled) {
                                    break afterStop;
                                }
                                this.semaphore = mutex;
                                this.implementation = implementation;
                                // The host stays saved at label 2 because the mixer stop still
                                // needs it after the sender stop resumes.
                                this.impl = host;
                                this.index = n;
                                this.retryIndex = 0;
                                this.label = 2;
                                if (host.stopCaVideoSender(50, this) == object2) {
                                    return object2;
                                }
                                // Matches the value the label 2 path reads from retryIndex, so
                                // both routes reach the mixer stop with senderIndex 0.
                                senderIndex = 0;
                            }
                            catch (Throwable throwable) {
                                mutex.unlock(null);
                                throw throwable;
                            }
                        }
                        // The mixer stop follows every successful sender stop, whether or not the
                        // sender call suspended.
                        try {
                            this.semaphore = mutex;
                            this.implementation = implementation;
                            // The host is no longer needed once the mixer call is made, but the
                            // owner is kept so caVideoEnabled can be cleared afterwards.
                            this.impl = null;
                            this.index = n;
                            this.retryIndex = senderIndex;
                            this.label = 3;
                            if (host.stopCaVideoMixer(this) == object2) {
                                return object2;
                            }
                        }
                        catch (Throwable throwable) {
                            mutex.unlock(null);
                            throw throwable;
                        }
                    }
                    try {
                        java.util.Set capabilityKeys = WarpMessengerPluginImplementation.CAPABILITY_KEYS;
                        // The flag is cleared only after both stops return without error; if
                        // either throws, it stays true and the catch unlocks the mutex.
                        implementation.caVideoEnabled = false;
                    }
                    catch (Throwable throwable) {
                        mutex.unlock(null);
                        throw throwable;
                    }
                }
                Unit unit;
                try {
                    unit = Unit.INSTANCE;
                }
                catch (Throwable throwable) {
                    mutex.unlock(null);
                    throw throwable;
                }
                mutex.unlock(null);
                return unit;
            }
            default: {
                Mutex mutex;
                afterRelease: {
                    int n;
                    List list;
                    WarpMessengerPluginManager manager;
                    switch (this.label) {
                        case 0: {
                            ResultUtils.throwOnFailure(object);
                            manager = (WarpMessengerPluginManager) this.receiver;
                            // This kind locks the manager's initMutex, not a plugin's pluginMutex,
                            // so it does not wait on kinds 1 and 2.
                            mutex = manager.initMutex;
                            list = (List) this.scheduler;
                            this.semaphore = mutex;
                            this.implementation = manager;
                            this.impl = list;
                            this.index = 0;
                            this.label = 1;
                            if (mutex.lock(null, this) == object2) {
                                return object2;
                            }
                            n = 0;
                            break;
                        }
                        case 1: {
                            n = this.index;
                            list = (List) this.impl;
                            manager = (WarpMessengerPluginManager) this.implementation;
                            mutex = MutexHelpers.checkedMutex(this.semaphore, object);
                            break;
                        }
                        case 2: {
                            mutex = (Mutex) this.semaphore;
                            try {
                                ResultUtils.throwOnFailure(object);
                            }
                            catch (Throwable throwable) {
                                mutex.unlock(null);
                                throw throwable;
                            }
                            break afterRelease;
                        }
                        default: {
                            throw CoroutineUtils.illegalStateException();
                        }
                    }
                    try {
                        this.semaphore = mutex;
                        this.implementation = null;
                        this.impl = null;
                        this.index = n;
                        this.retryIndex = 0;
                        this.label = 2;
                        // A return other than the marker means the futures were handled at once,
                        // so control falls through to the unlock.
                        if (WarpMessengerPluginManager.awaitPluginFutures(manager, "release", list, this) == object2) {
                            return object2;
                        }
                    }
                    catch (Throwable throwable) {
                        mutex.unlock(null);
                        throw throwable;
                    }
                }
                Object result;
                try {
                    result = Unit.INSTANCE;
                }
                catch (Throwable throwable) {
                    mutex.unlock(null);
                    throw throwable;
                }
                mutex.unlock(null);
                return result;
            }
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Passes scheduler then receiver to match the constructor order, so each field lands back
        // in the same slot; the new instance starts at label 0 with empty saved fields.
        switch (this.kind) {
            case 0: {
                return new WarpPluginReleaseCoroutine(this.scheduler, this.receiver, continuation, 0);
            }
            case 1: {
                return new WarpPluginReleaseCoroutine(this.scheduler, this.receiver, continuation, 1);
            }
            case 2: {
                return new WarpPluginReleaseCoroutine(this.scheduler, this.receiver, continuation, 2);
            }
        }
        return new WarpPluginReleaseCoroutine(this.scheduler, this.receiver, continuation, 3);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Builds a new instance through CoroutineUtils.createCoroutine, passing the second
        // argument before the first, and runs it from label 0.
        return ((WarpPluginReleaseCoroutine) CoroutineUtils.createCoroutine(object2, object, this)).invokeSuspend(Unit.INSTANCE);
    }
}
