package app.messaging;

/**
 * A GraphQL node with: body.
 */
public interface HasBody extends GraphQlNodeMarker {
    HasHeaderWrapper getBody();
}
