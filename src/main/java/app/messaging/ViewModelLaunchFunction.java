/*
 * Starts a state update on a thread-settings view model when invoked. It fetches the controller's
 * MemoryState, turns the thread id into a string, and launches a StateUpdateLambda in that view
 * model's coroutine scope. The lambda carries the three assistant flags. The call returns Unit at
 * once and does not wait for the launched work.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelLaunchFunction extends LambdaBase implements Function0 {
	public final ThreadSettingsController controller;
	public final boolean isMetaAiBot;
	public final boolean isCreatorAssistant;
	public final boolean isMarketplaceAssistant;

	public ViewModelLaunchFunction(final ThreadSettingsController controller,
			final boolean isMetaAiBot, final boolean isCreatorAssistant, final boolean isMarketplaceAssistant) {
		super(0);
		this.controller = controller;
		this.isMetaAiBot = isMetaAiBot;
		this.isCreatorAssistant = isCreatorAssistant;
		this.isMarketplaceAssistant = isMarketplaceAssistant;
	}

	@Override
	public Object invoke() {
		final MemoryState stateValue = ThreadSettingsHelpers.getStateValue(
				controller);
		final String stringValue = String.valueOf(controller.threadId);
		final boolean isMetaAiBot = this.isMetaAiBot;
		final boolean isCreatorAssistant = this.isCreatorAssistant;
		final boolean isMarketplaceAssistant = this.isMarketplaceAssistant;
		// Launching in the view model's own scope ties the work to its lifetime, so the work is
		// cancelled when the view model is cleared.
		final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(stateValue);
		CoroutineLauncher2.launch(new StateUpdateLambda(stateValue, stringValue, null, 1,
				isMetaAiBot, isCreatorAssistant, isMarketplaceAssistant), viewModelScope);
		return Unit.INSTANCE;
	}
}
