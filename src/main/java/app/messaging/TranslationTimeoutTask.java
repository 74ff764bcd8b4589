/*
 * Runs as a timeout for a translation. If the shared future is still pending, it logs the timeout
 * and completes the future with a fallback-sender message, so anyone waiting gets a result even
 * when no sender details arrived.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.google.common.util.concurrent.SettableFuture;

public final class TranslationTimeoutTask implements Runnable {
    public static final String __redex_internal_original_name = "MsysNotPresentedNotificationToMessageTranslator$translateMsysNotificationPayloadToMessageObject$1";
    public final SettableFuture future;
    public final MsysNotificationTranslator translator;
    public final MsysNotification payload;

    public TranslationTimeoutTask(MsysNotification msysNotification, MsysNotificationTranslator translator, SettableFuture future) {
        this.future = future;
        this.translator = translator;
        this.payload = msysNotification;
    }

    @Override
    public final void run() {
        SettableFuture f = this.future;
        // If deliverTranslatedMessage or the fetch callback already completed the future, this
        // task does nothing.
        if (f.isDone() || f.isCancelled()) return;

        Logger4.info("MsysNotPresentedNotificationToMessageTranslator", "translate_msys_notification_timed_out");
        MsysNotificationTranslator t = this.translator;
        // This is the same fallback name resource that deliverTranslatedMessage uses.
        String fallback = t.context.getResources().getString(2132031244);

        Message message = MsysNotificationTranslator.buildFallbackMessage(payload, t, fallback);
        f.set(message);
    }
}
