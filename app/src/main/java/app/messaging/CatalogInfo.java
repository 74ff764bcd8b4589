package app.messaging;

/**
 * A GraphQL node of a catalog's info.
 */
public interface CatalogInfo extends GraphQlNodeMarker {
}
