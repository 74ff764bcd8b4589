/*
 * A query that an item list source answers with its items (ItemListSource2.getItems).
 */
package app.messaging;

public interface ItemListQuery {
}
