/*
 * Node interface with an ItemCatalog node plus isEnabled and isCached booleans.
 */
package app.messaging;

public interface CatalogFlags extends GraphQlNodeMarker {
    ItemCatalog getCatalog();
    boolean isEnabled();
    boolean isCached();
}
