/*
 * Groups a Context, a user session, a FlowLogger and a QuickPerformanceLogger; each field starts
 * null until assigned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class ContextLoggerStateB {
    public Context context;
    public FbUserSession userSession;
    public FlowLogger logger;
    public QuickPerformanceLogger performanceLogger;
}
