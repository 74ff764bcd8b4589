/*
 * A catalog's bounds as ItemCatalog hands it on: the enum value that its models read from the tree
 * (ItemState, CatalogBoundsEnum). Its callers only check it for null and pass it on.
 */
package app.messaging;

public interface CatalogBounds {
}
