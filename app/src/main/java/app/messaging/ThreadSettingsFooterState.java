/*
 * Holds a ThreadSettingsMessageRequestInfoSectionFooter with a ThreadKey and a ThreadSummary, plus
 * a Context, a session, a GatekeeperStore, a GatekeeperStore2 and a TraceSession3.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadsettings.footertext.ThreadSettingsMessageRequestInfoSectionFooter;

public final class ThreadSettingsFooterState {
    public Context context;
    public FbUserSession userSession;
    public GatekeeperStore2 renderer;
    public GatekeeperStore model;
    public TraceSession3 viewBinder;
    public ThreadKey threadKey;
    public ThreadSettingsMessageRequestInfoSectionFooter footer;
    public ThreadSummary thread;
    /**
     * The payload is typed only as Object, so any reader must cast it, and a wrong cast fails with
     * ClassCastException at runtime.
     */
    public Object payload;
}
