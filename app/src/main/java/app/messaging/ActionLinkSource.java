package app.messaging;

/**
 * A GraphQL node with: caption, target url.
 */
public interface ActionLinkSource extends GraphQlNodeMarker {
    String getCaption();

    String getTargetUrl();
}
