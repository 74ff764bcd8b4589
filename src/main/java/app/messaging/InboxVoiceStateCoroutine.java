/*
 * Runs one of eleven suspend tasks, chosen by a fixed mode number, as a single coroutine class:
 * calling a stored suspend function, watching voice session updates and background state,
 * collecting inbox snapshots while a fragment's view is started, waiting for cold start, and
 * emitting into an event channel. The coroutine runtime calls invoke, which builds a fresh
 * instance through create and then drives invokeSuspend. Every later resume re-enters
 * invokeSuspend, and label tells it which suspension point it is returning from. The untyped
 * fields primary and secondary carry each mode's captured objects and its call argument. Mode 5
 * builds a mode 4 instance as its lifecycle block.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.Channel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.aibot.voice.repository.MetaAiVoiceSessionStatusRepository$observeVoiceBackgroundState$1$1$3;
import com.facebook.messaging.montage.inboxunit.activenow.FriendsInboxUnitComponent$render$isColdStartComplete$2$1$1;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InboxVoiceStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the stored function in modes 0 and 1, the call argument in modes 3 and 10, and a
     * captured object in the other modes; modes 2, 3 and 10 null it before suspending so it is not
     * kept alive while waiting.
     */
    public Object primary;
    /**
     * Holds the call argument in modes 0 and 1, and the main captured object (fragment, session,
     * channel or holder) in the other modes.
     */
    public Object secondary;
    /**
     * Resume point of the state machine: 0 on first entry, then set to the suspension point just
     * before each suspending call. In most modes, any other value on resume throws through
     * illegalResumeState.
     */
    public int label;
    // Selects which of the merged suspend lambdas this instance runs.
    public final int switchingField;

    /**
     * Used by modes 0 and 1: stores the suspend function to call, and create fills secondary with
     * the call argument afterwards.
     */
    public InboxVoiceStateCoroutine(Function2 arg1, Continuation arg2, int arg3) {
        super(2, arg2);
        this.switchingField = arg3;
        this.primary = arg1;
    }

    /**
     * Single-capture form used by modes 2, 3 and 10; the capture goes into secondary, leaving
     * primary free for the argument that create stores in modes 3 and 10.
     */
    public InboxVoiceStateCoroutine(Object arg1, Continuation arg2, int arg3) {
        super(2, arg2);
        this.switchingField = arg3;
        this.secondary = arg1;
    }

    public InboxVoiceStateCoroutine(LazyProvider4 arg1, ActionOptions2 arg2, Continuation arg3, int arg4) {
        super(2, arg3);
        this.switchingField = arg4;
        this.primary = arg1;
        this.secondary = arg2;
    }

    public InboxVoiceStateCoroutine(Object arg1, Object arg2, Continuation arg3, int arg4) {
        super(2, arg3);
        this.switchingField = arg4;
        this.secondary = arg2;
        this.primary = arg1;
    }

    /**
     * The fragment goes into secondary and the provider into primary, the reverse of the parameter
     * order; modes 4 and 5 read them back from those fields.
     */
    public InboxVoiceStateCoroutine(InboxTabFragment arg1, InstantsSnapshotProvider arg2, Continuation arg3, int arg4) {
        super(2, arg3);
        this.switchingField = arg4;
        this.secondary = arg1;
        this.primary = arg2;
    }

    /**
     * Makes a fresh instance for one call, copying the captured fields. Modes 0 and 1 put the
     * argument arg9 into secondary, modes 3 and 10 put it into primary, and the other modes ignore
     * it. Any mode number outside 0 to 9 falls to the default branch and produces mode 10.
     */
    @Override
    public final Continuation create(Object arg9, Continuation arg10) {
        switch(this.switchingField) {
            case 0: {
                InboxVoiceStateCoroutine v0 = new InboxVoiceStateCoroutine((Function2)this.primary, arg10, 0);
                v0.secondary = arg9;
                return v0;
            }
            case 1: {
                InboxVoiceStateCoroutine v1 = new InboxVoiceStateCoroutine((Function2)this.primary, arg10, 1);
                v1.secondary = arg9;
                return v1;
            }
            case 2: {
                return new InboxVoiceStateCoroutine(this.secondary, arg10, 2);
            }
            case 3: {
                InboxVoiceStateCoroutine v3 = new InboxVoiceStateCoroutine(this.secondary, arg10, 3);
                v3.primary = arg9;
                return v3;
            }
            // Modes 4 and 5 read the fields into locals in different orders, but both pass them
            // back in the same places, so the copy keeps primary and secondary unchanged.
            case 4: {
                InstantsSnapshotProvider v0 = (InstantsSnapshotProvider)this.primary;
                InboxTabFragment v1 = (InboxTabFragment)this.secondary;
                return new InboxVoiceStateCoroutine(v1, v0, arg10, 4);
            }
            case 5: {
                InboxTabFragment v3_1 = (InboxTabFragment)this.secondary;
                InstantsSnapshotProvider v4_1 = (InstantsSnapshotProvider)this.primary;
                return new InboxVoiceStateCoroutine(v3_1, v4_1, arg10, 5);
            }
            case 6: {
                return new InboxVoiceStateCoroutine(this.primary, this.secondary, arg10, 6);
            }
            case 7: {
                LazyProvider4 v3_2 = (LazyProvider4)this.primary;
                ActionOptions2 v4_3 = (ActionOptions2)this.secondary;
                return new InboxVoiceStateCoroutine(v3_2, v4_3, arg10, 7);
            }
            case 8: {
                ActionOptions2 v3_3 = (ActionOptions2)this.secondary;
                LazyProvider4 v4_4 = (LazyProvider4)this.primary;
                return new InboxVoiceStateCoroutine(v4_4, v3_3, arg10, 8);
            }
            case 9: {
                Object v3_4 = this.secondary;
                return new InboxVoiceStateCoroutine(this.primary, v3_4, arg10, 9);
            }
            default: {
                InboxVoiceStateCoroutine v5 = new InboxVoiceStateCoroutine(this.secondary, arg10, 10);
                v5.primary = arg9;
                return v5;
            }
        }
    }

    /**
     * Mode 2 skips create and builds its instance directly, which gives the same result as
     * create's mode 2 branch and drops arg2. Passing Unit as the first resume value sends every
     * mode into its label 0 path.
     */
    @Override
    public Object invoke(Object arg2, Object arg3) {
        Continuation continuation = (Continuation)arg3;
        InboxVoiceStateCoroutine coroutine;
        if(this.switchingField != 2) {
            coroutine = (InboxVoiceStateCoroutine)this.create(arg2, continuation);
        }
        else {
            coroutine = new InboxVoiceStateCoroutine(this.secondary, continuation, 2);
        }
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Branches that start a suspending call store its return in result and break out of done: the
     * suspended marker is passed up, and any other value finishes with Unit. Branches that break
     * out of the switch (resumes of modes 1, 5, 8 and 10) reach the throwOnFailure below, which
     * rethrows any failure carried by the resume value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons v7 = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        done: {
            switch(this.switchingField) {
                // Calls the stored function with the argument from secondary. On resume at label
                // 1, a failure is rethrown; otherwise Unit is returned and the function's own
                // result is dropped.
                case 0: {
                    int v0_1 = this.label;
                    if(v0_1 != 0) {
                        if(v0_1 != 1) {
                            throw CoroutineErrors.illegalResumeState();
                        }
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    if(obj instanceof Result.Failure) {
                        ResultKt.throwOnFailure(obj);
                    }
                    Object v0 = this.secondary;
                    Function2 v1 = (Function2)this.primary;
                    this.label = 1;
                    result = v1.invoke(v0, this);
                    break done;
                }
                // Same as mode 0, but secondary is read before it is cleared, so the argument is
                // not held across the suspension.
                case 1: {
                    Object v0 = this.secondary;
                    int v0_1 = this.label;
                    if(v0_1 != 0) {
                        if(v0_1 != 1) {
                            throw CoroutineErrors.illegalResumeState();
                        }
                        break;
                    }
                    if(obj instanceof Result.Failure) {
                        ResultKt.throwOnFailure(obj);
                    }
                    Function2 v1 = (Function2)this.primary;
                    this.secondary = null;
                    this.label = 1;
                    result = v1.invoke(v0, this);
                    break done;
                }
                // Collects the session's updates flow with a FlowCollector7 that shares a new
                // FlagRef. If collect ever returns, whether at once or on resume at label 1, the
                // branch throws IllegalStateError, so this mode never returns normally.
                case 2: {
                    if(this.label != 0) {
                        if(this.label != 1) {
                            throw CoroutineErrors.illegalResumeState();
                        }
                        ResultKt.throwOnFailure(obj);
                    }
                    else {
                        if(obj instanceof Result.Failure) {
                            ResultKt.throwOnFailure(obj);
                        }
                        FlagRef v7_2 = new FlagRef(0);
                        VoiceSessionBase v0_5 = (VoiceSessionBase)this.secondary;
                        HotFlow v1_2 = v0_5.updates;
                        FlowCollector7 v2_3 = new FlowCollector7(v7_2, v0_5, 0);
                        this.primary = null;
                        this.label = 1;
                        if(v1_2.collect(v2_3, this) == v7) {
                            return v7;
                        }
                    }
                    throw new IllegalStateError(0);
                }
                // primary holds the call argument and is read before it is cleared. Labels other
                // than 0 and 2 are treated as a finished call and return Unit after any failure is
                // rethrown.
                case 3: {
                    Object v2_2 = this.primary;
                    if(this.label != 0) {
                        if(this.label != 2) {
                            ResultKt.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultKt.throwOnFailure(obj);
                    }
                    else {
                        ResultKt.throwOnFailure(obj);
                        CoroutineContext v4 = ContextProvider.obtain(false);
                        Object v5 = this.secondary;
                        // A null argument runs FreshStateTask on the dispatcher and then ends the
                        // mode, whether that call returns at once or resumes at label 1. Only the
                        // ExistingStateTask path, at label 2, goes on to the combine step below.
                        if(v2_2 == null) {
                            FreshStateTask v6 = new FreshStateTask(v5, null, 1);
                            this.primary = null;
                            this.label = 1;
                            result = ContextSwitcher.withContext(this, v4, v6);
                            break done;
                        }
                        ExistingStateTask v6_1 = new ExistingStateTask(v5, null, 1);
                        this.primary = null;
                        this.label = 2;
                        if(ContextSwitcher.withContext(this, v4, v6_1) == v7) {
                            return v7;
                        }
                    }
                    // The same captured object is cast both to SubscriptionHolder and to
                    // VoiceSessionBase, so it must be both.
                    SubscriptionHolder v0 = (SubscriptionHolder)this.secondary;
                    StateSource v0_1 = ((VoiceSessionBase)v0).activeState;
                    StateSource v2_3 = ((VoiceSessionBase)v0).foregroundState;
                    StateSource v5_2 = v0.sessionState;
                    // Combines activeState, foregroundState and sessionState with the given
                    // lambda, and sends each combined value to a BackgroundStateCollector for the
                    // same session; label 3 marks this last suspension.
                    CombinedFlow v3_2 = FlowOperators.combine(new MetaAiVoiceSessionStatusRepository$observeVoiceBackgroundState$1$1$3(null), v0_1, v2_3, v5_2);
                    BackgroundStateCollector v2_1 = new BackgroundStateCollector(this.secondary, 0);
                    this.primary = null;
                    this.label = 3;
                    result = v3_2.collect(v2_1, this);
                    break done;
                }
                // Runs as the repeatOnLifecycle block started by mode 5, so it starts again each
                // time the view lifecycle reaches STARTED. It collects the fragment's snapshot
                // flow, wrapped in SnapshotFlow with mode 2, into a SnapshotCollector.
                case 4: {
                    if(this.label != 0) {
                        if(this.label != 1) {
                            throw CoroutineErrors.illegalResumeState();
                        }
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                    InstantsSnapshotProvider v0 = (InstantsSnapshotProvider)this.primary;
                    InboxTabFragment v4_2 = (InboxTabFragment)this.secondary;
                    CallerContext callerContext = InboxTabFragment.CALLER_CONTEXT;
                    FbUserSession v5_3 = v4_2.userSession;
                    // A missing user session is reported and then turned into a thrown fatal error
                    // instead of being passed to observeSnapshot.
                    if(v5_3 == null) {
                        CoroutineErrors.reportUninitialized();
                        throw FatalErrors.createAndThrow();
                    }
                    SnapshotFlow v5_5 = v0.observeSnapshot(v5_3);
                    SnapshotFlow v5_4 = new SnapshotFlow(v5_5, 2);
                    SnapshotCollector v4_7 = new SnapshotCollector(this.secondary, 1);
                    this.label = 1;
                    result = v5_4.collect(v4_7, this);
                    break done;
                }
                // Uses mViewLifecycleOwner when it is already set, and getViewLifecycleOwner
                // otherwise. The mode 4 instance is built with a null continuation because
                // repeatOnLifecycle starts it through invoke, which gives it a real one by way of
                // create.
                case 5: {
                    if(this.label != 0) {
                        if(this.label != 1) {
                            throw CoroutineErrors.illegalResumeState();
                        }
                        break;
                    }
                    if(obj instanceof Result.Failure) {
                        ResultKt.throwOnFailure(obj);
                    }
                    Fragment fragment = (Fragment)this.secondary;
                    LifecycleOwner viewLifecycleOwner = fragment.mViewLifecycleOwner;
                    Lifecycle lifecycle = (viewLifecycleOwner == null ? fragment.getViewLifecycleOwner() : viewLifecycleOwner).getLifecycle();
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    InstantsSnapshotProvider v4_1 = (InstantsSnapshotProvider)this.primary;
                    InboxTabFragment v3_1 = (InboxTabFragment)this.secondary;
                    InboxVoiceStateCoroutine v4_5 = new InboxVoiceStateCoroutine(v3_1, v4_1, null, 4);
                    this.label = 1;
                    result = RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, v4_5, this);
                    break done;
                }
                // Waits through AsyncValueFetcher.fetch, using the given predicate lambda, on the
                // coldStartComplete state of the provided runnable. It then calls
                // onColdStartComplete(true) on primary, whether the fetch returned at once or
                // resumed at label 1.
                case 6: {
                    if(this.label != 0) {
                        if(this.label != 1) {
                            throw CoroutineErrors.illegalResumeState();
                        }
                        ResultKt.throwOnFailure(obj);
                    }
                    else {
                        ResultKt.throwOnFailure(obj);
                        LazyProvider4 v1_3 = (LazyProvider4)this.secondary;
                        EligibilityConfig archiveEligibility = InboxFragment.archiveEligibility;
                        StateSource v2_2 = ((InstallUserSessionRunnable)v1_3.provider.get()).coldStartComplete;
                        FriendsInboxUnitComponent$render$isColdStartComplete$2$1$1 v3 = new FriendsInboxUnitComponent$render$isColdStartComplete$2$1$1(null);
                        this.label = 1;
                        if(AsyncValueFetcher.fetch(this, v3, v2_2) == v7) {
                            return v7;
                        }
                    }
                    ((ThreadSink)this.primary).onColdStartComplete(true);
                    return Unit.INSTANCE;
                }
                // Collects the sharedFlow of the object from the lazy provider, with a mode 2
                // FlowCollector7 that receives both the provider and the options.
                case 7: {
                    if(this.label != 0) {
                        if(this.label != 1) {
                            throw CoroutineErrors.illegalResumeState();
                        }
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    if(obj instanceof Result.Failure) {
                        ResultKt.throwOnFailure(obj);
                    }
                    EventFlow v3 = ((SubscriptionHolder)((LazyProvider4)this.primary).provider.get()).sharedFlow;
                    Object v4 = this.secondary;
                    Object v5 = this.primary;
                    FlowCollector7 v6 = new FlowCollector7(v5, v4, 2);
                    this.label = 1;
                    result = v3.collect(v6, this);
                    break done;
                }
                // Unlike mode 5, this mode ties repeatOnLifecycle to the fragment's own lifecycle
                // at CREATED, not to its view lifecycle. The block is a LifecycleBlock built with
                // mode 5 from both captures.
                case 8: {
                    if(this.label != 0) {
                        if(this.label != 1) {
                            throw CoroutineErrors.illegalResumeState();
                        }
                        break;
                    }
                    if(obj instanceof Result.Failure) {
                        ResultKt.throwOnFailure(obj);
                    }
                    Fragment fragment = (Fragment)this.secondary;
                    Lifecycle.State state = Lifecycle.State.CREATED;
                    Object v2_2 = this.primary;
                    LifecycleBlock v0_3 = new LifecycleBlock(v2_2, fragment, null, 5);
                    this.label = 1;
                    result = RepeatOnLifecycleKt.repeatOnLifecycle(fragment, state, v0_3, this);
                    break done;
                }
                // Reads the current value of the holder's stateFlow, requires it to be non-null,
                // and collects its collectorFlow. Like mode 2, it throws IllegalStateError if
                // collect ever returns, so it never completes normally.
                case 9: {
                    if(this.label != 0) {
                        if(this.label != 1) {
                            throw CoroutineErrors.illegalResumeState();
                        }
                        ResultKt.throwOnFailure(obj);
                    }
                    else {
                        if(obj instanceof Result.Failure) {
                            ResultKt.throwOnFailure(obj);
                        }
                        Object v4_9 = ((InboxViewModelHolder)this.secondary).stateFlow.getValue();
                        Preconditions2.checkNotNull(v4_9);
                        HotFlow v4_10 = ((InboxUiState)v4_9).collectorFlow;
                        Object v2_2 = this.secondary;
                        Object v3 = this.primary;
                        FlowCollector7 v5_15 = new FlowCollector7(v3, v2_2, 3);
                        this.label = 1;
                        if(v4_10.collect(v5_15, this) == v7) {
                            return v7;
                        }
                    }
                    throw new IllegalStateError(0);
                }
                // Emits the event from primary into the channel in secondary. primary is cleared
                // before the emit so the event is not held while the emit is suspended.
                default: {
                    ChannelEvent v0 = (ChannelEvent)this.primary;
                    if(this.label != 0) {
                        if(this.label != 1) {
                            throw CoroutineErrors.illegalResumeState();
                        }
                        break;
                    }
                    if(obj instanceof Result.Failure) {
                        ResultKt.throwOnFailure(obj);
                    }
                    Channel v1 = (Channel)this.secondary;
                    this.primary = null;
                    this.label = 1;
                    result = v1.emit(v0, this);
                    break done;
                }
            }
            // Shared resume exit for modes 1, 5, 8 and 10 at label 1: a failed result is rethrown,
            // and a successful one finishes with Unit.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        // Passes the suspended marker up so the caller suspends; any other return means the call
        // completed at once, and the mode finishes with Unit.
        if(result == v7) {
            return v7;
        }
        return Unit.INSTANCE;
    }
}
