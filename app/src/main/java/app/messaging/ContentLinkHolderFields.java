package app.messaging;

/**
 * A node with its link.
 */
public interface ContentLinkHolderFields extends GraphQlNodeMarker {
    ContentLinkFields getLink();
}
