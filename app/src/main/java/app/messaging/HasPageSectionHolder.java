package app.messaging;

/**
 * A GraphQL node with: page section.
 */
public interface HasPageSectionHolder extends GraphQlNodeMarker {
    HasPageSection getPageSection();
}
