/*
 * What the index rail is drawn from: the shared gatekeeper defaults, registry and logger, with the
 * caller's session, context, component context, colour scheme and items (see IndexRailFactory).
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

public final class IndexRailParams {
    public GatekeeperDefaults defaults;
    public GatekeeperStore registry;
    public TraceSession3 logger;
    public FbUserSession session;
    public Context context;
    public ComponentContext componentContext;
    public MigColorScheme colorScheme;
    public ImmutableList items;
}
