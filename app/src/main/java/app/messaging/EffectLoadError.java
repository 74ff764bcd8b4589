package app.messaging;

/**
 * The result an effect load hands to its callback when it fails for any reason other than the
 * network (see EffectLoadNetworkError). One shared instance.
 */
public final class EffectLoadError {
    public static final EffectLoadError INSTANCE = new EffectLoadError();

    private EffectLoadError() {
    }
}
