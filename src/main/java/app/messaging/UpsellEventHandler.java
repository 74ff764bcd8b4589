/*
 * Relays upsell events to the dialog listener registered under the event's dialog key in the
 * owner's dialogs map. Event type 0 reports a close and 1 an open. Type 2 either shows an upsell
 * dialog or reports an open. After any handled type, the owner's pending dialog and the entry's
 * display context are cleared.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.google.common.base.Optional;

public final class UpsellEventHandler extends EventSubscriber2 {

    public final InterstitialHandler owner;

    public UpsellEventHandler(InterstitialHandler eventBus) {
        owner = eventBus;
    }

    /**
     * Tells the subscriber base which event class to deliver; handleEvent casts to it.
     */
    @Override
    public Class getEventClass() {
        return UpsellEvent.class;
    }

    @Override
    public void handleEvent(PlayerEvent event) {
        UpsellEvent upsellEvent = (UpsellEvent) event;
        InterstitialHandler handler = owner;
        DialogData dialogData = (DialogData) ((InterstitialGate2) handler).dialogs.get(upsellEvent.dialogKey);
        // Events for unknown keys, or for keys without a listener, are dropped without clearing
        // any state.
        if (dialogData == null) {
            return;
        }
        ZeroDialogListener dialogListener = dialogData.dialogListener;
        if (dialogListener == null) {
            return;
        }
        switch (upsellEvent.eventType) {
            case 0:
                dialogListener.onDialogClosed(upsellEvent.payload);
                break;
            case 1:
                dialogListener.onDialogOpened(upsellEvent.payload);
                break;
            case 2:
                FragmentManager fragmentManager = dialogData.displayContext;
                // The upsell dialog is shown only when a display host is attached, a fragment
                // transaction can be made on it, and the status ordinal is 2; otherwise the
                // listener just receives an open callback.
                if (fragmentManager != null && FragmentTransactionUtils.isSafeToTransact(fragmentManager) &&
                        upsellEvent.status.ordinal() == 2) {
                    Optional optUpsellDialogProvider = handler.upsellDialogProvider;
                    // A missing upsell dialog provider throws here, which leaves the pending
                    // dialog and the display context in place.
                    if (!optUpsellDialogProvider.isPresent()) {
                        throw CoroutineUtils.createException("No upsell dialog provider is not available");
                    }
                    UpsellDialogProvider upsellDialogProvider = (UpsellDialogProvider) optUpsellDialogProvider.get();
                    Object obj = upsellEvent.payload;
                    String str = upsellEvent.dialogKey;
                    upsellDialogProvider.createUpsellDialog(dialogData, obj, str).show(dialogData.displayContext, str);
                } else {
                    ZeroDialogListener dialogListener2 = dialogData.dialogListener;
                    if (dialogListener2 != null) {
                        dialogListener2.onDialogOpened(upsellEvent.payload);
                    }
                }
                break;
            // Unknown event types return early, so the cleanup below is skipped.
            default:
                return;
        }
        handler.pendingDialog = null;
        dialogData.displayContext = null;
    }
}
