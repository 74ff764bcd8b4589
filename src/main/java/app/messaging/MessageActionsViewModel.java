/*
 * Runs one message action at a time by marking the state as running before launching the action.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.view.HatchMessageActionsRepository;

import kotlin.jvm.functions.Function1;

public final class MessageActionsViewModel extends ViewModel {

    public HatchMessageActionsRepository actionsRepository;
    public String messageId;
    public MutableStateFlow stateFlow;
    public MutableStateFlow scope;

    /**
     * Returns at once if an action is already running.
     */
    public static final void runAction(MessageActionsViewModel viewModel, Function1 action) {
        if (((MessageActionsState) viewModel.stateFlow.getValue()).running) {
            return;
        }

        MutableStateFlow stateFlowHolder = viewModel.stateFlow;
        // Retries compareAndSet until a copy of the latest state, with flag arguments true and
        // false, is stored, so a concurrent update is not overwritten.
        for (;;) {
            Object currentState = stateFlowHolder.getValue();
            MessageActionsState state = (MessageActionsState) currentState;

            MessageActionsState newState = MessageActionsState.copy(
                state.actions,
                true,
                state.detail,
                false
            );

            if (stateFlowHolder.compareAndSet(currentState, newState)) {
                break;
            }
        }

        // The action is launched only after the state write has succeeded.
        FileSaveLauncher.launch(action, viewModel, ViewModelKt.getViewModelScope(viewModel), 54);
    }
}
