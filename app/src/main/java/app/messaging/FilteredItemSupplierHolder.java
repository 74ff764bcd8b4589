/*
 * Keeps the FilteredItemSupplierImplementation passed to the constructor in a final field, so
 * later code can reach that same supplier.
 */
package app.messaging;

import com.facebook.messaging.nativepagereply.plugins.filters.filtereditemsupplier.FilteredItemSupplierImplementation;

public final class FilteredItemSupplierHolder {
    public final FilteredItemSupplierImplementation implementation;

    public FilteredItemSupplierHolder(FilteredItemSupplierImplementation implementation) {
        this.implementation = implementation;
    }
}
