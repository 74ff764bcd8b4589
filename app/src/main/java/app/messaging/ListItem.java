/*
 * GraphQlNodeMarker node that wraps the ItemContainer holding its items.
 */
package app.messaging;

public interface ListItem extends GraphQlNodeMarker {
   ItemContainer getContainer();
}
