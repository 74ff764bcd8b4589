/*
 * Builds the inbox's item sections from up to six optional suppliers: multi-select state,
 * marketplace message filter, marketplace quick promotion, marketplace promo, subtabs and thread
 * list. Each supplier has a private init method that decides once whether it loads. It checks a
 * per-plugin override first, then a kill-switch store, then a gate value cached for the current
 * config version, plus extra folder or session checks for some suppliers. It records LOADED or
 * UNLOADED in a state field. The interface callbacks call these init methods first and forward
 * only to loaded suppliers, each inside its own trace section. The supplier count and item-type
 * array are computed once and cached, so they reflect the first resolution.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.inboxsubtabs.plugins.subtabs.itemsupplier.InboxSubtabsItemSupplierImplementation;
import com.facebook.messaging.marketplace.plugins.folder.musepromo.itemsupplier.MarketplaceInboxMusePromoItemSupplierImplementation;
import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.messagefilteritemsupplier.MarketplaceInboxMessageFilterItemSupplierImplementation;
import com.facebook.messaging.marketplace.plugins.marketplacefolder.threadlistqp.MarketplaceThreadlistQuickPromotionItemSupplierImplementation;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.facebook.messaging.threadlist.clientfilter.ThreadListClientFilter;
import com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Implements InboxFolderSource by passing each callback to the loaded suppliers in a fixed order.
 * Nothing in this class resets a state field, the count or the type cache once set. A manager
 * therefore keeps the gate answers it saw on first use for its whole life.
 */
public final class InboxItemSupplierManager implements InboxFolderSource {
    public final Context context;
    public final ComponentRegistry2 inboxDataSource;
    public final InboxConfig inboxConfig;
    public final ThreadKey3 threadListContext;
    public final ListConfig threadListTracker;
    public final FbUserSession session;
    /**
     * Kill-switch store consulted only when no hard override exists. A null answer from it falls
     * through to the supplier's own versioned gate cache, and from there to a full resolve.
     */
    public final GatekeeperStore2 gatekeepers = GatekeeperDefaults.defaultStore;
    /**
     * Override lookup keyed by the full plugin class name. A non-null answer decides the supplier
     * outright and skips every kill-switch, folder and session check below it.
     */
    public final GatekeeperStore pluginRegistry = GatekeeperStore.defaultInstance;

    // Each state is null until resolved, then LoadState2.LOADED or LoadState2.UNLOADED
    public InboxSubtabsItemSupplierImplementation subtabsSupplier;
    /**
     * Resolution is one-shot: each init method runs its checks only while its state field is null,
     * and writes the field on both success and failure.
     */
    public Object subtabsState;

    public MarketplaceInboxMusePromoItemSupplierImplementation musePromoSupplier;
    public Object musePromoState;

    public MarketplaceInboxMessageFilterItemSupplierImplementation messageFilterSupplier;
    public Object messageFilterState;

    public MarketplaceThreadlistQuickPromotionItemSupplierImplementation quickPromoSupplier;
    public Object quickPromoState;

    public ThreadListItemSupplierImplementation threadListSupplier;
    public Object threadListState;

    public InboxMultiSelectStateSupplier multiSelectSupplier;
    public Object multiSelectState;

    /**
     * Filled by getItemTypes on its first call and returned as the same array on every later call,
     * so a caller that writes into it changes what all later callers see.
     */
    public String[] itemTypeCache;
    /**
     * -1 marks "not yet counted". countSuppliers replaces it with the number of loaded suppliers,
     * which lies between 0 and 6.
     */
    public int supplierCount = -1;
    public final PluginTracer traceLogger = PluginTracer.instance;

    /**
     * Resolves all six suppliers on the first call, adds one for each init that returns true, and
     * caches the total. The order matches getItemTypes, so every loaded supplier gets exactly one
     * array slot. Example: if only the message filter and thread list load, the count is 2, and
     * later calls return 2 without running any gate again.
     */
    private int countSuppliers() {
        int count = supplierCount;
        if (count == -1) {
            count = 0;
            if (initMultiSelectSupplier()) count++;
            if (initMessageFilterSupplier()) count++;
            if (initQuickPromoSupplier()) count++;
            if (initMusePromoSupplier()) count++;
            if (initSubtabsSupplier()) count++;
            if (initThreadListSupplier()) count++;
            supplierCount = count;
        }
        return count;
    }

    /**
     * Decides whether the subtabs supplier loads and builds it if so. A hard override of true
     * builds it directly; false leaves it unloaded. Without an override, the kill switch decides,
     * then the subtabs gate cache for the current version, then a full resolve. A passing gate
     * still needs the service looked up from the current scope to report the feature enabled for
     * the session.
     */
    private boolean initSubtabsSupplier() {
        if (subtabsState == null) {
            // Counter handed to the gate resolver when the cached value is stale; it is local, so
            // each init call starts a fresh one.
            AtomicInteger counter = CoroutineUtils.createCounter();
            
            traceLogger.start("messaging.inboxsubtabs.subtabs.itemsupplier.InboxSubtabsItemSupplierImplementation");
            try {
                Boolean hardOverride = pluginRegistry.getOverride("com.facebook.messaging.inboxsubtabs.plugins.subtabs.itemsupplier.InboxSubtabsItemSupplierImplementation");
                Object result;
                // The override branch builds with the raw session field and skips the scope
                // service check that the gated branch applies.
                if (hardOverride != null) {
                    if (hardOverride) {
                        subtabsSupplier = new InboxSubtabsItemSupplierImplementation(context, session, inboxDataSource, inboxConfig, threadListContext);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.UNLOADED;
                    }
                } else {
                    Boolean cached = gatekeepers.getKillSwitch("com.facebook.messaging.inboxsubtabs.plugins.subtabs.InboxSubtabsKillSwitch");
                    boolean loaded;
                    if (cached != null) {
                        loaded = cached.booleanValue();
                    } else {
                        // The gate's cached value is only valid for the current config version
                        int version = LoadState2.configVersion;
                        Boolean inner = InboxSubtabsGate.cachedVersion == version ? InboxSubtabsGate.cachedValue : null;
                        // When the cached version differs from the current one, inner is null and
                        // resolve computes the value for this version.
                        loaded = inner != null ? inner.booleanValue() : InboxSubtabsGate.resolve(AppContext2.getSession(), traceLogger, counter, version);
                    }
                    if (loaded) {
                        FbUserSession userSession = session;
                        Preconditions2.checkNotNullAt(userSession, 0);
                        // Even with the gate open, the supplier loads only when this service
                        // reports enabled for the session; otherwise the state becomes UNLOADED.
                        if (((ThreadListGate) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 114864)).isEnabled(userSession)) {
                            subtabsSupplier = new InboxSubtabsItemSupplierImplementation(context, userSession, inboxDataSource, inboxConfig, threadListContext);
                            result = LoadState2.LOADED;
                        } else {
                            result = LoadState2.UNLOADED;
                        }
                    } else {
                        result = LoadState2.UNLOADED;
                    }
                }
                // Written only after a complete decision, so a half-built supplier never shows as
                // LOADED.
                subtabsState = result;
            } catch (Exception e) {
                subtabsState = LoadState2.UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.logTrace(2);
            }
        }
        // True only for LOADED. After an exception stored UNLOADED this is false, so callers treat
        // a failed supplier as absent.
        return subtabsState != LoadState2.UNLOADED;
    }

    /**
     * Same resolution order as the subtabs init, but keyed to the marketplace folder kill switch.
     * The message filter init reads the same switch, so both see the same cached gate value.
     */
    private boolean initMusePromoSupplier() {
        if (musePromoState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            
            traceLogger.start("messaging.marketplace.folder.musepromo.itemsupplier.MarketplaceInboxMusePromoItemSupplierImplementation");
            try {
                Boolean hardOverride = pluginRegistry.getOverride("com.facebook.messaging.marketplace.plugins.folder.musepromo.itemsupplier.MarketplaceInboxMusePromoItemSupplierImplementation");
                Object result;
                if (hardOverride != null) {
                    if (hardOverride) {
                        musePromoSupplier = new MarketplaceInboxMusePromoItemSupplierImplementation(context, session, inboxDataSource, inboxConfig);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.UNLOADED;
                    }
                } else {
                    Boolean cached = gatekeepers.getKillSwitch("com.facebook.messaging.marketplace.plugins.folder.MarketplaceFolderKillSwitch");
                    boolean loaded;
                    if (cached != null) {
                        loaded = cached.booleanValue();
                    } else {
                        int version = LoadState2.configVersion;
                        Boolean inner = MarketplaceFolderKillSwitch.getCached(version);
                        loaded = inner != null ? inner.booleanValue() : MarketplaceFolderKillSwitch.loadKillSwitch(traceLogger, counter, version);
                    }
                    if (loaded) {
                        FbUserSession userSession = session;
                        ThreadKey3 threadKey = threadListContext;
                        Preconditions2.checkNotNullAt(userSession, 0);
                        Preconditions2.checkNotNullAt(threadKey, 1);
                        ThreadFolder threadType = threadKey.getThreadType();
                        ThreadListClientFilter clientFilter = threadKey.clientFilter;
                        // Loads only for the marketplace folder with no client filter applied, and
                        // only when the policy service from the current scope is enabled for the
                        // session. Any other folder resolves UNLOADED even with the gate open.
                        if (threadType == ThreadFolder.MARKETPLACE && clientFilter == null && ((MarketplaceInboxPolicy) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 114736)).isEnabled(userSession)) {
                            musePromoSupplier = new MarketplaceInboxMusePromoItemSupplierImplementation(context, userSession, inboxDataSource, inboxConfig);
                            result = LoadState2.LOADED;
                        } else {
                            result = LoadState2.UNLOADED;
                        }
                    } else {
                        result = LoadState2.UNLOADED;
                    }
                }
                musePromoState = result;
            } catch (Exception e) {
                musePromoState = LoadState2.UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.logTrace(2);
            }
        }
        return musePromoState != LoadState2.UNLOADED;
    }

    /**
     * After the shared marketplace switch passes there is no session or folder check: the filter
     * supplier is built through its factory whenever the switch is on, whatever folder this
     * manager serves.
     */
    private boolean initMessageFilterSupplier() {
        if (messageFilterState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            
            traceLogger.start("messaging.marketplace.folder.sectionsplit.messagefilteritemsupplier.MarketplaceInboxMessageFilterItemSupplierImplementation");
            try {
                Boolean hardOverride = pluginRegistry.getOverride("com.facebook.messaging.marketplace.plugins.folder.sectionsplit.messagefilteritemsupplier.MarketplaceInboxMessageFilterItemSupplierImplementation");
                Object result;
                if (hardOverride != null) {
                    if (hardOverride) {
                        messageFilterSupplier = MarketplaceInboxFilterSupplierFactory.create(context, inboxDataSource, inboxConfig);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.UNLOADED;
                    }
                } else {
                    Boolean cached = gatekeepers.getKillSwitch("com.facebook.messaging.marketplace.plugins.folder.MarketplaceFolderKillSwitch");
                    boolean loaded;
                    if (cached != null) {
                        loaded = cached.booleanValue();
                    } else {
                        int version = LoadState2.configVersion;
                        Boolean inner = MarketplaceFolderKillSwitch.getCached(version);
                        loaded = inner != null ? inner.booleanValue() : MarketplaceFolderKillSwitch.loadKillSwitch(traceLogger, counter, version);
                    }
                    if (loaded) {
                        messageFilterSupplier = MarketplaceInboxFilterSupplierFactory.create(context, inboxDataSource, inboxConfig);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.UNLOADED;
                    }
                }
                messageFilterState = result;
            } catch (Exception e) {
                messageFilterState = LoadState2.UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.logTrace(2);
            }
        }
        return messageFilterState != LoadState2.UNLOADED;
    }

    private boolean initQuickPromoSupplier() {
        if (quickPromoState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            // The kill-switch name comes from a string table entry rather than a literal. It is
            // read before tracing starts and is used only when no override exists.
            String gateName = StringTable13.getStringByIndex(92);
            
            traceLogger.start("messaging.marketplace.marketplacefolder.threadlistqp.MarketplaceThreadlistQuickPromotionItemSupplierImplementation");
            try {
                Boolean hardOverride = pluginRegistry.getOverride("com.facebook.messaging.marketplace.plugins.marketplacefolder.threadlistqp.MarketplaceThreadlistQuickPromotionItemSupplierImplementation");
                Object result;
                if (hardOverride != null) {
                    if (hardOverride) {
                        quickPromoSupplier = new MarketplaceThreadlistQuickPromotionItemSupplierImplementation(context, session, inboxDataSource, inboxConfig);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.UNLOADED;
                    }
                } else {
                    Boolean cached = gatekeepers.getKillSwitch(gateName);
                    boolean loaded;
                    if (cached != null) {
                        loaded = cached.booleanValue();
                    } else {
                        int version = LoadState2.configVersion;
                        // Uses MarketplaceFeatureGate's versioned cache; a stale version makes
                        // inner null and triggers resolve with the current session.
                        Boolean inner = MarketplaceFeatureGate.cachedVersion == version ? MarketplaceFeatureGate.cachedValue : null;
                        loaded = inner != null ? inner.booleanValue() : MarketplaceFeatureGate.resolve(AppContext2.getSession(), traceLogger, counter, version);
                    }
                    if (loaded) {
                        FbUserSession userSession = session;
                        ThreadKey3 threadKey = threadListContext;
                        Preconditions2.checkNotNullAt(userSession, 0);
                        Preconditions2.checkNotNullAt(threadKey, 1);
                        // Requires the marketplace folder, no client filter, and the numeric
                        // config flag read from the default store. A hard override skips all
                        // three.
                        if (threadKey.getThreadType() == ThreadFolder.MARKETPLACE && threadKey.clientFilter == null
                                && CoroutineUtils.readConfigFlag(ConfigStore.getDefault(), 36315885523642354L)) {
                            quickPromoSupplier = new MarketplaceThreadlistQuickPromotionItemSupplierImplementation(context, userSession, inboxDataSource, inboxConfig);
                            result = LoadState2.LOADED;
                        } else {
                            result = LoadState2.UNLOADED;
                        }
                    } else {
                        result = LoadState2.UNLOADED;
                    }
                }
                quickPromoState = result;
            } catch (Exception e) {
                quickPromoState = LoadState2.UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.logTrace(2);
            }
        }
        return quickPromoState != LoadState2.UNLOADED;
    }

    /**
     * Unlike the others, the override key comes from getThreadListTraceName. After the core kill
     * switch passes, the supplier also needs isInboxFolderLoadable for the session and thread list
     * context.
     */
    private boolean initThreadListSupplier() {
        if (threadListState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            String pluginKey = CoroutineUtils.getThreadListTraceName(traceLogger);
            
            try {
                Boolean hardOverride = pluginRegistry.getOverride(pluginKey);
                Object result;
                if (hardOverride != null) {
                    if (hardOverride) {
                        threadListSupplier = new ThreadListItemSupplierImplementation(context, session, inboxDataSource, inboxConfig, threadListContext, threadListTracker);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.UNLOADED;
                    }
                } else {
                    Boolean cached = gatekeepers.getKillSwitch("com.facebook.messaging.msys.threadlist.plugins.core.CoreKillSwitch");
                    boolean loaded;
                    if (cached != null) {
                        loaded = cached.booleanValue();
                    } else {
                        int version = LoadState2.configVersion;
                        Boolean inner = GatekeeperCache.cachedVersion == version ? GatekeeperCache.cachedValue : null;
                        loaded = inner != null ? inner.booleanValue() : GatekeeperCache.resolve(traceLogger, counter, version);
                    }
                    if (loaded && ThreadListItemSupplierImplementation.isInboxFolderLoadable(session, threadListContext)) {
                        threadListSupplier = new ThreadListItemSupplierImplementation(context, session, inboxDataSource, inboxConfig, threadListContext, threadListTracker);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.UNLOADED;
                    }
                }
                threadListState = result;
            } catch (Exception e) {
                threadListState = LoadState2.UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.logTrace(2);
            }
        }
        return threadListState != LoadState2.UNLOADED;
    }

    /**
     * Needs neither session nor context: once the multiselect kill switch or an override passes,
     * the supplier is built from the data source and config alone.
     */
    private boolean initMultiSelectSupplier() {
        if (multiSelectState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            
            traceLogger.start("messaging.threadlist.multiselect.itemsupplier.InboxMultiSelectStateSupplier");
            try {
                Boolean hardOverride = pluginRegistry.getOverride("com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier");
                Object result;
                if (hardOverride != null) {
                    if (hardOverride) {
                        multiSelectSupplier = new InboxMultiSelectStateSupplier(inboxDataSource, inboxConfig);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.UNLOADED;
                    }
                } else {
                    Boolean cached = gatekeepers.getKillSwitch("com.facebook.messaging.threadlist.multiselect.plugins.ThreadlistMultiselectKillSwitch");
                    boolean loaded;
                    if (cached != null) {
                        loaded = cached.booleanValue();
                    } else {
                        int version = LoadState2.configVersion;
                        Boolean inner = MultiSelectGate.cachedVersion == version ? MultiSelectGate.cachedValue : null;
                        loaded = inner != null ? inner.booleanValue() : MultiSelectGate.resolve(traceLogger, counter, version);
                    }
                    if (loaded) {
                        multiSelectSupplier = new InboxMultiSelectStateSupplier(inboxDataSource, inboxConfig);
                        result = LoadState2.LOADED;
                    } else {
                        result = LoadState2.UNLOADED;
                    }
                }
                multiSelectState = result;
            } catch (Exception e) {
                multiSelectState = LoadState2.UNLOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.logTrace(2);
            }
        }
        return multiSelectState != LoadState2.UNLOADED;
    }

    @Override
    public ImmutableList getItemsForSection(String sectionCode) {
        AtomicInteger counter = CoroutineUtils.createCounter();
        String traceTag = ProviderFactory.startGetItemsTrace(traceLogger);
        
        try {
            ImmutableList list;
            // Both the multi-select and message filter sections return an empty list here. These
            // suppliers take part through registerComponents and the listener methods.
            if (sectionCode.equals("INBOX_MULTI_SELECT_STATE") && initMultiSelectSupplier()) {
                RuntimeHelpers.traceMultiSelect(traceLogger, traceTag, counter);
                try {
                    list = ImmutableList.of();
                } catch (Throwable t) {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                    throw t;
                }
            } else if (sectionCode.equals("MARKETPLACE_INBOX_MESSAGE_FILTER") && initMessageFilterSupplier()) {
                ProviderFactory.startSection(traceLogger, traceTag, counter);
                try {
                    list = ImmutableList.of();
                } catch (Throwable t) {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                    throw t;
                }
            } else if (sectionCode.equals("MARKETPLACE_INBOX_QUICK_PROMOTION") && initQuickPromoSupplier()) {
                // Quick promo and muse promo are traced inline: the shared counter is bumped and a
                // section named after the supplier is started under this call's trace tag.
                counter.getAndIncrement();
                traceLogger.startWith("messaging.marketplace.marketplacefolder.threadlistqp.MarketplaceThreadlistQuickPromotionItemSupplierImplementation", traceTag);
                try {
                    QuickPromoController qpController = quickPromoSupplier.controller;
                    // A one-item list is produced only when the controller is not hidden and holds
                    // a payload; a hidden controller or missing payload gives an empty section.
                    if (!qpController.isHidden) {
                        PromoPayload payload = qpController.payload;
                        if (payload != null) {
                            StaticUnitConfig config = QuickPromoItem.defaultConfig;
                            QuickPromoItem qpItem = new QuickPromoItem(config, null);
                            qpItem.payload = payload;
                            qpItem.itemType = InboxItemType.MARKETPLACE_INBOX_QUICK_PROMOTION;
                            
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            list = ImmutableList.of(qpItem);
                        } else {
                            list = ImmutableList.of();
                        }
                    } else {
                        list = ImmutableList.of();
                    }
                } catch (Throwable t) {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                    throw t;
                }
            } else if (sectionCode.equals("MARKETPLACE_INBOX_MUSE_PROMO") && initMusePromoSupplier()) {
                counter.getAndIncrement();
                traceLogger.startWith("messaging.marketplace.folder.musepromo.itemsupplier.MarketplaceInboxMusePromoItemSupplierImplementation", traceTag);
                try {
                    MusePromoController museController = musePromoSupplier.controller;
                    PromoTemplate template;
                    // Content is read twice. The template comes from the controller when set,
                    // otherwise from the second content read, and stays null when that read
                    // returns null. An item is built only when both the first content and the
                    // template are non-null.
                    PromoContent promoContent = museController.getPromoContent();
                    PromoContent lateBoundContent = museController.getPromoContent();
                    if (lateBoundContent != null) {
                        template = museController.template;
                        if (template == null) {
                            template = lateBoundContent.template;
                        }
                    } else {
                        template = null;
                    }

                    if (promoContent != null && template != null) {
                        StaticUnitConfig config = MusePromoItem.defaultConfig;
                        MusePromoItem musePromoItem = new MusePromoItem(config, null);
                        musePromoItem.content = promoContent;
                        musePromoItem.template = template;
                        musePromoItem.itemType = InboxItemType.MARKETPLACE_INBOX_MUSE_PROMO;
                        
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        list = ImmutableList.of(musePromoItem);
                    } else {
                        list = ImmutableList.of();
                    }
                } catch (Throwable t) {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                    throw t;
                }
            } else if (sectionCode.equals("INBOX_SUBTABS") && initSubtabsSupplier()) {
                counter.getAndIncrement();
                traceLogger.startWith("messaging.inboxsubtabs.subtabs.itemsupplier.InboxSubtabsItemSupplierImplementation", traceTag);
                try {
                    // Subtabs items come straight from the supplier, with no filtering here.
                    list = subtabsSupplier.getItems();
                } catch (Throwable t) {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                    throw t;
                }
            } else if (CoroutineUtils.isThreadListState(sectionCode) && initThreadListSupplier()) {
                RuntimeHelpers.traceItemSupplier(traceLogger, traceTag, counter);
                try {
                    list = threadListSupplier.getInboxItems();
                } catch (Throwable t) {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                    throw t;
                }
            } else {
                // Returning here skips the Systrace end below, since no plugin section was opened
                // on this path; the finally still ends the outer trace.
                return null;
            }

            // On success the plugin's trace section is closed here directly
            if (Systrace.isTracing(4L)) {
                Systrace2.endSection(4L, 820237276);
            }
            Logger4.logTrace(2);
            return list;
        } finally {
            // Ends the trace begun by startGetItemsTrace on every path, including the null return
            // and any exception.
            traceLogger.end();
        }
    }

    @Override
    public String[] getItemTypes() {
        String[] cached = itemTypeCache;
        if (cached != null) {
            return cached;
        }

        String[] types = new String[countSuppliers()];
        // A helper fills the multi-select slot. The write index starts at 1 only when the helper
        // returns true; otherwise the next key lands at index 0. Example: with multi-select
        // unloaded and the helper returning false, and only the filter and thread list loaded, the
        // array has length 2, with the filter key at 0 and the thread list key at 1.
        int idx = MessagingUtils2.setInboxMultiSelectKey(types, initMultiSelectSupplier() ? 1 : 0) ? 1 : 0;
        if (initMessageFilterSupplier()) {
            types[idx++] = "MARKETPLACE_INBOX_MESSAGE_FILTER";
        }
        if (initQuickPromoSupplier()) {
            types[idx++] = "MARKETPLACE_INBOX_QUICK_PROMOTION";
        }
        if (initMusePromoSupplier()) {
            types[idx++] = "MARKETPLACE_INBOX_MUSE_PROMO";
        }
        if (initSubtabsSupplier()) {
            types[idx++] = "INBOX_SUBTABS";
        }
        if (initThreadListSupplier()) {
            // Last slot, so idx is not advanced. With all six loaded and the helper returning
            // true, idx is 5 here, the final slot of a length-6 array.
            types[idx] = "MSYS_THREAD_LIST";
        }

        // Cached after the first build; later changes to gates or config do not alter the returned
        // types for this manager.
        itemTypeCache = types;
        return types;
    }

    @Override
    public boolean[] diffFlags(ThreadKey3 oldKey, ThreadKey3 newKey) {
        CoroutineUtils.ensureTraceReady();
        PluginTracer traceLogger = this.traceLogger;
        CoroutineUtils.startDiffTrace(traceLogger);
        try {
            return new boolean[countSuppliers()];
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void registerComponents(ItemCollector2 collector) {
        AtomicInteger counter = CoroutineUtils.createCounter();
        PluginTracer traceLogger = this.traceLogger;
        String traceTag = ProviderFactory.startRegisterComponentsTrace(traceLogger);
        
        try {
            if (initMultiSelectSupplier()) {
                RuntimeHelpers.traceMultiSelect(traceLogger, traceTag, counter);
                try {
                    multiSelectSupplier.registerComponents(collector);
                } catch (Exception e) {
                    // Rethrown unchanged. The finally closes the plugin section whether or not the
                    // supplier call fails, so later sections stay balanced.
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initMessageFilterSupplier()) {
                ProviderFactory.startSection(traceLogger, traceTag, counter);
                try {
                    messageFilterSupplier.registerComponents(collector);
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initQuickPromoSupplier()) {
                counter.getAndIncrement();
                traceLogger.startWith("messaging.marketplace.marketplacefolder.threadlistqp.MarketplaceThreadlistQuickPromotionItemSupplierImplementation", traceTag);
                try {
                    MarketplaceThreadlistQuickPromotionItemSupplierImplementation qpSupplier = quickPromoSupplier;
                    Preconditions2.checkNotNull(collector);
                    // Adds the quick promo controller's promo source directly, rather than calling
                    // a registration method on the supplier.
                    collector.add(qpSupplier.controller.promoSource);
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initSubtabsSupplier()) {
                counter.getAndIncrement();
                traceLogger.startWith("messaging.inboxsubtabs.subtabs.itemsupplier.InboxSubtabsItemSupplierImplementation", traceTag);
                try {
                    InboxSubtabsItemSupplierImplementation subtabsImpl = subtabsSupplier;
                    Preconditions2.checkNotNullAt(collector, 0);
                    // The subtabs supplier contributes its current filter type, read from its
                    // source and checked, and registered under FilterType.class.
                    FilterType filterType = subtabsImpl.filterTypeSource.getFilterType();
                    Preconditions2.checkNotNullValue(filterType);
                    collector.addTyped(FilterType.class, filterType, null);
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initThreadListSupplier()) {
                RuntimeHelpers.traceItemSupplier(traceLogger, traceTag, counter);
                try {
                    threadListSupplier.registerComponents(collector);
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void registerListeners() {
        AtomicInteger counter = CoroutineUtils.createCounter();
        PluginTracer traceLogger = this.traceLogger;
        String traceTag = ProviderFactory.startRegisterListenersTrace(traceLogger);
        
        try {
            if (initMultiSelectSupplier()) {
                RuntimeHelpers.traceMultiSelect(traceLogger, traceTag, counter);
                try {
                    multiSelectSupplier.registerListeners();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initMessageFilterSupplier()) {
                ProviderFactory.startSection(traceLogger, traceTag, counter);
                try {
                    messageFilterSupplier.registerListeners();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initQuickPromoSupplier()) {
                counter.getAndIncrement();
                traceLogger.startWith("messaging.marketplace.marketplacefolder.threadlistqp.MarketplaceThreadlistQuickPromotionItemSupplierImplementation", traceTag);
                try {
                    MarketplaceThreadlistQuickPromotionItemSupplierImplementation qpSupplier = quickPromoSupplier;
                    QuickPromoController qpController = qpSupplier.controller;
                    QuickPromoListener qpListener = qpSupplier.listener;
                    Preconditions2.checkNotNull(qpListener);
                    // After the listener is attached, promos are refreshed only when the
                    // controller is not already loading, so registering during a load does not
                    // start a second refresh.
                    qpController.listeners.add(qpListener);
                    if (!qpController.isLoading) {
                        MarketplaceThreadlistQuickPromotionItemSupplierImplementation.refreshPromos(qpSupplier);
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initMusePromoSupplier()) {
                counter.getAndIncrement();
                traceLogger.startWith("messaging.marketplace.folder.musepromo.itemsupplier.MarketplaceInboxMusePromoItemSupplierImplementation", traceTag);
                try {
                    MarketplaceInboxMusePromoItemSupplierImplementation museImpl = musePromoSupplier;
                    MusePromoController museController = museImpl.controller;
                    MusePromoListener museListener = museImpl.listener;
                    Preconditions2.checkNotNull(museListener);
                    museController.listeners.add(museListener);
                    
                    // The subscribed flag limits the coroutine launch and fetch scheduling to one
                    // time. A second call while subscribed only adds the listener again.
                    if (!museController.subscribed) {
                        museController.subscribed = true;
                        
                        CoroutineScope scope = JobScopeFactory.create(DispatcherProvider.getDefaultDispatcher());
                        Integer mode = LazyMode.lazyMode;
                        ArchiveLambdaFactory job = new ArchiveLambdaFactory(museImpl, null, 42);
                        // The launched job is kept on the supplier so unregisterListeners can
                        // cancel it. The same job is handed to the scheduled job's consumer below.
                        Job activeJob = (Job) (museImpl.jobHandle = CoroutineLauncher2.launch(mode, Dispatchers.getDefault(), job, scope));
                        
                        JobScheduler2 scheduler = ServiceLocator7.getJobScheduler(museImpl.jobSchedulerProvider);
                        JobBuilder builder = (JobBuilder) ServiceLocator7.getJobBuilder(museImpl.jobBuilderProvider);
                        builder.consumer = new ViewConsumer(activeJob);
                        builder.tag = "MarketplaceInboxMusePromoFetch";
                        builder.params = museImpl.fetchParams;
                        // Scheduled under the fetch tag with the DefaultIdle and ReplaceExisting
                        // arguments. The returned future is stored so unregisterListeners can
                        // cancel it.
                        museImpl.pendingFuture = scheduler.schedule(JobBuilder.build(builder, "DefaultIdle"), "ReplaceExisting");
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initSubtabsSupplier()) {
                counter.getAndIncrement();
                traceLogger.startWith("messaging.inboxsubtabs.subtabs.itemsupplier.InboxSubtabsItemSupplierImplementation", traceTag);
                try {
                    subtabsSupplier.onSubscribe();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initThreadListSupplier()) {
                RuntimeHelpers.traceItemSupplier(traceLogger, traceTag, counter);
                try {
                    threadListSupplier.onSubscribe();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void unregisterListeners() {
        AtomicInteger counter = CoroutineUtils.createCounter();
        PluginTracer traceLogger = this.traceLogger;
        String traceTag = ProviderFactory.startUnregisterListenersTrace(traceLogger);
        
        try {
            if (initMessageFilterSupplier()) {
                ProviderFactory.startSection(traceLogger, traceTag, counter);
                try {
                    messageFilterSupplier.unregisterListeners();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initQuickPromoSupplier()) {
                counter.getAndIncrement();
                traceLogger.startWith("messaging.marketplace.marketplacefolder.threadlistqp.MarketplaceThreadlistQuickPromotionItemSupplierImplementation", traceTag);
                try {
                    MarketplaceThreadlistQuickPromotionItemSupplierImplementation qpSupplier = quickPromoSupplier;
                    qpSupplier.refCount++;
                    QuickPromoController qpController = qpSupplier.controller;
                    QuickPromoListener qpListener = qpSupplier.listener;
                    Preconditions2.checkNotNullAt(qpListener, 0);
                    qpController.listeners.remove(qpListener);
                    // The subscription flag and the controller's loading flag are cleared
                    // together, and only if the supplier was subscribed.
                    if (qpSupplier.isSubscribed) {
                        qpSupplier.isSubscribed = false;
                        qpController.isLoading = false;
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initMusePromoSupplier()) {
                counter.getAndIncrement();
                traceLogger.startWith("messaging.marketplace.folder.musepromo.itemsupplier.MarketplaceInboxMusePromoItemSupplierImplementation", traceTag);
                try {
                    MarketplaceInboxMusePromoItemSupplierImplementation museImpl = musePromoSupplier;
                    MusePromoController museController = museImpl.controller;
                    MusePromoListener museListener = museImpl.listener;
                    Preconditions2.checkNotNullAt(museListener, 0);
                    museController.listeners.remove(museListener);
                    
                    Future future = museImpl.pendingFuture;
                    if (future != null) {
                        // cancel(false) does not interrupt a fetch already running. The stored
                        // reference is cleared either way, so a second unregister finds nothing to
                        // cancel.
                        future.cancel(false);
                    }
                    museImpl.pendingFuture = null;
                    
                    Job job = museImpl.jobHandle;
                    museImpl.jobHandle = null;
                    // subscribed is reset only when a still-running job is cancelled. That reset
                    // is what lets the next registerListeners launch the fetch again.
                    if (job != null && !job.isCompleted()) {
                        job.cancel(null);
                        museController.subscribed = false;
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initSubtabsSupplier()) {
                counter.getAndIncrement();
                traceLogger.startWith("messaging.inboxsubtabs.subtabs.itemsupplier.InboxSubtabsItemSupplierImplementation", traceTag);
                try {
                    subtabsSupplier.onUnsubscribe();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initThreadListSupplier()) {
                RuntimeHelpers.traceItemSupplier(traceLogger, traceTag, counter);
                try {
                    threadListSupplier.onUnsubscribe();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void onStart() {
        AtomicInteger counter = CoroutineUtils.createCounter();
        PluginTracer traceLogger = this.traceLogger;
        String traceTag = CoroutineUtils.startOnStartTrace(traceLogger);
        
        try {
            if (initThreadListSupplier()) {
                RuntimeHelpers.traceItemSupplier(traceLogger, traceTag, counter);
                try {
                    threadListSupplier.deactivate();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void onStop() {
        AtomicInteger counter = CoroutineUtils.createCounter();
        PluginTracer traceLogger = this.traceLogger;
        String traceTag = ProviderFactory.startOnStopTrace(traceLogger);
        
        try {
            if (initThreadListSupplier()) {
                RuntimeHelpers.traceItemSupplier(traceLogger, traceTag, counter);
                try {
                    threadListSupplier.activate();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void onFolderSelected(String sectionCode) {
        AtomicInteger counter = CoroutineUtils.createCounter();
        PluginTracer traceLogger = this.traceLogger;
        String traceTag = ProviderFactory.startFolderSelectedTrace(traceLogger);
        
        try {
            if (CoroutineUtils.isThreadListState(sectionCode) && initThreadListSupplier()) {
                RuntimeHelpers.traceItemSupplier(traceLogger, traceTag, counter);
                try {
                    threadListSupplier.legacyStartLoadMoreThreads();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void releaseResources() {
        AtomicInteger counter = CoroutineUtils.createCounter();
        PluginTracer traceLogger = this.traceLogger;
        String traceTag = ProviderFactory.startReleaseResourcesTrace(traceLogger);
        
        try {
            if (initQuickPromoSupplier()) {
                counter.getAndIncrement();
                traceLogger.startWith("messaging.marketplace.marketplacefolder.threadlistqp.MarketplaceThreadlistQuickPromotionItemSupplierImplementation", traceTag);
                try {
                    MarketplaceThreadlistQuickPromotionItemSupplierImplementation.refreshPromos(quickPromoSupplier);
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }

            if (initThreadListSupplier()) {
                RuntimeHelpers.traceItemSupplier(traceLogger, traceTag, counter);
                try {
                    threadListSupplier.resetFolderState();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endPluginSection();
                    Logger4.logTrace(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    /**
     * Stores the dependencies only. No supplier is resolved until getItemTypes or a callback first
     * calls an init method, so all gate checks run on that first call rather than at construction.
     */
    @NeverInline
    public InboxItemSupplierManager(Context context, FbUserSession session, ComponentRegistry2 inboxDataSource, InboxConfig inboxConfig, ThreadKey3 threadListContext, ListConfig threadListTracker) {
        this.context = context;
        this.session = session;
        this.inboxDataSource = inboxDataSource;
        this.inboxConfig = inboxConfig;
        this.threadListContext = threadListContext;
        this.threadListTracker = threadListTracker;
    }
}
