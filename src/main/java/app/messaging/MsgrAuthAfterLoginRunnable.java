/*
 * Runs the deferred full bootstrap after login: logs that it is executing, then initializes the
 * bootstrapper with the login event's session and a fixed source string naming this path.
 */
package app.messaging;

public final class MsgrAuthAfterLoginRunnable implements Runnable {
    public final MDCoreBootstrap bootstrapper;
    public final LoginEvent event;

    public MsgrAuthAfterLoginRunnable(final MDCoreBootstrap bootstrapper, final LoginEvent event) {
        this.bootstrapper = bootstrapper;
        this.event = event;
    }

    @Override
    public final void run() {
        MDCoreLogger.instance.i("MsgrMDCoreAuthLifecycle", "Deferred full bootstrap action executing");
        this.bootstrapper.initialize(this.event.session, "auth_lifecycle_on_after_login_direct_ttrc_two_phase");
    }
}
