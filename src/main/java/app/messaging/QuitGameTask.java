/*
 * Sends a QUIT game event, with a new empty bundle, to the handler's webview service if one is
 * attached.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.quicksilver.webviewservice.QuicksilverWebviewService;

public final class QuitGameTask implements Runnable {
    public final ServiceMessageHandler handler;

    public QuitGameTask(ServiceMessageHandler serviceMessageHandler) {
        this.handler = serviceMessageHandler;
    }

    @Override
    public final void run() {
        if (this.handler.webviewService != null) {
            // The bundle is built before the second check, so it exists even when no event is
            // sent.
            Bundle bundle = CollectionFactory.newBundle();
            QuicksilverWebviewService quicksilverWebviewService = this.handler.webviewService;
            // The field is read again and checked before use, so a service cleared after the first
            // check gets no event.
            if (quicksilverWebviewService != null) {
                quicksilverWebviewService.dispatchEvent(bundle, GameEvent.QUIT);
            }
        }
    }
}
