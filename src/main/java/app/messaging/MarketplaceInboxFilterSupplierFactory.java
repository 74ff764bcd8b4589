/*
 * Builds a MarketplaceInboxMessageFilterItemSupplierImplementation from a context, a thread
 * repository and a component registry. It pulls a profile source and a filter source from the
 * registry by id. It then creates a callback and a listener that each receive the new supplier, so
 * they can only be made once the supplier exists.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.messagefilteritemsupplier.MarketplaceInboxMessageFilterItemSupplierImplementation;

public abstract class MarketplaceInboxFilterSupplierFactory {
    public static MarketplaceInboxMessageFilterItemSupplierImplementation create(Context context, ComponentRegistry componentRegistry, ThreadRepository threadRepository) {
        ArgUtils.requireAll(context, threadRepository, componentRegistry);
        MarketplaceInboxMessageFilterItemSupplierImplementation marketplaceInboxMessageFilterItemSupplierImplementation = new MarketplaceInboxMessageFilterItemSupplierImplementation();
        marketplaceInboxMessageFilterItemSupplierImplementation.context = context;
        marketplaceInboxMessageFilterItemSupplierImplementation.threadRepository = threadRepository;
        marketplaceInboxMessageFilterItemSupplierImplementation.componentRegistry = componentRegistry;
        // The registry is stored as a field and is also used here to fetch two dependencies by id.
        // Each result is cast, so an object of another type registered under that id would fail
        // here with a ClassCastException.
        marketplaceInboxMessageFilterItemSupplierImplementation.profileSource = (ProfileSource) componentRegistry.get(115489);
        marketplaceInboxMessageFilterItemSupplierImplementation.filterSource = (FilterSource) componentRegistry.get(115488);
        marketplaceInboxMessageFilterItemSupplierImplementation.filterCallback = new InboxFilterCallback(marketplaceInboxMessageFilterItemSupplierImplementation);
        marketplaceInboxMessageFilterItemSupplierImplementation.filterListener = new InboxFilterListener(marketplaceInboxMessageFilterItemSupplierImplementation);
        return marketplaceInboxMessageFilterItemSupplierImplementation;
    }
}
