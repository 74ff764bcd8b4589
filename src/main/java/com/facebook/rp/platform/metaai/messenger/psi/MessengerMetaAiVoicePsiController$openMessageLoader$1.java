/*
 * A suspending text lookup backed by a shared OpenLoaderState. fetchText answers with an empty
 * list unless the given id is the message the loader state holds. For that message it suspends
 * until the loader's actions flow yields a value accepted by a PagingCoroutine predicate, then
 * maps the loader's search results with the application context.
 */
package com.facebook.rp.platform.metaai.messenger.psi;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.AppContextProvider;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineAwaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.LoaderState;
import app.messaging.OpenLoaderContinuation;
import app.messaging.OpenLoaderState;
import app.messaging.PagingCoroutine;
import app.messaging.Preconditions2;
import app.messaging.PsiSearchResultMapper;
import app.messaging.ResultUnwrapper2;
import app.messaging.TextFetcher;

public final class MessengerMetaAiVoicePsiController$openMessageLoader$1 implements TextFetcher {
    /**
     * The loaderState is read again after the wait, so the mapped results come from whatever
     * loaderState holds at that moment.
     */
    public final OpenLoaderState $state;

    public MessengerMetaAiVoicePsiController$openMessageLoader$1(OpenLoaderState state) {
        this.$state = state;
    }

    @Override
    public Object fetchText(String messageId, Continuation continuation) {
        OpenLoaderContinuation frame;
        int label;
        // The frame is reused only when it belongs to this method (variant 3) and the label's sign
        // bit marks a resumption.
        if (continuation instanceof OpenLoaderContinuation && (frame = (OpenLoaderContinuation) continuation).variant == 3
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new OpenLoaderContinuation(this, continuation, 3);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            LoaderState loaderState = $state.loaderState;
            // Only the message currently being loaded has results
            if (!Preconditions2.areEqual(messageId, loaderState.messageId)) {
                return EmptyList.INSTANCE;
            }
            MutableStateFlow actions = loaderState.actions;
            PagingCoroutine predicate = new PagingCoroutine(15, null);
            frame.slot1 = null;
            frame.label = 1;
            // If an accepted action is already present, awaitFirst returns without suspending and
            // mapping happens at once. Otherwise the method resumes at label 1 and falls through
            // to the mapping.
            if (CoroutineAwaiter.awaitFirst(frame, predicate, actions) == suspended) {
                return suspended;
            }
        }
        return PsiSearchResultMapper.mapSearchResults(AppContextProvider.get(), $state.loaderState.searchResults);
    }
}
