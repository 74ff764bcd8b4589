/*
 * A node with: address holder and row holder.
 * Its nodes read getAddressHolder/getRowHolder under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface AddressWrapperData extends GraphQlNodeMarker {
    default AddressHolderData getAddressHolder() {
        return getRowHolder();
    }

    default AddressHolderData getRowHolder() {
        return getAddressHolder();
    }
}
