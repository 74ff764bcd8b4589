/*
 * Owner interface pairing an id string with a NamedItemList's items and label.
 */
package app.messaging;

public interface NamedItemOwner extends GraphQlNodeMarker {
    NamedItemList getNamedItemList();
    String getId();
}
