/*
 * Bundles what the Active Now tray upsell uses: plugin registry, gatekeeper store, tray config,
 * the upsell inbox tray implementation, session, color scheme, trace session and a visibility
 * flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox2.activenow.upsell.plugins.inboxtray.impl.ActiveNowUpsellInboxTrayImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ActiveNowTrayState {
    public PluginRegistry viewState;
    /**
     * Untyped, so a reader must cast it to whatever type was stored.
     */
    public Object extra;
    public GatekeeperStore2 dataSource;
    public TrayConfig config;
    public ActiveNowUpsellInboxTrayImplementation upsellPlugin;

    public boolean visible;

    public FbUserSession userSession;

    public MigColorScheme colorScheme;

    public TraceSession3 eventState;
}
