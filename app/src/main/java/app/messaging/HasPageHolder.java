package app.messaging;

/**
 * A GraphQL node with: page.
 */
public interface HasPageHolder extends GraphQlNodeMarker {
    HasPage getPage();
}
