/*
 * Implements one suspending lambda class that runs eight unrelated coroutine bodies, chosen by the
 * kind field fixed at construction. create copies the captured fields into a fresh instance and
 * puts the create argument into a field that depends on kind. invoke then runs invokeSuspend,
 * which dispatches on kind and, inside each body, on label to resume after a suspension. The
 * generic fields hold different objects per kind and also keep locals across suspensions, so each
 * body writes them before it suspends and reads them back when resumed. The bodies cover
 * priority-guarded mutex mutations, a settings change flow, deeplink resolution, flow collection,
 * clipboard paste, and staging plus uploading a picked document.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.ui.platform.Clipboard;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.messaging.aibot.links.MessengerMuseChannelDeeplinkHandler;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.settings.privacy.data.HatchImportOperations;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument suspend function, hence super(2, completion) in every constructor; kinds 0 to 6
 * each have their own body, and any higher kind runs the document import body.
 */
public final class HatchImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point inside the current body; it is 0 on a fresh instance, and each body sets it
     * just before a call that may suspend so the next invokeSuspend continues after that call.
     * Kinds 4 and 5 throw illegalStateException for labels they never set.
     */
    public int label;
    /**
     * Set once by a constructor and passed into every copy made by create, so a copy always runs
     * the same body as its template.
     */
    public final int kind;

    /**
     * Kind 3 holds the content resolver; kinds 0 to 2 keep the block or holder here across
     * suspensions; kind 4 the deeplink filter; kind 5 the dismiss listener; kind 6 the create
     * argument used as a Function0; kind 7 the staged temp file before the upload suspends.
     */
    public Object resolverOrJob;
    /**
     * Kinds 0 to 2 hold the block to run under the mutex; kind 3 the observed uri; kinds 4 and 7
     * the Context; kind 5 the connector state holder; kind 6 the clipboard.
     */
    public final Object target;
    /**
     * Kinds 0 to 2 keep the mutex here once a suspension is possible; kind 3 the content observer
     * callback; kind 4 the BooleanRef flag; kind 5 the image worker; kind 6 the mode setter; kind
     * 7 the display name across suspensions.
     */
    public Object state;
    /**
     * Kinds 0 to 2 first receive the coroutine scope through create and then hold the mutation
     * object they claimed; kind 3 the job reference; kind 4 the uri; kind 5 the flag resetter;
     * kind 6 the browser controller; kind 7 the create argument.
     */
    public Object controller;
    /**
     * Kinds 0 and 2 hold the atomic holder and kind 1 the scroll position; kind 3 keeps the frame
     * reader across suspensions; kind 4 the deeplink handler; kind 5 the chat navigator; kind 7
     * the import view model.
     */
    public Object owner;
    /**
     * Kind 0 holds the mutation priority and kinds 1 and 2 the scroll source; kinds 3 and 6 the
     * Context; kind 4 the extra value passed to the fallback handler; kind 5 the browser
     * controller; kind 7 the document uri.
     */
    public final Object context;
    /**
     * Kinds 0 to 2 keep the holder here while waiting for the mutex; kind 3 the flow emitter from
     * create; kind 4 the launcher; kind 5 the lifecycle owner; kind 6 clears it before pasting.
     */
    public Object extra;

    /**
     * Builds the kind 3 body: the observer is registered on uri through resolver, frames are read
     * through jobRef, and the global animator scale is read through context. The emitter arrives
     * later as the create argument.
     */
    public HatchImportCoroutine(
            ContentResolver resolver, Context context, Uri uri, ContentObserverCallback callback, Continuation completion, CoroutineJobRef jobRef
    ) {
        super(2, completion);
        this.kind = 3;
        this.resolverOrJob = resolver;
        this.target = uri;
        this.state = callback;
        this.controller = jobRef;
        this.context = context;
    }

    /**
     * Builds the kind 6 paste body; the function checked before every toast arrives later as the
     * create argument.
     */
    public HatchImportCoroutine(Context context, ModeSetter modeSetter, Clipboard clipboard, HatchBrowserController browserController, Continuation completion) {
        super(2, completion);
        this.kind = 6;
        this.controller = browserController;
        this.state = modeSetter;
        this.target = clipboard;
        this.context = context;
    }

    /**
     * Used for kinds 0, 1, 2 and 7, whose last input (the coroutine scope, or the value the import
     * body carries) comes in through create and lands in controller.
     */
    public HatchImportCoroutine(Object target, Object context, Object owner, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.context = context;
    }

    /**
     * Used for kinds 4 and 5, which take all their inputs here and ignore the create argument.
     */
    public HatchImportCoroutine(Object target, Object controller, Object context, Object owner, Object extra, Object resolverOrJob, Object state, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
        this.controller = controller;
        this.resolverOrJob = resolverOrJob;
        this.context = context;
        this.state = state;
    }

    /**
     * Saves locals before a suspension in the order state, resolverOrJob, extra, which is the
     * order each resume branch reads them back. For example, the mutex bodies pass (mutex, block,
     * holder) at label 1 and (mutex, holder, null) at label 2.
     */
    public static void assignFields(Object state, Object resolverOrJob, Object extra, HatchImportCoroutine hkm, int label) {
        hkm.state = state;
        hkm.resolverOrJob = resolverOrJob;
        hkm.extra = extra;
        hkm.label = label;
    }

    /**
     * Builds the next UI state with withFailure, keeping the current progress and message, and
     * swaps it in only if the flow still holds expectedState. Callers loop, re-reading the value
     * each time, so the new state is always built from the value it actually replaces.
     */
    public static boolean compareAndSetState(ImportFailureReason failureReason, HatchRef failureMarker, ImportUiState currentState, Object expectedState, MutableStateFlow stateFlow) {
        return stateFlow.compareAndSet(expectedState, ImportUiState.withFailure(failureReason, failureMarker, currentState.progress, currentState.message));
    }

    /**
     * Returns a fresh instance with label 0 and the same captured fields. The create argument goes
     * to controller for kinds 0 to 2 and 7, to extra for kind 3 and to resolverOrJob for kind 6;
     * kinds 4 and 5 drop it.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        HatchImportCoroutine hkm;
        Object obj;
        Object obj2;
        Object obj3;
        int i;
        switch (this.kind) {
            case 0:
                obj = this.context;
                obj2 = this.owner;
                obj3 = this.target;
                i = 0;
                break;
            case 1:
                obj = this.context;
                obj2 = this.owner;
                obj3 = this.target;
                i = 1;
                break;
            case 2:
                obj = this.context;
                obj2 = this.owner;
                obj3 = this.target;
                i = 2;
                break;
            case 3: {
                Context context = (Context) this.context;
                CoroutineJobRef jobRef = (CoroutineJobRef) this.controller;
                ContentObserverCallback callback = (ContentObserverCallback) this.state;
                Uri uri = (Uri) this.target;
                ContentResolver resolver = (ContentResolver) this.resolverOrJob;
                // Kind 3 keeps the create argument in extra, where the body reads it as the flow
                // emitter.
                hkm = new HatchImportCoroutine(resolver, context, uri, callback, completion, jobRef);
                hkm.extra = value;
                return hkm;
            }
            case 4:
                obj = this.context;
                obj2 = this.controller;
                obj3 = this.target;
                i = 4;
                // Kinds 4 and 5 copy every captured field and ignore the create argument.
                hkm = new HatchImportCoroutine(obj3, obj2, obj, this.owner, this.extra, this.resolverOrJob, this.state, completion, i);
                return hkm;
            case 5:
                obj = this.context;
                obj2 = this.controller;
                obj3 = this.target;
                i = 5;
                hkm = new HatchImportCoroutine(obj3, obj2, obj, this.owner, this.extra, this.resolverOrJob, this.state, completion, i);
                return hkm;
            case 6: {
                Clipboard clipboard = (Clipboard) this.target;
                Context context = (Context) this.context;
                HatchBrowserController browserController = (HatchBrowserController) this.controller;
                ModeSetter modeSetter = (ModeSetter) this.state;
                HatchImportCoroutine hkmVar2 = new HatchImportCoroutine(context, modeSetter, clipboard, browserController, completion);
                // Kind 6 keeps the create argument in resolverOrJob, where the body reads it as
                // the Function0 passed to invokeBoolean.
                hkmVar2.resolverOrJob = value;
                return hkmVar2;
            }
            default:
                obj = this.context;
                obj2 = this.owner;
                obj3 = this.target;
                // Any kind above 6 is rebuilt as kind 7, with the create argument in controller.
                hkm = new HatchImportCoroutine(obj3, obj, obj2, completion, 7);
                hkm.controller = value;
                return hkm;
        }
        // Kinds 0, 1 and 2 end up here: the create argument goes into controller, which the body
        // first reads as the coroutine scope.
        hkm = new HatchImportCoroutine(obj3, obj, obj2, completion, i);
        hkm.controller = value;
        return hkm;
    }

    /**
     * Makes a fresh copy through createCoroutine and starts it with Unit. The result is either the
     * body's value or COROUTINE_SUSPENDED.
     */
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((HatchImportCoroutine) CoroutineUtils.createCoroutine(continuation, coroutineScope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns COROUTINE_SUSPENDED whenever a called suspend function did, after saving label and
     * locals into fields. Otherwise it returns the body's result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Every body runs inside this try, so any throwable, checked or not, leaves through
        // sneakyThrow unchanged.
        try {
            CoroutineSingletons coroutineSingletons;
            switch (this.kind) {
                case 0: {
                    // Kind 0 claims the holder's slot with a new priority mutation, cancels the
                    // mutation it replaces, then runs the block under the holder's mutex and
                    // afterwards releases both the slot and the mutex. Label 0 is the start, 1
                    // resumes after lockSuspend, and 2 resumes after the block.
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Mutex mutex;
                    Object obj2;
                    AtomicRefHolderB holder;
                    Object result = obj;
                    Throwable failure = null;
                    if (i != 0 && i != 1) {
                        // Resumed after the block suspended while holding the mutex.
                        holder = (AtomicRefHolderB) this.resolverOrJob;
                        mutex = (Mutex) this.state;
                        obj2 = this.controller;
                        try {
                            // A failure from the block is kept rather than thrown, so the slot and
                            // mutex below are still released.
                            ResultUnwrapper2.throwOnFailure(obj);
                        } catch (Throwable th) {
                            failure = th;
                        }
                    } else {
                        Function1 block;
                        if (i != 0) {
                            holder = (AtomicRefHolderB) this.extra;
                            block = (Function1) this.resolverOrJob;
                            mutex = (Mutex) this.state;
                            obj2 = this.controller;
                            // Label 1: lockSuspend has resumed, so the saved mutex, block and
                            // holder are restored and the block runs next.
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            ResultUnwrapper2.throwOnFailure(obj);
                            CoroutineScope coroutineScope = (CoroutineScope) this.controller;
                            MutationPriority priority = (MutationPriority) this.context;
                            // The mutation records the current coroutine's job so a later claimant
                            // can cancel it; checkNotNull fails if the scope's context has no job
                            // element.
                            CoroutineContext element = coroutineScope.getCoroutineContext().get(Job.Key);
                            Preconditions2.checkNotNull(element);
                            Job jobHandle = (Job) element;
                            PriorityMutation priorityMutation = new PriorityMutation();
                            obj2 = priorityMutation;
                            priorityMutation.priority = priority;
                            priorityMutation.job = jobHandle;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            AtomicRefHolderB currentHolder = (AtomicRefHolderB) this.owner;
                            AtomicReference reference;
                            PriorityMutation priorityMutation2;
                            // CAS loop that retries until the slot is swapped from the value just
                            // read to the new mutation. If the occupant's priority compares
                            // greater than the new one, this call is cancelled instead; an equal
                            // priority replaces the occupant.
                            do {
                                reference = currentHolder.ref;
                                priorityMutation2 = (PriorityMutation) reference.get();
                                if (priorityMutation2 != null && priorityMutation.priority.compareTo(priorityMutation2.priority) < 0) {
                                    throw new CancellationException("Current mutation had a higher priority");
                                }
                            } while (!CompareAndSetUtilsB.compareAndSetRef(reference, priorityMutation2, obj2));
                            // The displaced job is cancelled only after the swap succeeded, so the
                            // old mutation cannot win the slot back through this path.
                            if (priorityMutation2 != null) {
                                priorityMutation2.job.cancel(new CancellationEvent());
                            }
                            holder = (AtomicRefHolderB) this.owner;
                            mutex = holder.lock;
                            block = (Function1) this.target;
                            // controller now holds the mutation rather than the scope; the release
                            // step compares against it.
                            this.controller = obj2;
                            assignFields(mutex, block, holder, this, 1);
                            // Suspends until the mutex is free; on resume, label 1 skips the claim
                            // above.
                            if (mutex.lock(null, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        try {
                            this.controller = obj2;
                            // Label 2 is set before the block runs, so a suspended block resumes
                            // into the release branch with the mutex and holder restored.
                            assignFields(mutex, holder, null, this, 2);
                            result = block.invoke(this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    try {
                        // Clears the slot only if it still holds this mutation, so a newer
                        // mutation that displaced it stays in place.
                        CompareAndSetUtilsB.compareAndSetRef(holder.ref, obj2, null);
                    } catch (Throwable th) {
                        // The mutex is released even if clearing the slot throws.
                        mutex.unlock(null);
                        throw th;
                    }
                    mutex.unlock(null);
                    // A stored failure from the block is rethrown only after both releases.
                    if (failure != null) {
                        throw failure;
                    }
                    return result;
                }

                case 1: {
                    // Kind 1 follows kind 0 but uses a ScrollSource as the priority and claims the
                    // slot by handing the mutation to ScrollPosition.enqueue instead of an inline
                    // CAS loop. Release and error handling are the same.
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i2 = this.label;
                    Mutex mutex2;
                    Object obj3;
                    ScrollPosition scrollPosition;
                    Object result = obj;
                    Throwable failure = null;
                    if (i2 != 0 && i2 != 1) {
                        // Resumed after the block suspended while holding the mutex.
                        scrollPosition = (ScrollPosition) this.resolverOrJob;
                        mutex2 = (Mutex) this.state;
                        obj3 = this.controller;
                        try {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } catch (Throwable th) {
                            failure = th;
                        }
                    } else {
                        Function1 block3;
                        if (i2 != 0) {
                            scrollPosition = (ScrollPosition) this.extra;
                            block3 = (Function1) this.resolverOrJob;
                            mutex2 = (Mutex) this.state;
                            obj3 = this.controller;
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            ResultUnwrapper2.throwOnFailure(obj);
                            CoroutineScope coroutineScope2 = (CoroutineScope) this.controller;
                            ScrollSource scrollSource = (ScrollSource) this.context;
                            CoroutineContext element2 = coroutineScope2.getCoroutineContext().get(Job.Key);
                            Preconditions2.checkNotNull(element2);
                            Job jobHandle2 = (Job) element2;
                            PriorityMutationV2 priorityMutationV2 = new PriorityMutationV2();
                            obj3 = priorityMutationV2;
                            priorityMutationV2.priority = scrollSource;
                            priorityMutationV2.job = jobHandle2;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Claiming the slot, and any cancellation that goes with it, is
                            // delegated to enqueue rather than done inline.
                            ScrollPosition.enqueue(priorityMutationV2, (ScrollPosition) this.owner);
                            scrollPosition = (ScrollPosition) this.owner;
                            mutex2 = scrollPosition.lock;
                            block3 = (Function1) this.target;
                            this.controller = obj3;
                            assignFields(mutex2, block3, scrollPosition, this, 1);
                            if (mutex2.lock(null, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        try {
                            this.controller = obj3;
                            assignFields(mutex2, scrollPosition, null, this, 2);
                            result = block3.invoke(this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    try {
                        // As in kind 0, the slot is cleared only if it still holds this body's
                        // mutation.
                        CompareAndSetUtilsB.compareAndSetRef(scrollPosition.ref, obj3, null);
                    } catch (Throwable th) {
                        mutex2.unlock(null);
                        throw th;
                    }
                    mutex2.unlock(null);
                    if (failure != null) {
                        throw failure;
                    }
                    return result;
                }

                case 2: {
                    // Kind 2 repeats kind 0 with an H holder and a ScrollSource priority; the only
                    // change is that the displaced job is cancelled with a null cause instead of a
                    // cancellation event.
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i3 = this.label;
                    Mutex mutex3;
                    Object obj4;
                    AtomicRefHolderH holder2;
                    Object result = obj;
                    Throwable failure = null;
                    if (i3 != 0 && i3 != 1) {
                        // Resumed after the block suspended while holding the mutex.
                        holder2 = (AtomicRefHolderH) this.resolverOrJob;
                        mutex3 = (Mutex) this.state;
                        obj4 = this.controller;
                        try {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } catch (Throwable th) {
                            failure = th;
                        }
                    } else {
                        Function1 block4;
                        if (i3 != 0) {
                            holder2 = (AtomicRefHolderH) this.extra;
                            block4 = (Function1) this.resolverOrJob;
                            mutex3 = (Mutex) this.state;
                            obj4 = this.controller;
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            ResultUnwrapper2.throwOnFailure(obj);
                            CoroutineScope coroutineScope3 = (CoroutineScope) this.controller;
                            ScrollSource scrollSource2 = (ScrollSource) this.context;
                            CoroutineContext element3 = coroutineScope3.getCoroutineContext().get(Job.Key);
                            Preconditions2.checkNotNull(element3);
                            Job jobHandle3 = (Job) element3;
                            PriorityMutationV3 priorityMutationV3 = new PriorityMutationV3();
                            obj4 = priorityMutationV3;
                            priorityMutationV3.priority = scrollSource2;
                            priorityMutationV3.job = jobHandle3;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            AtomicRefHolderH currentHolder2 = (AtomicRefHolderH) this.owner;
                            AtomicReference reference2;
                            PriorityMutationV3 priorityMutationV32;
                            // The same priority rule applies: a lower-comparing newcomer is
                            // cancelled, and an equal or higher one takes the slot.
                            do {
                                reference2 = currentHolder2.ref;
                                priorityMutationV32 = (PriorityMutationV3) reference2.get();
                                if (priorityMutationV32 != null && priorityMutationV3.priority.compareTo(priorityMutationV32.priority) < 0) {
                                    throw new CancellationException("Current mutation had a higher priority");
                                }
                            } while (!CompareAndSetUtilsB.compareAndSetRef(reference2, priorityMutationV32, obj4));
                            if (priorityMutationV32 != null) {
                                priorityMutationV32.job.cancel(null);
                            }
                            holder2 = (AtomicRefHolderH) this.owner;
                            mutex3 = holder2.lock;
                            block4 = (Function1) this.target;
                            this.controller = obj4;
                            assignFields(mutex3, block4, holder2, this, 1);
                            if (mutex3.lock(null, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        try {
                            this.controller = obj4;
                            assignFields(mutex3, holder2, null, this, 2);
                            result = block4.invoke(this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    try {
                        // The slot is cleared only while it still holds this mutation, and the
                        // mutex is unlocked on both paths.
                        CompareAndSetUtilsB.compareAndSetRef(holder2.ref, obj4, null);
                    } catch (Throwable th) {
                        mutex3.unlock(null);
                        throw th;
                    }
                    mutex3.unlock(null);
                    if (failure != null) {
                        throw failure;
                    }
                    return result;
                }

                case 3: {
                    // Kind 3 is a flow body. It registers the observer, opens a frame reader, and
                    // for each successful read emits the global animator duration scale. The
                    // observer is unregistered on every exit path, normal or exceptional.
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i4 = this.label;
                    FrameReader frameReader;
                    FlowEmitter2 flowEmitter;
                    if (i4 != 0) {
                        frameReader = (FrameReader) this.owner;
                        flowEmitter = (FlowEmitter2) this.extra;
                        try {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } catch (Throwable th) {
                            ((ContentResolver) this.resolverOrJob).unregisterContentObserver((ContentObserver) this.state);
                            throw th;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        // The observer is registered with descendant notifications off, and before
                        // the reader opens, so no change between the two steps is missed.
                        flowEmitter = (FlowEmitter2) this.extra;
                        ((ContentResolver) this.resolverOrJob).registerContentObserver((Uri) this.target, false, (ContentObserver) this.state);
                        try {
                            // If opening the reader fails, the observer registered just above is
                            // removed before rethrowing.
                            frameReader = ((CoroutineJobRef) this.controller).openFrameReader();
                        } catch (Throwable th2) {
                            ((ContentResolver) this.resolverOrJob).unregisterContentObserver((ContentObserver) this.state);
                            throw th2;
                        }
                    }
                    try {
                        // Label 1 resumes with the read result; otherwise wait for the next change first.
                        if (i4 != 1) {
                            this.extra = flowEmitter;
                            this.owner = frameReader;
                            this.label = 1;
                            obj = frameReader.readFrame(this);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // The loop ends on the first failed read, and the observer is then
                        // unregistered below. Each pass resets the reader, emits, then reads
                        // again, so exactly one value is emitted per successful read.
                        while (CollectionFactory.isNotFailure(obj)) {
                            frameReader.reset();
                            // The setting is read fresh on every pass and falls back to 1.0f when
                            // it is absent.
                            Float scale2 = LayoutHelpers.boxFloat(Settings.Global.getFloat(((Context) this.context).getContentResolver(), "animator_duration_scale", 1.0f));
                            this.extra = flowEmitter;
                            this.owner = frameReader;
                            // A resume at label 2 means the emit finished; the check above then
                            // skips straight to the next read.
                            this.label = 2;
                            if (flowEmitter.emit(scale2, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            this.extra = flowEmitter;
                            this.owner = frameReader;
                            this.label = 1;
                            obj = frameReader.readFrame(this);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    } catch (Throwable th) {
                        ((ContentResolver) this.resolverOrJob).unregisterContentObserver((ContentObserver) this.state);
                        throw th;
                    }
                    ((ContentResolver) this.resolverOrJob).unregisterContentObserver((ContentObserver) this.state);
                    break;
                }

                case 4: {
                    // Kind 4 never suspends, so any label other than 0 is an illegal state.
                    if (this.label != 0) {
                        throw CoroutineUtils.illegalStateException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    Context context = (Context) this.target;
                    Preconditions2.checkNotNull(context);
                    // Resolution uses the uri from controller, the launcher from extra and the
                    // filter from resolverOrJob.
                    Intent resolvedIntent = MessengerMuseChannelDeeplinkHandler.resolveIntent(
                            context,
                            (Uri) this.controller,
                            (HatchKitLauncher) this.extra,
                            (DeeplinkFilter) this.resolverOrJob
                    );
                    // A non-null intent goes to intentHandler together with the context. A null
                    // intent sets the BooleanRef in state to true and calls fallbackHandler with
                    // the context, the uri and the value in the context field, so the flag changes
                    // only on the fallback path.
                    if (resolvedIntent != null) {
                        ((MessengerMuseChannelDeeplinkHandler) this.owner).intentHandler.invoke(resolvedIntent, context);
                        break;
                    } else {
                        ((BooleanRef) this.state).element = true;
                        ((MessengerMuseChannelDeeplinkHandler) this.owner).fallbackHandler.invoke(context, this.controller, this.context);
                        break;
                    }
                }

                case 5: {
                    // Kind 5 builds a flow from the navigator held in owner and collects it with a
                    // collector made from the other captured fields. Label 1 resumes once
                    // collection completes, and the body then returns Unit.
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i5 = this.label;
                    if (i5 != 0) {
                        if (i5 != 1) {
                            throw CoroutineUtils.illegalStateException();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        break;
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        FlowSource flowSource = FlowBuilders.asDispatcher(HatchDispatchLambda.create(this.owner, 146));
                        ShareImageCoroutine shareImageCoroutine = new ShareImageCoroutine(
                                (ConnectorStateHolder) this.target,
                                (FlagResetter) this.controller,
                                (ImageWorker) this.state,
                                (DismissListener6) this.resolverOrJob,
                                (LifecycleOwner) this.extra,
                                (HatchBrowserController) this.context,
                                (ChatNavigator) this.owner,
                                null
                        );
                        this.label = 1;
                        // Label is set to 1 before collecting, so a suspended collection resumes
                        // into the label-1 branch, which only checks for failure.
                        if (Collectors2.collect(this, shareImageCoroutine, flowSource) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    }
                }

                case 6: {
                    // Kind 6 reads clipboard text, validates it, pastes it through the browser
                    // controller and shows a toast for the outcome. Every later toast and the mode
                    // reset depend on invokeBoolean(function0); when it returns false the body ends
                    // without any toast. Labels: 0 is the start, 1 follows the clipboard read, 2
                    // follows the paste.
                    Function0 function0 = (Function0) this.resolverOrJob;
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int labelValue = this.label;
                    int i6;
                    Object pasteResult;
                    // Label 2: the paste result arrives as obj.
                    if (labelValue != 0 && labelValue != 1) {
                        ResultUnwrapper2.throwOnFailure(obj);
                        pasteResult = obj;
                    } else {
                        if (labelValue == 0) {
                            ResultUnwrapper2.throwOnFailure(obj);
                        }
                        String text;
                        try {
                            if (labelValue == 1) {
                                ResultUnwrapper2.throwOnFailure(obj);
                            } else {
                                // function0 is written back before suspending so it is still in
                                // resolverOrJob on resume.
                                this.resolverOrJob = function0;
                                this.label = 1;
                                obj = HatchBrowserDestinationKt.readClipboardText((Clipboard) this.target, this);
                                if (obj == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            text = (String) obj;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e2) {
                            if (RuntimeHelpers.invokeBoolean(function0)) {
                                HatchBrowserDestinationKt.showToast((Context) this.context, 2132024801);
                            }
                            break;
                        }
                        if (!RuntimeHelpers.invokeBoolean(function0)) {
                            break;
                        }
                        // A null or empty clipboard shows its own toast and stops before the
                        // paste.
                        if (text == null || text.length() == 0) {
                            HatchBrowserDestinationKt.showToast((Context) this.context, 2132024815);
                            break;
                        }
                        // A non-null result from checkTextLimit stops the paste with a toast.
                        // Which toast depends on whether the returned Integer is the same instance
                        // as LazyMode.CONSTANT, compared by reference.
                        Integer positionTextLimit = TextLimitChecker.checkTextLimit(text);
                        if (positionTextLimit != null) {
                            Context context2 = (Context) this.context;
                            Integer CONSTANT = LazyMode.CONSTANT;
                            i6 = 2132024814;
                            if (positionTextLimit == CONSTANT) {
                                i6 = 2132024816;
                            }
                            HatchBrowserDestinationKt.showToast(context2, i6);
                            break;
                        }
                        HatchBrowserController hatchBrowserController = (HatchBrowserController) this.controller;
                        this.resolverOrJob = function0;
                        // extra and owner are cleared before the paste suspends; the rest of the
                        // body does not read them.
                        this.extra = null;
                        this.owner = null;
                        this.label = 2;
                        pasteResult = hatchBrowserController.pasteText(text, this);
                        if (pasteResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    PasteResult outcome = (PasteResult) pasteResult;
                    if (!RuntimeHelpers.invokeBoolean(function0)) {
                        break;
                    }
                    // The outcome is mapped by ordinal: 0 shows its own toast and resets the mode
                    // setter in state; 1, 2 and 3 share one toast; 4 has another; any other
                    // ordinal throws noWhenBranchMatched. For example, ordinal 3 shows the same
                    // toast as ordinal 1.
                    int ordinal = outcome.ordinal();
                    if (ordinal == 0) {
                        HatchBrowserDestinationKt.showToast((Context) this.context, 2132024811);
                        ModeSetter.reset(this.state);
                        break;
                    }
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                        if (ordinal != 4) {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                        i6 = 2132024812;
                    } else {
                        i6 = 2132024810;
                    }
                    HatchBrowserDestinationKt.showToast((Context) this.context, i6);
                    break;
                }

                default: {
                    // Import body for kind 7: resolve a display name, publish it, stage the picked
                    // document into a cache file, upload it, publish the remote key, and always
                    // delete the staged file. Label 0 is the start, 1 resumes with the staged
                    // file, 2 with the upload result. obj5 keeps the create argument so it can be
                    // written back before each suspension.
                    Object obj5 = this.controller;
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i7 = this.label;
                    String displayName;
                    File tempFile;
                    if (i7 != 0 && i7 != 1) {
                        // Label 2: staging already finished, and the file and name were saved by
                        // assignFields before the upload.
                        tempFile = (File) this.resolverOrJob;
                        displayName = (String) this.state;
                    } else {
                        Context context3 = null;
                        Uri uri2 = null;
                        if (i7 == 0) {
                            ResultUnwrapper2.throwOnFailure(obj);
                            context3 = (Context) this.target;
                            Preconditions2.checkNotNull(context3);
                            uri2 = (Uri) this.context;
                            try {
                                // Queries only the display name column of the document uri. Any
                                // failure here is logged and treated as no name rather than
                                // stopping the import.
                                Cursor queryCursor = ContentQuery.query(context3.getContentResolver(), uri2, null, null, new String[]{"_display_name"}, null, 2081889126);
                                if (queryCursor == null) {
                                    displayName = null;
                                } else {
                                    try {
                                        if (queryCursor.moveToFirst()) {
                                            int columnIndex = queryCursor.getColumnIndex("_display_name");
                                            if (columnIndex >= 0) {
                                                displayName = queryCursor.getString(columnIndex);
                                                // A null or blank name counts as missing, the same
                                                // as no row or no such column.
                                                if (displayName == null || StringUtils.isBlank(displayName)) {
                                                    displayName = null;
                                                }
                                            } else {
                                                displayName = null;
                                            }
                                        } else {
                                            displayName = null;
                                        }
                                    } catch (Throwable th) {
                                        // The cursor is closed on both the error path and the
                                        // normal path before the result is used.
                                        CloseableHelper.closeAndSuppress(queryCursor, th);
                                        throw th;
                                    }
                                    queryCursor.close();
                                }
                            } catch (CancellationException e5) {
                                throw e5;
                            } catch (Exception e6) {
                                Logger4.logWarning("HatchImportMemoryToHatchVM", e6, "resolveDisplayName: query failed");
                                displayName = null;
                            }
                            // For example, a provider that returns only spaces, or no row at all,
                            // leaves null here, so the title becomes ai-export.zip.
                            if (displayName == null) {
                                displayName = "ai-export.zip";
                            }
                            MutableStateFlow stateFlowHolder = ((ImportViewModel) this.owner).stateFlow;
                            Object current;
                            ImportUiState currentState;
                            HatchTitleBox newState;
                            // Publishes the title with a null failure reason, retrying until the
                            // CAS lands on the state the new one was built from.
                            do {
                                current = stateFlowHolder.getValue();
                                currentState = (ImportUiState) current;
                                newState = new HatchTitleBox();
                                newState.title = displayName;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } while (!compareAndSetState(null, newState, currentState, current, stateFlowHolder));
                        } else {
                            // Label 1: the name was saved in state before staging began.
                            displayName = (String) this.state;
                        }
                        try {
                            Object staged;
                            if (i7 == 0) {
                                // controller, state and label are stored before staging so that a
                                // resume at label 1 finds the create argument and the name.
                                this.controller = obj5;
                                this.state = displayName;
                                this.label = 1;
                                // temp staging: copy the picked document into a cache file, deleting it on any failure
                                File createdFile = File.createTempFile("hatch_memory_import_", StringTable2.getString(52), context3.getCacheDir());
                                staged = createdFile;
                                try {
                                    InputStream inputStream = context3.getContentResolver().openInputStream(uri2);
                                    if (inputStream == null) {
                                        throw CollectionFactory.newIoFailure("No input");
                                    }
                                    try {
                                        Preconditions2.checkNotNull(staged);
                                        OutputStream os = new FileOutputStream(createdFile);
                                        try {
                                            // Copies in 64 KiB chunks and checks for cancellation
                                            // before each read. The running total is checked after
                                            // each read and before the write, so the chunk that
                                            // pushes it past 104857600 bytes (100 MiB) is never
                                            // written; a source of exactly 104857600 bytes passes,
                                            // while one of 104857601 fails on its last chunk.
                                            byte[] buf = new byte[65536];
                                            long offset = 0L;
                                            while (true) {
                                                ThreadViewHelper.applyContext(this);
                                                int count = inputStream.read(buf);
                                                if (count < 0) {
                                                    break;
                                                }
                                                offset += (long) count;
                                                if (offset > 104857600L) {
                                                    throw new ImportTooLargeException();
                                                }
                                                os.write(buf, 0, count);
                                            }
                                        } catch (Throwable th) {
                                            CloseableHelper.closeAndSuppress(os, th);
                                            throw th;
                                        }
                                        os.close();
                                    } catch (Throwable th) {
                                        CloseableHelper.closeAndSuppress(inputStream, th);
                                        throw th;
                                    }
                                    inputStream.close();
                                } catch (Throwable th) {
                                    // The partial file is deleted on any open or copy failure,
                                    // including a null stream and the size limit.
                                    createdFile.delete();
                                    throw th;
                                }
                                if (staged == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(obj);
                                staged = obj;
                            }
                            tempFile = (File) staged;
                        } catch (CancellationException e7) {
                            throw e7;
                        } catch (ImportTooLargeException limitError) {
                            MutableStateFlow stateFlowHolder2 = ((ImportViewModel) this.owner).stateFlow;
                            Object current2b;
                            ImportUiState currentState2;
                            ImportFailureMarker marker;
                            do {
                                current2b = stateFlowHolder2.getValue();
                                currentState2 = (ImportUiState) current2b;
                                marker = ImportFailureMarker.INSTANCE;
                            } while (!compareAndSetState(ImportFailureReason.TOO_LARGE, marker, currentState2, current2b, stateFlowHolder2));
                            break;
                        } catch (Exception ioError) {
                            Logger4.logError("HatchImportMemoryToHatchVM", ioError, "uploadChatsZip: staging failed");
                            MutableStateFlow stateFlowHolder2 = ((ImportViewModel) this.owner).stateFlow;
                            Object current3;
                            ImportUiState currentState2;
                            ImportFailureMarker marker2;
                            do {
                                current3 = stateFlowHolder2.getValue();
                                currentState2 = (ImportUiState) current3;
                                marker2 = ImportFailureMarker.INSTANCE;
                            } while (!compareAndSetState(ImportFailureReason.READ_FAILED, marker2, currentState2, current3, stateFlowHolder2));
                            break;
                        }
                    }
                    Throwable failure = null;
                    try {
                        Object upRes;
                        // Label 2 resumes here with the upload result in obj.
                        if (i7 != 0 && i7 != 1) {
                            ResultUnwrapper2.throwOnFailure(obj);
                            upRes = obj;
                        } else {
                            // generate remotePath and upload
                            long timestamp = System.currentTimeMillis();
                            int length = displayName.length();
                            AbstractCollection characters = CollectionFactory.newArrayList(length);
                            int idx = 0;
                            // Cleans the name: slashes, backslashes and ISO control characters
                            // become underscores, and the result is then cut to 128 characters.
                            // For example, a/b\c.zip becomes a_b_c.zip.
                            for (int i2 = 0; i2 < length; i2++) {
                                char charAt = displayName.charAt(i2);
                                if (charAt == '/' || charAt == '\\' || Character.isISOControl(charAt)) {
                                    charAt = '_';
                                }
                                characters.add(charAt);
                            }
                            String nameCandidate = CharSequenceHelpers.truncate(StringJoiners.joinToString("", "", "", characters), 128);
                            // A name made only of dots falls back to the default file name.
                            while (true) {
                                // For example, ".." scans past both dots and falls back to the
                                // default, while "..x.zip" stops at x and is kept as is.
                                if (idx >= nameCandidate.length()) {
                                    nameCandidate = "ai-export.zip";
                                    break;
                                }
                                if (nameCandidate.charAt(idx) != '.') {
                                    break;
                                }
                                idx++;
                            }
                            // The remote path is built from the imports/ prefix, the current
                            // millisecond timestamp, a dash and the cleaned name, so uploads of
                            // the same name at different milliseconds get different paths.
                            String upload = Strings2.concatStringLongTwoStrings("imports/", "-", nameCandidate, timestamp);
                            HatchImportOperations importOps = ((ImportViewModel) this.owner).importOperations;
                            this.controller = obj5;
                            // Saves the name and temp file before the upload may suspend; the
                            // label-2 branch reads them back.
                            assignFields(displayName, tempFile, null, this, 2);
                            upRes = importOps.uploadImportFile(tempFile, upload, this);
                            if (upRes == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // On success, publishes a state titled with the display name whose body is
                        // the returned key, retrying until the CAS succeeds. Both precondition
                        // checks run inside the retry loop, before the state is built.
                        String remoteKey = (String) upRes;
                        MutableStateFlow stateFlowHolder3 = ((ImportViewModel) this.owner).stateFlow;
                        while (true) {
                            Object rawState = stateFlowHolder3.getValue();
                            ImportUiState importUiState = (ImportUiState) rawState;
                            Preconditions2.checkNotNullOrEmpty(remoteKey);
                            Preconditions2.checkRange(displayName, 1);
                            HatchTitledBody newState2b = new HatchTitledBody();
                            newState2b.body = remoteKey;
                            newState2b.title = displayName;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            if (compareAndSetState(null, newState2b, importUiState, rawState, stateFlowHolder3)) {
                                break;
                            }
                        }
                    } catch (CancellationException e8) {
                        // Cancellation is held rather than thrown, so the staged file is still
                        // deleted; it is rethrown after the cleanup.
                        failure = e8;
                    } catch (Exception e9) {
                        // Other exceptions are logged and reported as UPLOAD_FAILED. If publishing
                        // that state throws, the throwable is kept and rethrown after the file is
                        // deleted.
                        try {
                            Logger4.logError("HatchImportMemoryToHatchVM", e9, "uploadChatsZip: unexpected failure");
                            MutableStateFlow stateFlowHolder4 = ((ImportViewModel) this.owner).stateFlow;
                            Object current4;
                            ImportUiState currentState4;
                            ImportFailureMarker marker3;
                            do {
                                current4 = stateFlowHolder4.getValue();
                                currentState4 = (ImportUiState) current4;
                                marker3 = ImportFailureMarker.INSTANCE;
                            } while (!compareAndSetState(ImportFailureReason.UPLOAD_FAILED, marker3, currentState4, current4, stateFlowHolder4));
                        } catch (Throwable th) {
                            failure = th;
                        }
                    } catch (Throwable th) {
                        failure = th;
                    }
                    // The staged file is removed whatever the upload outcome.
                    try {
                        tempFile.delete();
                    } catch (Throwable th) {
                        // A failure to delete the file is wrapped and dropped, so it never
                        // replaces the upload's own outcome.
                        ResultUnwrapper2.createFailure(th);
                    }
                    // Any held throwable, including cancellation, is rethrown only after the
                    // cleanup.
                    if (failure != null) {
                        throw failure;
                    }
                    break;
                }
            }
            // Bodies that break out of the switch complete with Unit; the mutex bodies return the
            // block's result directly.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow throws the caught throwable itself, so the outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
