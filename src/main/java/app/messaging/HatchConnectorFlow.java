/*
 * Runs one of eleven unrelated suspend bodies as a one-argument coroutine lambda, with kind
 * choosing the body. create copies the captured argument, extra and receiver into a fresh instance
 * bound to a new continuation. invoke builds that copy and starts it with Unit. invokeSuspend
 * branches first on kind and then on label. Each body casts the untyped captures to the types it
 * needs, so a caller must pass values that match the chosen kind. When a callee returns
 * COROUTINE_SUSPENDED the body returns it too, and later re-enters at the saved label with that
 * callee's result.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.bluetooth.BluetoothGatt;
import android.net.Uri;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner$MsysBackend;
import com.meta.common.monad.railway.Result;
import com.meta.connectivity.internal.bluetooth.gattreader2.GattReader2;
import com.meta.hatch.registry.HatchPreviewStore;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HatchConnectorFlow extends SuspendLambda implements Function1<Object, Object> {

    /**
     * Third capture, left mutable so kind 6 can reuse it to keep its view model across a
     * suspension; the other kinds only read it.
     */
    public Object extra;
    /**
     * First capture, cast per kind: a target state, a drag target, a backend, a fetch to cancel, a
     * callback, a file, a list element, an enum value or a Bluetooth GATT handle.
     */
    public final Object argument;
    /**
     * Object the body acts on, cast per kind, such as a transition or draggable state, a view
     * model, a repository holder or a predicate.
     */
    public final Object receiver;
    // Step of the coroutine state machine.
    public int label;
    // Selects which suspend body this instance runs.
    public final int kind;

    /**
     * Shared constructor for every kind except 6. It stores the three captures and passes arity 1
     * to SuspendLambda, so invoke takes exactly one parameter.
     */
    @NeverInline
    public HatchConnectorFlow(Object argument, Object extra, Object receiver, Continuation continuation, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.argument = argument;
        this.receiver = receiver;
        super(1, continuation);
    }

    /**
     * Constructor used only for kind 6. extra stays null here and is filled in only once the body
     * first runs.
     */
    public HatchConnectorFlow(OAuthCallback oAuthCallback, HatchConnectorViewModel hatchConnectorViewModel, Continuation continuation) {
        this.kind = 6;
        this.receiver = hatchConnectorViewModel;
        this.argument = oAuthCallback;
        super(1, continuation);
    }

    /**
     * Builds a fresh instance with the same captures for the given continuation, so one lambda
     * object can be started more than once without sharing label or extra between runs.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new HatchConnectorFlow(this.argument, this.extra, this.receiver, continuation, 0);
            case 1:
                return new HatchConnectorFlow(this.argument, this.extra, this.receiver, continuation, 1);
            case 2:
                return new HatchConnectorFlow(this.argument, this.extra, this.receiver, continuation, 2);
            case 3:
                return new HatchConnectorFlow(this.argument, this.extra, this.receiver, continuation, 3);
            case 4:
                return new HatchConnectorFlow(this.argument, this.extra, this.receiver, continuation, 4);
            case 5:
                return new HatchConnectorFlow(this.argument, this.extra, this.receiver, continuation, 5);
            case 6:
                // Kind 6 goes through its own constructor, so a copy starts with extra null
                // instead of inheriting a view model saved by an earlier run.
                HatchConnectorViewModel hatchConnectorViewModel = (HatchConnectorViewModel) this.receiver;
                return new HatchConnectorFlow((OAuthCallback) this.argument, hatchConnectorViewModel, continuation);
            case 7:
                return new HatchConnectorFlow(this.argument, this.extra, this.receiver, continuation, 7);
            case 8:
                return new HatchConnectorFlow(this.argument, this.extra, this.receiver, continuation, 8);
            case 9:
                return new HatchConnectorFlow(this.argument, this.extra, this.receiver, continuation, 9);
            default:
                // Any kind outside 0 to 9 is rebuilt as kind 10, which invokeSuspend handles in
                // its default branch.
                return new HatchConnectorFlow(this.argument, this.extra, this.receiver, continuation, 10);
        }
    }

    @Override
    @NeverInline
    public Object invoke(Object obj) {
        // The copy made for obj is run at once with Unit as the resume value. Its return value is
        // either the body's result or COROUTINE_SUSPENDED.
        return ((HatchConnectorFlow) LayoutHelpers.createWith(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons;
        Object outcome;
        switch (this.kind) {
            // Kind 0 points the transition in receiver at the target in argument, records target,
            // time and a progress marker on the holder in extra, and completes that holder.
            case 0:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    SeekableTransitionState seekabletransitionstate = (SeekableTransitionState) this.receiver;
                    SeekableTransitionState.A04(seekabletransitionstate);
                    seekabletransitionstate.A01 = Long.MIN_VALUE;
                    seekabletransitionstate.A07.Ext(0.0f);
                    Object targetState = this.argument;
                    // The marker is -4.0f when the target equals A0A(), -5.0f when it equals
                    // A0B(), and -3.0f otherwise. A new target that matches neither therefore gets
                    // -3.0f.
                    float f = !Preconditions2.areEqual(targetState, seekabletransitionstate.A0A()) ? !Preconditions2.areEqual(targetState, seekabletransitionstate.A0B()) ? -3.0f : -5.0f : -4.0f;
                    ((ChangeListHolder) this.extra).setTarget(targetState);
                    ((ChangeListHolder) this.extra).setTime(0L);
                    seekabletransitionstate.A09.setValue(targetState);
                    seekabletransitionstate.A07.Ext(0.0f);
                    seekabletransitionstate.A0C(targetState);
                    ((ChangeListHolder) this.extra).setProgress(f);
                    // Only the -3.0f marker, a target matching neither A0A() nor A0B(), waits on
                    // A02. The other markers skip straight to complete, with label still 0.
                    if (f == -3.0f) {
                        this.label = 1;
                        if (SeekableTransitionState.A02(seekabletransitionstate, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                ((ChangeListHolder) this.extra).complete();
                return Unit.INSTANCE;
            // Kind 1 stores extra into A0B, then waits while AnchoredDraggableKt.A02 runs a settle
            // lambda that captures argument. Only after that returns does it check whether extra
            // may be committed.
            case 1:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw CoroutineUtils.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    AnchoredDraggableState anchoreddraggablestate = (AnchoredDraggableState) this.receiver;
                    anchoreddraggablestate.A0B.setValue(this.extra);
                    FlowMapper flowMapper = FlowMapper.of(anchoreddraggablestate, 21);
                    DragSettleLambda dragSettleLambda = new DragSettleLambda(anchoreddraggablestate, null, this.argument, 7);
                    this.label = 1;
                    if (AnchoredDraggableKt.A02(this, flowMapper, dragSettleLambda) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Runs both right after a call that finished without suspending and after resuming
                // at label 1, so the commit happens once either way.
                AnchoredDraggableState anchoreddraggablestate2 = (AnchoredDraggableState) this.receiver;
                Function1 function1 = anchoreddraggablestate2.A03;
                // The offset, A0C and A0A are updated only when matches accepts extra against A03.
                // If it does not, the state keeps the value A0B was given above.
                if (AppointmentEventHelper.matches(this.extra, function1)) {
                    float f2 = MutableState.A0A(anchoreddraggablestate2.A09).Ecs(this.extra);
                    anchoreddraggablestate2.A06.AdK(f2, anchoreddraggablestate2.A07.BVF());
                    anchoreddraggablestate2.A0C.setValue(this.extra);
                    anchoreddraggablestate2.A0A.setValue(this.extra);
                }
                return Unit.INSTANCE;
            // Kind 2 repeats kind 1's setup on the material3 draggable state. It has no commit
            // step and returns Unit once the wait ends.
            case 2:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw CoroutineUtils.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                androidx.compose.material3.internal.AnchoredDraggableState anchoreddraggablestate3 = (androidx.compose.material3.internal.AnchoredDraggableState) this.receiver;
                anchoreddraggablestate3.A08.setValue(this.extra);
                SwitchedLambda2 switchedLambda2 = SwitchedLambda2.of(anchoreddraggablestate3, 9);
                DragSettleLambda dragSettleLambda2 = new DragSettleLambda(anchoreddraggablestate3, null, this.argument, 32);
                this.label = 1;
                if (androidx.compose.material3.internal.AnchoredDraggableKt.A01(this, switchedLambda2, dragSettleLambda2) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            // Kind 3 runs the end-to-end encrypted search with the backend in argument and the
            // params in extra. A LazyValueTask over receiver is passed in, and the search result
            // becomes this lambda's result.
            case 3:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i4 = this.label;
                if (i4 != 0) {
                    if (i4 != 1) {
                        throw CoroutineUtils.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    // Unlike Unit-returning kinds, the resumed value is handed back as is, because
                    // the search outcome is what callers want.
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(result);
                MobiClawE2EESearchRunner mobiClawE2EESearchRunner = MobiClawE2EESearchRunner.INSTANCE;
                SearchParams searchParams = (SearchParams) this.extra;
                MobiClawE2EESearchRunner$MsysBackend mobiClawE2EESearchRunner$MsysBackend = (MobiClawE2EESearchRunner$MsysBackend) this.argument;
                LazyValue4 lazyValue4 = (LazyValue4) this.receiver;
                LazyValueTask lazyValueTask = new LazyValueTask(lazyValue4, null);
                this.label = 1;
                outcome = mobiClawE2EESearchRunner.search(mobiClawE2EESearchRunner$MsysBackend, searchParams, this, lazyValueTask);
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            // Kind 4 waits for two optional steps in order, cancelling argument and then joining
            // the job in extra, before returning receiver's result. A null in either slot skips
            // that step. Labels 1 and 2 mark which wait was interrupted.
            case 4:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i5 = this.label;
                if (i5 == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    CancellableFetch cancellableFetch = (CancellableFetch) this.argument;
                    if (cancellableFetch != null) {
                        this.label = 1;
                        if (cancellableFetch.cancel(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    Job jobHandle = (Job) this.extra;
                    if (jobHandle != null) {
                        this.label = 2;
                        if (jobHandle.join(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return ((ResultProvider) this.receiver).getResult();
                } else if (i5 == 1) {
                    ResultUnwrapper2.throwOnFailure(result);
                    Job jobHandle2 = (Job) this.extra;
                    if (jobHandle2 != null) {
                        this.label = 2;
                        if (jobHandle2.join(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return ((ResultProvider) this.receiver).getResult();
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    return ((ResultProvider) this.receiver).getResult();
                }
            // Kind 5 fetches a preview only when the predicate in receiver holds. The fetched
            // value is dropped and Unit is returned.
            case 5:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i6 = this.label;
                if (i6 != 0) {
                    if (i6 != 1) {
                        throw CoroutineUtils.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                // A false predicate ends the body with no fetch and no suspension.
                if (!RuntimeHelpers.isTrue((Function0) this.receiver)) {
                    return Unit.INSTANCE;
                }
                HatchPreviewStore hatchPreviewStore = HatchPreviewStore.INSTANCE;
                AvatarShareHandler avatarShareHandler = (AvatarShareHandler) this.argument;
                PreviewRequest previewRequest = (PreviewRequest) this.extra;
                this.label = 1;
                outcome = HatchPreviewStore.fetchPreview(avatarShareHandler, hatchPreviewStore, previewRequest, this);
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            // Kind 6 handles an OAuth callback. It logs receipt when a connector view exists,
            // passes the callback params to the repository, and hands the resulting
            // ConnectorAuthState to the view model.
            case 6:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i7 = this.label;
                HatchConnectorViewModel hatchConnectorViewModel = null;
                if (i7 == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    hatchConnectorViewModel = (HatchConnectorViewModel) this.receiver;
                    ConnectorView connectorView = LayoutHelpers.getConnectorView(hatchConnectorViewModel.trackingContext);
                    if (connectorView != null) {
                        connectorView.logEvent("auth_callback_received");
                    }
                    HatchConnectorRepository hatchConnectorRepository = hatchConnectorViewModel.repository;
                    OAuthCallback oAuthCallback = (OAuthCallback) this.argument;
                    // argument is read as a CallbackWrapper to reach its params, so kind 6
                    // requires a callback of that class or the cast throws.
                    CallbackWrapper callbackWrapper = (CallbackWrapper) oAuthCallback;
                    OAuthCallbackParams oAuthCallbackParams = callbackWrapper.params;
                    HatchTaggedLambda hatchTaggedLambda = HatchTaggedLambda.of(oAuthCallback, hatchConnectorViewModel, 34);
                    // The view model is a local that would be lost across suspension, so it is
                    // saved in extra for the label 1 path to restore.
                    this.extra = hatchConnectorViewModel;
                    this.label = 1;
                    outcome = hatchConnectorRepository.handleAuthCallback(oAuthCallbackParams, this, hatchTaggedLambda);
                    if (outcome == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (i7 != 1) {
                    throw CoroutineUtils.invalidLabel();
                } else {
                    hatchConnectorViewModel = (HatchConnectorViewModel) this.extra;
                    // On resume the callback's result is unwrapped first, and the failure check
                    // below then applies to both paths alike.
                    outcome = UiHelpers2.unwrapResult(result, result);
                }
                ResultUnwrapper2.throwOnFailure(outcome);
                // Runs whether handleAuthCallback finished directly or after a suspension, so the
                // auth state is applied exactly once per run.
                HatchConnectorViewModel.access$handleAuthState(hatchConnectorViewModel, (ConnectorAuthState) outcome);
                return Unit.INSTANCE;
            // Kind 7 copies the content at the Uri in extra into the File in argument through
            // receiver's media repository, and returns Unit.
            case 7:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i8 = this.label;
                if (i8 != 0) {
                    if (i8 != 1) {
                        throw CoroutineUtils.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                HatchMediaRepository hatchMediaRepository = ((ShareController) this.receiver).repository;
                File file = (File) this.argument;
                Uri uri = (Uri) this.extra;
                this.label = 1;
                outcome = hatchMediaRepository.copyToFile(uri, file, this);
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            // Kind 8 calls the onboarding step handler with a one-element list of argument, the
            // trimmed text of the step in extra and that step's config. The handler's result is
            // returned.
            case 8:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i9 = this.label;
                if (i9 != 0) {
                    if (i9 != 1) {
                        throw CoroutineUtils.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(result);
                Function4 stepHandler = ((HatchOnboardingUiFlowViewModel) this.receiver).stepHandler;
                List list = IterationGuard.listOf(this.argument);
                String trimToString = MessagingHelpers2.trimToString(((OnboardingStep) this.extra).text);
                StepConfig stepConfig = ((OnboardingStep) this.extra).config;
                this.label = 1;
                outcome = stepHandler.invoke(list, trimToString, stepConfig, this);
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            // Kind 9 applies the enum value in argument to the entry in extra through the
            // permissions repository, and returns Unit rather than the repository's result.
            case 9:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i10 = this.label;
                if (i10 != 0) {
                    if (i10 != 1) {
                        throw CoroutineUtils.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                HatchPermissionsSettingsRepository hatchPermissionsSettingsRepository = ((CatalogRefresher) this.receiver).repository;
                ItemEntry itemEntry = (ItemEntry) this.extra;
                WireEnum wireEnum = (WireEnum) this.argument;
                this.label = 1;
                outcome = hatchPermissionsSettingsRepository.updatePermission(itemEntry, wireEnum, this);
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            // Default handles kind 10 and any other kind. It requests an MTU on the GATT handle
            // with the reader in extra, then folds the returned Result into a success or failure
            // lambda. Label 1 covers the request and label 2 the fold.
            default:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i11 = this.label;
                if (i11 == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    GattReader2 gattreader2 = (GattReader2) this.extra;
                    BluetoothGatt gatt = (BluetoothGatt) this.argument;
                    this.label = 1;
                    result = gattreader2.requestMtu(gatt, this, 512, 2000L);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (i11 != 1) {
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                }
                // Reached after a direct return of requestMtu or on resume at label 1. In both
                // cases result holds the Result produced by requestMtu.
                Result gattResult = (Result) result;
                Object capturedReceiver = this.receiver;
                Object capturedArgument = this.argument;
                // The success handler captures both argument and receiver, while the failure
                // handler gets only receiver.
                GattResultLambda successHandler = new GattResultLambda(capturedArgument, capturedReceiver, null, 39);
                GattResultLambda failureHandler = new GattResultLambda(null, capturedReceiver, 40);
                this.label = 2;
                outcome = gattResult.fold(this, successHandler, failureHandler);
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
        }
        // Kinds 3, 8 and the default branch break here, returning the outcome of their last call
        // unchanged.
        return outcome;
    }
}
