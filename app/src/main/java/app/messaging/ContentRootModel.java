package app.messaging;

/**
 * A GraphQL node with: scope j.
 */
public interface ContentRootModel extends GraphQlNodeMarker {
    ContentHolderModel getScopeJ();
}
