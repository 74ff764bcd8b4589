/*
 * Node interface with text and subtitle strings plus an ItemType and an ItemSubtype.
 */
package app.messaging;

public interface TypedItem extends GraphQlNodeMarker {
    String getText();
    ItemType getType();
    ItemSubtype getSubtype();
    String getSubtitle();
}
