/*
 * Checks that the context, registry and capabilities are non-null, then hands all three to the
 * given drawer renderer; the renderer itself is not checked.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

/**
 * Renders a composer capability.
 */
public abstract class ComposerCapabilityRenderer {

    public static void renderWithCapabilities(Capabilities capabilities, final CapabilityRegistry capabilityRegistry, final ComposerContext2 composerContext2, final DrawerRenderer drawerRenderer) {
        Checks.checkArgNotNull(composerContext2, 1);
        Checks.checkArgNotNull(capabilityRegistry, 2);
        Checks.checkArgNotNull(capabilities, 3);
        drawerRenderer.render(composerContext2, capabilityRegistry, capabilities);
    }
}
