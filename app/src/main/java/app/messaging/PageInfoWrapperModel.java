package app.messaging;

/**
 * A GraphQL node with: page info.
 */
public interface PageInfoWrapperModel extends GraphQlNodeMarker {
    PageInfoModel getPageInfo();
}
