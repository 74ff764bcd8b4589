/*
 * Wraps an action's outcome: on success or on failure it first clears the flag in the shared
 * ActionFlagHolder and then runs the matching Function0, so the flag already reads false when
 * either callback runs.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class WatchPartyActionCallback implements ActionCallback7 {
    public final ActionFlagHolder state;
    public final Function0 onSuccessAction;
    public final Function0 onFailureAction;

    public WatchPartyActionCallback(ActionFlagHolder flagHolder, Function0 function0, Function0 function02) {
        this.state = flagHolder;
        this.onSuccessAction = function0;
        this.onFailureAction = function02;
    }

    @Override
    public final void onFailure() {
        this.state.flag = false;
        this.onFailureAction.invoke();
    }

    @Override
    public final void onSuccess() {
        this.state.flag = false;
        this.onSuccessAction.invoke();
    }
}
