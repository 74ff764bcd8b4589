/*
 * Sends an error to one of several handlers chosen by kind, and casts target to the type that
 * handler needs. Kind 1 sets a badge and kind 5 publishes the error message into a state flow.
 * Kinds 2 and 3 log the error, then update watch-party selector state or notify a completion
 * listener. Any other kind hands a Function1 to ProviderFactory. If target has the wrong type for
 * its kind, the call fails with ClassCastException.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrowableConsumer implements ErrorListener3 {
    public final int kind;
    public final Object target;

    @NeverInline
    public ThrowableConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 1:
                // The badge is read and checked for null first, and nothing happens when there is
                // none.
                if ((((BadgeHolder) this.target).badge != null ? ((BadgeHolder) this.target).badge : null) != null) {
                    BadgeController aiGenericEducationBottomSheetHandler2 = (((BadgeHolder) this.target).badge != null ? ((BadgeHolder) this.target).badge : null);
                    aiGenericEducationBottomSheetHandler2.setBadge("people_tab_badge:");
                    return;
                }
                return;
            case 5:
                StateHolder2 mutableStateHolder = (StateHolder2) this.target;
                MutableStateHolder _state = mutableStateHolder.stateFlow;
                Object v;
                String message;
                // This is a compare-and-set loop that repeats until no other writer has changed
                // the value between the read and the write; whatever state was there is replaced
                // by a CompareAndSetAction. A null exception message becomes a fixed fallback
                // text.
                do {
                    v = _state.getValue();
                    message = throwable.getMessage();
                    if (message == null) {
                        message = "Unknown error occurred";
                    }
                } while (!_state.compareAndSet(v, new CompareAndSetAction(message)));
                return;
            case 2:
                SideSelectorHolder selectorHolder = (SideSelectorHolder) this.target;
                Logger4.logError("WatchPartyMatchStatsFetcher", throwable, "Failed to fetch watch party match stats");
                WatchPartySideSelector watchPartySideSelector = selectorHolder.value;
                watchPartySideSelector.loading = false;
                watchPartySideSelector.hasError = true;
                // loading is cleared and hasError is set before onError runs, so the hook sees the
                // error state.
                Function0 function0 = watchPartySideSelector.onError;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 3:
                Logger4.logError("WatchPartyThreadTeamMutator", throwable, "Error unlinking watch party team");
                ((CompletionListener) this.target).onEvent();
                return;
            default:
                Function1 function1 = (Function1) this.target;
                // The throwable is not passed on; only the false flag and the function are.
                ProviderFactory.dispatchIfNeeded(false, function1);
                return;
        }
    }
}
