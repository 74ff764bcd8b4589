/*
 * A node that holds an address list wrapper (read as its address list or its list holder, the same
 * field), so each name hands on to the other.
 */
package app.messaging;

public interface AddressHolderData {
	default AddressListWrapperData getAddressList() {
		return getListHolder();
	}

	default AddressListWrapperData getListHolder() {
		return getAddressList();
	}
}
