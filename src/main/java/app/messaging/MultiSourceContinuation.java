/*
 * Resumption object shared by three suspend functions on three different receiver types.
 * invokeSuspend records the resumed value, sets the sign bit of stateBits and dispatches by kind
 * to fetchSuggestions, loadMessagesFromServer or loadStoredData, passing itself as the
 * continuation. Because receiver is an untyped Object, the caller must pair it with the kind whose
 * cast it will meet.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.composer.avatar.StickerSuggestionsController;
import com.meta.mdcore.orchestrator.MDCoreDataFetcher;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension points:
 *   0 - StickerSuggestionsController.fetchSuggestions
 *   1 - MDCoreDataFetcher.loadMessagesFromServer
 *   2 - MDCoreAuthoritativeStoreImpl.loadStoredData
 */
public final class MultiSourceContinuation extends ContinuationImpl {

    public final Object receiver;

    public final int kind;

    public int stateBits;

    public Object result;

    public Object firstArg;

    public Object secondArg;

    public Object thirdArg;

    public Object fourthArg;

    public MultiSourceContinuation(Object receiver, Continuation completionContinuation, int kind) {
        super(completionContinuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        Object receiver = this.receiver;
        // Only 0 and 1 are matched directly; 2 and every other value reach loadStoredData, so a
        // kind of 5 also casts receiver to the store type.
        switch (kind) {
            case 0:
                return StickerSuggestionsController.fetchSuggestions(
                        (StickerSuggestionsController) receiver, null, null, null, this);
            case 1:
                return MDCoreDataFetcher.loadMessagesFromServer(
                        null, (MDCoreDataFetcher) receiver, null, null, null, this);
            default:
                return ((MDCoreAuthoritativeStoreImpl) receiver).loadStoredData(null, null, this);
        }
    }
}
