/*
 * Builds a VaultedVideoComponent while tracking, in a four-bit set, which of four required props
 * have been set. build checks those bits against the setter names before it returns the component.
 */
package app.messaging;

import java.util.BitSet;

public final class VaultedVideoComponentBuilder extends ComponentBuilder4 {
    public VaultedVideoComponent component;
    public ComponentContext scope;
    /**
     * The names line up by index with the bits of setFlags.
     */
    public final String[] setterNames = {"needCentering", "richVideoPlayerParams", "shouldCropToFit", "videoPlayerAspectRatio"};
    public final BitSet setFlags = new BitSet(4);

    public VaultedVideoComponentBuilder(ComponentContext componentContext, VaultedVideoComponent vaultedVideoComponent) {
        super(vaultedVideoComponent, componentContext, 0);
        this.component = vaultedVideoComponent;
        this.scope = componentContext;
        // Starts with every required prop marked unset.
        this.setFlags.clear();
    }

    @Override // app.messaging.ComponentBuilder4
    public VaultedVideoComponent build() {
        // All four bits must be set; the count 4 matches both the array length and the BitSet
        // size.
        ComponentBuilder4.verifyRequired(this.setFlags, this.setterNames, 4);
        if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
            logState();
        }
        // Returns the same instance the builder has been filling, not a copy.
        return this.component;
    }
}
