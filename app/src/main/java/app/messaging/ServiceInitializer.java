/*
 * Starts services that the locator hands out (see MessagingHelpers2.initializeService).
 */
package app.messaging;

public final class ServiceInitializer {
    private ServiceInitializer() {
    }

    public static void init(InitializableService service) {
        service.init();
    }
}
