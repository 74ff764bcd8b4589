/*
 * Immutable holder wrapping one value provider behind the provider marker type.
 */
package app.messaging;

public final class ProviderHolder2 implements ProviderMarker {
    public final ValueProvider provider;

    public ProviderHolder2(final ValueProvider provider) {
        this.provider = provider;
    }
}
