package app.messaging;

/**
 * A GraphQL node with: info.
 */
public interface InfoNode3Api extends GraphQlNodeMarker {
    UrlList2Api getInfo();
}
