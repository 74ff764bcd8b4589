/*
 * Reports whether MessagingGlobals.cachedKeyTwo was set when this gate was constructed; later
 * changes to it are not seen.
 */
package app.messaging;

public final class InitializedGate implements FeatureGate7 {
    public final boolean initialized;

    public InitializedGate() {
        this.initialized = MessagingGlobals.cachedKeyTwo != null;
    }

    @Override
    public boolean isEnabled() {
        return this.initialized;
    }
}
