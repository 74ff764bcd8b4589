package app.messaging;

/**
 * A node with an optional timestamp holder and an optional link holder.
 */
public interface ContentHolderFields extends GraphQlNodeMarker {
    TimestampHolderFields getTimestampHolder();

    ContentLinkHolderFields getLinkHolder();
}
