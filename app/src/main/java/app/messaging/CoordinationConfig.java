package app.messaging;

/**
 * The shared default that CoordinationListener.CONFIG names.
 */
public final class CoordinationConfig {
    public static final CoordinationConfig DEFAULT = new CoordinationConfig();

    private CoordinationConfig() {
    }
}
