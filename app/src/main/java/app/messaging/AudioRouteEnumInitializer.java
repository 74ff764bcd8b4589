/*
 * Loading this class runs AudioRoute.values(), which forces the AudioRoute enum to initialize.
 */
package app.messaging;

public abstract class AudioRouteEnumInitializer {
    public static final AudioRouteEnumInitializer $redex_init_class = null;

    static {
        AudioRoute.values();
    }
}
