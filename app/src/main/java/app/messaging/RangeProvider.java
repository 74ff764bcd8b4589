package app.messaging;

/**
 * A GraphQL node that exposes one RangeNode.
 */
public interface RangeProvider extends GraphQlNodeMarker {
    RangeNode getRange();
}
