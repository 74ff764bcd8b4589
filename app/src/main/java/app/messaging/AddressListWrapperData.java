/*
 * A node that holds address lists (read as its address list or its rows, the same field), so each
 * name hands on to the other.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AddressListWrapperData {
	default ImmutableList getAddressList() {
		return getRows();
	}

	default ImmutableList getRows() {
		return getAddressList();
	}
}
