/*
 * Suspending calls that read the AI-training status and set training consent. Each one launches a
 * block on the coroutine context that ChatDispatcherHolder derives from chatClient and returns the
 * value of the ResultPayload that the block yields. Both methods are resumable two-state routines:
 * state 0 starts the block and may suspend, and state 1 picks up its outcome after resumption.
 * chatClient must hold a HatchChatClient because it is cast on every call; the blocks are given
 * this, so they can reach the other fields.
 */
package com.meta.hatch.ui.settings.privacy.data;

import app.messaging.ChatDispatcherHolder;
import app.messaging.ClassResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DispatchContinuation;
import app.messaging.ExtractorLevel7;
import app.messaging.FlagDispatchContinuation;
import app.messaging.ResultPayload;
import app.messaging.ResultUnwrapper2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.UiLevelExtractor;

import com.meta.hatch.ui.chat.client.HatchChatClient;

public final class HatchAiTrainingApi {
    public ClassResolver chatClient;
    public MutableStateFlow serializerHolder;
    public MutableStateFlow consentStore;

    public final Object getTrainingStatus(Continuation completion) {
        DispatchContinuation continuation;
        int label;
        // The caller's continuation is reused only when it has the kind this method creates and
        // the sign bit of label set, which marks a resume; clearing that bit leaves the real state
        // number.
        if (completion instanceof DispatchContinuation
                && (continuation = (DispatchContinuation) completion).kind == 56
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = DispatchContinuation.create(this, completion, 56);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // Only states 0 and 1 exist; any other label throws.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            // On resume, a failed launch result is rethrown here instead of being unwrapped.
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            CoroutineContext context = ChatDispatcherHolder.dispatcherOf((HatchChatClient) this.chatClient);
            UiLevelExtractor block = new UiLevelExtractor(this, null, 6);
            // Label is set before launching so that, if launch suspends, the resumed call enters
            // state 1.
            continuation.label = 1;
            result = CoroutineLauncher2.launch(continuation, context, block);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both the immediate and the resumed path end here with a ResultPayload.
        return ((ResultPayload) result).value;
    }

    public final Object setTrainingConsent(boolean enabled, Continuation completion) {
        FlagDispatchContinuation continuation;
        int label;
        if (completion instanceof FlagDispatchContinuation
                && (continuation = (FlagDispatchContinuation) completion).kind == 4
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new FlagDispatchContinuation(this, completion, 4);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            CoroutineContext context = ChatDispatcherHolder.dispatcherOf((HatchChatClient) this.chatClient);
            ExtractorLevel7 block = new ExtractorLevel7(this, null, 15, enabled);
            // enabled is kept on the continuation as well as in the block, so it survives
            // suspension.
            continuation.flag = enabled;
            continuation.label = 1;
            result = CoroutineLauncher2.launch(continuation, context, block);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return ((ResultPayload) result).value;
    }
}
