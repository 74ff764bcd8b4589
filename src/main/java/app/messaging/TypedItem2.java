/*
 * Node interface with text and subtitle strings plus an ItemType and an ItemSubtype.
 */
package app.messaging;

public interface TypedItem2 extends GraphQlNodeMarker {
    String getText();
    ItemType getType();
    ItemSubtype getSubtype();
    String getSubtitle();
}
