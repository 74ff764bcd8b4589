/*
 * The page inbox's supplier of the filtered thread list items (one filter plugin's implementation),
 * as FilteredItemSupplierHolder keeps it.
 */
package com.facebook.messaging.nativepagereply.plugins.filters.filtereditemsupplier;

public class FilteredItemSupplierImplementation {
}
