/*
 * Handles the context-info fetch that follows a context switch, for two kinds of owner chosen by
 * type. Type 0 means an InstantGamePlayerActivity, and any other value means a
 * ContextDialogHandler. A result is stored in the owner's contextStore under contextId and then
 * passed on, and a null result is ignored.
 */
package app.messaging;

import com.facebook.quicksilver.v2.InstantGamePlayerActivity;

import kotlin.jvm.functions.Function1;

public final class ContextSwitchCallback implements ResultCallback16 {
    public final int type;
    public final Object owner;
    public final String contextId;

    public ContextSwitchCallback(String str, Object obj, int i) {
        this.type = i;
        this.owner = obj;
        this.contextId = str;
    }

    @Override
    public void onFailure(Throwable th) {
        // Type 0 ignores failures completely. The dialog path reports them unless the guard is
        // destroyed, and an error thrown while reporting goes to reportFailureCallbackError.
        if (this.type != 0) {
            Preconditions2.checkNotNullArgument(th);
            SdkCallbackGuard guard = ((ContextDialogHandler) this.owner).guard;
            if (guard.destroyed) {
                return;
            }
            try {
                guard.reportError("instant_game_v2_sdk", "Failed to fetch context info after context switch", th);
            } catch (Throwable th2) {
                SdkCallbackGuard.reportFailureCallbackError(guard, "Async callback 'contextSwitch.fetchContextInfo.onFailure' threw: ", th2.getMessage(), th2);
            }
        }
    }

    @Override
    public void onResult(FetchResult2 result) {
        if (this.type == 0) {
            if (result != null) {
                InstantGamePlayerActivity instantGamePlayerActivity = (InstantGamePlayerActivity) this.owner;
                instantGamePlayerActivity.contextStore.update(result, this.contextId);
                instantGamePlayerActivity.onContextInfo(result);
                return;
            }
            return;
        }
        ContextDialogHandler handler = (ContextDialogHandler) this.owner;
        SdkCallbackGuard guard = handler.guard;
        if (guard.destroyed) {
            return;
        }
        try {
            // destroyed is checked again inside the try, so a guard destroyed at this point also
            // stops delivery.
            if (guard.destroyed || result == null) {
                return;
            }
            handler.contextStore.update(result, this.contextId);
            // The dialog state is read from the supplier when the result arrives. A dialog without
            // an onContextFetched handler skips delivery, and any exception here is reported and
            // not thrown.
            ContextDialogState dialogState = (ContextDialogState) handler.stateSupplier.invoke();
            if (dialogState != null) {
                Function1 function1 = dialogState.onContextFetched;
                if (function1 != null) {
                    function1.invoke(result);
                }
            }
        } catch (Throwable th) {
            SdkCallbackGuard.reportSuccessCallbackError(guard, "Async callback 'contextDialogFetchInfo.onSuccess' threw: ", th.getMessage(), th);
        }
    }
}
