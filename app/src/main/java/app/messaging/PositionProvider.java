package app.messaging;

/**
 * A GraphQL node that exposes one PageInfo.
 */
public interface PositionProvider extends GraphQlNodeMarker {
    default PageInfo getPageInfo() {
        return null;
    }
}
