/*
 * Holds a list item node; null when the tree has none.
 */
package app.messaging;

public interface ListItemNodeHolderApi {
    ListItemNode3Api getListItemNode();
}
