/*
 * Fetches a BugReportLauncher from ServiceLocator3 by a fixed integer id in the field initializer,
 * so each new instance does the lookup once.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class Holder180271 {
    public final BugReportLauncher value = (BugReportLauncher)ServiceLocator3.getService(180271);

    @NeverInline
    public Holder180271() {}
}
