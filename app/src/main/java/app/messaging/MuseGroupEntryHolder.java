/*
 * Carries a context, a session, a MuseGroupCreationEntryProviderImplementation, two gatekeeper
 * stores, a trace session, an Object value and a flag that starts false, all as public fields.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.groupchat.omnipicker.plugins.entrypoint.MuseGroupCreationEntryProviderImplementation;

public final class MuseGroupEntryHolder {
    public Context context;

    public FbUserSession userSession;

    public MuseGroupCreationEntryProviderImplementation entryProvider;

    public GatekeeperStore gatekeeperStore;

    public GatekeeperStore2 gatekeeperStoreTwo;

    public TraceSession3 traceSession;

    public Object value;

    public boolean flag;
}
