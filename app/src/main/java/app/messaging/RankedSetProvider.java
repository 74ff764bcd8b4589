package app.messaging;

/**
 * A GraphQL node with: ranked set.
 */
public interface RankedSetProvider extends GraphQlNodeMarker {
    RankedRefProvider getRankedSet();
}
