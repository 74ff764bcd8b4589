/*
 * Runs many small coroutine bodies through one suspend lambda, with the kind field choosing which
 * body runs. A caller invokes it with a receiver and a continuation. invoke asks create for a
 * fresh instance that carries the same kind and target, then runs invokeSuspend on it with Unit.
 * Kinds 1 and 11 take the receiver as their target instead. invokeSuspend is a state machine keyed
 * on label: label 0 starts the work, stores the next label before any call that may suspend, and
 * returns COROUTINE_SUSPENDED if that call suspends, and the resumed call re-enters with the
 * result and continues from the stored label. The longer bodies live in static helpers that
 * receive the task itself, so they read and write the same label and target.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.photobucket.repository.MomentsGalleryUpsellStore;
import com.facebook.messaging.reels.dal.MsysUnreadReelsLoader;
import com.facebook.messaging.search.messages.MessageSearchActivity;
import com.facebook.messaging.search.repository.SearchPersistentStoreSync;
import com.facebook.messaging.sharedcontent.plugins.media.tabcontent.SharedMediaTabContentImplementation;
import com.facebook.messaging.wellbeing.spectra.contacts.view.SpectraFriendRequestBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.rp.platform.ui.participant.video.surfaceview.SurfaceViewVideoViewController;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend lambda shared by several call sites; kind selects which body runs.
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and read by create, invoke and invokeSuspend to pick a branch. Values
     * 0 to 25 have their own branches, and every other value takes the default branch, which
     * treats target as a Function0.
     */
    public final int kind;
    /**
     * Resume point of the state machine: 0 on a fresh instance, 1 after the first suspension, and
     * 2 only in observeMomentsDismissal. A branch that sees a label it does not expect throws
     * resumeBeforeInvoke.
     */
    public int label;
    /**
     * The object the selected body works on, cast per kind to an activity, fragment, controller,
     * repository holder or Function0. Most kinds copy it from the instance that create is called
     * on. Kinds 1 and 11 take it from the lambda's first argument.
     */
    public Object target;

    /**
     * Leaves target null. create uses this form for kinds 1 and 11 and sets target right after.
     * The arity of 2 passed to the superclass matches the two-argument Function2.
     */
    @NeverInline
    public CoroutineTask(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    // Collects the flow into an emitter of the given variant, resuming at the given label.
    @NeverInline
    public static Object collectWithLabel(Object target, CoroutineTask task, ObservableFlow flow, int collectorVariant, int label) {
        // The variant number is handed straight to FlowSinkEmitter together with the target. Each
        // call site picks its own number: 7 for kind 14, 9 to 12 for kinds 17 to 20, and 5 for the
        // dismissal flow.
        FlowSinkEmitter emitter = new FlowSinkEmitter(target, collectorVariant);
        // Must be set before collect runs: if collect suspends, the resumed invokeSuspend reads
        // this label to learn it is already past the collection, and an unchanged label would
        // start the body again.
        task.label = label;
        // Returns either COROUTINE_SUSPENDED or collect's own result, and callers compare it
        // against the sentinel.
        return flow.collect(emitter, task);
    }

    /**
     * Used by create for most kinds. Kinds 4 and 6 also use it to build nested blocks with a null
     * continuation, and create later gives those blocks a real continuation when they are invoked.
     */
    @NeverInline
    public CoroutineTask(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Yields a new instance for each run, so its label starts at 0 and the state of one run never
     * leaks into another. Any kind above 25 maps to 26 in the default branch: for example, kind 40
     * becomes 26 and runs the Function0 body.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new CoroutineTask(this.target, continuation, 0);
            case 1:
                // For kind 1 this.target is ignored. The object passed as the lambda's receiver
                // becomes the target, and the body tests it with instanceof.
                CoroutineTask task = new CoroutineTask(1, continuation);
                task.target = obj;
                return task;
            case 2:
                return new CoroutineTask(this.target, continuation, 2);
            case 3:
                return new CoroutineTask(this.target, continuation, 3);
            case 4:
                return new CoroutineTask(this.target, continuation, 4);
            case 5:
                return new CoroutineTask(this.target, continuation, 5);
            case 6:
                return new CoroutineTask(this.target, continuation, 6);
            case 7:
                return new CoroutineTask(this.target, continuation, 7);
            case 8:
                return new CoroutineTask(this.target, continuation, 8);
            case 9:
                return new CoroutineTask(this.target, continuation, 9);
            case 10:
                return new CoroutineTask(this.target, continuation, 10);
            case 11:
                // Same handling as kind 1: the receiver argument, not the copied target, becomes
                // the target of the new instance.
                CoroutineTask task2 = new CoroutineTask(11, continuation);
                task2.target = obj;
                return task2;
            case 12:
                return new CoroutineTask(this.target, continuation, 12);
            case 13:
                return new CoroutineTask(this.target, continuation, 13);
            case 14:
                return new CoroutineTask(this.target, continuation, 14);
            case 15:
                return new CoroutineTask(this.target, continuation, 15);
            case 16:
                return new CoroutineTask(this.target, continuation, 16);
            case 17:
                return new CoroutineTask(this.target, continuation, 17);
            case 18:
                return new CoroutineTask(this.target, continuation, 18);
            case 19:
                return new CoroutineTask(this.target, continuation, 19);
            case 20:
                return new CoroutineTask(this.target, continuation, 20);
            case 21:
                return new CoroutineTask(this.target, continuation, 21);
            case 22:
                return new CoroutineTask(this.target, continuation, 22);
            case 23:
                return new CoroutineTask(this.target, continuation, 23);
            case 24:
                return new CoroutineTask(this.target, continuation, 24);
            case 25:
                return new CoroutineTask(this.target, continuation, 25);
            default:
                return new CoroutineTask(this.target, continuation, 26);
        }
    }

    /**
     * Every branch does the same thing: it casts the second argument to Continuation, builds a
     * fresh instance through create and starts it with Unit as the first resumption value. Because
     * the instance receiving invoke is never advanced, it can be invoked again, as
     * repeatOnLifecycle does each time the lifecycle reaches its state.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * obj is Unit on the first call and the outcome of the last suspension on each resumption.
     * Each branch passes it through throwOnFailure or throwIfFailure before going on.
     */
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 2, 3, 10, 15 and 22 pass this task to static helpers, which drive its
                // label and target directly.
                return fetchQuicksnapInstants(this, obj);
            case 1: {
                // Single-step body with no suspension point. It returns a boxed boolean telling
                // whether the target is an ArchiveGridMapperWithRefresh. A String target, for
                // example, yields false.
                Object value = target;
                if (label != 0) {
                    // A body with no suspension point is only ever entered at label 0, so any
                    // other label means it was resumed without a matching suspension.
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return BooleanBoxes.box(value instanceof ArchiveGridMapperWithRefresh);
            }
            case 2:
                return syncUnreadReels(this, obj);
            case 3:
                return closeAfterDelay(this, obj);
            case 4: {
                // Kind 4 runs a kind-3 block (closeAfterDelay) on the activity under
                // repeatOnLifecycle with STARTED. Each time the activity reaches STARTED the
                // 30-second timer starts over, and it is cancelled when the activity drops below
                // STARTED.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    // Reached when repeatOnLifecycle returns, which happens once the lifecycle is
                    // destroyed.
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ComponentActivity activity = (ComponentActivity) target;
                Lifecycle.State started = Lifecycle.State.STARTED;
                CoroutineTask block = new CoroutineTask(activity, null, 3);
                // Set before the call so that a suspended repeatOnLifecycle resumes into the
                // label-1 branch instead of launching the block a second time.
                label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(activity, started, block, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Kind 5 waits 30000 ms, which is 30 seconds, and then calls onTimeout on the target
            // TimeoutController.
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    label = 1;
                    if (DelayHelper.delay(this, 30000L) == suspended) {
                        return suspended;
                    }
                }
                // Both paths end here: a delay that completed without suspending on first entry,
                // or a resumption at label 1 after the delay.
                TimeoutController.onTimeout((TimeoutController) target);
                return Unit.INSTANCE;
            }
            // Same pattern as kind 4, but it repeats a kind-5 block on a fragment and gives that
            // block the fragment as its target.
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                Fragment fragment = (Fragment) target;
                Lifecycle.State started = Lifecycle.State.STARTED;
                CoroutineTask block = new CoroutineTask(fragment, null, 5);
                label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, started, block, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Kind 7 calls syncAll(false) on the target and returns that call's value as the
            // lambda's result, not Unit.
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    // On resumption, obj holds syncAll's outcome: a ResultFailure is rethrown
                    // through throwOnFailure, and any other value is returned as the result.
                    if (obj instanceof ResultFailure) {
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    }
                    return obj;
                }
                // First entry checks the incoming value with ResultGuards.throwIfFailure, unlike
                // most kinds, which use ResultUnwrapper2.
                ResultGuards.throwIfFailure(obj);
                SearchPersistentStoreSync sync = (SearchPersistentStoreSync) target;
                label = 1;
                Object result = sync.syncAll(false, this);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            // Same shape as kind 7, but it calls syncPending(false) and returns that call's value.
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    if (obj instanceof ResultFailure) {
                        ResultUnwrapper2.throwOnFailure(obj);
                        return obj;
                    }
                    return obj;
                }
                ResultGuards.throwIfFailure(obj);
                SearchPersistentStoreSync sync = (SearchPersistentStoreSync) target;
                label = 1;
                Object result = sync.syncPending(false, this);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            // Kind 9 makes one call, DrawableFactory.notifyTarget with the target, and finishes
            // with Unit.
            case 9:
                if (label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                DrawableFactory.notifyTarget(target);
                return Unit.INSTANCE;
            case 10:
                return observeMomentsDismissal(this, obj);
            case 11: {
                Object value = target;
                if (label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return BooleanBoxes.box(value instanceof ArchiveGridMapperWithRefresh);
            }
            // Kind 12 triggers a back press through the hosting activity's dispatcher.
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            case 12:
                if (label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            // Kind 13 repeats LifecycleTask kind 43 on the fragment while it is at least STARTED,
            // and resumes at label 1 when repeatOnLifecycle returns.
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                Fragment fragment = (Fragment) target;
                Lifecycle.State started = Lifecycle.State.STARTED;
                LifecycleTask block = new LifecycleTask(fragment, null, 43);
                label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, started, block, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Kind 14 converts SourceHolder.source through StateFlows.from and collects it into
            // emitter variant 7, resuming at label 1.
            case 14: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // Reached only on first entry. A resumption skips straight to the throw below,
                    // because collection has ended by then.
                    ObservableState source = StateFlows.from(((SourceHolder) target).source);
                    if (collectWithLabel(target, this, source, 7, 1) == suspended) {
                        return suspended;
                    }
                }
                // collecting the flow never completes normally
                throw FlowErrors.neverCompletes();
            }
            case 15:
                return subscribeLiveQuery(this, obj);
            // Kind 16 suspends until the target Job finishes through Jobs.await, then returns
            // Unit.
            case 16: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                Job job = (Job) target;
                label = 1;
                if (Jobs.await(this, job) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Kind 17 collects the view model's collectorFlow into emitter variant 9. Exceptions
            // thrown while starting collection, on resumption, or from the end-of-flow throw are
            // caught, and the body returns Unit.
            case 17: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                } else {
                    // On first entry the incoming value is checked outside the try, so a failure
                    // at start propagates. Only failures after this point end the body quietly.
                    ResultUnwrapper2.throwOnFailure(obj);
                    try {
                        ObservableFlow events = ((SpectraViewModel) ((SpectraHost) target).viewModel.getValue()).collectorFlow;
                        if (collectWithLabel((SpectraHost) target, this, events, 9, 1) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                }
                // collecting the flow never completes normally; failures are ignored
                try {
                    // Thrown and caught at once, so a collection that returns ends this body with
                    // Unit rather than with an error.
                    throw FlowErrors.neverCompletes();
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
            }
            // Same shape as kind 17, but it collects the view model's stateFlow into emitter
            // variant 10.
            case 18: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    try {
                        ObservableState stateFlow = ((SpectraViewModel) ((SpectraHost) target).viewModel.getValue()).stateFlow;
                        if (collectWithLabel((SpectraHost) target, this, stateFlow, 10, 1) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                }
                try {
                    throw FlowErrors.neverCompletes();
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
            }
            // Same shape as kind 17, with the target cast to
            // SpectraFriendRequestBottomSheetFragment and its collectorFlow collected into emitter
            // variant 11.
            case 19: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    try {
                        SpectraFriendRequestBottomSheetFragment spectraFriendRequestBottomSheetFragment = (SpectraFriendRequestBottomSheetFragment) target;
                        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                        ObservableFlow events = ((SpectraViewModel) spectraFriendRequestBottomSheetFragment.viewModel.getValue()).collectorFlow;
                        if (collectWithLabel((SpectraFriendRequestBottomSheetFragment) target, this, events, 11, 1) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                }
                try {
                    throw FlowErrors.neverCompletes();
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
            }
            // Same shape as kind 19, but it collects the view model's actionFlow into emitter
            // variant 12.
            case 20: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    try {
                        SpectraFriendRequestBottomSheetFragment spectraFriendRequestBottomSheetFragment2 = (SpectraFriendRequestBottomSheetFragment) target;
                        MigBottomSheetCompanion bottomSheetConfig2 = MigBottomSheetDialogFragment.companion;
                        ObservableState actions = ((SpectraViewModel) spectraFriendRequestBottomSheetFragment2.viewModel.getValue()).actionFlow;
                        if (collectWithLabel((SpectraFriendRequestBottomSheetFragment) target, this, actions, 12, 1) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                }
                try {
                    throw FlowErrors.neverCompletes();
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
            }
            // Kind 21 repeats LifecycleTask kind 51 at CREATED, so the block keeps running while
            // the fragment is stopped and is cancelled only once its lifecycle drops below
            // CREATED.
            case 21: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                Fragment fragment = (Fragment) target;
                Lifecycle.State created = Lifecycle.State.CREATED;
                LifecycleTask block = new LifecycleTask(fragment, null, 51);
                label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, created, block, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 22:
                return deletePromptResponse(this, obj);
            // Kind 23 builds a callback for the controller with ControllerCallback.create and
            // suspends in awaitSurface until that call returns.
            case 23: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                SurfaceViewVideoViewController controller = (SurfaceViewVideoViewController) target;
                // The number 112 is passed to ControllerCallback.create as it stands.
                ControllerCallback callback = ControllerCallback.create(controller, 112);
                label = 1;
                if (SurfaceViewVideoViewController.awaitSurface(controller, this, callback) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Kind 24 refreshes the controller's playback controller once and finishes, with no
            // suspension point.
            case 24:
                if (label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ((SurfaceViewVideoViewController) target).getPlaybackController().refresh();
                return Unit.INSTANCE;
            // Kind 25 runs the same refresh as kind 24.
            case 25:
                if (label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ((SurfaceViewVideoViewController) target).getPlaybackController().refresh();
                return Unit.INSTANCE;
            // Any kind above 25 lands here. The target is run as a Function0 and its return value
            // becomes the lambda's result. For example, a target returning 5 makes the coroutine
            // return 5.
            default:
                if (label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return ((Function0) target).invoke();
        }
    }

    /**
     * Helper for kind 0. obj is the task and obj2 is its resumption value. On first entry it looks
     * up an InstantsPreferenceLoader for the holder's session and builds a GraphQL query flow in
     * the source's query scope. It then collects that flow into the target through a
     * CollectorAdapter, suspending at label 1.
     */
    static Object fetchQuicksnapInstants(Object obj, Object obj2) {
        CoroutineTask task = (CoroutineTask) obj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = task.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(obj2);
        } else {
            ResultUnwrapper2.throwOnFailure(obj2);
            FbUserSession fbUserSession = ((SessionKeyHolder) task.target).session;
            // With no session there is nothing to query: reportMissingSession is called and the
            // helper throws, so no request is built.
            if (fbUserSession == null) {
                CoroutineErrors.reportMissingSession();
                throw ThrowHelper.createAndThrow();
            }
            // The loader is resolved through ServiceLocator8 with the session and a numeric key,
            // and the source comes from the loader's lazy provider.
            InstantsPreferenceLoader loader = (InstantsPreferenceLoader) ServiceLocator8.get(fbUserSession, 115491);
            InstantsSource instantsSource = (InstantsSource) LazyProvider4.get(loader.sourceProvider);
            FbUserSession fbUserSession2 = loader.session;
            Application application = AppContextProvider.get();
            // Checks the loader's own session, which is the one handed to the query below, not the
            // holder's session checked earlier.
            Checks.checkParameterNotNull(fbUserSession2, 0);
            GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
            Class<QuicksnapInstantsQuery> queryClass = QuicksnapInstantsQuery.class;
            QueryCategory category = QueryCategory.DEFAULT;
            // The request factory receives the query class, the operation name and fixed numeric
            // and boolean arguments. Its result goes through ThreadViewHelper.buildQueryResult
            // with a fresh parameter set before QuicksnapFlows.create turns it into a flow.
            QueryFlow queryFlow = QuicksnapFlows.create(application, fbUserSession2,
                    ThreadViewHelper.buildQueryResult(newQueryParamSet,
                    new GraphQlRequestFactory(queryClass, "FbQuicksnapInstantsPreferenceQuery", null, "fbandroid", category, 41413078, 0, 3000967372L,
                    3000967372L, false, true)), instantsSource.queryScope);
            // Wraps the query flow in FlowTransformer kind 13 together with the source, then
            // applies FlowOperators.wrap with variant 19 before collection.
            FlowSource flow = FlowOperators.wrap(new FlowTransformer(instantsSource, queryFlow, 13), 19);
            Object target = task.target;
            FlowSinkEmitter emitter = new FlowSinkEmitter(target, 0);
            // Set before collect so that a resumption after suspension skips the setup and falls
            // through to Unit.
            task.label = 1;
            if (flow.collect(new CollectorAdapter(emitter, 41), task) == suspended) {
                return suspended;
            }
        }
        // Reached when collect returns without suspending, or when the task resumes at label 1.
        return Unit.INSTANCE;
    }

    /**
     * Helper for kind 2. It obtains the unread-reels repository from the loader's lazy provider
     * and registers the repository's persistence strategy under a per-user preference key. It then
     * combines the observed unread flow with the repository's unreadState and collects the result
     * into emitter variant 3.
     */
    static Object syncUnreadReels(Object obj, Object obj2) {
        CoroutineTask task = (CoroutineTask) obj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = task.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineErrors.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(obj2);
        } else {
            ResultUnwrapper2.throwOnFailure(obj2);
            ObservableState unread = ((UnreadReelsRepository) LazyProvider4.get(((MsysUnreadReelsLoader) task.target).repoProvider)).observeUnread();
            // The repository is fetched a second time from the same provider to read its
            // preference, session and persistence members.
            UnreadReelsRepository unreadReelsRepository = (UnreadReelsRepository) LazyProvider4.get(((MsysUnreadReelsLoader) task.target).repoProvider);
            FbSharedPreferences prefs = LazyProvider4.getPreferences(unreadReelsRepository.prefsProvider);
            String userId = ((FbUserSessionImpl) ((UserSessionHolder) LazyProvider4.get(unreadReelsRepository.userSession)).session).userId;
            // The key combines ACCOUNT_KEY with the session's user id, so each signed-in user gets
            // a separate key.
            String prefKey = PrefKeys.of(UserSessionHolder.ACCOUNT_KEY, userId).build();
            Checks.checkNotNull(prefKey);
            PersistenceStrategy persistence = unreadReelsRepository.persistence;
            SharedPrefsImpl prefsImpl = (SharedPrefsImpl) prefs;
            Checks.checkParameterNotNull(persistence, 1);
            PrefsStore prefsStore = prefsImpl.store;
            // The strategy is registered with the store's writer only when it is Persistable. Any
            // other strategy gets no registration, but collection still goes ahead.
            if (persistence instanceof Persistable) {
                prefsStore.writer.register(new PrefKey(prefKey), persistence);
            }
            ObservableState unreadState = unreadReelsRepository.unreadState;
            // PairCombiner is given the unread flow first and unreadState second, and the combined
            // flow is wrapped as a cold flow before collection.
            ColdFlow flow = Flows.wrap(FlowCombiners.combine(new PairCombiner(2, null), unread, unreadState));
            Object target = task.target;
            FlowSinkEmitter emitter = new FlowSinkEmitter(target, 3);
            task.label = 1;
            if (flow.collect(emitter, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Helper for kind 3. It waits 30000 ms, then shows a toast and closes search on the target.
     * The target is used as an Activity, a Context and a MessageSearchActivity, so it must be all
     * three.
     */
    static Object closeAfterDelay(Object obj, Object obj2) {
        CoroutineTask task = (CoroutineTask) obj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = task.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineErrors.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(obj2);
        } else {
            ResultUnwrapper2.throwOnFailure(obj2);
            task.label = 1;
            if (DelayHelper.delay(task, 30000L) == suspended) {
                return suspended;
            }
        }
        Activity activity = (Activity) task.target;
        // Skips the toast and closeSearch when the activity is finishing or destroyed by the time
        // the 30-second delay ends.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            UiHelpers.showToast((Context) task.target, 2132024408, 0);
            ((MessageSearchActivity) task.target).closeSearch();
        }
        return Unit.INSTANCE;
    }

    /**
     * Helper for kind 15. It subscribes a live query for the handler's thread and collects it into
     * emitter variant 8. Cancellation is rethrown so the coroutine can stop, and any other
     * failure, whether at setup or on resumption, is logged as a warning before returning Unit.
     */
    static Object subscribeLiveQuery(Object obj, Object obj2) {
        CoroutineTask task = (CoroutineTask) obj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = task.label;
        Throwable failure;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineErrors.resumeBeforeInvoke();
            }
            try {
                ResultUnwrapper2.throwOnFailure(obj2);
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable th) {
                failure = th;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(obj2);
            try {
                // Opens the handler's provider before the handler's session and thread key are
                // read to build the query.
                LazyProvider4.ensureOpen(((OpaliteEventHandler) task.target).provider);
                OpaliteEventHandler handler = (OpaliteEventHandler) task.target;
                FbUserSession fbUserSession = handler.session;
                String stringValue = KeyStrings.toStringValue(handler.threadKey);
                // The block receives the session and the thread key in string form, and
                // LiveQueryFlow wraps the block into the flow that is collected.
                LiveQueryBlock block = new LiveQueryBlock(fbUserSession, stringValue, null);
                ColdFlow flow = FlowDefaults.wrap(new LiveQueryFlow(block));
                OpaliteEventHandler handler2 = (OpaliteEventHandler) task.target;
                FlowSinkEmitter emitter = new FlowSinkEmitter(handler2, 8);
                task.label = 1;
                if (flow.collect(emitter, task) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable th) {
                failure = th;
            }
        }
        // The warning names the thread id from the handler's thread key and attaches the caught
        // throwable.
        Logger4.logWarning("OpaliteEventHandler",
                StringUtils.concat("live query: subscription failed for thread=", ((OpaliteEventHandler) task.target).threadKey.getThreadId()), failure);
        return Unit.INSTANCE;
    }

    /**
     * Helper for kind 10, with two suspension points. Label 1 follows a background withContext
     * call that runs SuspendTask kind 73 with the upsell store. Label 2 follows collection of the
     * store's dismissalState into emitter variant 5. Cancellation is rethrown. Any other exception
     * marks the tab as not dismissed and logs an error.
     */
    static Object observeMomentsDismissal(Object obj, Object obj2) {
        CoroutineTask task = (CoroutineTask) obj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = task.label;
        // The first-entry value is checked outside the try, so it propagates. Values seen on
        // resumption are checked inside the try, so their failures reach the catch below.
        if (i == 0) {
            ResultUnwrapper2.throwOnFailure(obj2);
        }
        try {
            if (i != 0) {
                ResultUnwrapper2.throwOnFailure(obj2);
                // Resuming at label 1 falls through to start the collection. Any other nonzero
                // label, in practice 2, means collection has returned, and that ends in
                // FlowErrors.neverCompletes.
                if (i != 1) {
                    // resumed after collecting the dismissal flow, which never completes normally
                    throw FlowErrors.neverCompletes();
                }
            } else {
                MomentsGalleryUpsellStore store = (MomentsGalleryUpsellStore) LazyProvider4.get(((SharedMediaTabContentImplementation) task.target).upsellStoreProvider);
                task.label = 1;
                // Runs the store task on DispatcherProvider.background(). The label is set to 1
                // first so that a resumption goes on to collection.
                Object result = ContextSwitcher.withContext(task, DispatcherProvider.background(), new SuspendTask(store, null, 73));
                // Any non-sentinel result is replaced with Unit, so the withContext value is
                // discarded and only the suspension check matters.
                if ((result != suspended ? Unit.INSTANCE : result) == suspended) {
                    return suspended;
                }
            }
            // Fetches the store again from the provider to read its dismissalState.
            ObservableState dismissal = ((MomentsGalleryUpsellStore) LazyProvider4.get(((SharedMediaTabContentImplementation) task.target).upsellStoreProvider)).dismissalState;
            // Resumes at label 2 so that a return from collection is recognized on re-entry.
            if (collectWithLabel((SharedMediaTabContentImplementation) task.target, task, dismissal, 5, 2) == suspended) {
                return suspended;
            }
            throw FlowErrors.neverCompletes();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // Resets the dismissed flag to false on any failure that is not a cancellation, then
            // logs the exception with its message.
            SharedMediaTabContentImplementation.setDismissed((SharedMediaTabContentImplementation) task.target, false);
            Logger4.logError("SharedMediaTabContentImplementation", "Failed to observe Moments gallery dismissal", e);
            return Unit.INSTANCE;
        }
    }

    /**
     * Helper for kind 22. It builds a GraphQL deletion mutation whose input carries the fragment's
     * prompt id, then awaits the request for the fragment's session. The mutation's response is
     * not read, and the helper returns Unit.
     */
    static Object deletePromptResponse(Object obj, Object obj2) {
        CoroutineTask task = (CoroutineTask) obj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = task.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineErrors.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(obj2);
        } else {
            ResultUnwrapper2.throwOnFailure(obj2);
            // Opens the fragment's deps before its session and prompt id are read.
            LazyProvider4.ensureOpen(((PromptResponseFragment) task.target).deps);
            PromptResponseFragment fragment = (PromptResponseFragment) task.target;
            FbUserSession fbUserSession = fragment.session;
            // The numeric id becomes its decimal string: an id of 42 is sent as "42".
            String responseId = String.valueOf(fragment.promptId.id);
            // Set before the request is built and awaited, so a resumption skips straight to
            // returning Unit.
            task.label = 1;
            GraphQlInputValue input = GraphQlCallInput.inputFactory.create();
            // Puts the id under prompt_response_id in a new parameter set, which setInput then
            // places under "data" on the input.
            GraphQlQueryParamSet newQueryParamSetFor = GraphQlUtil.newQueryParamSetFor(input, responseId, "prompt_response_id");
            GraphQlQueryParamSet.setInput(input, newQueryParamSetFor, "data");
            GraphQlMutationFactory mutation = new GraphQlMutationFactory(DeletePromptResponseMutation.class, "MessengerNotesPromptResponseDeletionMutation", null, null, "fbandroid",
                    1904479807, 0, 1398198666L, 1398198666L, false, true);
            ((GraphQlRequestFactory) mutation).params = newQueryParamSetFor;
            // RequestExecutor.await suspends until the built request completes. Whatever it
            // returns other than the sentinel is ignored.
            if (RequestExecutor.await(GraphQlRequests.build(mutation, fbUserSession), task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
