/*
 * Runs one of six suspendable jobs, picked by kind, as a single Kotlin coroutine lambda: create
 * builds a fresh instance with the same kind and captured objects, invoke starts one, and
 * invokeSuspend runs the body for that kind. Each body is a resumable state machine in which label
 * marks where it suspended, so values needed after a suspension are kept in fields such as
 * durationMs and holder. Kind 0 polls a pending state, kind 1 loads a page or updates the list
 * state, kinds 2 and 3 fetch through looked-up services, kind 4 resolves a note or a prompt
 * response into a target object, and the last kind publishes feedback. Once a body completes, only
 * kind 4 returns something other than Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.homebase.HomebaseListViewModel;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NotePromptResponse;
import com.facebook.presence.note.notify.opener.NoteNotificationTapResolver;
import com.facebook.presence.note.repository.NotesRepository;
import com.facebook.presence.note.ui.consumption.common.NotesFeedbackFetcher;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class NotesSyncContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Second captured object, whose type depends on kind: LifecycleCallbacks for 0,
     * HomebaseListState for 1, an ObjectRef for 4 and MutableStateHolder2 for 5; kinds 2 and 3 set
     * it to null before they suspend.
     */
    public Object holder;
    /**
     * Main captured object for each kind; create hands it unchanged to the new instance.
     */
    public final Object source;
    /**
     * Selects the body that create and invokeSuspend run; create maps any value above 4 to 5.
     */
    public final int kind;
    /**
     * The long that each body passes on as a timeout, id or argument; kind 0 also stores its poll
     * delay here so the delay survives a suspension.
     */
    public long durationMs;
    /**
     * Resume point of the state machine: 0 on first entry, 1 or 2 after the matching suspension.
     */
    public int label;

    /**
     * Used by create for kinds 1, 4 and 5, which copy all five values unchanged.
     */
    public NotesSyncContinuation(Object source, Object holder, Continuation completion, int kind, long duration) {
        super(2, completion);
        this.kind = kind;
        this.durationMs = duration;
        this.holder = holder;
        this.source = source;
    }

    /**
     * durationMs stays 0, since kind 0 computes its own delay when it first runs.
     */
    public NotesSyncContinuation(LifecycleCallbacks holder, NotesSyncHelper source, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.source = source;
        this.holder = holder;
    }

    public NotesSyncContinuation(NoteHandler source, Continuation completion, long duration) {
        super(2, completion);
        this.kind = 3;
        this.source = source;
        this.durationMs = duration;
    }

    /**
     * durationMs is set afterwards by create from the value argument.
     */
    public NotesSyncContinuation(ConfigProvider2 source, Continuation completion) {
        super(2, completion);
        this.kind = 2;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        long pos;
        Object anchor;
        Object marker;
        int method;
        switch (this.kind) {
            case 0: {
                NotesSyncHelper helper = (NotesSyncHelper) this.source;
                LifecycleCallbacks callbacks = (LifecycleCallbacks) this.holder;
                return new NotesSyncContinuation(callbacks, helper, completion);
            }
            case 1: {
                method = 1;
                marker = this.holder;
                anchor = this.source;
                pos = this.durationMs;
                return new NotesSyncContinuation(anchor, marker, completion, method, pos);
            }
            case 2: {
                ConfigProvider2 provider = (ConfigProvider2) this.source;
                NotesSyncContinuation cont1 = new NotesSyncContinuation(provider, completion);
                // For kind 2 the lambda's first argument is the long the body later passes to
                // lookupA.
                cont1.durationMs = CollectionFactory.toLong(value);
                return cont1;
            }
            case 3: {
                NoteHandler handler = (NoteHandler) this.source;
                pos = this.durationMs;
                return new NotesSyncContinuation(handler, completion, pos);
            }
            case 4: {
                method = 4;
                anchor = this.source;
                pos = this.durationMs;
                marker = this.holder;
                return new NotesSyncContinuation(anchor, marker, completion, method, pos);
            }
            default: {
                method = 5;
                anchor = this.source;
                pos = this.durationMs;
                marker = this.holder;
                return new NotesSyncContinuation(anchor, marker, completion, method, pos);
            }
        }
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Continuation continuation;
        // Any kind other than 2 goes through CoroutineUtils.createCoroutine; kind 2 calls create
        // directly so the long argument is converted first.
        if (2 - this.kind != 0) {
            continuation = CoroutineUtils.createCoroutine(arg1, arg0, this);
        } else {
            // kind 2 takes its first argument as a long
            long value = CollectionFactory.toLong(arg0);
            Continuation completion = (Continuation) arg1;
            continuation = this.create(Long.valueOf(value), completion);
        }
        // Starts the body with Unit as the first result, so label 0 runs.
        return ((NotesSyncContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // Polls while the state is pending, pausing the callbacks after each delay
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // State 1 means the coroutine resumed after the delay in the loop below.
                int state = this.label;
                long timeout;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    // The delay is read back from durationMs because locals are lost across a
                    // suspension; the callbacks are paused before polling again.
                    timeout = this.durationMs;
                    ResultUnwrapper2.throwOnFailure(result);
                    ((LifecycleCallbacks) this.holder).onPause();
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    NotesSyncHelper helper = (NotesSyncHelper) this.source;
                    // On first entry only, the helper is started and the poll delay is computed
                    // from its pollInterval provider.
                    NotesSyncHelper.start(helper);
                    timeout = CoroutineUtils.delayFor(ProviderFactory.providerOf(helper.pollInterval), 72622639938536779L);
                }
                while (true) {
                    Object value = ((FeatureFlagsHolder) this.source).stateFlow.getValue();
                    // The loop ends as soon as the flow holds null or any value that is not a
                    // PendingState.
                    if (value == null || !(value instanceof PendingState)) {
                        break;
                    }
                    // The delay is saved before suspending so the resumed call can reuse it.
                    this.durationMs = timeout;
                    this.label = 1;
                    // If the delay finishes without suspending, the loop pauses the callbacks
                    // itself and polls again, so onPause follows every completed delay.
                    if (DelayHelper.delay(this, timeout) == suspended) {
                        return suspended;
                    }
                    ((LifecycleCallbacks) this.holder).onPause();
                }
                break;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    break;
                }
                ResultUnwrapper2.throwOnFailure(result);
                // The list state's kind decides between loading another page and updating the
                // state flow in place.
                ShareMarkerTwentyTwo s1 = ((HomebaseListState) this.holder).kind;
                if (Preconditions2.areEqual(s1, EmptyStateThree.INSTANCE)) {
                    HomebaseListViewModel viewModel = (HomebaseListViewModel) this.source;
                    long timeout = this.durationMs;
                    this.label = 1;
                    // The page load receives durationMs; on resume, state 1 only rethrows a
                    // failure and ends.
                    if (HomebaseListViewModel.loadMorePage(viewModel, this, timeout) == suspended) {
                        return suspended;
                    }
                    break;
                }
                // Any kind other than the three empty or content states is rejected with an
                // IllegalStateException.
                if (!Preconditions2.areEqual(s1, EmptyStateOne.INSTANCE)
                        && !Preconditions2.areEqual(s1, EmptyStateTwo.INSTANCE)
                        && !(s1 instanceof ContentState)) {
                    throw CoroutineUtils.illegalState();
                }
                MutableStateFlow stateFlow = ((HomebaseListViewModel) this.source).state;
                Object old;
                Object current;
                // Retry until the state update is applied
                do {
                    // Each pass reads the current flow value again, and the loop only ends when
                    // tryUpdate returns true.
                    old = current = stateFlow.getValue();
                } while (!HomebaseListState.tryUpdate((HomebaseListState) current, old, stateFlow, false));
                break;
            }
            case 2: {
                // Read before the state check because create stored the caller's long in
                // durationMs.
                long timeout = this.durationMs;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object payload;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    payload = ComposeHelpers.unwrapSecondValue(result, result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    ConfigProvider2 provider = (ConfigProvider2) this.source;
                    // A missing lookup service stops the job with an IllegalStateException.
                    ValueLookup lookup = (ValueLookup) ServiceLocator4.findService(provider.appContext, 588);
                    if (lookup == null) {
                        throw CollectionFactory.createIllegalState(StringTable.lookupString(102));
                    }
                    int eligibility = HomebaseEligibility.isEligible(provider.appContext);
                    // holder is cleared and the timeout saved before lookupA may suspend.
                    this.holder = null;
                    this.durationMs = timeout;
                    this.label = 1;
                    payload = lookup.lookupA(this, eligibility, timeout);
                    if (payload == suspended) {
                        return suspended;
                    }
                }
                // A failed lookup result is rethrown; a successful one is discarded and Unit
                // returned.
                ResultUnwrapper2.throwOnFailure(payload);
                break;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    NotesRepository repository = (NotesRepository)
                            ServiceLocator4.requireService(((NoteHandler) this.source).serviceLocator, 114838);
                    long timeout = this.durationMs;
                    this.holder = null;
                    this.label = 1;
                    result = repository.fetchNote(this, timeout);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Note note = (Note) result;
                NoteHandler noteHandler = (NoteHandler) this.source;
                // The listener only hears about the fetched note while the handler's enabled flag
                // is set.
                if (noteHandler.enabled.get()) {
                    noteHandler.listener.onNoteUpdated(note);
                }
                break;
            }
            case 4: {
                // Resolves a note notification tap to the note, or else to its prompt response
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                DataClassSuper target;
                awaitResponse: {
                    // State 1 resumes with the note result; any other nonzero state resumes with
                    // the prompt response and jumps past the note handling.
                    if (state != 0) {
                        if (state != 1) {
                            ResultUnwrapper2.throwOnFailure(result);
                            break awaitResponse;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        SuspendFunction2 fr = ((NoteNotificationTapResolver) this.source).noteLoader;
                        // The same long is passed boxed to the note loader here and as its decimal
                        // string to the prompt loader; for 42 these are Long 42 and "42".
                        Long noteId = LayoutHelpers.boxLong(this.durationMs);
                        this.label = 1;
                        result = fr.invoke(noteId, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Note note = (Note) result;
                    // A found note wins; when it is null, the shared ObjectRef in holder is set to
                    // PROMPT_RESPONSE and the prompt response is loaded under label 2.
                    if (note != null) {
                        NoteTapTarget noteTarget = new NoteTapTarget();
                        target = noteTarget;
                        noteTarget.note = note;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return target;
                    }
                    ((kotlin.jvm.internal.Ref.ObjectRef) this.holder).element = PromptResponseType.PROMPT_RESPONSE;
                    SuspendFunction2 fr = ((NoteNotificationTapResolver) this.source).promptResponseLoader;
                    String id = String.valueOf(this.durationMs);
                    this.label = 2;
                    result = fr.invoke(id, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                NotePromptResponse response = (NotePromptResponse) result;
                // With neither a note nor a response, the empty target is returned.
                if (response == null) {
                    return EmptyTapTarget.INSTANCE;
                }
                PromptResponseTapTarget responseTarget = new PromptResponseTapTarget();
                target = responseTarget;
                responseTarget.response = response;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return target;
            }
            default: {
                // Publishes the fetched feedback, or an empty list on any failure
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // Leaving this block by break failed skips the normal publish and falls through to
                // the empty-list publish below.
                failed: {
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        // A failure delivered on resume counts as failed, just like an exception
                        // thrown while starting the fetch.
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                        } catch (Exception e) {
                            break failed;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        try {
                            NotesFeedbackFetcher fetcher = (NotesFeedbackFetcher)
                                    ServiceLocator7.require(this.source);
                            long timeout = this.durationMs;
                            this.label = 1;
                            // The fetcher comes from ServiceLocator7.require on source and is
                            // given durationMs.
                            result = fetcher.fetchFeedback(this, timeout);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            break failed;
                        }
                    }
                    try {
                        // A successful publish breaks out of the switch; if publishing the list
                        // throws, the empty list is published instead.
                        List feedbackList = (List) result;
                        ((MutableStateHolder2) this.holder).publish(feedbackList);
                        break;
                    } catch (Exception e) {
                    }
                }
                ((MutableStateHolder2) this.holder).publish(EmptyList2.INSTANCE);
                break;
            }
        }
        // Every kind except 4 ends here with Unit.
        return Unit.INSTANCE;
    }

}
