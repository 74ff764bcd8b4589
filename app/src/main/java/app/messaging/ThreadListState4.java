/*
 * Repeats ContextRenderBundle's Context, GatekeeperStore, GatekeeperStore2 and TraceSession3 and
 * adds a session, a ProviderBinding, a ComponentRegistry2 and a ThreadListClientFilter, all public
 * fields with no logic.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.threadlist.clientfilter.ThreadListClientFilter;

public final class ThreadListState4 {
    public Context context;
    public FbUserSession userSession;
    public GatekeeperStore presenter;
    public GatekeeperStore2 renderer;
    public ProviderBinding filter;
    public ComponentRegistry2 binder;
    public TraceSession3 viewBinder;
    public ThreadListClientFilter handler;
}
