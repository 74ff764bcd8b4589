/*
 * Sends tab bar messages to the error reporter, tagged with the name of the UI source that raised
 * them.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Random;

public final class TabBarLogger {
    public final Random random;
    public final ServiceLocator7 loggerProvider;

    @NeverInline
    public TabBarLogger() {
        this.loggerProvider = ServiceLocator8.getLazy(98315);
        this.random = new Random();
    }

    public final void reportTabBarEvent(Integer errorSource, String message) {
        EventLoggerProvider reporter = (EventLoggerProvider) this.loggerProvider.provider.get();
        // Unboxing a null Integer throws NullPointerException here.
        int src = errorSource.intValue();
        String sourceName;
        switch (src) {
            case 0:
                sourceName = "ScrollAway";
                break;
            case 2:
                sourceName = "SystemNav";
                break;
            case 8:
                sourceName = "SidePanel";
                break;
            // Any code other than 0, 2 or 8 is tagged TabBar; source 8 with message x gives
            // [SidePanel] x.
            default:
                sourceName = "TabBar";
                break;
        }
        ErrorReporter2 report = reporter.createReport(Strings2.concatFourStrings("[", sourceName, "] ", message), 25964820);
        // No report is sent when the reporter returns none.
        if (report != null) {
            report.report();
        }
    }
}
