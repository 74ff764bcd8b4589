/*
 * Acts as an inbox item-list plugin for the marketplace seller listings folder and regroups
 * listing threads into group rows. isEnabled decides once, from a plugin override or the
 * marketplace folder kill switch. On the enabled path it builds a
 * MarketplaceSellerListingsItemListProcessorImplementation holding the session and an inbox policy
 * provider. For its own item type, processItems splits the incoming list into matching thread
 * items and the rest, then groups the threads with ThreadGroupBuilder. It emits group rows,
 * followed by their threads when expanded in LISTING_ACCORDION mode, and then the other items.
 * getItemTypes advertises the one folder type only when enabled.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.marketplace.plugins.folder.sellerlistings.itemlistprocessor.MarketplaceSellerListingsItemListProcessorImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.concurrent.atomic.AtomicInteger;

public final class MarketplaceSellerListingsProcessor implements InboxItemListPlugin {
    /**
     * Assigned in isEnabled on both enabling paths before enabledState becomes ENABLED;
     * processItems reads its session and inboxPolicy.
     */
    public MarketplaceSellerListingsItemListProcessorImplementation processor;
    public final Context context;
    /**
     * Null until isEnabled first runs, then ENABLED or DISABLED for the life of the instance; an
     * exception during the check also leaves DISABLED.
     */
    public Object enabledState;
    public String[] itemTypesCache;
    public final GatekeeperStore2 killSwitchStore = GatekeeperDefaults.killSwitchStore;
    public final GatekeeperStore experimentStore = GatekeeperStore.instance;
    public final FbUserSession userSession;
    /**
     * -1 until getItemTypes first computes the type count, then 0 or 1.
     */
    public int cachedCount = -1;
    public final TraceSession3 tracer = TraceSession3.instance;

    @NeverInline
    public MarketplaceSellerListingsProcessor(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.userSession = fbUserSession;
    }

    // Resolves once whether the plugin is enabled and, if so, creates the listings processor.
    private boolean isEnabled() {
        AtomicInteger invocationCounter;
        int i;
        if (this.enabledState == null) {
            invocationCounter = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.tracer;
            String inboxItemListPluginName = "messaging.marketplace.folder.sellerlistings.itemlistprocessor.MarketplaceSellerListingsItemListProcessorImplementation";
            traceSession3.startEnabledCheck(inboxItemListPluginName);
            try {
                Boolean experimentOverride = this.experimentStore.getPluginOverride("com.facebook.messaging.marketplace.plugins.folder.sellerlistings.itemlistprocessor.MarketplaceSellerListingsItemListProcessorImplementation");
                Object obj;
                // An override decides on its own: true builds the processor without consulting the
                // kill switch, and false disables the plugin.
                if (experimentOverride != null) {
                    boolean booleanValue = experimentOverride.booleanValue();
                    if (booleanValue) {
                        FbUserSession fbUserSession = this.userSession;
                        // The session is checked before it is stored in the new implementation.
                        // The same setup is repeated on the kill-switch path, so both enabled
                        // routes give an identically configured processor.
                        Preconditions2.checkParameterNotNull(fbUserSession, 0);
                        MarketplaceSellerListingsItemListProcessorImplementation itemListProcessor = new MarketplaceSellerListingsItemListProcessorImplementation();
                        itemListProcessor.session = fbUserSession;
                        itemListProcessor.inboxPolicy = ProviderFactory2.create(114736);
                        obj = LoadState2.ENABLED;
                        this.processor = itemListProcessor;
                    } else {
                        obj = LoadState2.DISABLED;
                    }
                } else {
                    Boolean killSwitchResult = this.killSwitchStore.getKillSwitchValue("com.facebook.messaging.marketplace.plugins.folder.MarketplaceFolderKillSwitch");
                    // When no kill-switch value is stored,
                    // MarketplaceFolderKillSwitch.getCachedValue is asked for the current
                    // LoadState2.generation, and a null answer triggers loadKillSwitch for that
                    // generation.
                    if (killSwitchResult == null) {
                        i = LoadState2.generation;
                        Boolean cachedValue = MarketplaceFolderKillSwitch.getCachedValue(i);
                        if (cachedValue == null) {
                            killSwitchResult = MarketplaceFolderKillSwitch.loadKillSwitch(tracer, invocationCounter, i);
                        } else {
                            killSwitchResult = cachedValue;
                        }
                    }
                    boolean booleanValue2 = killSwitchResult.booleanValue();
                    // Unlike the subtabs plugin, no further check follows the kill switch: true
                    // builds the processor, and false disables the plugin.
                    if (!booleanValue2) {
                        obj = LoadState2.DISABLED;
                    } else {
                        FbUserSession fbUserSession = this.userSession;
                        Preconditions2.checkParameterNotNull(fbUserSession, 0);
                        MarketplaceSellerListingsItemListProcessorImplementation itemListProcessor = new MarketplaceSellerListingsItemListProcessorImplementation();
                        itemListProcessor.session = fbUserSession;
                        itemListProcessor.inboxPolicy = ProviderFactory2.create(114736);
                        processor = itemListProcessor;
                        obj = LoadState2.ENABLED;
                    }
                }
                enabledState = obj;
            } catch (Exception exception) {
                // DISABLED is stored before the rethrow, so the check is not repeated on later
                // calls.
                enabledState = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.markEnd(2);
            }
        }
        // True exactly when the stored state is ENABLED, and that state is only reached after
        // processor is set.
        return enabledState != LoadState2.DISABLED;
    }

    @Override
    public final String[] getItemTypes() {
        String[] cached = this.itemTypesCache;
        if (cached == null) {
            int count;
            int storedCount = this.cachedCount;
            // Example: with the plugin enabled, the first call caches 1 and a one-slot array
            // holding the folder type; when disabled, it caches 0 and an empty array.
            if (storedCount != -1) {
                count = storedCount;
            } else {
                boolean enabled = isEnabled();
                count = enabled ? 1 : 0;
                this.cachedCount = count;
            }
            cached = new String[count];
            if (isEnabled()) {
                cached[0] = "marketplace_seller_listings_folder";
            }
            this.itemTypesCache = cached;
        }
        return cached;
    }

    @Override
    public final ImmutableList processItems(DataProvider4 dataProvider, ImmutableList items, String currentItemType) {
        AtomicInteger invocationCounter = CoroutineUtils.newAtomicInteger();
        TraceSession3 traceSession3 = this.tracer;
        String inboxItemListPluginName = "messaging.inbox.itemlistprocessor.ItemListProcessorInterfaceSpec";
        String methodName = "processItems";
        traceSession3.startInterfaceCall(inboxItemListPluginName, methodName);
        try {
            // Other item types, or a disabled plugin, return null; the outer finally still ends
            // the interface trace.
            boolean equals = currentItemType.equals("marketplace_seller_listings_folder");
            if (!equals) {
                return null;
            } else if (!isEnabled()) {
                return null;
            } else {
                invocationCounter.getAndIncrement();
                inboxItemListPluginName = "messaging.marketplace.folder.sellerlistings.itemlistprocessor.MarketplaceSellerListingsItemListProcessorImplementation";
                methodName = "processItems";
                traceSession3.startImplementationCall(inboxItemListPluginName, methodName);
                try {
                    MarketplaceSellerListingsItemListProcessorImplementation processor = this.processor;
                    // This flag is matched against each thread's marketplaceThreadData and decides
                    // which threads count as listings.
                    boolean unreadMode = RuntimeHelpers.checkListArgumentsFlag(items, dataProvider);
                    AbstractCollection threadItems = CollectionFactory.newList();
                    AbstractCollection otherItems = CollectionFactory.newList();
                    // Split seller listing threads from all other items.
                    for (InboxListItem item : (ImmutableList<InboxListItem>) items) {
                        // A thread item moves to threadItems only if it has a thread summary whose
                        // marketplace data matches the flag. Everything else, including thread
                        // items that fail that test, stays in otherItems in its original order
                        // after a null check.
                        if (item instanceof InboxUnitThreadItem) {
                            InboxUnitThreadItem sellerItem = (InboxUnitThreadItem) item;
                            ThreadSummary threadSummary = sellerItem.threadSummary;
                            if (threadSummary != null && RuntimeHelpers.flagMatches(threadSummary.marketplaceThreadData, unreadMode)) {
                                threadItems.add(sellerItem);
                                continue;
                            }
                        }
                        Preconditions2.checkNotNull(item);
                        otherItems.add(item);
                    }
                    // With no matching threads, or no groups built from them, the original list is
                    // returned as is instead of being rebuilt.
                    boolean empty = threadItems.isEmpty();
                    if (empty) {
                        return items;
                    }
                    AbstractCollection listingGroups = ThreadGroupBuilder.buildThreadGroups(threadItems, Integer.MAX_VALUE);
                    boolean groupsEmpty = listingGroups.isEmpty();
                    if (groupsEmpty) {
                        return items;
                    }
                    Object searchConfig;
                    // A search config is used only in LISTING_ACCORDION mode, taken from the data
                    // provider or InboxSearchConfig.DEFAULT when absent. In any other mode config
                    // stays null, and groups are shown without an expansion flag or their threads.
                    if (((MarketplaceInboxPolicy) ServiceLocator7.resolve(processor.inboxPolicy)).getSectionMode(processor.session) == MarketplaceSectionMode.LISTING_ACCORDION) {
                        searchConfig = dataProvider.getState(null, InboxSearchConfig.class);
                        if (searchConfig == null) {
                            searchConfig = InboxSearchConfig.DEFAULT;
                        }
                    } else {
                        searchConfig = null;
                    }
                    InboxSearchConfig config = (InboxSearchConfig) searchConfig;
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (ListingGroup nextGroup : (AbstractCollection<ListingGroup>) listingGroups) {
                        // With a null config, each group becomes a single ListingGroupItem whose
                        // expanded value is null.
                        if (config == null) {
                            Preconditions2.checkNotNull(nextGroup);
                            ListingGroupItem groupItem = new ListingGroupItem(nextGroup, null);
                            builder.add(groupItem);
                        } else {
                            // Expansion is looked up by group id in the config's expandedGroupIds
                            // and stored on the group row as a Boolean.
                            boolean expanded = config.expandedGroupIds.contains(nextGroup.id);
                            Boolean expandedValue = expanded;
                            ListingGroupItem groupItem = new ListingGroupItem(nextGroup, expandedValue);
                            builder.add(groupItem);
                            // Expanded groups list their threads right below the group header.
                            if (expanded) {
                                // The threads are reordered by partitionUnreadFirst, each is
                                // wrapped in a ListingItem, and the block is appended after the
                                // group header.
                                AbstractCollection threads = ThreadListPartitioner.partitionUnreadFirst(nextGroup.threads);
                                AbstractCollection listingItems = ListCopier2.newListSizedFor(threads);
                                for (InboxUnitThreadItem thread : (AbstractCollection<InboxUnitThreadItem>) threads) {
                                    ListingItem listingItem = new ListingItem(thread);
                                    listingItems.add(listingItem);
                                }
                                builder.addAll(listingItems);
                            }
                        }
                    }
                    // Non-listing items come last. Example: for items [A listing thread, B other,
                    // C listing thread], where buildThreadGroups puts A and C into one group G
                    // that is expanded in accordion mode, the result is [G row, a ListingItem for
                    // each of G's threads, B].
                    builder.addAll(otherItems);
                    items = builder.build();
                    return items;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.markEnd(2);
                }
            }
        } finally {
            traceSession3.endInterfaceCall();
        }
    }
}
