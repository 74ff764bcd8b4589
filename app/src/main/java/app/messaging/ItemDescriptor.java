/*
 * Describes an item that an ItemRenderer2 creates (with a name) and that an ItemListAdapter lists;
 * DescriptorStringHolder keeps one beside a text.
 */
package app.messaging;

public interface ItemDescriptor {
}
