package app.messaging;

/**
 * A GraphQL node with: sub.
 */
public interface SubType extends GraphQlNodeMarker {
    FlagType getSub();
}
