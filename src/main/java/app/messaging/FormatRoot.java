package app.messaging;

/**
 * A GraphQL node with: format owner.
 */
public interface FormatRoot extends GraphQlNodeMarker {
    FormatOwner getFormatOwner();
}
