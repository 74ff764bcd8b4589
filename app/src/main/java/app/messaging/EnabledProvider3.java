package app.messaging;

/**
 * A GraphQL node with a single enabled flag.
 */
public interface EnabledProvider3 extends GraphQlNodeMarker {
    boolean isEnabled();
}
