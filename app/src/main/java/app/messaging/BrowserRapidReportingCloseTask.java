package app.messaging;

import com.facebook.browser.liteclient.report.BrowserRapidReportingHostActivity;

/**
 * Closes the captured BrowserRapidReportingHostActivity by calling finish. The task holds a strong
 * reference to the activity until it has run.
 */
public final class BrowserRapidReportingCloseTask implements Runnable {
    public static final String __redex_internal_original_name = "BrowserRapidReportingHostActivity$closeDialog$1";
    public final BrowserRapidReportingHostActivity activity;

    public BrowserRapidReportingCloseTask(BrowserRapidReportingHostActivity browserRapidReportingHostActivity) {
        this.activity = browserRapidReportingHostActivity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
