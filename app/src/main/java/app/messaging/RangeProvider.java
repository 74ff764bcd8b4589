package app.messaging;

/**
 * A GraphQL node that exposes one review (comment) list node.
 */
public interface RangeProvider extends GraphQlNodeMarker {
    ReviewNodeModel getRange();
}
