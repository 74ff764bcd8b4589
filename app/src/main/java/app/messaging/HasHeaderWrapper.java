package app.messaging;

/**
 * A GraphQL node with: header.
 */
public interface HasHeaderWrapper extends GraphQlNodeMarker {
    HasBlockList getHeader();
}
