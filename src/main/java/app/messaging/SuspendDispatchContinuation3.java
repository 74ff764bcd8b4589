/*
 * Acts as one resumable continuation shared by many unrelated suspend functions, and caseIndex,
 * fixed at construction, chooses which of them invokeSuspend calls. A caller builds it through a
 * constructor or of(), and can stage values in arg1, arg2 and state with setArgs. On resumption
 * invokeSuspend first records the delivered result, either in arg3 or in target, and sets the sign
 * bit of state. It then calls the selected function with this object as its continuation. Some
 * branches pass a non-suspended return through ResultWrapper.wrapResult before handing it back,
 * while the rest return whatever the callee returns, including COROUTINE_SUSPENDED.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;

import com.meta.hatch.activation.HatchActivationRepository;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.onboarding.HatchOnboardingAssetPrefetchRepo;
import com.meta.hatch.onboarding.HatchOnboardingBackgroundRefresh;
import com.meta.hatch.onboarding.HatchOnboardingIdentityRepository;
import com.meta.hatch.onboarding.HatchOnboardingTasksRepository;
import com.meta.hatch.ui.chat.actions.BrowserDeviceClipboard;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.productactions.ShoppingProductShareKt;
import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.hatch.ui.chat.view.HatchMessageShareKt;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.settings.privacy.data.HatchImportOperations;
import kotlin.KotlinVersion.Companion;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SuspendDispatchContinuation3 extends ContinuationImpl {
    /**
     * Fixed for the life of the instance and never reassigned, so one object always resumes into
     * the same branch. Any value outside 0 to 51, including a negative one, falls to the default
     * branch, which treats target as a FlowCollectorWrapper.
     */
    public final int caseIndex;
    /**
     * Receiver for the instance-method branches, cast to whatever type the chosen branch expects,
     * so a caseIndex paired with a target of another type fails with ClassCastException on resume.
     * Branches that call top-level static functions overwrite it with the resumed result instead.
     */
    public Object target;
    /**
     * arg1 and arg2 are written only by setArgs and cleared only by the reset helpers;
     * invokeSuspend never reads them.
     */
    public Object arg1;
    public Object arg2;
    /**
     * Takes the resumed result in every branch that must keep target as its receiver.
     */
    public Object arg3;
    /**
     * Low bits come from setArgs or the reset helpers, which overwrite the whole value. setTarget
     * and setArg3 OR in the sign bit, so after any resume state is negative whatever it held
     * before.
     */
    public int state;

    /**
     * Leaves target null. Only the branches that overwrite target before calling out (1, 4, 5, 8,
     * 32, 33 and 38) never read it as a receiver.
     */
    public SuspendDispatchContinuation3(int caseIndex, Continuation completion) {
        super(completion);
        this.caseIndex = caseIndex;
    }

    /**
     * Supplies the receiver that the instance-method branches cast and call into; completion goes
     * to the base class unchanged.
     */
    public SuspendDispatchContinuation3(Object target, Continuation completion, int caseIndex) {
        super(completion);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Factory with the same argument order as the three-argument constructor; it adds no checks of
     * its own.
     */
    public static SuspendDispatchContinuation3 of(Object target, Continuation completion, int caseIndex) {
        return new SuspendDispatchContinuation3(target, completion, caseIndex);
    }

    /**
     * Replaces state outright rather than OR-ing into it, so a sign bit left by an earlier resume
     * is cleared here.
     */
    public static void setArgs(Object arg1, Object arg2, SuspendDispatchContinuation3 cont, int state) {
        cont.arg1 = arg1;
        cont.arg2 = arg2;
        cont.state = state;
    }

    /**
     * Sets only the top bit and keeps the low bits: for example state 3 becomes 0x80000003, which
     * reads as a negative int.
     */
    public static void setTarget(Object target, SuspendDispatchContinuation3 cont) {
        cont.target = target;
        cont.state |= Integer.MIN_VALUE;
    }

    /**
     * Same flag update as setTarget, but target is left intact so the receiver is still there for
     * the call that follows.
     */
    public static void setArg3(Object arg3, SuspendDispatchContinuation3 cont) {
        cont.arg3 = arg3;
        cont.state |= Integer.MIN_VALUE;
    }

    /**
     * Drops the references to both staged values and installs a new state, again without keeping
     * any earlier sign bit.
     */
    public static void resetArgs(SuspendDispatchContinuation3 cont, int state) {
        cont.arg1 = null;
        cont.arg2 = null;
        cont.state = state;
    }

    /**
     * Performs exactly the same three assignments as resetArgs.
     */
    public static void resetArgsWithState(SuspendDispatchContinuation3 cont, int state) {
        cont.arg1 = null;
        cont.arg2 = null;
        cont.state = state;
    }

    /** Stores the resumed result and re-enters the suspend function selected by caseIndex. */
    @Override
    public final Object invokeSuspend(Object $result) {
        // Each branch stores $result on this object before the call, so it is already recorded
        // when the callee receives this as its continuation. The callee's return value, which may
        // be COROUTINE_SUSPENDED, becomes the return of invokeSuspend.
        switch (caseIndex) {
            // target must be a FlowCollector here; emit's return value, including the suspension
            // marker, propagates unchanged.
            case 0:
                setArg3($result, this);
                FlowCollector $this$collect = (FlowCollector) target;
                return $this$collect.emit(null, this);
            // Static-call branch: no receiver is needed, so the result takes the place of target,
            // and the call gets a zero long as its last argument.
            case 1:
                setTarget($result, this);
                return DragGestureDetectorKt.A03(null, this, 0L);
            // The DragGestureNode is passed as an argument to a static function rather than used
            // as a receiver, so target has to keep holding it and the result goes to arg3.
            case 2:
                setArg3($result, this);
                return DragGestureNode.A03(null, (DragGestureNode) target, this);
            case 3:
                setArg3($result, this);
                return TextFieldSelectionState.A04((TextFieldSelectionState) target, null, this);
            case 4:
                // Like branch 1, the static SelectionGesturesKt calls in branches 4 and 5 leave
                // target free to hold the result.
                setTarget($result, this);
                return SelectionGesturesKt.A03(null, null, null, null, this);
            case 5:
                setTarget($result, this);
                return SelectionGesturesKt.A01(null, null, null, this);
            case 6:
                setArg3($result, this);
                FlowCollectorWrapper $this$collect0 = (FlowCollectorWrapper) target;
                return $this$collect0.emit(null, this);
            case 7:
                setArg3($result, this);
                TransformHolder $this$transform = (TransformHolder) target;
                return $this$transform.applyTransform(this, null);
            // Argument order differs from emit: applyTransform takes this continuation first and
            // null second.
            case 8:
                setTarget($result, this);
                return CoroutineRunnerKt.runAllSuspending(null, null, null, this);
            // Branches 9 and 10 both expect a FlowFetcher in target but call different methods,
            // with the continuation in different argument positions.
            case 9:
                setArg3($result, this);
                return ((FlowFetcher) target).fetchItems(null, this);
            case 10:
                setArg3($result, this);
                FlowFetcher $this$fetchPage = (FlowFetcher) target;
                return $this$fetchPage.fetchPage(this, null, null);
            case 11:
                setArg3($result, this);
                return ((HatchActivationRepository) target).joinWaitlist(null, this);
            // Branches 12 to 14 share one receiver type, so a single HatchVmRepository.Companion
            // instance can serve as target for any of the three calls.
            case 12:
                setArg3($result, this);
                return ((HatchVmRepository.Companion) target).readLastVmId(null, null, this);
            case 13:
                setArg3($result, this);
                HatchVmRepository.Companion $this$reset = (HatchVmRepository.Companion) target;
                return $this$reset.clearCredentials(null, this, null);
            case 14:
                setArg3($result, this);
                HatchVmRepository.Companion $this$saveLastVmId = (HatchVmRepository.Companion) target;
                return $this$saveLastVmId.saveLastVmId(null, null, this);
            // A static helper that takes the session explicitly as its first argument, so target
            // still holds the session after the result is stored.
            case 15:
                setArg3($result, this);
                return HatchSession.connect((HatchSession) target, null, this, null);
            case 16:
                // The engine host is the second argument of the static runEngine call, not its
                // receiver.
                setArg3($result, this);
                return HatchNoiseNetworkClient.GatewayConnectionEngineHost.runEngine(null,
                        (HatchNoiseNetworkClient.GatewayConnectionEngineHost) target, this);
            case 17:
                setArg3($result, this);
                HatchNoiseNetworkClient $this$receiveFrame = (HatchNoiseNetworkClient) target;
                return $this$receiveFrame.sendFrame(null, this);
            // Branches 17 to 19 all cast target to HatchNoiseNetworkClient, each with a different
            // argument layout.
            case 18:
                setArg3($result, this);
                HatchNoiseNetworkClient $this$performHandshake = (HatchNoiseNetworkClient) target;
                return $this$performHandshake.performHandshake(null, null, this);
            case 19:
                setArg3($result, this);
                HatchNoiseNetworkClient $this$closeSession = (HatchNoiseNetworkClient) target;
                return $this$closeSession.closeSession(null, this);
            case 20:
                setArg3($result, this);
                return HatchOnboardingAssetPrefetchRepo.saveAssetUrls((HatchOnboardingAssetPrefetchRepo) target, null, this);
            case 21:
                setArg3($result, this);
                return HatchOnboardingBackgroundRefresh.refreshGate((HatchOnboardingBackgroundRefresh) target, null, this);
            case 22:
                setArg3($result, this);
                return HatchOnboardingIdentityRepository.fetchIdentity(null, (HatchOnboardingIdentityRepository) target, this);
            case 23:
                setArg3($result, this);
                return HatchOnboardingTasksRepository.fetchTasks(null, (HatchOnboardingTasksRepository) target, this);
            case 24:
                setArg3($result, this);
                BrowserDeviceClipboard $this$copyToClipboard = (BrowserDeviceClipboard) target;
                return $this$copyToClipboard.copyToClipboard(null, this);
            case 25:
                setArg3($result, this);
                return BrowserDeviceClipboard.postClipboardAction((BrowserDeviceClipboard) target, null, this, null);
            case 26:
                setArg3($result, this);
                return HatchActionRepository.executeAction((HatchActionRepository) target, null, this);
            case 27:
                setArg3($result, this);
                HatchBrowserController $this$pasteText = (HatchBrowserController) target;
                return $this$pasteText.pasteText(null, this);
            // Unlike most branches, a value returned directly is wrapped by
            // ResultWrapper.wrapResult. The identity check keeps the COROUTINE_SUSPENDED marker
            // itself from being wrapped, so the caller can still detect suspension.
            case 28: {
                setArg3($result, this);
                HatchConnectorRepository $this$loadConnector = (HatchConnectorRepository) target;
                Object $result2 = $this$loadConnector.loadConnector(null, null, this);
                return $result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? $result2 : ResultWrapper.wrapResult($result2);
            }
            // Same wrap-unless-suspended handling as case 28, for the other
            // HatchConnectorRepository call.
            case 29: {
                setArg3($result, this);
                HatchConnectorRepository $this$fetchConnector = (HatchConnectorRepository) target;
                Object $result2 = $this$fetchConnector.fetchConnector(null, this, null);
                return $result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? $result2 : ResultWrapper.wrapResult($result2);
            }
            case 30:
                setArg3($result, this);
                HatchMediaStore $this$storeMedia = (HatchMediaStore) target;
                return $this$storeMedia.storeMedia(null, null, this);
            case 31:
                setArg3($result, this);
                HatchMediaStore $this$cacheMedia = (HatchMediaStore) target;
                return $this$cacheMedia.cacheMedia(null, this, null);
            // Branches 32, 33 and 38 call top-level share functions, so target takes the result
            // just as in branches 1, 4, 5 and 8.
            case 32:
                setTarget($result, this);
                return ShoppingProductShareKt.loadShareThumbnail(null, null, null, this);
            case 33:
                setTarget($result, this);
                return ShoppingProductShareKt.runShareWithResult(null, this, null);
            case 34:
                setArg3($result, this);
                return HatchChatLinkPreviews.fetchPreviews((HatchChatLinkPreviews) target, null, this);
            case 35:
                setArg3($result, this);
                HatchChatViewModel $this$fetchReplyWithTimeout = (HatchChatViewModel) target;
                return $this$fetchReplyWithTimeout.fetchReplyWithTimeout(null, this);
            case 36:
                setArg3($result, this);
                HatchEventDispatcher $this$scrollToSelected = (HatchEventDispatcher) target;
                return $this$scrollToSelected.scrollToSelected(null, this);
            case 37:
                setArg3($result, this);
                HatchMediaRepository $this$shareAttachment = (HatchMediaRepository) target;
                return $this$shareAttachment.shareAttachment(null, this);
            case 38:
                setTarget($result, this);
                return HatchMessageShareKt.shareMessage(null, null, null, this);
            case 39:
                setArg3($result, this);
                return HatchVoicePreviewController.checkNetworkAvailable((HatchVoicePreviewController) target, this);
            // A zero-argument reload apart from the continuation; the file viewer model in target
            // is the only input.
            case 40:
                setArg3($result, this);
                return ((HatchFileViewerViewModel) target).reload(this);
            // Wraps a directly returned value the same way as branch 28.
            case 41: {
                setArg3($result, this);
                HatchFileRepository $this$writeFile = (HatchFileRepository) target;
                Object $result2 = $this$writeFile.writeFile(null, null, this);
                return $result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? $result2 : ResultWrapper.wrapResult($result2);
            }
            // Branches 42 and 45 return the raw callee value while 43 and 44 on the same
            // repository wrap it, so callers must expect a different shape depending on the index.
            case 42:
                setArg3($result, this);
                return ((HatchLibraryRepository) target).loadLibrary(null, this);
            case 43: {
                setArg3($result, this);
                Object $result2 = HatchLibraryRepository.refreshLibrary((HatchLibraryRepository) target, null, this, null);
                return $result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? $result2 : ResultWrapper.wrapResult($result2);
            }
            case 44: {
                setArg3($result, this);
                HatchLibraryRepository $this$syncLibrary = (HatchLibraryRepository) target;
                Object $result2 = $this$syncLibrary.syncLibrary(null, null, this);
                return $result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? $result2 : ResultWrapper.wrapResult($result2);
            }
            case 45:
                setArg3($result, this);
                return HatchLibraryRepository.searchLibrary((HatchLibraryRepository) target, null, this, null);
            // Branches 46 to 49 on HatchConnectorCatalogRepository all wrap a non-suspended
            // return, whether the call is static or made on the instance.
            case 46: {
                setArg3($result, this);
                Object $result2 = HatchConnectorCatalogRepository.fetchCatalog((HatchConnectorCatalogRepository) target, null, this, null);
                return $result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? $result2 : ResultWrapper.wrapResult($result2);
            }
            case 47: {
                setArg3($result, this);
                Object $result2 = HatchConnectorCatalogRepository.listCatalog((HatchConnectorCatalogRepository) target, this, null);
                return $result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? $result2 : ResultWrapper.wrapResult($result2);
            }
            case 48: {
                setArg3($result, this);
                HatchConnectorCatalogRepository $this$loadCatalogPage = (HatchConnectorCatalogRepository) target;
                Object $result2 = $this$loadCatalogPage.loadCatalogPage(null, null, this);
                return $result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? $result2 : ResultWrapper.wrapResult($result2);
            }
            case 49: {
                setArg3($result, this);
                HatchConnectorCatalogRepository $this$refreshCatalog = (HatchConnectorCatalogRepository) target;
                Object $result2 = $this$refreshCatalog.refreshCatalog(null, null, this);
                return $result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? $result2 : ResultWrapper.wrapResult($result2);
            }
            // Static credentials call with the repository as its second argument.
            case 50:
                setArg3($result, this);
                return HatchCredentialsRepository.executeRequest(null, (HatchCredentialsRepository) target, this);
            case 51:
                setArg3($result, this);
                HatchImportOperations $this$uploadImportFile = (HatchImportOperations) target;
                return $this$uploadImportFile.uploadImportFile(null, null, this);
            // Covers 52 and every unmatched value, including negatives. target must be a
            // FlowCollectorWrapper, the same type as in branch 6, but here collectAll is called.
            default:
                setArg3($result, this);
                return ((FlowCollectorWrapper) target).collectAll(this, null);
        }
    }
}
