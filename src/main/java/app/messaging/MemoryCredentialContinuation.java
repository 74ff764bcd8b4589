/*
 * Resumes one of twelve suspending calls, picked by continuationTag. Tags 0 to 10 have their own
 * branches, and every other tag goes to ValueEmitterC.emit. invokeSuspend stores the incoming
 * value and sets the sign bit of stateBits, then calls the selected method with this continuation
 * and null, zero or a zero byte in the other slots. No branch unwraps a value. clearSavedState is
 * the only code here that writes the saved slots and savedInt. Unlike storeResult, it replaces
 * stateBits instead of ORing into it.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.aibot.memory.graphql.ManageAiMemoryService;
import com.facebook.messaging.closefriendsfeed.graphql.CloseFriendsFeedCommentsDataSource;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2Repository;
import com.facebook.messaging.msys.thread.marketplace.metaai.datasource.MarketplaceMetaAIDataSourceUtil;
import com.facebook.messaging.threadview.plugins.floatingpill.eventhandler.aiactionsuggestions.AiActionSuggestionsFloatingPillEventHandler;
import com.meta.mfa.credentialstoreaccessor.MfaBrireNexCredentialStoreAccessor;
import com.meta.mfa.credentialstoreaccessor.MfaDefaultCredentialStoreAccessor;

public final class MemoryCredentialContinuation extends ContinuationImpl {

    /**
     * Holds the resumed value. Every branch sees it, because it is written before the switch.
     */
    public Object result;

    public int stateBits;

    /**
     * Fixed at construction. For example, tag 10 goes to FlowLimiter.emit and tag 12 to
     * ValueEmitterC.emit.
     */
    public final int continuationTag;

    public Object saved1, saved2, saved3;

    /**
     * Written only by clearSavedState and never read here.
     */
    public int savedInt;

    public final Object receiver;

    public MemoryCredentialContinuation(Object receiver, Continuation completion, int continuationTag) {
        super(completion);
        this.continuationTag = continuationTag;
        this.receiver = receiver;
    }

    // Stores the resumed result and flags the state as resuming.
    public static void storeResult(Object result, MemoryCredentialContinuation continuation) {
        continuation.result = result;
        continuation.stateBits |= 0x80000000;
    }

    // Drops the saved locals and sets the saved int and the state.
    public static void clearSavedState(MemoryCredentialContinuation continuation, int savedInt, int stateBits) {
        continuation.saved1 = null;
        continuation.saved2 = null;
        continuation.saved3 = null;
        continuation.savedInt = savedInt;
        // Plain assignment, so the sign bit set by storeResult is lost unless the caller passes it
        // in. For example, clearSavedState(c, 2, 3) leaves savedInt 2 and stateBits 3.
        continuation.stateBits = stateBits;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int tag = continuationTag;
        this.result = result;
        this.stateBits |= 0x80000000;
        switch (tag) {
            case 0:
                // Tags 0 to 3 all call static methods of ManageAiMemoryService with the receiver
                // second.
                return ManageAiMemoryService.deleteMemory(null, (ManageAiMemoryService) receiver, this);
            case 1:
                return ManageAiMemoryService.listMemories(null, (ManageAiMemoryService) receiver, this);
            case 2:
                return ManageAiMemoryService.updateMemory(null, (ManageAiMemoryService) receiver, this);
            case 3:
                return ManageAiMemoryService.clearMemories(null, (ManageAiMemoryService) receiver, this);
            case 4:
                // Tags 4 to 6 pass a literal 0 as the last argument, after the continuation.
                return ((CloseFriendsFeedCommentsDataSource) receiver).loadComments(null, null, this, 0);
            case 5:
                return ImmersiveProfileV2Repository.fetchSocialInfo(null, null, (ImmersiveProfileV2Repository) receiver, null, this, 0);
            case 6:
                return ((MarketplaceMetaAIDataSourceUtil) receiver).fetchListing(null, null, this, 0);
            case 7:
                return AiActionSuggestionsFloatingPillEventHandler.handleSuggestions((AiActionSuggestionsFloatingPillEventHandler) receiver, this);
            case 8:
                return ((MfaBrireNexCredentialStoreAccessor) receiver).listAttestCredentials(null, this);
            case 9:
                // Passes a zero byte as the final argument, with the continuation in the third
                // slot.
                return ((MfaDefaultCredentialStoreAccessor) receiver).signPayload(null, null, this, null, (byte) 0);
            case 10:
                return ((FlowLimiter) receiver).emit(null, this);
            default:
                return ((ValueEmitterC) receiver).emit(null, this);
        }
    }

}
