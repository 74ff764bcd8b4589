/*
 * Wraps one AllowanceCurve in a final field; null is stored unchecked.
 */
package app.messaging;

/**
 * Holds an {@link AllowanceCurve}.
 */
public final class ProviderHolder5 {

    public final AllowanceCurve provider;

    public ProviderHolder5(AllowanceCurve provider) {
        this.provider = provider;
    }
}
