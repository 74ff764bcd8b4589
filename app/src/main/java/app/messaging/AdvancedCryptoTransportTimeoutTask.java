/*
 * Timeout callback for AdvancedCryptoTransportNotificationService: it sets the service's timedOut
 * flag and then asks the service to stop itself.
 */
package app.messaging;

import com.facebook.advancedcryptotransport.api.impl.service.AdvancedCryptoTransportNotificationService;

public final class AdvancedCryptoTransportTimeoutTask implements Runnable {
    public static final String __redex_internal_original_name = "AdvancedCryptoTransportNotificationService$timeoutRunnable$1";
    public final AdvancedCryptoTransportNotificationService service;

    public AdvancedCryptoTransportTimeoutTask(AdvancedCryptoTransportNotificationService advancedCryptoTransportNotificationService) {
        this.service = advancedCryptoTransportNotificationService;
    }

    @Override
    public final void run() {
        AdvancedCryptoTransportNotificationService advancedCryptoTransportNotificationService = this.service;
        // The flag is set before stopSelf, so it is already true by the time the stop request is
        // made, and work that runs during shutdown can check it.
        advancedCryptoTransportNotificationService.timedOut = true;
        advancedCryptoTransportNotificationService.stopSelf();
    }
}
