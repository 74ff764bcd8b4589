package app.messaging;

/**
 * The result an effect load hands to its callback when the request failed in the network layer (a
 * TigonErrorException). One shared instance.
 */
public final class EffectLoadNetworkError {
    public static final EffectLoadNetworkError INSTANCE = new EffectLoadNetworkError();

    private EffectLoadNetworkError() {
    }
}
