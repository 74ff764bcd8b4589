/*
 * Same getters as TypedItem, declared as a separate, unrelated interface.
 */
package app.messaging;

public interface TypedItemB extends GraphQlNodeMarker {
    String getText();
    ItemType getType();
    SubtypeEnum getSubtype();
    String getSubtitle();
}
