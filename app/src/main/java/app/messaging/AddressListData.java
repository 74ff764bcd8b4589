/*
 * A node that holds a list of addresses (read as addresses or as its items list, the same field),
 * so each name hands on to the other.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AddressListData {
	default ImmutableList getAddresses() {
		return getItemsList();
	}

	default ImmutableList getItemsList() {
		return getAddresses();
	}
}
