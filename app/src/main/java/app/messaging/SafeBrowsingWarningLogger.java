/*
 * Logs a safe-browsing warning event when the user changes the warning setting. The new state's
 * ordinal is mapped to off, standard or advanced and tagged with the entry point. The event is
 * created every time but only filled and logged when it is sampled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SafeBrowsingWarningLogger {
    public SafeBrowsingWarningLogger() {
    }

    public static final void logWarningSettingChange(FbUserSession fbUserSession, StateValue2 stateValue2, String str) {
        // Computed before the sampling check, so this runs even when nothing is logged.
        boolean isWarningEnabled = ParameterChecks.checkBothNotNull(fbUserSession, stateValue2);
        AnalyticsEvent2 sampledEvent = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession).createEvent("mwb_safe_browsing_warning_events");
        if (sampledEvent.isSampled()) {
            int ordinal = stateValue2.ordinal();
            SafeBrowsingSetting safeBrowsingSetting;
            // The "off" ordinal is 1 when warnings are enabled and 0 otherwise.
            if (ordinal == (isWarningEnabled ? 1 : 0)) {
                sampledEvent.setStringParam("event_name", "warning_settings_toggle_off");
                sampledEvent.setStringParam("entry_point", str);
                safeBrowsingSetting = SafeBrowsingSetting.OFF_SB;
            } else if (ordinal == 2) {
                sampledEvent.setStringParam("event_name", "warning_settings_toggle_on");
                sampledEvent.setStringParam("entry_point", str);
                safeBrowsingSetting = SafeBrowsingSetting.STANDARD_SB;
            } else if (ordinal == 3) {
                sampledEvent.setStringParam("event_name", "warning_settings_toggle_on");
                sampledEvent.setStringParam("entry_point", str);
                safeBrowsingSetting = SafeBrowsingSetting.ADVANCED_SB;
            } else if (ordinal == 0) {
                return;
            } else {
                throw CoroutineUtils.unsupportedState();
            }
            sampledEvent.setEnumParam(safeBrowsingSetting, "setting_value");
            sampledEvent.log();
        }
    }

    public SafeBrowsingWarningLogger(int i) {
    }
}
