package app.messaging;

/**
 * A GraphQL node with a state name and a primitive active flag.
 */
public interface StateHolder extends GraphQlNodeMarker {
    String getStateName();

    boolean isActive();
}
