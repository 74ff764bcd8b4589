/*
 * Posts two composer events through the EventBus on the component's context: first a request to
 * focus the text field, then a request to expand it. Both go to the same context, in that order.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;
import com.facebook.xapp.messaging.composer.text.event.TextFieldExpandEvent;

public final class ComposerFocusRunnable implements Runnable {
	public static final String __redex_internal_original_name = "ComposerMainRowComponent$getEditMessageModeComposerLayout$1$1";
	public final ComposerState9 component;

	public ComposerFocusRunnable(ComposerState9 composerState9) {
		this.component = composerState9;
	}

	@Override
	public final void run() {
		ComposerContext2 composerContext2 = component.context;
		EventBus.post(composerContext2, FocusTextEvent.INSTANCE);
		EventBus.post(composerContext2, TextFieldExpandEvent.INSTANCE);
	}
}
