/*
 * Routes composer events into the AI typeahead input state. Three send-style events (hot-like
 * send, send message, imagine sent) reset the typeahead listener's input. A message-sent event
 * dispatches a focus payload through the capability registry. A soft-input update goes to
 * SoftInputUpdater together with the listener. Each branch is picked by hash and then confirmed by
 * the full name, and an unknown hash or a mismatched name throws the error from
 * MessagingUtils.internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput;

public final class AiTypeaheadEventHandler extends AbstractThreadEventHandler {
    public ChatHeadsMenuHelper inputModel;
    public TypeaheadListener typeaheadListener;
    public CapabilityRegistry eventDispatcher;
    public AiTypeaheadPlugin plugin;
    
    @Override
    public String getEventHandlerName() {
        return "AiTypeaheadPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        String expectedName;
        // Switch on the event name's hash first, then confirm the exact name
        switch (StateUtils.hashOf(event, eventName)) {
            // These three cases only record the name they expect and break, so all three share the
            // exact-name check and the input reset that follow the switch.
            case -1287203610:
                expectedName = "com.facebook.xapp.messaging.composer.hotlike.event.HotLikeSendEvent";
                break;
            case 173003131:
                expectedName = "com.facebook.xapp.messaging.composer.send.event.SendMessageEvent";
                break;
            case 1948551721:
                expectedName = "com.facebook.xapp.messaging.composer.aibot.event.ImagineSentEvent";
                break;

            case 778581147:
                if (eventName.equals("com.facebook.xapp.messaging.composer.send.event.MessageSentEvent")) {
                    CapabilityRegistry capabilityRegistry = eventDispatcher;
                    NullChecks.checkNotNull(capabilityRegistry);
                    // A sent message only dispatches this payload; the typeahead listener is not
                    // reset on this path. The registry must be non-null before dispatch.
                    capabilityRegistry.dispatch(new ComposerFocusEventPayload(0));
                    return;
                }
                throw MessagingUtils.internalEventError(eventName);
            case 1813431259:
                if (eventName.equals("com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput")) {
                    UpdateSoftInput updateEvent = (UpdateSoftInput) event;
                    SoftInputUpdater.update(typeaheadListener, updateEvent);
                    return;
                }
                throw MessagingUtils.internalEventError(eventName);
            
            default:
                throw MessagingUtils.internalEventError(eventName);
        }
        // A matching hash alone does not prove the event, since different strings can share a
        // hash; this comparison rejects such collisions.
        if (!eventName.equals(expectedName)) {
            throw MessagingUtils.internalEventError(eventName);
        }
        TypeaheadListener typeaheadListener = this.typeaheadListener;
        // With no listener attached, an accepted send-style event has no effect at all.
        if (typeaheadListener != null) {
            typeaheadListener.onInputReset();
        }
    }
}
