package app.messaging;

/**
 * A GraphQL node that exposes one PageInfo.
 */
public interface PositionProvider extends GraphQlNodeMarker {
    default PageInfo getPageInfo() {
        return null;
    }

    /** The node this edge points at (a PageInfo or a story node, by implementer). */
    GraphQlNodeMarker getPosition();
}
