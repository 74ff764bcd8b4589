/*
 * Groups a Context, a user session, an EventLogger and a QuickPerformanceLogger; each field starts
 * null until assigned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class ContextLoggerState {
    public Context context;
    public FbUserSession userSession;
    public EventLogger logger;
    public QuickPerformanceLogger performanceLogger;
}
