package app.messaging;

/**
 * A GraphQL node with: page info.
 */
public interface FileFields extends GraphQlNodeMarker {
    PageInfo getPageInfo();
}
