/*
 * The inbox plugin that supplies the marketplace message-filter items of the inbox's split
 * sections. MarketplaceInboxFilterSupplierFactory builds it with the context, the component
 * registry and the profile and filter sources it looks up there; its holders keep one as given.
 */
package com.facebook.messaging.marketplace.plugins.folder.sectionsplit.messagefilteritemsupplier;

import android.content.Context;

import app.messaging.ComponentRegistry;
import app.messaging.FilterSource;
import app.messaging.ProfileSource;

public final class MarketplaceInboxMessageFilterItemSupplierImplementation {
    public Context context;
    public ComponentRegistry componentRegistry;
    public ProfileSource profileSource;
    public FilterSource filterSource;
}
