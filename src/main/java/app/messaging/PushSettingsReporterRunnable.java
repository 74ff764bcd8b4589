/*
 * Calls the push settings reporter's reportSettings when run, so the report can be handed to a
 * handler or executor rather than made inside the caller.
 */
package app.messaging;

import com.facebook.messaging.notify.logging.conditionalworkerimpl.PushSettingsReporter;

public final class PushSettingsReporterRunnable implements Runnable {

    public static final String __redex_internal_original_name = "PushSettingsReporter$handleUserEnteredApp$2";
    public final PushSettingsReporter this$0;

    public PushSettingsReporterRunnable(PushSettingsReporter pushSettingsReporter) {
        this.this$0 = pushSettingsReporter;
    }

    public final void run() {
        this.this$0.reportSettings();
    }
}
