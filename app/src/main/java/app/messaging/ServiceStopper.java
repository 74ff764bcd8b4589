/*
 * Stops the held webview service the same way on every ShutdownListener callback: a stop request
 * (whatever its flag), a cancel or a completion each pass the service through
 * Checks.requireNonNull and then call stopSelf.
 */
package app.messaging;

import com.facebook.quicksilver.webviewservice.QuicksilverWebviewService;

/**
 * Stops a QuicksilverWebviewService when a session ends for any reason.
 */
public final class ServiceStopper implements ShutdownListener {

    public final QuicksilverWebviewService service;

    public ServiceStopper(QuicksilverWebviewService service) {
        this.service = service;
    }

    @Override
    public void onStopRequested(boolean fresh) {
        Checks.requireNonNull(service);
        service.stopSelf();
    }

    @Override
    public void onCancel() {
        Checks.requireNonNull(service);
        service.stopSelf();
    }

    @Override
    public void onComplete() {
        Checks.requireNonNull(service);
        service.stopSelf();
    }
}
