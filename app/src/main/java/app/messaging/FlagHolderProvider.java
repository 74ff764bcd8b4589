package app.messaging;

/**
 * A GraphQL node with: flag.
 */
public interface FlagHolderProvider extends GraphQlNodeMarker {
    FlagFields3 getFlag();
}
