/*
 * Reports a screenshot failure in two ways: a toast with the first text, shown through a service
 * looked up from the user session, and an error report carrying the throwable and the second text
 * as its message field.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ScreenshotErrorReporter {

    public final Context context;
    public final EventLoggerProvider logger;
    public final FbUserSession userSession;

    public ScreenshotErrorReporter(Context context, FbUserSession session, EventLoggerProvider l) {
        this.userSession = session;
        this.context = context;
        this.logger = l;
    }

    public static final void reportScreenshotError(ScreenshotErrorReporter reporter, String s, String s1, Throwable e) {
        MontageUtils.getInjectedService(reporter.userSession).show(reporter.context, new ToastMessage(s));
        ErrorReporter2 report = reporter.logger.createErrorReport("screenshot_error", 30545840);
        if (report != null) {
            report.setThrowable(e);
            report.addField("message", s1);
            report.report();
        }
    }

}
