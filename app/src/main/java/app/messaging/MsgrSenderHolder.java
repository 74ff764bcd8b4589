/*
 * Groups a session, two gatekeeper stores, a trace session, a context, a ThreadKey, a
 * HeterogeneousMap, an event logger, an untyped value and a MsgrSenderFactoryImplementation as
 * public fields.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.advancedcrypto.plugins.msgrreaction.msgrsenderfactory.MsgrSenderFactoryImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class MsgrSenderHolder {
    public FbUserSession userSession;

    public GatekeeperStore gatekeeperStore;

    public GatekeeperStore2 gatekeeperStoreTwo;

    public TraceSession3 traceSession;

    public Context context;

    public ThreadKey threadKey;

    public HeterogeneousMap heterogeneousMap;

    public EventLogger15 eventLogger15;

    /**
     * Declared Object, so readers must cast it.
     */
    public Object value;

    public MsgrSenderFactoryImplementation msgrSenderFactory;
}
