package app.messaging;

/**
 * A GraphQL node with two independent primitive flags, hidden and locked.
 */
public interface FlagHolder22 extends GraphQlNodeMarker {
    boolean isHidden();

    boolean isLocked();
}
