/*
 * The settings of a "BlockView" block screen, filled field by field by BlockViewConfigHolder: the
 * shared gatekeeper defaults, plugin registry and trace logger, the list index (-1 when none is
 * chosen), and the caller's session, context, resources, user, thread summary, entry point and
 * attributes.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableMap;

public final class BlockViewConfig {
    public GatekeeperDefaults gatekeepers;
    public GatekeeperStore pluginRegistry;
    public int index;
    public TraceSession traceLogger;
    public FbUserSession session;
    public Context context;
    public Resources resources;
    public User user;
    public ThreadSummary threadSummary;
    public BlockEntryPoint entryPoint;
    public ImmutableMap attributes;
}
