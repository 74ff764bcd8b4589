/*
 * A Marker253 implementation that only holds the ProviderHolder5 given at construction.
 */
package app.messaging;

public final class CallbackHolder8 implements Marker253 {
    public final ProviderHolder5 source;

    public CallbackHolder8(ProviderHolder5 providerHolder5) {
        this.source = providerHolder5;
    }
}
