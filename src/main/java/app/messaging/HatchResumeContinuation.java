/*
 * Serves as one shared Kotlin coroutine continuation for 86 numbered suspend calls plus a default
 * branch, with caseIndex, fixed at construction, choosing which call invokeSuspend re-enters when
 * the coroutine resumes. A suspend function creates an instance through create or a constructor,
 * records its progress through label and the saved slots, and passes the instance on as its
 * continuation. When the awaited work completes, the coroutines library calls invokeSuspend with
 * the outcome. invokeSuspend stores that outcome in savedValue, or in receiver itself for calls
 * that take no object, flags label with its sign bit, and calls the function that caseIndex
 * selects, handing it this same continuation. Cases routed through ResultBoxes.box wrap a value
 * that finished without suspending and pass the suspension marker through untouched.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.HoverableNode;
import androidx.compose.foundation.gestures.AnchoredDraggableNode;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine;

import com.facebook.messaging.aiagent.messagingconsent.MobiClawMessageStyleTrainingRunner;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession$Companion;
import com.facebook.messaging.hatchkit.MuseInboxPreviewKt;
import com.facebook.messaging.hatchkit.setup.entrystatus.MessengerMuseEntryCheckAppJobKt;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.api.HatchApprovalDecider;
import com.meta.hatch.discovery.HatchVmDiscoveryClient;
import com.meta.hatch.onboarding.HatchOnboardingIntroApi;
import com.meta.hatch.registry.HatchPreviewStore;
import com.meta.hatch.transport.tigon.body.LiveDuplexBody;
import com.meta.hatch.transport.tigon.body.LiveDuplexBodyProviderKt;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;
import com.meta.hatch.ui.chat.client.HatchConversationCache;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.markdown.render.reveal.WordRevealController;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissions.HatchApprovalMessageEditor;
import com.meta.hatch.ui.chat.richmedia.HatchKatexRenderer;
import com.meta.hatch.ui.chat.view.HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;
import com.meta.hatch.ui.chat.view.HatchPodcastCatalog;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.navigation.ModalFlowScene;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.settings.identity.HatchIdentityViewModel;
import com.meta.hatch.ui.settings.support.HatchContactSupportScreenKt$HatchContactSupportScreen$1$1$1;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;

/**
 * Shared continuation for many suspend functions; {@link #caseIndex} selects which one is resumed.
 */
public final class HatchResumeContinuation
extends ContinuationImpl {
    /**
     * Step counter for the suspended function. The helpers below treat its low 31 bits as the step
     * and its sign bit as a flag: setSavedValue and setReceiver set the flag, while setSavedState
     * and resetState overwrite the whole value.
     */
    public int label;
    /**
     * Slot for an object the resumed function needs across a suspension. setSavedState fills it
     * together with savedValue and label, and resetState sets it back to null so the instance no
     * longer refers to that object.
     */
    public Object savedState;
    /**
     * Holds the latest resume result for every case that uses setSavedValue, as well as whatever
     * setSavedState stores. Each resume of those cases overwrites it, so an earlier value is gone
     * once the next result arrives.
     */
    public Object savedValue;
    /**
     * Final and assigned only by the constructors, so one instance resumes the same branch of
     * invokeSuspend every time. Values 0 to 85 pick a listed call; any other int, negatives
     * included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Has two uses. For most cases it is the object whose function is resumed, and it is cast to
     * that type, so an object of the wrong type throws ClassCastException. For the cases that call
     * setReceiver it is never read; instead it receives the resume result.
     */
    public Object receiver;

    /**
     * Used when the resumed call needs an object. receiver is stored as given, and the parent
     * continuation goes to ContinuationImpl, which keeps it as the caller to resume once this
     * function completes.
     */
    public HatchResumeContinuation(Object receiver, Continuation continuation, int caseIndex) {
        super(continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Leaves receiver null. That suits the cases that overwrite receiver through setReceiver
     * before calling a function that takes no object, such as cases 4, 23 and 34. Any case that
     * casts receiver would get null from an instance built this way.
     */
    public HatchResumeContinuation(int caseIndex, Continuation continuation) {
        super(continuation);
        this.caseIndex = caseIndex;
    }

    /**
     * Static factory equal to the three-argument constructor, with the same argument order, so a
     * caller can build an instance in one expression.
     */
    public static HatchResumeContinuation create(Object receiver, Continuation continuation, int caseIndex) {
        return new HatchResumeContinuation(receiver, continuation, caseIndex);
    }

    /**
     * Records a suspension point. Both slots are written and label is replaced outright, so any
     * sign-bit flag set earlier by setSavedValue or setReceiver is dropped unless the new label
     * carries it.
     */
    public static void setSavedState(Object state, Object value, HatchResumeContinuation continuation, int label) {
        continuation.savedState = state;
        continuation.savedValue = value;
        continuation.label = label;
    }

    /**
     * Called first by every case that resumes a function with an object. It stores the resume
     * result and flags label while leaving the step number intact for the function about to be
     * re-entered.
     */
    public static void setSavedValue(Object value, HatchResumeContinuation continuation) {
        continuation.savedValue = value;
        // OR with Integer.MIN_VALUE sets only the sign bit. For example, label 2 becomes
        // -2147483646, and label & Integer.MAX_VALUE gives 2 again. Repeating the OR on a label
        // that is already flagged changes nothing.
        continuation.label = Integer.MIN_VALUE | continuation.label;
    }

    /**
     * Flags label the same way setSavedValue does, but puts the result into receiver. The cases
     * that use it call functions that take no object, so the receiver slot is free to carry the
     * result.
     */
    public static void setReceiver(Object value, HatchResumeContinuation continuation) {
        continuation.receiver = value;
        continuation.label = Integer.MIN_VALUE | continuation.label;
    }

    /**
     * Drops the saved object and sets label outright, with no sign-bit flag added; savedValue and
     * receiver are left unchanged.
     */
    public static void resetState(HatchResumeContinuation continuation, int label) {
        continuation.savedState = null;
        continuation.label = label;
    }

    /**
     * Entry point that ContinuationImpl calls from resumeWith with the outcome of the awaited
     * work. Each case stores that outcome, flags label, and calls the selected function with this
     * continuation, so the function can read the stored result and the flagged label from it.
     * Whatever that function returns, a finished value or COROUTINE_SUSPENDED, goes straight back
     * to resumeWith.
     */
    @Override
    public final Object invokeSuspend(Object result) throws SuspendFailure {
        // Used only by the cases that box their result. It holds either the finished value of the
        // call or the COROUTINE_SUSPENDED marker.
        Object outcome;
        // Every case runs two steps in a fixed order: store, then call. Storing comes first
        // because the called function receives this continuation, and the result and flag must
        // already be in place when it does.
        switch (this.caseIndex) {
            case 0:
                // Store-in-savedValue pattern: receiver keeps its object, here cast to
                // SeekableTransitionState and passed to a static function together with this
                // continuation.
                setSavedValue(result, this);
                return SeekableTransitionState.A01((SeekableTransitionState) this.receiver, this);
            case 1:
                setSavedValue(result, this);
                return SeekableTransitionState.A02((SeekableTransitionState) this.receiver, this);
            case 2:
                setSavedValue(result, this);
                return HoverableNode.A00((HoverableNode) this.receiver, this);
            case 3:
                setSavedValue(result, this);
                // The null and zero arguments here and in later cases are the same constants on
                // every resume. Only this continuation carries state from invokeSuspend into the
                // call.
                return AnchoredDraggableNode.A00((AnchoredDraggableNode) this.receiver, this, 0.0f);
            case 4:
                // Store-in-receiver pattern: the result replaces receiver, discarding any object a
                // constructor put there. The function is then called with this continuation and
                // constant arguments only.
                setReceiver(result, this);
                return DragGestureDetectorKt.A02(null, this, 0L);
            case 5:
                setReceiver(result, this);
                return DragGestureDetectorKt.A04(null, this, null, 0L);
            case 6:
                setSavedValue(result, this);
                return DragGestureNode.A04(null, (DragGestureNode) this.receiver, this);
            case 7:
                setReceiver(result, this);
                return ForEachGestureKt.A00(null, null, this);
            case 8:
                setReceiver(result, this);
                return ScrollableKt.A00(null, this, 0L);
            case 9:
                setSavedValue(result, this);
                // Calls a function on the receiver object rather than a static one. A null
                // receiver here throws NullPointerException before the call runs.
                return ((ScrollingLogic) this.receiver).Ad3(this, 0L);
            case 10:
                setReceiver(result, this);
                return TapGestureDetectorKt.A02(null, null, this);
            case 11:
                setReceiver(result, this);
                return TransformableKt.A00(null, null, this);
            case 12:
                setReceiver(result, this);
                return TransformableKt.A01(null, null, this);
            case 13:
                setSavedValue(result, this);
                // The receiver goes in as the second argument here. Argument positions differ from
                // call to call, so each one has to match the signature of its own function.
                return SnapFlingBehavior.A00(null, (SnapFlingBehavior) this.receiver, this, null, 0.0f);
            case 14:
                setSavedValue(result, this);
                return ((TransformedTextFieldState) this.receiver).A08(null, this);
            case 15:
                setSavedValue(result, this);
                return ((TextFieldSelectionState) this.receiver).A0E(this);
            case 16:
                setSavedValue(result, this);
                return ((TextFieldSelectionManager) this.receiver).A06(this);
            case 17:
                setSavedValue(result, this);
                return ((AnchoredDraggableState) this.receiver).A05(null, this, null);
            case 18:
                setSavedValue(result, this);
                return ((AnchoredDraggableState) this.receiver).A04(null, null, this, null);
            case 19:
                setSavedValue(result, this);
                return ((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) this.receiver).FNA(this, null, 0L);
            case 20:
                setSavedValue(result, this);
                return ((MobiClawMessageStyleTrainingRunner) this.receiver).runTraining(null, this);
            case 21:
                setSavedValue(result, this);
                return ((MessengerHatchKitSession$Companion) this.receiver).obtainSession(null, this);
            case 22:
                setSavedValue(result, this);
                return ((SessionTaskRunner) this.receiver).run(null, this);
            case 23:
                setReceiver(result, this);
                return MuseInboxPreviewKt.loadInboxPreview(null, this);
            case 24:
                setReceiver(result, this);
                // runIfEligible takes this continuation as its first argument rather than last,
                // followed by two nulls.
                return MessengerMuseEntryCheckAppJobKt.runIfEligible(this, null, null);
            case 25:
                setSavedValue(result, this);
                return ((ValueCollector) this.receiver).emit(null, this);
            case 26:
                setSavedValue(result, this);
                return HatchVmRepository.fetchVm((HatchVmRepository) this.receiver, null, this);
            case 27:
                setSavedValue(result, this);
                return HatchApprovalDecider.awaitDecision((HatchApprovalDecider) this.receiver, this);
            case 28:
                setSavedValue(result, this);
                return HatchApprovalDecider.requestDecision((HatchApprovalDecider) this.receiver, this);
            case 29:
                setSavedValue(result, this);
                return ((ApiRequestHandler) this.receiver).handle(null, this);
            case 30:
                setSavedValue(result, this);
                return HatchVmDiscoveryClient.fetchVmsOnce((HatchVmDiscoveryClient) this.receiver, null, this);
            case 31:
                setSavedValue(result, this);
                // Boxed pattern: the result of the call is kept in outcome so it can be checked
                // before it is returned.
                outcome = ((HatchOnboardingIntroApi) this.receiver).fetchIntro(null, this);
                // Compares by identity against the marker object. Any other value, null included,
                // means the call finished without suspending, and that value is passed through
                // ResultBoxes.box. The marker itself skips boxing and leaves through the break.
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                // Leaves the switch with outcome still equal to COROUTINE_SUSPENDED, which the
                // final return hands back so the caller stays suspended.
                break;
            case 32:
                setSavedValue(result, this);
                // Static call whose first argument is null and whose second is the cast receiver.
                // The result is returned directly, with no marker check.
                return HatchPreviewStore.loadPreview(null, (HatchPreviewStore) this.receiver, this);
            case 33:
                setSavedValue(result, this);
                return ((LiveDuplexBody) this.receiver).write(this, null);
            case 34:
                setReceiver(result, this);
                // Last of the ten store-in-receiver cases. From here on, every case, default
                // included, keeps receiver as an object and stores the result in savedValue.
                return LiveDuplexBodyProviderKt.awaitFlag(null, this, null);
            case 35:
                setSavedValue(result, this);
                return HatchActivationViewModel.readOnboardingStatus((HatchActivationViewModel) this.receiver, this, null);
            case 36:
                setSavedValue(result, this);
                return ((HatchBrowserController) this.receiver).readClipboard(this);
            case 37:
                setSavedValue(result, this);
                return HatchConnectorViewModel.access$fetchSkills((HatchConnectorViewModel) this.receiver, null, this);
            case 38:
                setSavedValue(result, this);
                return ((HatchWidgetDestinationRepository) this.receiver).ensureBrowserTask(null, this);
            case 39:
                setSavedValue(result, this);
                return ((HatchConversationCache) this.receiver).loadConversation(null, this);
            case 40:
                setSavedValue(result, this);
                return HatchConversationRepository.loadConversation(null, (HatchConversationRepository) this.receiver, this);
            case 41:
                setSavedValue(result, this);
                // Three cases resume different functions of HatchConnectorRepository. caseIndex is
                // what keeps them apart, since the receiver type is the same for all three.
                return HatchConnectorRepository.refreshConnectors((HatchConnectorRepository) this.receiver, this, null);
            case 42:
                setSavedValue(result, this);
                return HatchConnectorRepository.fetchConnector((HatchConnectorRepository) this.receiver, null, this);
            case 43:
                setSavedValue(result, this);
                return HatchConnectorRepository.updateConnector((HatchConnectorRepository) this.receiver, null, this);
            case 44:
                setSavedValue(result, this);
                return ((WordRevealController) this.receiver).revealWords(null, this);
            case 45:
                setSavedValue(result, this);
                // Boxed instance call. Like every boxed case, it returns either the boxed finished
                // value or the marker, never the raw value.
                outcome = ((HatchAgentPermissionsRepository) this.receiver).updatePermissions(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 46:
                setSavedValue(result, this);
                // Cases 46 and 47 share PermissionsActionHandler as receiver; 46 resumes
                // awaitResult and 47 resumes submit, and both return the result directly.
                return ((PermissionsActionHandler) this.receiver).awaitResult(this);
            case 47:
                setSavedValue(result, this);
                return ((PermissionsActionHandler) this.receiver).submit(null, this);
            case 48:
                setSavedValue(result, this);
                // Static call with the cast receiver in second position, checked against the
                // marker and boxed like the instance calls nearby.
                outcome = HatchApprovalMessageEditor.editMessage(null, (HatchApprovalMessageEditor) this.receiver, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 49:
                setSavedValue(result, this);
                outcome = ((HatchApprovalMessageEditor) this.receiver).sendMessage(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 50:
                setSavedValue(result, this);
                return HatchKatexRenderer.render(null, (HatchKatexRenderer) this.receiver, this);
            case 51:
                setSavedValue(result, this);
                return ((HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1) this.receiver)
                        .getArtifact(null, this);
            case 52:
                setSavedValue(result, this);
                return ((HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1) this.receiver)
                        .saveArtifact(null, this);
            case 53:
                setSavedValue(result, this);
                return ((HatchFilePreviewCache) this.receiver).getPreview(null, this);
            case 54:
                setSavedValue(result, this);
                return HatchPodcastCatalog.fetchJson((HatchPodcastCatalog) this.receiver, null, this);
            case 55:
                setSavedValue(result, this);
                return HatchVoicePreviewController.playPreview((HatchVoicePreviewController) this.receiver, this, null);
            case 56:
                setSavedValue(result, this);
                return HatchFileViewerViewModel.loadFile((HatchFileViewerViewModel) this.receiver, this);
            case 57:
                setSavedValue(result, this);
                return ((HtmlSourceEditorController) this.receiver).readCurrentText(this);
            case 58:
                setSavedValue(result, this);
                // The three HatchFileRepository cases all box their result. Case 58 is a static
                // call with the receiver first and the continuation second, while 59 and 60 call
                // functions on the instance.
                outcome = HatchFileRepository.fetchFile((HatchFileRepository) this.receiver, this, null);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 59:
                setSavedValue(result, this);
                outcome = ((HatchFileRepository) this.receiver).getFile(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 60:
                setSavedValue(result, this);
                outcome = ((HatchFileRepository) this.receiver).deleteFile(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 61:
                setSavedValue(result, this);
                outcome = IdeaCardsDataSource.fetchIdeas((IdeaCardsDataSource) this.receiver, null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 62:
                setSavedValue(result, this);
                outcome = ((HatchLibraryRepository) this.receiver).fetchItems(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 63:
                setSavedValue(result, this);
                // getItem's result is returned directly, with no marker check or boxing. The other
                // HatchLibraryRepository cases, 62 and 64 to 68, all box their result.
                return ((HatchLibraryRepository) this.receiver).getItem(null, this);
            case 64:
                setSavedValue(result, this);
                outcome = ((HatchLibraryRepository) this.receiver).addItem(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 65:
                setSavedValue(result, this);
                outcome = ((HatchLibraryRepository) this.receiver).removeItem(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 66:
                setSavedValue(result, this);
                outcome = ((HatchLibraryRepository) this.receiver).renameItem(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 67:
                setSavedValue(result, this);
                outcome = ((HatchLibraryRepository) this.receiver).favoriteItem(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 68:
                setSavedValue(result, this);
                outcome = ((HatchLibraryRepository) this.receiver).unfavoriteItem(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 69:
                setSavedValue(result, this);
                return ((ModalFlowScene) this.receiver).awaitAndShow(this);
            case 70:
                setSavedValue(result, this);
                outcome = ((HatchConnectorCatalogRepository) this.receiver).fetchCatalog(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 71:
                setSavedValue(result, this);
                outcome = ((HatchConnectorCatalogRepository) this.receiver).getConnector(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 72:
                setSavedValue(result, this);
                outcome = ((HatchConnectorCatalogRepository) this.receiver).installConnector(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 73:
                setSavedValue(result, this);
                outcome = ((HatchConnectorCatalogRepository) this.receiver).uninstallConnector(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 74:
                setSavedValue(result, this);
                outcome = ((HatchConnectorCatalogRepository) this.receiver).enableConnector(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 75:
                setSavedValue(result, this);
                outcome = ((HatchConnectorCatalogRepository) this.receiver).disableConnector(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 76:
                setSavedValue(result, this);
                // executeCapture is the only HatchCredentialsRepository call returned directly;
                // cases 77 to 80 box their results.
                return HatchCredentialsRepository.executeCapture(null, (HatchCredentialsRepository) this.receiver, this);
            case 77:
                setSavedValue(result, this);
                outcome = ((HatchCredentialsRepository) this.receiver).loadCredential(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 78:
                setSavedValue(result, this);
                outcome = ((HatchCredentialsRepository) this.receiver).deleteCredential(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 79:
                setSavedValue(result, this);
                outcome = ((HatchCredentialsRepository) this.receiver).fetchCredentialDetails(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 80:
                setSavedValue(result, this);
                outcome = ((HatchCredentialsRepository) this.receiver).disconnectCredential(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 81:
                setSavedValue(result, this);
                return HatchIdentityViewModel.refreshFileDates((HatchIdentityViewModel) this.receiver, this);
            case 82:
                setSavedValue(result, this);
                return ((HatchContactSupportScreenKt$HatchContactSupportScreen$1$1$1) this.receiver).sendRequest(this);
            case 83:
                setSavedValue(result, this);
                outcome = ((HatchComputerRepository) this.receiver).fetchComputer(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 84:
                setSavedValue(result, this);
                outcome = ((TaskPermissionsRepository) this.receiver).grantPermission(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            case 85:
                setSavedValue(result, this);
                outcome = ((TaskPermissionsRepository) this.receiver).revokePermission(null, this);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultBoxes.box(outcome);
                }
                break;
            // Takes every caseIndex that is not listed, so a value above 85 or below 0 resumes
            // TaskHandler.execute and requires receiver to be a TaskHandler.
            default:
                setSavedValue(result, this);
                return ((TaskHandler) this.receiver).execute(this, null);
        }
        // Reached only when a boxed case breaks out of the switch, so the value returned here is
        // always COROUTINE_SUSPENDED. Every other path has already returned.
        return outcome;
    }
}
