/*
 * Node interface with text and subtitle strings plus an ItemType and a SubtypeEnum.
 */
package app.messaging;

public interface TypedItem2 extends GraphQlNodeMarker {
    String getText();
    ItemType getType();
    SubtypeEnum getSubtype();
    String getSubtitle();
}
