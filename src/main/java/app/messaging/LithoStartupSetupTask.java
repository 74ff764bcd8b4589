/*
 * Adds a new StartupLogListener to MapLogger.listeners, but only in non-production builds where
 * the STARTUP_LISTENER_ENABLED preference is true; the preference defaults to false.
 */
package app.messaging;

public final class LithoStartupSetupTask implements Runnable {
    public static final String __redex_internal_original_name = "FbLithoStartupConfiguration$ensureSetup$5";
    public final LithoStartupConfiguration configuration;

    public LithoStartupSetupTask(LithoStartupConfiguration lithoStartupConfiguration) {
        this.configuration = lithoStartupConfiguration;
    }

    @Override
    public void run() {
        if (!MessagingUtils2.getBuildInfo().isProductionBuild && ServiceLocator7.getSharedPreferences(this.configuration.prefsProvider).getBoolean(LithoStartupParams.STARTUP_LISTENER_ENABLED, false)) {
            StartupLogListener startupLogListener = new StartupLogListener();
            // Each run adds another listener, so running the task twice registers two.
            MapLogger.listeners.add(startupLogListener);
        }
    }
}
