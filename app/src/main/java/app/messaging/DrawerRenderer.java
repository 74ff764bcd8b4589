/*
 * Two render entry points, render and renderSync, each taking the same ComposerContext2,
 * CapabilityRegistry and Capabilities arguments.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface DrawerRenderer {
    void render(ComposerContext2 composerContext2, CapabilityRegistry capabilityRegistry, Capabilities capabilities);

    void renderSync(ComposerContext2 composerContext2, CapabilityRegistry capabilityRegistry, Capabilities capabilities);
}
