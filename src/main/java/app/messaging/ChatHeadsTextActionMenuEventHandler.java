/*
 * Opens the text action menu when the composer's text input is long-pressed. The constructor
 * captures the composer context and the menu callbacks from the host, and it creates a boolean
 * holder that starts false. handleEvent accepts only the long-press event and passes all three,
 * with the event, to TextInputContextMenu.showTextInputMenu.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.text.event.LongPressTextInputEvent;

public final class ChatHeadsTextActionMenuEventHandler extends AbstractThreadEventHandler {

    public final ChatHeadsMenuHelper menuHelper;

    public final ComposerContext2 composerDelegate;

    public final ValueHolder12 flagHolder;

    public final CallbacksHolderGate host;

    public ChatHeadsTextActionMenuEventHandler(CallbacksHolderGate host, ComposerContext2 composerHost) {
        super();
        // composerHost is checked before it is stored, so a null composer fails at construction
        // and not on the first long press.
        NullChecks.requireNonNullAt(composerHost, 0);
        this.composerDelegate = composerHost;
        this.host = host;

        // The callbacks are read from the host once, so replacing host.callbacks later does not
        // affect this handler.
        this.menuHelper = host.callbacks;
        // The same holder is passed to every showTextInputMenu call, so whatever the menu code
        // stores there carries over between long presses.
        this.flagHolder = ValueHolder12.of(false);
    }

    @Override
    public String getPluginName() {
        return "ChatHeadsTextActionMenuPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        NullChecks.requireNonNull(event);
        NullChecks.checkNotNull(eventName);
        String s = eventName;
        // Any other name throws; this handler serves exactly one event type.
        if (!s.equals("com.facebook.xapp.messaging.composer.text.event.LongPressTextInputEvent")) {
            throw MessagingUtils.internalEventError(eventName);
        }
        LongPressTextInputEvent longPressEvent = (LongPressTextInputEvent) event;

        ComposerContext2 composer = this.composerDelegate;
        ChatHeadsMenuHelper callbacks = this.menuHelper;
        TextInputContextMenu.showTextInputMenu(composer, this.flagHolder, longPressEvent, callbacks);
    }
}
