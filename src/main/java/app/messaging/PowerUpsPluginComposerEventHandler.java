/*
 * Handles power-up composer events. A send event goes to PowerUpsHelper.send together with the
 * dispatcher, the context, the dispatcher's action state and the input field. A second name, from
 * StringLookupB, clears the composer through a dispatched action, and any other name throws.
 */
package app.messaging;

import com.facebook.xapp.messaging.powerups.composer.event.SendPowerUpEvent;

public final class PowerUpsPluginComposerEventHandler extends AbstractThreadEventHandler {
    public final ActionDispatcher composerHost;

    public final PowerUpsArgs powerUpsArgs;

    public final ComposerContext2 composerStore;

    public final AiTypeaheadInputModel inputField;

    public PowerUpsPluginComposerEventHandler(
            ActionDispatcher actionDispatcher, ComposerContext2 composerContext2, PowerUpsArgs powerUpsArgs2) {
        Preconditions2.checkNotNull(composerContext2);
        Preconditions2.checkNotNullParameter(actionDispatcher);
        composerStore = composerContext2;
        composerHost = actionDispatcher;
        powerUpsArgs = powerUpsArgs2;
        // The input field is copied from the args once, at construction, and the same reference is
        // passed on every send.
        inputField = powerUpsArgs2.inputField;
    }

    @Override
    public String getHandlerName() {
        return "PowerUpsPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventType) {
        Preconditions2.checkNotNull(lifecycleEvent);
        Preconditions2.checkNotNullParameter(eventType);
        if (eventType.equals("com.facebook.xapp.messaging.powerups.composer.event.SendPowerUpEvent")) {
            SendPowerUpEvent event = (SendPowerUpEvent) lifecycleEvent;
            ComposerContext2 composerStore2 = composerStore;
            ActionDispatcher composerHost2 = composerHost;
            // The event is cast only after the exact name matched, and the helper receives both
            // the dispatcher and the action state read from it.
            PowerUpsHelper.send(composerHost2, composerStore2, ActionDispatcher.getActionState(composerHost2), inputField, event);
            return;
        }
        if (eventType.equals(StringLookupB.lookupString(24))) {
            ActionDispatcher composerHost3 = composerHost;
            Preconditions2.checkNotNull(composerHost3);
            // The clear action is built with two null arguments, so nothing from the triggering
            // event is passed along.
            composerHost3.dispatch(new ClearComposerAction(null, null));
            return;
        }
        // Reached by any name other than the two checked above.
        throw TraceUtils.internalEventError(eventType);
    }
}
