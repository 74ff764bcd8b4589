/*
 * Node interface with an ItemOwner, a StampSource and an isEnabled boolean.
 */
package app.messaging;

public interface ItemOwnerStamp extends GraphQlNodeMarker {
    ItemOwner getItemOwner();
    StampSource getStamp();
    boolean isEnabled();
}
