/*
 * Provides one ContinuationImpl subclass that acts as the resumable frame for 29 branches, chosen
 * by the fixed stateIndex given at construction. A caller builds it with or without a receiver in
 * target. It may stash up to three arguments and a label with saveState and later drop them with
 * clearState. When resumed, invokeSuspend records the incoming value, sets the top bit of
 * stateFlags and calls the selected function again with itself as the continuation. Some branches
 * pass a result that did not suspend through A2b.A1A before returning it.
 */
package app.messaging;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import com.facebook.messaging.hatchkit.MessengerHatchKitSession$Companion;
import com.facebook.messaging.msys.thread.schedulemessage.service.MessengerFriendversaryDataProvider;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.discovery.HatchVmDiscoveryClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.HatchVmHttpClient;
import com.meta.hatch.ui.chat.actions.BrowserDeviceClipboard;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchBrowserRepository;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.chat.productactions.ShoppingProductLookupKt;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.hatch.ui.chat.view.HatchMessageActionsRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.privacy.data.HatchResetAgentKt;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;


import X.A2b;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Shared continuation for many suspend functions; stateIndex selects which one is resumed.
 */
public final class SuspendDispatchContinuation extends ContinuationImpl {
    /**
     * Holds the caller's label in the low bits, and bit 31 (0x80000000, equal to
     * Integer.MIN_VALUE) is set on every resume, so a label of 2 reads as 0x80000002 afterwards.
     */
    public int stateFlags;
    /**
     * Receiver for the branches that cast it. Branches 0, 19 and 27 overwrite it with the resume
     * value instead, because their calls read nothing from target.
     */
    public Object target;
    /**
     * Last value handed to invokeSuspend in the branches that do not store it in target.
     */
    public Object savedResult;
    /**
     * First of three argument slots that saveState fills and clearState nulls.
     */
    public Object savedArg1;
    public Object savedArg2;
    public Object savedArg3;
    /**
     * Fixed at construction and picks the invokeSuspend branch. Any value outside 0 to 27,
     * negatives included, falls to the default branch.
     */
    public final int stateIndex;

    /**
     * Leaves target null, which suits branches 0, 19 and 27. A branch that calls an instance
     * method on target throws NullPointerException when built this way.
     */
    public SuspendDispatchContinuation(int stateIndex, Continuation completion) {
        super(completion);
        this.stateIndex = stateIndex;
    }

    /**
     * Stores the receiver for the branches that cast target, and a receiver of another type makes
     * that cast throw ClassCastException on resume.
     */
    public SuspendDispatchContinuation(Object target, Continuation completion, int stateIndex) {
        super(completion);
        this.stateIndex = stateIndex;
        this.target = target;
    }

    /**
     * Overwrites stateFlags with label outright, so a set top bit is cleared along with the old
     * label, and the three arguments stay reachable from the continuation across the suspension.
     */
    public static void saveState(Object arg1, Object arg2, Object arg3, SuspendDispatchContinuation continuation,
            int label) {
        continuation.savedArg1 = arg1;
        continuation.savedArg2 = arg2;
        continuation.savedArg3 = arg3;
        continuation.stateFlags = label;
    }

    /**
     * Sets the same bit that invokeSuspend sets and keeps the label bits: 3 ORed with 0x80000000
     * gives 0x80000003.
     */
    public static void saveResult(Object result, SuspendDispatchContinuation continuation) {
        continuation.savedResult = result;
        continuation.stateFlags |= 0x80000000;
    }

    /**
     * Nulls the argument slots so the continuation no longer holds references to them, then sets
     * stateFlags to label, which drops the top bit.
     */
    public static void clearState(SuspendDispatchContinuation continuation, int label) {
        continuation.savedArg1 = null;
        continuation.savedArg2 = null;
        continuation.savedArg3 = null;
        continuation.stateFlags = label;
    }

    /**
     * Because this object is passed as the continuation, a call that suspends again later resumes
     * through this same method and the same stateIndex branch. Plain branches return the call's
     * own result, CoroutineSingletons.COROUTINE_SUSPENDED included.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit marks the continuation as being resumed.
        switch (stateIndex) {
            // The resume value goes to target here because SuspendAnimationKt.A01 is called
            // without reading target.
            case 0: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return SuspendAnimationKt.A01(null, null, this, null, 0L);
            }
            case 1: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return TextFieldSelectionState.A05((TextFieldSelectionState) target, null, this, false);
            }
            case 2: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((FlowCollector) target).emit(null, this);
            }
            case 3: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((MessengerHatchKitSession$Companion) target).openSession(this, null, null, null);
            }
            case 4: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return MessengerFriendversaryDataProvider.loadFriendversaries((MessengerFriendversaryDataProvider) target, null, null, this);
            }
            case 5: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchVmRepository.bootstrapVm((HatchVmRepository) target, this);
            }
            case 6: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchVmDiscoveryClient) target).discoverVm(null, this);
            }
            case 7: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchNoiseNetworkClient) target).sendNoiseRequest(null, null, this);
            }
            case 8: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchVmHttpClient) target).postRequest(null, null, this);
            }
            case 9: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((BrowserDeviceClipboard) target).pasteText(null, null, this);
            }
            // Branches 10 and 11 share the HatchActionRepository receiver, so the index alone
            // decides between runAction and cancelAction.
            case 10: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchActionRepository) target).runAction(null, this);
            }
            case 11: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchActionRepository) target).cancelAction(null, this);
            }
            case 12: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchBrowserRepository.openBrowser(null, (HatchBrowserRepository) target, null, this, null);
            }
            case 13: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchShareSheetViewModel.shareContent(null, (HatchShareSheetViewModel) target, null, null, this);
            }
            case 14: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchChatClient.openChat((HatchChatClient) target, this);
            }
            case 15: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchChatClient) target).sendChatMessage(null, null, null, this);
            }
            case 16: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                // Only COROUTINE_SUSPENDED is returned untouched, and any other result goes
                // through A2b.A1A first. Branches 17, 18, 25, 26 and the default repeat this
                // pattern.
                Object wrapped = ((HatchConnectorRepository) target).connectWithOAuth(null, this, null);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            case 17: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = ((HatchConnectorRepository) target).disconnect(null, null, null, this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            case 18: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = HatchPermissionMessageEditorViewModel.editPermissionMessage(null, (HatchPermissionMessageEditorViewModel) target, this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            // Like branch 0, stores the resume value in target because fetchShoppingProduct gets
            // null in place of any stored object.
            case 19: {
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return ShoppingProductLookupKt.fetchShoppingProduct(null, null, null, this);
            }
            case 20: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchMediaRepository) target).copyToClipboard(null, this);
            }
            // Branches 20 and 21 both need a HatchMediaRepository in target but call different
            // methods.
            case 21: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchMediaRepository) target).evictAttachment(null, this);
            }
            case 22: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchMessageActionsRepository) target).performMessageAction(null, null, this);
            }
            case 23: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchFileActionRepository) target).runFileAction(null, null, this);
            }
            case 24: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                return ((HatchEventDispatcher) target).handleLibraryEvent(this, null);
            }
            case 25: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                // Branches 25 and 26 share the HatchConnectorCatalogRepository receiver, and both
                // wrap a finished result with A2b.A1A.
                Object wrapped = ((HatchConnectorCatalogRepository) target).loadCatalogEntries(null, null, null, this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            case 26: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = ((HatchConnectorCatalogRepository) target).refreshCatalogEntries(null, null, null, this);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
            case 27: {
                // Third branch that keeps the resume value in target, because resetAgent is called
                // without reading target.
                target = result;
                stateFlags |= Integer.MIN_VALUE;
                return HatchResetAgentKt.resetAgent(null, null, this);
            }
            // Catches every index not matched above and requires target to be a
            // HatchComputerRepository. Its finished result gets the same A2b.A1A step as branch
            // 16.
            default: {
                savedResult = result;
                stateFlags |= Integer.MIN_VALUE;
                Object wrapped = HatchComputerRepository.loadComputer(null, (HatchComputerRepository) target, null, this, null);
                return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : A2b.A1A(wrapped);
            }
        }
    }
}
