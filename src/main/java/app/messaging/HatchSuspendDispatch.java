/*
 * Acts as the continuation that Kotlin's coroutine runtime resumes for many different suspend
 * calls, with caseIndex choosing which call invokeSuspend re-enters. For most cases invokeSuspend
 * stores the resumed value in result, sets the sign bit of label, casts receiver to the expected
 * type and calls back into the target with this object as its continuation and null or zero for
 * the other arguments. Cases 0 and 1 have no receiver and keep the value in receiver itself. Three
 * cases check for suspension before wrapping the value with A2b.A1A.
 */
package app.messaging;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.material3.SnackbarHostState;

import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.network.CloudflareImageFetcher;
import com.meta.hatch.registry.HatchPreviewStore;
import com.meta.hatch.ui.chat.client.HatchAttachmentUpload;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.media.HatchAvatarClipPosters;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.metaai.shared.litho.ui.coreux.imagine.SharedVideoActionHandler;

import java.io.IOException;

import X.A2b;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* One continuation class shared by several suspend calls; caseIndex picks the call being resumed. */
public final class HatchSuspendDispatch extends ContinuationImpl {
    /**
     * Set once by either constructor; values above 18 or below 0 reach the default branch, which
     * casts receiver to SharedVideoActionHandler.
     */
    public final int caseIndex;
    /**
     * Object whose method a resumed case calls; the first constructor leaves it null, and cases 0
     * and 1 overwrite it with the resumed value.
     */
    public Object receiver;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object result;
    /**
     * Low bits are written by resetSaved; storeResult and cases 0 and 1 add only the sign bit, so
     * a label of 3 becomes -2147483645 after a resume.
     */
    public int label;

    /**
     * Leaves receiver null; cases 0 and 1 fill it with the resumed value rather than read it.
     */
    public HatchSuspendDispatch(final int caseIndex, final Continuation continuation) {
        super(continuation);
        this.caseIndex = caseIndex;
    }

    public HatchSuspendDispatch(final Object receiver, final Continuation continuation, final int caseIndex) {
        super(continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Nulls the four saved slots and overwrites label entirely, so any sign bit set by an earlier
     * resume is cleared; result and receiver are left untouched.
     */
    public static void resetSaved(final HatchSuspendDispatch dispatch, final int label) {
        dispatch.savedFirst = null;
        dispatch.savedSecond = null;
        dispatch.savedThird = null;
        dispatch.savedFourth = null;
        dispatch.label = label;
    }

    /* The sign bit of the label marks the call as being resumed. */
    public static void storeResult(final Object result, final HatchSuspendDispatch dispatch) {
        dispatch.result = result;
        dispatch.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(final Object receiver) {
        // Each branch returns the target call's own return value, except cases 9, 10 and 17, which
        // break out when that value is the suspension marker.
        switch (this.caseIndex) {
            case 0: {
                // Without a receiver, the receiver field holds the result.
                this.receiver = receiver;
                this.label |= Integer.MIN_VALUE;
                return DragGestureDetectorKt.A05(null, this, null, 0L);
            }
            case 1: {
                this.receiver = receiver;
                this.label |= Integer.MIN_VALUE;
                return MouseWheelScrollingLogic.A04(null, null, this, null, null, null, 0L);
            }
            // Library call on material3's SnackbarHostState, re-entered with a null first argument
            // and this object as the continuation.
            case 2: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return ((SnackbarHostState) this.receiver).showSnackbar(null, this);
            }
            case 3: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return ((HatchHttpApi) this.receiver).postRequest(null, null, null, null, this);
            }
            case 4: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return CloudflareImageFetcher.fetchViewerToken((CloudflareImageFetcher) this.receiver, null, this);
            }
            case 5: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return HatchPreviewStore.loadPreview(null, (HatchPreviewStore) this.receiver, null, this);
            }
            case 6: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return HatchAttachmentUpload.uploadAttachment((HatchAttachmentUpload) this.receiver, null, null, null, null, this);
            }
            case 7: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return HatchChatClient.openChat(null, (HatchChatClient) this.receiver, this);
            }
            case 8: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return ((HatchConversationRepository) this.receiver).loadConversation(null, this, null);
            }
            case 9: {
                HatchSuspendDispatch.storeResult(receiver, this);
                // Compared against COROUTINE_SUSPENDED before A2b.A1A so that the suspension
                // marker is never passed to it; the marker instead leaves through the return after
                // the switch.
                final Object syncConnector = HatchConnectorRepository.syncConnector((HatchConnectorRepository) this.receiver, null, this, null);
                if (syncConnector == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return A2b.A1A(syncConnector);
            }
            case 10: {
                HatchSuspendDispatch.storeResult(receiver, this);
                // Same shape as case 9: a suspended call breaks to the shared return, a finished
                // one goes through A2b.A1A.
                final Object updateConnector = ((HatchConnectorRepository) this.receiver).updateConnector(null, null, null, this, null);
                if (updateConnector == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return A2b.A1A(updateConnector);
            }
            case 11: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return ((HatchAvatarClipPosters) this.receiver).loadFirstFrame(null, null, this);
            }
            case 12: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return ((HatchFileActionRepository) this.receiver).runFileAction(null, null, this);
            }
            case 13: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return HatchFileRepository.uploadFile((HatchFileRepository) this.receiver, null, null, this, null, null);
            }
            case 14: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return HatchLibraryRepository.fetchLibraryItems(null, (HatchLibraryRepository) this.receiver, null, null, this, null);
            }
            case 15: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return HatchOnboardingUiFlowViewModel.sendIdeaMessage(null, (HatchOnboardingUiFlowViewModel) this.receiver, null, this, null);
            }
            case 16: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return HatchCredentialsRepository.observeCredentials((HatchCredentialsRepository) this.receiver, this);
            }
            case 17: {
                HatchSuspendDispatch.storeResult(receiver, this);
                // Third use of the check-then-wrap pattern, here for saveCredentials on the same
                // HatchCredentialsRepository type that case 16 observes.
                final Object saveCredentials = ((HatchCredentialsRepository) this.receiver).saveCredentials(null, null, null, null, this);
                if (saveCredentials == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return A2b.A1A(saveCredentials);
            }
            case 18: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return ((ActivityDataSource)this.receiver).fetchActivity(this);
            }
            default: {
                HatchSuspendDispatch.storeResult(receiver, this);
                return SharedVideoActionHandler.handleVideoAction((SharedVideoActionHandler) this.receiver, null, null, null, this);
            }
        }
        // Reachable only through the breaks in cases 9, 10 and 17, each taken when the call
        // returned COROUTINE_SUSPENDED, so the marker is passed on to the runtime unchanged.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
