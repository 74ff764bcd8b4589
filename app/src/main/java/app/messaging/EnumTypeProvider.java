/*
 * A node with an item type: that type.
 */
package app.messaging;

public interface EnumTypeProvider {
    ItemType getEnumType();
}
