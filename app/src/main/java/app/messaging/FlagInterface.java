package app.messaging;

/**
 * A GraphQL node with: whether it is flagged.
 */
public interface FlagInterface extends GraphQlNodeMarker {
    boolean isFlagged();
}
