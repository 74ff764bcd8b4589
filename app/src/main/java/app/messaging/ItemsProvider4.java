/*
 * Declares a supplier-style interface whose one method returns a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemsProvider4 {
	ImmutableList getItems();
}
