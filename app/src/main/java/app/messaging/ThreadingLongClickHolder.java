/*
 * Bundles an AI threading long-click handler with a thread key, a user session, a fragment, a
 * trace session, two gatekeeper stores and an untyped key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonlongclick.threadingprofile.AIThreadingLongClick;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadingLongClickHolder {
    public GatekeeperStore2 coordinator;
    public AIThreadingLongClick longClick;
    public BaseFragment4 table;
    public TraceSession3 store;
    public FbUserSession userSession;
    public GatekeeperStore cache;
    public Object key;
    public ThreadKey threadKey;
}
