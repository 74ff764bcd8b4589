package app.messaging;

/**
 * A node with its enabled flag.
 */
public interface EnabledFlagProvider extends GraphQlNodeMarker {
    boolean isEnabledFlag();
}
