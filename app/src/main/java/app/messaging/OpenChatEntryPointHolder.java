/*
 * Gathers a session, an OpenChatCreationEntryPointProviderPluginImpl, two gatekeeper stores, a
 * trace session, a content view manager and an Object value in public fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.publicgroupchats.omnipicker.openchatcreation.plugins.entrypoint.OpenChatCreationEntryPointProviderPluginImpl;

public final class OpenChatEntryPointHolder {
    public FbUserSession userSession;

    public OpenChatCreationEntryPointProviderPluginImpl entryPoint;

    public GatekeeperStore gatekeeperStore;

    public GatekeeperStore2 gatekeeperStoreTwo;

    public TraceSession3 traceSession;

    public ContentViewManager2 contentViewManager;

    /**
     * Untyped, so readers must cast it to whatever type was stored.
     */
    public Object value;
}
