/*
 * Carries one tab bar load error to analytics on a scheduler thread. Fields are captured in the
 * constructor and read only in run, where a sampled event receives all four strings and is logged.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class LogTabLoadErrorTask implements Runnable {
    public static final String __redex_internal_original_name = "NavConfigUtils$logTabLoadError$1";
    public final FbUserSession session;
    public final String configurationSource;
    public final String errorName;
    public final String errorDescription;
    public final String trackingId;

    public LogTabLoadErrorTask(FbUserSession session, String configurationSource, String errorName, String errorDescription, String trackingId) {
        this.session = session;
        this.configurationSource = configurationSource;
        this.errorName = errorName;
        this.errorDescription = errorDescription;
        this.trackingId = trackingId;
    }

    @Override
    public final void run() {
        FbUserSession session = this.session;
        AnalyticsLogger messengerConfig = AnalyticsLoggerProvider.getMessengerConfig(session);
        AnalyticsEvent2 event = messengerConfig.getEvent("fb4a_tab_bar_load_error");
        // When the event is not sampled, run returns without logging anything.
        boolean isSampled = event.isSampled();
        if (isSampled) {
            event.addString("configuration_source", this.configurationSource);
            event.addString("error_name", this.errorName);
            event.addString("error_description", this.errorDescription);
            // Both callers in NavConfigUtils pass null for the tracking id, so this field is added
            // as null.
            event.addString("tracking_id", this.trackingId);
            event.logEvent();
        }
    }
}
