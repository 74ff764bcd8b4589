package app.messaging;

/**
 * A GraphQL node with: page info.
 */
public interface VideoFields extends GraphQlNodeMarker {
    PageInfo getPageInfo();
}
