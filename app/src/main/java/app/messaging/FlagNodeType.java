package app.messaging;

/**
 * Node exposing one boolean through isEnabled; FlagHolderType wraps it.
 */
public interface FlagNodeType extends GraphQlNodeMarker {
    boolean isEnabled();
}
