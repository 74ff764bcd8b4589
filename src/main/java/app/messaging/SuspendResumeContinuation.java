/*
 * Provides one ContinuationImpl whose fixed stateIndex chooses among 61 branches, which cover
 * Compose gesture and text-input calls as well as app repository and view model calls. A creator
 * passes the receiver through create or the three-argument constructor. The helpers saveResult and
 * saveTarget record a resume value and set the top bit of stateFlags from outside. On resume,
 * invokeSuspend stores the incoming value in savedResult or target, sets that bit and calls the
 * chosen function again with this object as its continuation. Branches that end in A2b.A1A apply
 * it only when the call did not suspend.
 */
package app.messaging;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.HoverableNode;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior;
import androidx.compose.foundation.text.contextmenu.gestures.RightClickGesturesKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;

import com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.MaisaUnreadSupportThreadProvider;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession;
import com.meta.hatch.activation.HatchActivationRepository;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.onboarding.HatchOnboardingAssetPrefetchRepo;
import com.meta.hatch.onboarding.HatchOnboardingStateManager;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt;
import com.meta.hatch.ui.chat.view.HatchHighlightGlowKt;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.devices.data.HatchConnectedDevicesRepository;
import com.meta.hatch.ui.settings.permissions.HatchPermissionViewModelsKt;
import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi;
import com.meta.hatch.ui.status.activity.GoalStepsViewModel;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;
import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;

import X.A2b;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Shared continuation for many suspend functions; stateIndex selects which one is resumed.
 */
public final class SuspendResumeContinuation extends ContinuationImpl {
    /**
     * Holds the label bits plus bit 31, which every resume path sets, so a label of 5 becomes
     * 0x80000005, a negative int, after resume.
     */
    public int stateFlags;
    /**
     * Receiver for the branches that cast it. Branches 7, 8, 9, 10, 13, 16, 34, 40, 41, 42 and 55
     * overwrite it with the resume value, because their calls read nothing from target.
     */
    public Object target;
    /**
     * Resume value for every branch that keeps target as the receiver.
     */
    public Object savedResult;
    /**
     * Chosen once, with values 0 to 59 mapping to their own branch and anything else, negatives
     * included, taking the default branch.
     */
    public final int stateIndex;

    /**
     * Leaves target null, which suits the branches that store the resume value in target. A branch
     * that invokes an instance method on target throws NullPointerException when built this way.
     */
    public SuspendResumeContinuation(int stateIndex, Continuation completion) {
        super(completion);
        this.stateIndex = stateIndex;
    }

    /**
     * Takes the receiver first and the index last, the same order create uses.
     */
    public SuspendResumeContinuation(Object target, Continuation completion, int stateIndex) {
        super(completion);
        this.stateIndex = stateIndex;
        this.target = target;
    }

    /**
     * Returns a new object on each call, and nothing is cached or reused.
     */
    public static SuspendResumeContinuation create(Object target, Continuation completion, int stateIndex) {
        return new SuspendResumeContinuation(target, completion, stateIndex);
    }

    /**
     * Does what receiver branches of invokeSuspend do: it stores the value and ORs in 0x80000000
     * without touching the label bits, so 2 becomes 0x80000002.
     */
    public static void saveResult(Object result, SuspendResumeContinuation continuation) {
        continuation.savedResult = result;
        continuation.stateFlags |= 0x80000000;
    }

    /**
     * Counterpart of saveResult for branches that keep the value in target, and it replaces any
     * receiver stored there.
     */
    public static void saveTarget(Object result, SuspendResumeContinuation continuation) {
        continuation.target = result;
        continuation.stateFlags |= 0x80000000;
    }

    /**
     * Because this object is passed as the continuation, a call that suspends again resumes
     * through this same method and the same stateIndex branch. Plain branches return the call's
     * own result, CoroutineSingletons.COROUTINE_SUSPENDED included.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit marks the continuation as being resumed.
        switch (stateIndex) {
            // The static helper receives the SeekableTransitionState from target as an argument
            // rather than as a receiver.
            case 0: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return SeekableTransitionState.A00((SeekableTransitionState) target, this);
            }
            case 1: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HoverableNode.A01((HoverableNode) target, this);
            }
            case 2: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((AnchoredDraggableState) target).A03(null, null, this, null);
            }
            case 3: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return DragGestureNode.A05((DragGestureNode) target, this);
            }
            case 4: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return MouseWheelScrollingLogic.A03((MouseWheelScrollingLogic) target, null, this, null);
            }
            // Branches 5 and 6 share the PressGestureScopeImpl receiver but call different
            // methods, so the index, not the receiver type, decides what runs.
            case 5: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((PressGestureScopeImpl) target).A00(this);
            }
            case 6: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((PressGestureScopeImpl) target).FGc(this);
            }
            // First branch here that parks the resume value in target, because
            // ScrollExtensionsKt.A00 reads nothing from target.
            case 7: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return ScrollExtensionsKt.A00(null, null, this, 0.0f);
            }
            case 8: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return ScrollExtensionsKt.A01(null, this, 0.0f);
            }
            case 9: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return TapGestureDetectorKt.A04(null, this);
            }
            case 10: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return TapGestureDetectorKt.A01(null, null, this);
            }
            // Branches 11 and 12 both use SnapFlingBehavior: 11 calls the instance method Ebu,
            // while 12 passes target to the static A01.
            case 11: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((SnapFlingBehavior) target).Ebu(null, this, null, 0.0f);
            }
            case 12: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return SnapFlingBehavior.A01(null, (SnapFlingBehavior) target, this, null, 0.0f, 0.0f);
            }
            case 13: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return RightClickGesturesKt.A00(null, this);
            }
            // Branches 14 and 15 both need a TextFieldSelectionState in target, one through a
            // static helper and one through an instance call.
            case 14: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return TextFieldSelectionState.A06((TextFieldSelectionState) target, this);
            }
            case 15: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((TextFieldSelectionState) target).A0F(this);
            }
            case 16: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return SelectionGesturesKt.A04(null, this);
            }
            case 17: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                // The pointer handler in target is called with this continuation, and any other
                // type in target makes the cast throw ClassCastException.
                return ((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) target).FNB(this, null, 0L);
            }
            case 18: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((AndroidPlatformTextInputSession) target).FBr(null, this);
            }
            case 19: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((MaisaUnreadSupportThreadProvider) target).fetchUnreadThreads(this);
            }
            case 20: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((MessengerHatchKitSession) target).start(this);
            }
            case 21: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchActivationRepository) target).fetchOnboardingStatuses(this);
            }
            // Branches 22 to 25 all require a HatchVmRepository in target: two call instance
            // methods and two pass it to static helpers.
            case 22: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchVmRepository) target).fetchVmStatus(this);
            }
            case 23: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchVmRepository) target).fetchVmDetails(this);
            }
            case 24: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchVmRepository.getVmConfig((HatchVmRepository) target, this);
            }
            case 25: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchVmRepository.refreshVm((HatchVmRepository) target, this);
            }
            // Branches 26 to 28 share the HatchOnboardingAssetPrefetchRepo receiver and differ
            // only in the method called.
            case 26: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchOnboardingAssetPrefetchRepo.fetchAssetUrls((HatchOnboardingAssetPrefetchRepo) target, this);
            }
            case 27: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchOnboardingAssetPrefetchRepo) target).getVerifiedVideoUrl(this);
            }
            case 28: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchOnboardingAssetPrefetchRepo.getAssetUrls((HatchOnboardingAssetPrefetchRepo) target, this);
            }
            case 29: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchOnboardingStateManager) target).isOnboardingCompleted(this);
            }
            // Branches 30 and 31 both pass a HatchActivationViewModel to static readers and return
            // their results directly.
            case 30: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchActivationViewModel.readChatReady((HatchActivationViewModel) target, this);
            }
            case 31: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchActivationViewModel.readOnboardingCompleted((HatchActivationViewModel) target, this);
            }
            case 32: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchActionRepository) target).performAction(this);
            }
            case 33: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchBrowserController.releaseControl((HatchBrowserController) target, this);
            }
            // Stores the resume value in target because openDestination is given null rather than
            // a stored object.
            case 34: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchBrowserDestinationKt.openDestination(null, this);
            }
            case 35: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchShoppingCartViewModel.loadCart((HatchShoppingCartViewModel) target, this);
            }
            case 36: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchChatClient) target).sendRequest(this);
            }
            case 37: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchConversationRepository) target).loadConversation(this);
            }
            case 38: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchConnectorRepository.syncConnectors((HatchConnectorRepository) target, this);
            }
            case 39: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchAgentPermissionsRepository) target).fetchPermissions(this);
            }
            // Branches 40 to 42 keep the resume value in target, because their top-level calls
            // receive null instead of a stored object.
            case 40: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchConversationViewportKt.awaitScrollSettled(null, this);
            }
            case 41: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchHighlightGlowKt.showHighlightGlow(null, this);
            }
            case 42: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchMessageGesturesKt.handleMessageGesture(null, this);
            }
            case 43: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchLibraryRepository.loadLibraryItems((HatchLibraryRepository) target, this);
            }
            case 44: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchLibraryRepository.loadLibraryDetails((HatchLibraryRepository) target, this);
            }
            case 45: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchOnboardingUiFlowViewModel.persistCompletion((HatchOnboardingUiFlowViewModel) target, this);
            }
            case 46: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchConnectorNativeAuthViewModel.authorize((HatchConnectorNativeAuthViewModel) target, this);
            }
            // Only COROUTINE_SUSPENDED passes through untouched, and any finished result goes
            // through A2b.A1A. Branches 48, 49, 50, 52, 55, 56, 58 and the default do the same.
            case 47: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = ((HatchConnectorCatalogRepository) target).loadCatalog(this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            case 48: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = ((HatchConnectorCatalogRepository) target).loadCatalogPage(this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            case 49: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = ((HatchConnectorCatalogRepository) target).refreshCatalog(this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            case 50: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = ((HatchCredentialsRepository) target).loadCredentials(this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            // Unlike branches 50 and 52 on the same repository, this branch returns its result
            // without the A2b.A1A step.
            case 51: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchCredentialsRepository.saveCredentials((HatchCredentialsRepository) target, this);
            }
            case 52: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = ((HatchCredentialsRepository) target).deleteCredentials(this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            case 53: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchConnectedDevicesViewModel.loadDevices((HatchConnectedDevicesViewModel) target, this);
            }
            case 54: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchConnectedDevicesRepository) target).fetchDevices(this);
            }
            // The only branch that both stores the resume value in target and applies A2b.A1A to a
            // finished result.
            case 55: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = HatchPermissionViewModelsKt.loadPermissionModels(null, this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            case 56: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = ((HatchAiTrainingApi) target).fetchTrainingStatus(this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            // Passes a GoalStepsViewModel to a static loader and returns its result directly.
            case 57: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return GoalStepsViewModel.loadGoalSteps((GoalStepsViewModel) target, this);
            }
            case 58: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = ((HatchComputerRepository) target).loadComputerContext(this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            case 59: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return TaskPermissionsViewModel.loadTaskPermissions((TaskPermissionsViewModel) target, this);
            }
            // Catches every index not listed above and expects a TaskPermissionsRepository in
            // target. Unlike branch 59, whose result is returned directly, this result goes
            // through A2b.A1A unless the call suspended.
            default: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = ((TaskPermissionsRepository) target).fetchTaskPermissions(this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
        }
    }
}
