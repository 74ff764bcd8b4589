/*
 * Runs one of several unrelated coroutine bodies as a single Kotlin suspend lambda, choosing the
 * body by caseId and resuming it at the step held in stateIndex. A caller builds an instance with
 * one of three constructors. invoke or create then copies the captured fields into a fresh
 * instance bound to a completion continuation, and invokeSuspend runs the chosen body. A body that
 * suspends first writes its resume step, and any value it needs afterwards, into fields, because
 * locals do not survive the return of COROUTINE_SUSPENDED. The bodies hand drafts to a repository,
 * animate scrolling, apply selection results, copy files, release sessions and update permission
 * state.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.view.textclassifier.TextClassifier;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.runtime.MutableState;

import com.facebook.messaging.homebase.repository.nativeimpl.HomebaseVoiceAudioResolver;
import com.meta.hatch.ui.settings.permissions.HatchPermissionViewModelsKt;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

/* Suspend lambda shared by several call sites: caseId selects the body,
   stateIndex holds the point to resume at. */
public final class MultiStepSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured argument whose type depends on caseId: among others a DraftRepository, RetryPlan,
     * SelectionResolver, Context, byte array, Session or PermissionItem. It is final, so create
     * carries it unchanged into every copy.
     */
    public final Object extra;

    /**
     * receiver and payload serve both as captured arguments and as spill slots. Several bodies
     * overwrite them before suspending so a value is still there on resume, and some set them to
     * null once it is no longer read. In create, cases 7 and 12 put the value argument into
     * receiver, and cases 2, 10, 11 and 13 put it into payload.
     */
    public Object receiver;
    public Object payload;

    /**
     * This long means something different in each body. It is the DraftState argument in cases 0,
     * 1, 3 and 6, and a request id in case 8 (checked against currentRequestId) and in the
     * fallback (checked against requestId). In case 9 it is an elapsedRealtime deadline, in case
     * 12 a delay length, and in case 5 the selection value captured when the request was made.
     */
    public final long deadlineMillis;

    /**
     * Resume point within the chosen body, 0 on first entry. Each body sets it just before a
     * suspending call. An unexpected value throws CoroutineUtils.illegalStateError, except in case
     * 1, whose fallback returns Unit.
     */
    public int stateIndex;

    /**
     * Chooses the body in both create and invokeSuspend. Values 0 to 13 have their own branches;
     * any other value, including the 14 that create writes for the fallback, runs the permission
     * body.
     */
    public final int caseId;

    /**
     * Two-argument entry point. CoroutineUtils.create receives the arguments in reversed order
     * together with this instance, and its result is cast back to this class. The body then starts
     * at once with Unit as the incoming result, so the cast fails unless the helper returns an
     * instance of this class.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MultiStepSuspendLambda) CoroutineUtils.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Shape used by cases 1, 2, 3, 6, 10, 11 and 13. The first argument becomes receiver, and
     * payload stays null until create or the body fills it.
     */
    public MultiStepSuspendLambda(Object ref, Continuation vr, Object extra, long deadlineMillis, int caseId) {
        super(2, vr);
        this.caseId = caseId;
        this.receiver = ref;
        this.extra = extra;
        this.deadlineMillis = deadlineMillis;
    }

    /**
     * Shape used by cases 0, 7, 12 and the fallback. The first argument becomes payload and the
     * second becomes extra, and receiver stays null until create or the body fills it. Here caseId
     * comes before the long, the reverse of the first constructor.
     */
    public MultiStepSuspendLambda(Object object, Object object2, Continuation vr, int caseId, long l) {
        super(2, vr);
        this.caseId = caseId;
        this.payload = object;
        this.deadlineMillis = l;
        this.extra = object2;
    }

    /**
     * Shape used by cases 4, 5, 8 and 9, which capture three objects, assigned to extra, payload
     * and receiver in that order.
     */
    public MultiStepSuspendLambda(Object object, Object object2, Object object3, Continuation vr, int caseId, long l) {
        super(2, vr);
        this.caseId = caseId;
        this.extra = object;
        this.payload = object2;
        this.receiver = object3;
        this.deadlineMillis = l;
    }

    /**
     * Builds the instance that actually runs. Each case rebuilds itself with the same constructor
     * shape and fields, bound to the new completion. The copy therefore starts at stateIndex 0,
     * and the receiving instance's fields are left untouched. Only cases 2, 7, 10, 11, 12 and 13
     * keep the value argument; the others drop it.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseId) {
            case 0:
                return new MultiStepSuspendLambda(this.payload, this.extra, completion, 0, this.deadlineMillis);
            case 1:
                return new MultiStepSuspendLambda(this.receiver, completion, this.extra, this.deadlineMillis, 1);
            case 2:
                // Case 2 later reads this value as the anchor it passes into ScrollStep.
                MultiStepSuspendLambda copy2 = new MultiStepSuspendLambda(this.receiver, completion, this.extra, this.deadlineMillis, 2);
                copy2.payload = value;
                return copy2;
            case 3:
                return new MultiStepSuspendLambda(this.receiver, completion, this.extra, this.deadlineMillis, 3);
            case 4:
                return new MultiStepSuspendLambda(this.extra, this.payload, this.receiver, completion, 4, this.deadlineMillis);
            case 5:
                return new MultiStepSuspendLambda(this.extra, this.payload, this.receiver, completion, 5, this.deadlineMillis);
            case 6:
                return new MultiStepSuspendLambda(this.receiver, completion, this.extra, this.deadlineMillis, 6);
            case 7:
                // Case 7 reads this value as its TextClassifier.
                MultiStepSuspendLambda result = new MultiStepSuspendLambda(this.payload, this.extra, completion, 7, this.deadlineMillis);
                result.receiver = value;
                return result;
            case 8:
                return new MultiStepSuspendLambda(this.extra, this.payload, this.receiver, completion, 8, this.deadlineMillis);
            case 9:
                return new MultiStepSuspendLambda(this.extra, this.payload, this.receiver, completion, 9, this.deadlineMillis);
            case 10:
                // Case 10 reads this value as the first argument of its SuspendLambdaTask.
                MultiStepSuspendLambda copy10 = new MultiStepSuspendLambda(this.receiver, completion, this.extra, this.deadlineMillis, 10);
                copy10.payload = value;
                return copy10;
            case 11:
                // Case 11 reads this value as the CoroutineScope that the flow is collected in.
                MultiStepSuspendLambda copy11 = new MultiStepSuspendLambda(this.receiver, completion, this.extra, this.deadlineMillis, 11);
                copy11.payload = value;
                return copy11;
            case 12:
                // Case 12 reads this value as the scope whose job must match the session's job.
                MultiStepSuspendLambda copy12 = new MultiStepSuspendLambda(this.payload, this.extra, completion, 12, this.deadlineMillis);
                copy12.receiver = value;
                return copy12;
            case 13:
                MultiStepSuspendLambda copy13 = new MultiStepSuspendLambda(this.receiver, completion, this.extra, this.deadlineMillis, 13);
                copy13.payload = value;
                return copy13;
            default:
                // Any caseId not matched above becomes 14, which invokeSuspend routes to its
                // default branch.
                return new MultiStepSuspendLambda(this.payload, this.extra, completion, 14, this.deadlineMillis);
        }
    }

    /**
     * Runs the body chosen by caseId. result is the outcome of the last suspending call, or Unit
     * on first entry. Passing it through ResultUnwrapper2.throwOnFailure on resume rethrows any
     * failure from that call. Returning coroutineSingletons hands control back, and the runtime
     * calls this again later with the outcome.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseId) {
            // Case 0: if the DraftHolder in payload reports a pending draft, it first waits
            // TapConfig.tapTimeoutMs. Either way it then builds a DraftState from deadlineMillis
            // and passes it to the repository, and only afterwards stores it in the holder. Step 1
            // resumes after the wait and step 2 after persist.
            case 0:
                switch (this.stateIndex) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(result);
                        if (DraftHolder.isDraftPending((DraftHolder)this.payload)) {
                            this.stateIndex = 1;
                            if (DelayHelper.delay(this, TapConfig.tapTimeoutMs) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break;
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    case 2:
                        ResultUnwrapper2.throwOnFailure(result);
                        DraftState state = (DraftState)this.receiver;
                        ((DraftHolder)this.payload).draft = state;
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }

                // Reached both when no wait was needed and after resuming from the wait, so the
                // draft is built on either path.
                DraftState draft = new DraftState(this.deadlineMillis);

                // Kept in receiver so that step 2 can store the same draft after persist resumes,
                // when this local is gone.
                this.receiver = draft;
                this.stateIndex = 2;
                if (((DraftRepository)this.extra).persist(draft, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                ((DraftHolder)this.payload).draft = draft;
                return Unit.INSTANCE;

            // Case 1 awaits the Deferred in receiver and discards its value. It then persists a
            // DraftState and afterwards a TouchUpEvent wrapping that same state, in that order.
            // Step 2 resumes between the two calls and step 3 after the second.
            case 1:
                switch (this.stateIndex) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(result);
                        this.stateIndex = 1;
                        if (((Deferred)this.receiver).await(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    case 2:
                        // The event was parked in payload across the first persist. It is taken
                        // back here and the field is set to null before the second persist.
                        TouchUpEvent event = (TouchUpEvent)this.payload;
                        ResultUnwrapper2.throwOnFailure(result);
                        this.payload = null;
                        this.stateIndex = 3;
                        Object persist2 = ((DraftRepository)this.extra).persist(event, this);
                        if (persist2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    // Step 3 lands here after the event is persisted. Unlike the other bodies, any
                    // other step value also returns Unit instead of throwing.
                    default:
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                }

                DraftState state2 = new DraftState(this.deadlineMillis);
                TouchUpEvent event2 = new TouchUpEvent(state2);

                this.payload = event2;
                this.stateIndex = 2;
                if (((DraftRepository)this.extra).persist(state2, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }

                this.payload = null;
                this.stateIndex = 3;
                Object persist2 = ((DraftRepository)this.extra).persist(event2, this);
                if (persist2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            // Case 2 has one suspending step. It builds a ScrollStep from the anchor that create
            // stored in payload, the ScrollingLogic in receiver and the target in extra. It then
            // runs SuspendAnimationKt.A03 with a spring configuration and the value the logic
            // derives from deadlineMillis.
            case 2:
                switch (this.stateIndex) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(result);

                        Object anchor = this.payload;
                        ScrollingLogic logic = (ScrollingLogic)this.receiver;
                        float speed = logic.A01(this.deadlineMillis);
                        Object target = this.extra;
                        ScrollStep step = new ScrollStep(0, anchor, logic, target);

                        this.stateIndex = 1;
                        Object animated = SuspendAnimationKt.A03(SpringConfig.of(null), this, step, 0.0F, speed, 0.0F);
                        if (animated == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
                return Unit.INSTANCE;
            // Case 3: receiver is a MutableState. If MutableStates.A0J returns a draft for it, an
            // AnchorTarget for that draft is persisted and the state is set to null. A new
            // DraftState from deadlineMillis is then persisted and written through
            // MutableStates.A0W. A null repository skips both persist calls, but the state is
            // still cleared and still receives the new draft.
            case 3:
                switch (this.stateIndex) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(result);
                        DraftState state3 = (DraftState)MutableStates.A0J(this.receiver);

                        if (state3 != null) {
                            DraftRepository repository3 = (DraftRepository)this.extra;
                            MutableState draftState2 = (MutableState)this.receiver;
                            AnchorTarget anchor = new AnchorTarget(state3);
                            
                            if (repository3 != null) {
                                // The MutableState is parked in payload so that step 1 can clear
                                // it after persist resumes.
                                this.payload = draftState2;
                                this.stateIndex = 1;
                                if (repository3.persist(anchor, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }

                            }
                            // Reached when the repository is null or persist finished without
                            // suspending. Step 1 performs the same clear on resume.
                            draftState2.setValue(null);
                        }
                        break;
                    case 1:
                        MutableState draftState2 = (MutableState)this.payload;
                        ResultUnwrapper2.throwOnFailure(result);
                        draftState2.setValue(null);
                        break;
                    case 2:
                        Object newVal = this.payload;
                        ResultUnwrapper2.throwOnFailure(result);
                        MutableStates.A0W(this.receiver, newVal);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }

                // Reached after the old draft is handled, or straight away when A0J returned null.
                DraftState draft2 = new DraftState(this.deadlineMillis);

                DraftState newVal = draft2;
                DraftRepository repository3 = (DraftRepository)this.extra;
                if (repository3 != null) {

                    // The new draft is parked in payload so that step 2 writes the same object
                    // once persist resumes.
                    this.payload = newVal;
                    this.stateIndex = 2;
                    if (repository3.persist(draft2, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }

                MutableStates.A0W(this.receiver, newVal);
                return Unit.INSTANCE;
            // Case 4: extra is the RetryPlan, payload the ActionHolder and receiver the
            // RetryRunner. It runs the holder's action with deadlineMillis packed by
            // LongPacked.pack, then always calls runRetry. A null action goes straight to
            // runRetry. Step 1 resumes after the action and step 2 after runRetry.
            case 4:
                switch (this.stateIndex) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(result);
                        ActionHolder holder = (ActionHolder)this.payload;
                        SuspendFunction2 suspendFunction2 = holder.action;
                        if (suspendFunction2 != null) {
                            LongPacked packed = LongPacked.pack(this.deadlineMillis);
                            this.stateIndex = 1;
                            if (suspendFunction2.invoke(packed, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        break;

                    case 1:
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    case 2:
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }

                RetryRunner runner = (RetryRunner)this.receiver;
                RetryPlan plan = (RetryPlan)this.extra;
                
                this.stateIndex = 2;

                if (runner.runRetry(plan, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;

            // Case 5 asks the SelectionResolver for a result over the text in receiver, passing
            // deadlineMillis. It then applies the returned selection only if the field still
            // matches the state the request was made for.
            case 5:
                switch (this.stateIndex) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(result);
                        SelectionResolver resolver = (SelectionResolver)this.extra;
                        CharSequence text = (CharSequence)this.receiver;
                        long millis = this.deadlineMillis;
                        this.stateIndex = 1;
                        result = resolver.resolveSelection(text, this, millis);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;

                    case 1:
                        ResultUnwrapper2.throwOnFailure(result);
                        break;

                    default:
                        throw CoroutineUtils.illegalStateError();
                }

                // result holds either the resolver's direct return or the resumed value; both
                // paths continue here.
                TextFieldSelectionState selectionState = (TextFieldSelectionState)this.payload;
                SemanticRect rect = (SemanticRect)result;
                boolean locked = selectionState.A0Q;

                // The answer is dropped when the A0Q flag is set, when the resolver returned null,
                // or when the field's text no longer equals the text the request was made for.
                if (!locked && rect != null && Preconditions2.areEqual(selectionState.A04.A07().A02, this.receiver)) {
                    long st = TextHolder3.selectionOf(selectionState.A04);
                    
                    // deadlineMillis holds the selection at request time. For example, if the
                    // request was made at selection S and the user moved to T before the answer
                    // arrived, st is T rather than S and nothing is applied.
                    if (st == this.deadlineMillis) {
                        long currentPos = TextHolder3.selectionOf(((TextFieldSelectionState)this.payload).A04);
                        long targetPos = rect.selection;
                        // Writing only when the positions differ skips the call when the returned
                        // selection is already in place.
                        boolean posDiff = currentPos != targetPos;
                        if (posDiff) {
                            TransformedTextFieldState.A02(((TextFieldSelectionState)this.payload).A04, targetPos);
                        }
                    }
                }
                return Unit.INSTANCE;

            // Case 6 follows case 3 on the A01 field of a TextFieldSelectionState. An existing
            // draft is persisted as an AnchorTarget and A01 is cleared. A new DraftState from
            // deadlineMillis is then persisted and stored in A01.
            case 6:
                switch (this.stateIndex) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(result);
                        TextFieldSelectionState state4 = (TextFieldSelectionState)this.receiver;
                        DraftState currentDraft = state4.A01;
                        if (currentDraft != null) {
                            AnchorTarget anchor = new AnchorTarget(currentDraft);
                            DraftRepository repository4 = (DraftRepository)this.extra;
                            // The state object is parked in payload so that step 1 can clear A01
                            // after persist resumes.
                            this.payload = state4;
                            this.stateIndex = 1;
                            if (repository4.persist(anchor, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }

                            state4.A01 = null;
                        }
                        break;

                    case 1:
                        TextFieldSelectionState state5 = (TextFieldSelectionState)this.payload;
                        ResultUnwrapper2.throwOnFailure(result);
                        state5.A01 = null;
                        break;

                    case 2:
                        DraftState storedDraft = (DraftState)this.payload;
                        ResultUnwrapper2.throwOnFailure(result);
                        ((TextFieldSelectionState)this.receiver).A01 = storedDraft;
                        return Unit.INSTANCE;

                    default:
                        throw CoroutineUtils.illegalStateError();
                }

                DraftState currentDraft3 = new DraftState(this.deadlineMillis);
                DraftRepository repository5 = (DraftRepository)this.extra;

                // The new draft is parked in payload, so A01 receives it only after the repository
                // call completes, whether or not that call suspended.
                this.payload = currentDraft3;
                this.stateIndex = 2;

                if (repository5.persist(currentDraft3, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }

                ((TextFieldSelectionState)this.receiver).A01 = currentDraft3;
                return Unit.INSTANCE;

            // Case 7 passes the classifier, the behaviours object, the text and deadlineMillis to
            // PlatformSelectionBehaviorsImpl.A01. It ignores what that returns and finishes with
            // Unit.
            case 7:
                switch (this.stateIndex) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(result);
                        TextClassifier classifier = (TextClassifier)this.receiver;
                        PlatformSelectionBehaviorsImpl impl = (PlatformSelectionBehaviorsImpl)this.payload;
                        CharSequence text2 = (CharSequence)this.extra;
                        long millis = this.deadlineMillis;
                        this.stateIndex = 1;
                        result = PlatformSelectionBehaviorsImpl.A01(classifier, impl, text2, this, millis);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;

                    case 1:
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }

                return Unit.INSTANCE;

            // Case 8 never suspends, so any step other than 0 is rejected. It writes the byte
            // array in extra to a new .m4a file and returns an AudioResult. It returns null on
            // failure or when the request id has moved on. For example, if it was launched with id
            // 7 and currentRequestId already reads 8, nothing is written and it returns null.
            case 8: {
                HomebaseVoiceAudioResolver resolver = (HomebaseVoiceAudioResolver)this.payload;
                if (this.stateIndex != 0) {
                    throw CoroutineUtils.illegalStateError();
                }

                ResultUnwrapper2.throwOnFailure(result);
                // First id check, made before any file exists, so an outdated request does no disk
                // work.
                if (resolver.currentRequestId.get() != this.deadlineMillis) {
                    return null;
                }

                File file;
                try {
                    HomebaseVoiceAudioResolver r = (HomebaseVoiceAudioResolver)this.payload;
                    AudioFileStore store = (AudioFileStore)ServiceLocator7.get(r.fileStoreProvider);
                    ScopeVersion seed = SeedHolder2.seed;
                    // A failure here leaves no file to clean up, so it is only logged.
                    file = store.materialize(((HomebaseVoiceAudioResolver)this.payload).storageContext, seed, ".m4a");
                } catch (CancellationException e) {
                    // Cancellation is rethrown rather than logged, so the coroutine still ends as
                    // cancelled.
                    throw e;
                } catch (Exception e) {
                    Logger4.error(StringTable7.getString(89), "Failed to materialize Homebase voice audio", e);
                    return null;
                }

                try {
                    HomebaseVoiceAudioResolver resolver2 = (HomebaseVoiceAudioResolver)this.payload;
                    // The file is added to trackedFiles under filesLock before any bytes are
                    // written.
                    synchronized (resolver2.filesLock) {
                        resolver2.trackedFiles.add(file);
                    }

                    FileUtils3.writeBytes(file, (byte[])this.extra);
                    // Second id check, after the write. If the id changed in the meantime, the
                    // file is untracked and deleted before null is returned.
                    if (((HomebaseVoiceAudioResolver)this.payload).currentRequestId.get() != this.deadlineMillis) {
                        HomebaseVoiceAudioResolver.untrackFile((HomebaseVoiceAudioResolver)this.payload, file);
                        file.delete();
                        return null;
                    }

                    // ConnectorBrowserAction.create receives the file and the resolver, and the
                    // resulting handle is stored on the AudioResult.
                    ConnectorBrowserAction browserAction = ConnectorBrowserAction.create(file, (HomebaseVoiceAudioResolver)this.payload, 36);
                    AudioResult audioResult = new AudioResult();
                    audioResult.file = file;
                    audioResult.ready = true;
                    audioResult.handle = browserAction;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((ObjectRef)this.receiver).element = audioResult;
                    return audioResult;

                } catch (CancellationException e) {
                    HomebaseVoiceAudioResolver.untrackFile((HomebaseVoiceAudioResolver)this.payload, file);
                    file.delete();
                    throw e;
                } catch (Exception e2) {
                    HomebaseVoiceAudioResolver.untrackFile((HomebaseVoiceAudioResolver)this.payload, file);
                    file.delete();
                    Logger4.error(StringTable7.getString(89), "Failed to materialize Homebase voice audio", e2);
                }

                return null;
            }

            // Case 9 copies the content at the Uri in payload into the File in receiver within a
            // deadline. It returns COPIED, TIMED_OUT or FAILED and never suspends.
            case 9: {
                if (this.stateIndex != 0) {
                    throw CoroutineUtils.illegalStateError();
                }

                ResultUnwrapper2.throwOnFailure(result);
                // This is compared against SystemClock.elapsedRealtime, so it is in milliseconds
                // since boot, not wall-clock time. A caller passing elapsedRealtime() + 5000
                // allows about five seconds of copying.
                long deadline = this.deadlineMillis;
                Context context = (Context)this.extra;
                Uri uri = (Uri)this.payload;

                try {
                    InputStream inputStream = context.getContentResolver().openInputStream(uri);
                    // openInputStream may return null, and that case is reported as FAILED.
                    if (inputStream == null) {
                        return FileCopyResult.FAILED;
                    }

                    // try-with-resources closes both streams on every exit, including the early
                    // TIMED_OUT return.
                    try (InputStream closeable = inputStream;
                         OutputStream outputStream = new FileOutputStream((File)this.receiver)) {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            // Called once for every 8192-byte chunk, before the deadline check and
                            // the next read.
                            CurrentContinuation.CurrentCoroutineContext(this);
                            // The deadline is checked between reads, so a single read that blocks
                            // is noticed only on the next pass of the loop.
                            if (SystemClock.elapsedRealtime() >= deadline) {
                                return FileCopyResult.TIMED_OUT;
                            }

                            int read = closeable.read(buffer);
                            if (read < 0) {
                                break;
                            }

                            outputStream.write(buffer, 0, read);
                        }
                    }

                    // An empty output file counts as FAILED. So does any exception other than
                    // cancellation, which is logged first.
                    long len = ((File)this.receiver).length();
                    if (len > 0L) {
                        return FileCopyResult.COPIED;
                    }
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception e4) {
                    Logger4.warn("MsgrQuicksnapWearablesShareUsecase", "Failed to copy wearables photo: %s", BrowserHelpers.simpleNameArgs(e4));
                }

                return FileCopyResult.FAILED;
            }
            // Case 10 wraps the captured objects and deadlineMillis in a SuspendLambdaTask and
            // runs it through ContextRunner.run. Step 1 only checks that call's outcome.
            case 10: {
                Object provider = this.payload;
                if (this.stateIndex != 0) {
                    if (this.stateIndex != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                ResultUnwrapper2.throwOnFailure(result);

                Object receiver = this.receiver;
                Object extra = this.extra;
                long millis = this.deadlineMillis;
                SuspendLambdaTask task = new SuspendLambdaTask(provider, extra, receiver, null, 4, millis);

                // payload is cleared before suspending, because only the task still refers to the
                // provider.
                this.payload = null;
                this.stateIndex = 1;
                result = ContextRunner.run(this, task);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }

                return Unit.INSTANCE;
            }

            // Cases 11 and 13 differ only in how the flow is built and in the integer codes given
            // to AnimationJob and ReportStep. Each wires a RetryingFlowCollector over the flow to
            // an AnimationJob on the MutableState in receiver. It then passes the result to
            // Collectors2.collect in the scope from payload and returns Unit at once, so
            // stateIndex stays 0.
            case 11: {
                CoroutineScope scope = (CoroutineScope)this.payload;
                if (this.stateIndex != 0) {
                    throw CoroutineUtils.illegalStateError();
                }

                // result goes to ComposeHelpers.createBgFromValue without throwOnFailure. The
                // ObjectRef it returns is shared by the AnimationJob and the ReportStep.
                ObjectRef resultRef = ComposeHelpers.createBgFromValue(result);
                FlowSource flow = FlowBuilders.createFlow(HatchDispatchLambda.create(this.extra, 117));
                long millis = this.deadlineMillis;
                MutableState draftState3 = (MutableState)this.receiver;
                AnimationJob animationJob = new AnimationJob(draftState3, null, resultRef, 0, millis);
                RetryingFlowCollector flowCollector = new RetryingFlowCollector(animationJob, flow, 2);
                ReportStep step = new ReportStep(resultRef, null, 8);

                Collectors2.collect(scope, new FlowTransformer(flowCollector, step, 37));
                return Unit.INSTANCE;
            }

            // Case 12 waits deadlineMillis milliseconds. It then releases the session with
            // LazyMode.TIMEOUT only if that session is still the gate's active session and its job
            // is the job of the scope this coroutine runs in.
            case 12: {
                CoroutineScope scope2 = (CoroutineScope)this.receiver;
                if (this.stateIndex != 0) {
                    if (this.stateIndex != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } 
                else {
                    ResultUnwrapper2.throwOnFailure(result);
                    long millis = this.deadlineMillis;
                    // receiver is written back before suspending, so scope2 can be read from it
                    // again on resume.
                    this.receiver = scope2;
                    this.stateIndex = 1;

                    if (DelayHelper.delay(this, millis) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }

                Gate gate = (Gate)this.payload;
                Session session = (Session)this.extra;
                Job handle = CancelHandler2.jobOf(scope2.getCoroutineContext());

                // The check and the release run while holding the gate's monitor, so they happen
                // as one step against other code that locks the same gate. For example, if a new
                // session became active during the wait, activeSession no longer equals session
                // and this timer does nothing.
                synchronized (gate) {
                    boolean currentSession = gate.activeSession == session;
                    if (currentSession && session.job == handle) {
                        Gate.release(session, gate, LazyMode.TIMEOUT);
                    }
                }

                return Unit.INSTANCE;
            }
            // Same wiring as case 11, but the flow comes from FlowBuilders.createFlowAlt and the
            // codes differ.
            case 13: {
                CoroutineScope scope3 = (CoroutineScope)this.payload;
                if (this.stateIndex != 0) {
                    throw CoroutineUtils.illegalStateError();
                }

                ObjectRef resultRef = ComposeHelpers.createBgFromValue(result);
                FlowSource flowAlt = FlowBuilders.createFlowAlt(this.extra, 113);
                long millis = this.deadlineMillis;
                MutableState draftState3 = (MutableState)this.receiver;
                AnimationJob animationJob = new AnimationJob(draftState3, null, resultRef, 1, millis);
                RetryingFlowCollector flowCollector = new RetryingFlowCollector(animationJob, flowAlt, 2);
                ReportStep step = new ReportStep(resultRef, null, 9);

                Collectors2.collect(scope3, new FlowTransformer(flowCollector, step, 37));
                return Unit.INSTANCE;
            }

            // Fallback body (caseId 14 from create). It runs a permission request built by
            // HatchChatSuspendLambda.newInstance from the item in extra and the anchor in payload.
            // It then updates the view model only if deadlineMillis still equals requestId, so a
            // reply to an older request is ignored.
            default:
                switch (this.stateIndex) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(result);
                        Object anchor = this.payload;
                        HatchChatSuspendLambda step = HatchChatSuspendLambda.newInstance(this.extra, anchor, null, 36);
                        this.stateIndex = 1;
                        result = HatchPermissionViewModelsKt.runPermissionRequest(step, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;

                    case 1:
                        // Step 1 passes the resumed value through ComposeHelpers.unwrapSecondValue
                        // without throwOnFailure, so a Result.Failure is tested below instead of
                        // being thrown.
                        result = ComposeHelpers.unwrapSecondValue(result, result);
                        break;
                    case 2:
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }

                HatchRecipientPermissionsViewModel model = (HatchRecipientPermissionsViewModel)this.payload;
                if (this.deadlineMillis == model.requestId) {
                    // Despite the local's name, this is true when the request failed.
                    boolean isLoaded = result instanceof Result.Failure;
                    MutableStateFlow permissionState = model.state;
                    PermissionItem pi = (PermissionItem)this.extra;
                    
                    if (isLoaded) {
                        Object expected;
                        PermissionState updatedState;
                        // Failure path: the compareAndSet loop keeps the items and both flags and
                        // sets the item name to the requested item's name. If another writer
                        // changed the state between getValue and compareAndSet, the loop retries
                        // and rebuilds from the fresh value.
                        do {
                            expected = permissionState.getValue();
                            PermissionState oldPS = (PermissionState)expected;
                            String name = pi.name;
                            List items = oldPS.items;
                            boolean hasRecipient = oldPS.hasRecipient;
                            boolean hasConversation = oldPS.hasConversation;
                            Preconditions2.checkNotNull(items);
                            updatedState = new PermissionState(null, name, items, hasRecipient, hasConversation);
                        } while (!permissionState.compareAndSet(expected, updatedState));
                    } else {
                        Object expected;
                        PermissionState newState;
                        do {
                            expected = permissionState.getValue();
                            PermissionState oldPS = (PermissionState)expected;
                            List items = oldPS.items;
                            // Success path: builds a new items list through
                            // InternalHelpers.addIfNotEqual, comparing each item's name with the
                            // requested one. It sets the fourth flag to true, keeps
                            // hasConversation and itemName, and retries the same way on
                            // contention.
                            ArrayList filteredItems = CollectionFactory.newArrayList();
                            Iterator iter = items.iterator();
                            while (iter.hasNext()) {
                                Object item = iter.next();
                                InternalHelpers.addIfNotEqual(((PermissionItem)item).name, pi.name, item, filteredItems);
                            }
                            boolean loading = oldPS.hasConversation;
                            newState = new PermissionState(null, oldPS.itemName, filteredItems, true, loading);
                        } while (!permissionState.compareAndSet(expected, newState));

                        // Only the success path reloads permissions, using the same request id.
                        // Step 2 then only checks that call's outcome.
                        this.receiver = null;
                        this.stateIndex = 2;

                        if (HatchRecipientPermissionsViewModel.loadPermissions(model, this, this.deadlineMillis) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
