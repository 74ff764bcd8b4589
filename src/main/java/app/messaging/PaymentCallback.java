/*
 * Routes the outcome of an asynchronous request to one of several receivers, chosen by the integer
 * type given at construction together with the receiver object; each branch casts that object to
 * the class it expects. Types 1 and 2 reset a notification-preference synchronizer's request and
 * backoff state, type 3 rebuilds a browsing-settings state and publishes it through a
 * MutableStateFlow, and types 4 and 5 pass results on to a reporter or channel listener. Type 6,
 * type 7, type 8 and the default branch handle in-app purchase consume, catalog, purchase and
 * purchases-listing replies, logging analytics and notifying the payments manager's listener.
 * onFailure uses the same type numbers, so a target must match the casts of both methods for its
 * type.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.NotificationSetting;
import com.facebook.messaging.service.model.SetSettingsParams;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlinx.coroutines.channels.ChannelResult;

/**
 * Delivers a result or failure to one of several targets; {@code type} selects the target kind.
 */
public final class PaymentCallback extends ResultCallback9 {
    /**
     * Receiver of the outcome. It is typed as Object and each branch casts it to the class that
     * its type requires, so a target that does not match its type fails with ClassCastException
     * only when the first result or failure arrives.
     */
    public final Object target;
    /**
     * Chooses the branch in both onSuccess and onFailure. Values 0 to 8 have their own cases, and
     * any other value falls to the default purchases-listing handling in both methods.
     */
    public final int type;

    /**
     * Stores the pair without checking it. The target's class is verified only by the casts at
     * delivery time.
     */
    public PaymentCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Dispatches on type. Every branch except types 1 and 2 returns or throws inside the switch.
     * Those two break out into the synchronized reset block at the end, which is why the
     * synchronizer variable is declared before the switch.
     */
    @Override
    public void onSuccess(Object result) {
        // Assigned only in cases 1 and 2, the only paths that reach the synchronized block after
        // the switch.
        NotificationPrefsSynchronizer notificationPrefsSynchronizer;
        switch (this.type) {
            // The result is the numeric id of a newly created group with an AI bot. A null id
            // throws instead of being ignored, so the caller sees the creation as failed.
            case 0: {
                Number number = (Number) result;
                if (number == null) {
                    throw CollectionFactory.newRuntimeException("Error while creating AI Group Activity: null thread key returned");
                }
                AiGroupActivityHost aiGroupActivityHost = (AiGroupActivityHost) this.target;
                // The host's lazy provider is wrapped and handed to the factory. When the factory
                // yields no sender, nothing is sent and the branch returns quietly.
                LazyValue4 lazySession = aiGroupActivityHost.threadKeyProvider;
                ForwardSnippetSender picker = ForwardSnippetSenderFactory.create(DrawableFactory.wrap(lazySession));
                if (picker != null) {
                    // The lazy value is evaluated before the send. The returned value itself is
                    // not used here.
                    lazySession.getValue();
                    // Opens the group thread built from the id with the host's context. The boxed
                    // enabled flag is unboxed for the call, and the entry surface is tagged with
                    // the immersive AI studio tab name.
                    picker.sendMessageToThread(aiGroupActivityHost.requireContext(), AgentContext.AI_HOME, ThreadKey.fromGroupWithAiBotId(number.longValue()), RuntimeHelpers.unboxBoolean(aiGroupActivityHost.enabled), InboxSurface.UGC_BOT_IMMERSIVE_THREAD_AI_STUDIO_TAB.toString(), false);
                    return;
                }
                return;
            }
            // Type 1 changes nothing itself before the common block below, so pendingRefresh keeps
            // whatever value it had and may trigger a flush there.
            case 1:
                notificationPrefsSynchronizer = (NotificationPrefsSynchronizer) this.target;
                break;
            case 2:
                notificationPrefsSynchronizer = (NotificationPrefsSynchronizer) this.target;
                // Clearing pendingRefresh before the common block makes its flush check false on
                // this path, so a type 2 success never flushes.
                notificationPrefsSynchronizer.pendingRefresh = false;
                break;
            // Builds a fresh browsing-settings state from the fetched grid item and publishes it.
            // Null data or a missing item returns without touching the flow.
            case 3: {
                // Fails fast on a null result before the cast. Types 5 and 6 instead report a null
                // result to their listener as an error.
                Preconditions2.checkNotNullAt(result, 0);
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) result;
                GridData gridData = (GridData) archiveGridResult.getData();
                if (gridData != null) {
                    GridItem gridItem = gridData.getItem();
                    if (gridItem == null) {
                        return;
                    }
                    BrowsingSettingsController browsingSettingsController = (BrowsingSettingsController) this.target;
                    MutableStateFlow stateFlowHolder = browsingSettingsController.stateFlow;
                    BrowsingSettingsState browsingSettingsState = (BrowsingSettingsState) stateFlowHolder.getValue();
                    // When the flow has never held a state, a default one is built so that the
                    // advanced flag and the saved timestamp can be carried into the new state
                    // below.
                    if (browsingSettingsState == null) {
                        // advanced is true only when the source's current state is one of the two
                        // safe-browsing values in the set.
                        boolean advancedBrowsing = SetFactory2.of(new StateValue2[]{StateValue2.SAFE_WEBSITE_BROWSING, StateValue2.ADVANCED_SAFE_WEBSITE_BROWSING}).contains(SharedUtils.getCurrentState(browsingSettingsController.stateSource));
                        BrowsingPrefs browsingPrefs = (BrowsingPrefs) ServiceLocator7.resolve(browsingSettingsController.locator);
                        String userId = ((FbUserSessionImpl) browsingSettingsController.session).userId;
                        // The saved timestamp is read from a per-user preference key made of the
                        // prefs name and the session's user id, so different users keep separate
                        // timestamps.
                        PrefKey2 prefKey = PrefKey2.create(BrowsingPrefs.PREFS_NAME, userId);
                        long savedTimestamp = RuntimeHelpers.getLongPref(ServiceLocator7.getProvider(browsingPrefs.provider), prefKey);
                        browsingSettingsState = new BrowsingSettingsState(0);
                        browsingSettingsState.enabled = false;
                        browsingSettingsState.level = 0;
                        browsingSettingsState.verified = false;
                        browsingSettingsState.advanced = advancedBrowsing;
                        browsingSettingsState.mode = 0;
                        browsingSettingsState.timestamp = savedTimestamp;
                        browsingSettingsState.count = 0;
                        // A write to a volatile field after the plain field stores. Later readers
                        // of the object are then ordered after those stores.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // enabled ends true only when the item has a limit and that limit is not
                    // reached. For example, hasLimit true with isLimitReached false gives true,
                    // while no limit at all or a reached limit both give false.
                    boolean enabled = true;
                    if (gridItem.hasLimit()) {
                        if (gridItem.isLimitReached()) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    // Each optional field falls back to 0 or false when absent, so a partial item
                    // still produces a complete state.
                    int count = gridItem.hasCount() ? gridItem.getCount() : 0;
                    boolean flag = gridItem.hasFlag() ? gridItem.getFlag() : false;
                    int index = gridItem.hasIndex() ? gridItem.getIndex() : 0;
                    int offset = gridItem.hasOffset() ? gridItem.getOffset() : 0;
                    // advanced and timestamp are not part of the grid item. They are carried over
                    // from the existing or default state, so a refresh from the server keeps them.
                    boolean advanced = browsingSettingsState.advanced;
                    long timestamp = browsingSettingsState.timestamp;
                    // A new object is built rather than mutating the one held by the flow, which
                    // leaves the previously published state unchanged for its readers.
                    BrowsingSettingsState newState = new BrowsingSettingsState(0);
                    newState.enabled = enabled;
                    newState.level = count;
                    newState.verified = flag;
                    newState.advanced = advanced;
                    newState.mode = index;
                    newState.timestamp = timestamp;
                    newState.count = offset;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    stateFlowHolder.setValue(newState);
                }
                return;
            }
            case 4:
                ((FetchCallbackHolder) this.target).callback.reportResult(null, result);
                return;
            // A null result is reported to the listener as an error with the message "Empty
            // result" rather than throwing. Otherwise the grid data is passed on as a
            // ChannelResult.
            case 5: {
                ArchiveGridResult archiveGridResult2 = (ArchiveGridResult) result;
                ChannelResultListener channelResultListener = (ChannelResultListener) this.target;
                if (archiveGridResult2 == null) {
                    channelResultListener.onError(new Throwable("Empty result"));
                    return;
                } else {
                    channelResultListener.onResult((ChannelResult) archiveGridResult2.getData());
                    return;
                }
            }
            // A consume counts as successful only when the cached tree has an entitlements subtree
            // whose consumed-entitlement node exists and whose boolean flag is set. Every other
            // outcome reaches the failure report after the nested ifs.
            case 6: {
                ArchiveGridResult first = (ArchiveGridResult) result;
                ConsumePurchaseCallback errorCallback = (ConsumePurchaseCallback) this.target;
                if (first == null) {
                    errorCallback.onError(new Throwable("Empty result"));
                    return;
                }
                GraphQlTree cachedTree = MessagingUtils.getCachedValue(first);
                if (cachedTree != null) {
                    // The first lookups only test whether the entitlements subtree and its node
                    // are present. The later lookups use the same keys and are asserted non-null
                    // before use.
                    GraphQlTree nestedTree = CoroutineUtils.getNestedTree(cachedTree, EntitlementsTree.class, -367425869, -1421606772);
                    if (nestedTree != null && nestedTree.getCachedNullableTree(1743324417, ConsumedEntitlement.class, -1689281204) != null) {
                        GraphQlTree entitlementsTree = CoroutineUtils.getNestedTree(cachedTree, EntitlementsTree.class, -367425869, -1421606772);
                        Preconditions2.checkNotNullValue(entitlementsTree);
                        TreeJNI consumedEntitlement = entitlementsTree.getCachedNullableTree(1743324417, ConsumedEntitlement.class, -1689281204);
                        Preconditions2.checkNotNullValue(consumedEntitlement);
                        if (consumedEntitlement.getBooleanValue(-1302800547)) {
                            HashMap newHashMap = CollectionFactory.newHashMap();
                            GraphQlTree nestedTree2 = CoroutineUtils.getNestedTree(cachedTree, EntitlementsTree.class, -367425869, -1421606772);
                            Preconditions2.checkNotNullValue(nestedTree2);
                            // The log map holds the string form of the consumed-entitlement node
                            // under the key consumed_entitlement.
                            newHashMap.put("consumed_entitlement", String.valueOf(nestedTree2.getCachedNullableTree(1743324417, ConsumedEntitlement.class, -1689281204)));
                            PaymentsManager paymentsManager = errorCallback.manager;
                            IapPurchaseLogger iapPurchaseLogger = PaymentsManager.getLogger(paymentsManager);
                            FbUserSession fbUserSession = errorCallback.session;
                            iapPurchaseLogger.logConsumeSuccess(fbUserSession, errorCallback.productId, newHashMap, true);
                            IapPurchaseLogger iapPurchaseLogger2 = PaymentsManager.getLogger(paymentsManager);
                            // A separate analytics event is created for the session. It is filled
                            // with the logger's common fields and request id and then logged, but
                            // only when sampling selects it.
                            AnalyticsEvent2 createEvent = AnalyticsLoggerProvider.forSession(fbUserSession).createEvent("client_edit_instantgameiap_success");
                            if (createEvent.isSampled()) {
                                String requestId = iapPurchaseLogger2.requestId;
                                IapPurchaseLogger.addCommonFields(createEvent, iapPurchaseLogger2, requestId);
                                LogParams2 logParams = new RequestEventParams(0);
                                logParams.put("request_id", requestId);
                                createEvent.addPayload(logParams, "event_payload");
                                createEvent.logEvent();
                            }
                            IapPurchaseListener iapPurchaseListener4 = paymentsManager.listener;
                            Preconditions2.checkNotNullValue(iapPurchaseListener4);
                            // Success is reported with a null payload and the callback's own
                            // request id, and the branch returns before the failure report below.
                            iapPurchaseListener4.onSendResult(PaymentsOperation.CONSUME_PURCHASE, null, errorCallback.requestId);
                            return;
                        }
                    }
                }
                // Reached when there is no cached tree, no entitlements subtree, no
                // consumed-entitlement node, or the flag is unset. The listener receives the
                // failure message and an error code taken from the string table.
                IapPurchaseListener iapPurchaseListener5 = errorCallback.manager.listener;
                Preconditions2.checkNotNullValue(iapPurchaseListener5);
                iapPurchaseListener5.onSendStarted(PaymentsOperation.CONSUME_PURCHASE, errorCallback.requestId, "Failed to consume purchase", StringTable8.getConstant(130));
                return;
            }
            // Turns the server catalog into a SKU lookup and hands it to the IAP client for
            // verification. A missing inventory, catalog or product list falls through to the
            // network-failure report at the end of the case.
            case 7: {
                ArchiveGridResult gridResult = (ArchiveGridResult) result;
                // A null result throws here instead of reaching the empty-inventory report.
                Preconditions2.checkNotNull(gridResult);
                CatalogRequest catalogCore = (CatalogRequest) this.target;
                InventoryResponse response = (InventoryResponse) gridResult.getData();
                // Each level is null-checked first, then read again and asserted non-null before
                // it is used.
                if (response != null && response.getInventory() != null) {
                    Inventory inventory = response.getInventory();
                    if (!(inventory == null || inventory.getCatalog() == null)) {
                        Inventory inventory2 = response.getInventory();
                        Preconditions2.checkNotNullValue(inventory2);
                        Catalog catalog = inventory2.getCatalog();
                        Preconditions2.checkNotNullValue(catalog);
                        if (catalog.getProducts() != null) {
                            // The first list collects every product id, and the second collects
                            // only ids that had a non-empty SKU. The map groups product nodes by
                            // SKU, so several products may share one key.
                            ArrayList newArrayList = CollectionFactory.newArrayList();
                            ArrayList newArrayList2 = CollectionFactory.newArrayList();
                            HashMap newHashMap2 = CollectionFactory.newHashMap();
                            Inventory inventory3 = response.getInventory();
                            Preconditions2.checkNotNullValue(inventory3);
                            Catalog catalog2 = inventory3.getCatalog();
                            Preconditions2.checkNotNullValue(catalog2);
                            ProductConnection productConnection = catalog2.getProducts();
                            Preconditions2.checkNotNullValue(productConnection);
                            Iterator iterator = ProviderFactory.iteratorOf(productConnection.getEdges());
                            while (iterator.hasNext()) {
                                ProductEdge productEdge = (ProductEdge) iterator.next();
                                // The id is added before the SKU check, so this list counts every
                                // product, including those rejected below.
                                newArrayList.add(productEdge.getNode().getProductId());
                                if (productEdge.getNode().getSku() != null) {
                                    SkuRef skuRef = productEdge.getNode().getSku();
                                    Preconditions2.checkNotNullValue(skuRef);
                                    String googleSku2 = skuRef.getGoogleSku();
                                    // Products with a null SKU reference or a null or empty SKU
                                    // string fall through to the error log below and are skipped.
                                    // The continue keeps valid products from reaching that log.
                                    if (googleSku2 != null && googleSku2.length() > 0) {
                                        List list = (List) newHashMap2.get(googleSku2);
                                        if (list == null) {
                                            list = CollectionFactory.newArrayList();
                                            newHashMap2.put(googleSku2, list);
                                        }
                                        list.add(productEdge.getNode());
                                        newArrayList2.add(productEdge.getNode().getProductId());
                                        continue;
                                    }
                                }
                                PaymentsManager.getLogger(catalogCore.manager).logGetCatalogError(catalogCore.session, "PAYMENTS_OPERATION_FAILURE", Strings2.concatStrings("Failed to get Google Sku from product for product_id ", productEdge.getNode().getProductId()), null, true);
                            }
                            // If no product had a usable SKU, the listener receives an empty JSON
                            // array as a successful GET_CATALOG result, and no client request is
                            // made.
                            if (newArrayList2.isEmpty()) {
                                JSONArray jsonArray = new JSONArray();
                                IapPurchaseListener iapPurchaseListener3 = catalogCore.manager.listener;
                                Preconditions2.checkNotNullValue(iapPurchaseListener3);
                                iapPurchaseListener3.onSendResult(PaymentsOperation.GET_CATALOG, jsonArray, catalogCore.requestId);
                                return;
                            }
                            // A size mismatch is only logged as PAYMENTS_INVALID. For example,
                            // with 5 products of which 3 have SKUs, the message reports 5 against
                            // 3 and processing continues with those 3.
                            if (newArrayList.size() != newArrayList2.size()) {
                                PaymentsManager.getLogger(catalogCore.manager).logGetCatalogError(catalogCore.session, "PAYMENTS_INVALID", Strings2.concatStringIntStringInt(newArrayList.size(), newArrayList2.size(), "Server returned catalog length: ", " different than Google Sku: "), null, true);
                            }
                            // The query list is built from the map's key set, so each distinct SKU
                            // is sent once. The map goes to the verify callback, where products
                            // that share a SKU can be matched back.
                            ArrayList newArrayList3 = CollectionFactory.copyToArrayList(newHashMap2.keySet());
                            SkuList skuList = new SkuList<>(newArrayList3);
                            PaymentsManager paymentsManager2 = catalogCore.manager;
                            FbUserSession fbUserSession4 = catalogCore.session;
                            String requestId2 = catalogCore.requestId;
                            IapClient createClient = IapSupportChecker.createClient(fbUserSession4);
                            // Without an IAP client the listener, if one is set, is told that IAP
                            // is not supported. A null listener makes this path return silently,
                            // unlike the other paths, which assert the listener.
                            if (createClient == null) {
                                IapPurchaseListener iapPurchaseListener6 = paymentsManager2.listener;
                                if (iapPurchaseListener6 != null) {
                                    iapPurchaseListener6.onSendStarted(PaymentsOperation.GET_CATALOG, requestId2, "IAP is not supported", "PAYMENTS_NOT_INITIALIZED");
                                    return;
                                }
                                return;
                            }
                            // Hands the verification to the client. The callback receives the
                            // session, manager, request id and SKU-to-products map it needs to
                            // build the final catalog.
                            createClient.execute(new CatalogVerifyCallback(fbUserSession4, paymentsManager2, requestId2, newHashMap2), LazyMode.DEFAULT_MODE, "INSTANT_GAMES", skuList, null, null);
                            return;
                        }
                    }
                }
                // Fallback for a missing inventory, catalog or product list. It logs an operation
                // failure and reports a NETWORK_FAILURE code to the listener.
                PaymentsManager paymentsManager = catalogCore.manager;
                PaymentsManager.getLogger(paymentsManager).logGetCatalogError(catalogCore.session, "PAYMENTS_OPERATION_FAILURE", "Server returned empty inventory or catalog", null, true);
                new Throwable("Server returned empty inventory or catalog");
                IapPurchaseListener iapPurchaseListener7 = paymentsManager.listener;
                Preconditions2.checkNotNullValue(iapPurchaseListener7);
                iapPurchaseListener7.onSendStarted(PaymentsOperation.GET_CATALOG, catalogCore.requestId, "Failed to fetch catalog", "NETWORK_FAILURE");
                return;
            }
            // Validates a purchase request. The product must be reachable through purchase info,
            // purchase, item and owner. It is then refused when not purchasable, refused when it
            // has no SKU, and otherwise launched through the IAP client.
            case 8: {
                Preconditions2.checkNotNullAt(result, 0);
                ArchiveGridResult gridResult2 = (ArchiveGridResult) result;
                PurchaseStateCallback callback = (PurchaseStateCallback) this.target;
                PurchaseResponse response2 = (PurchaseResponse) gridResult2.getData();
                if (response2 != null) {
                    PurchaseInfo purchaseInfo = response2.getPurchaseInfo();
                    if (purchaseInfo != null) {
                        PurchaseDetails purchase = purchaseInfo.getPurchase();
                        if (purchase != null && purchase.getItem() != null) {
                            PurchaseItem firstItem = purchase.getItem();
                            if (firstItem != null && firstItem.getOwner() != null) {
                                PurchaseItem item = purchase.getItem();
                                if (item != null) {
                                    PurchaseOwner owner = item.getOwner();
                                    if (owner != null) {
                                        ProductNode product = owner.getProduct();
                                        boolean purchasable = product.isPurchasable();
                                        SkuRef sku = product.getSku();
                                        String googleSku;
                                        if (sku != null) {
                                            googleSku = sku.getGoogleSku();
                                        } else {
                                            googleSku = null;
                                        }
                                        // A product that is not purchasable is reported as a
                                        // pending request, because it was bought before but not
                                        // consumed. The SKU, when known, goes into both the log
                                        // map and the error extras.
                                        if (!purchasable) {
                                            HashMap newHashMap3 = CollectionFactory.newHashMap();
                                            newHashMap3.put("isPurchasable", "FALSE");
                                            // A null SKU is logged as an empty string, so the log
                                            // map never holds null.
                                            newHashMap3.put("googleSku", googleSku != null ? googleSku : "");
                                            PaymentsManager paymentsManager3 = callback.manager;
                                            IapPurchaseLogger iapPurchaseLogger3 = PaymentsManager.getLogger(paymentsManager3);
                                            FbUserSession fbUserSession6 = callback.session;
                                            String requestId3 = callback.requestId;
                                            iapPurchaseLogger3.logErrorEvent(fbUserSession6, ProcessResult.PENDING_PURCHASE, requestId3, "Product is not purchaseable: product has been previously purchased but is not consumed.", newHashMap3);
                                            IapPurchaseLogger iapPurchaseLogger4 = PaymentsManager.getLogger(paymentsManager3);
                                            AbstractMap errorExtras = LoggingHelpers.createErrorExtras("Product is not purchaseable: product has been previously purchased but is not consumed.");
                                            ThreadViewHelper.putStringified("purchaseable", errorExtras, false);
                                            if (googleSku != null) {
                                                errorExtras.put(EventType.GOOGLE_SKU.value, googleSku);
                                            }
                                            IapPurchaseLogger.logRequestEvent(fbUserSession6, iapPurchaseLogger4, errorExtras);
                                            IapPurchaseListener iapPurchaseListener = paymentsManager3.listener;
                                            Preconditions2.checkNotNullValue(iapPurchaseListener);
                                            iapPurchaseListener.onSendStarted(PaymentsOperation.PURCHASE, callback.flowId, "Product is not purchaseable: product has been previously purchased but is not consumed.", "PENDING_REQUEST");
                                            return;
                                        } else if (googleSku == null || googleSku.length() == 0) {
                                            HashMap newHashMap3 = CollectionFactory.newHashMap();
                                            newHashMap3.put("isPurchasable", "TRUE");
                                            newHashMap3.put("googleSku", googleSku != null ? googleSku : "");
                                            PaymentsManager paymentsManager3 = callback.manager;
                                            IapPurchaseLogger iapPurchaseLogger5 = PaymentsManager.getLogger(paymentsManager3);
                                            FbUserSession fbUserSession7 = callback.session;
                                            String requestId4 = callback.requestId;
                                            iapPurchaseLogger5.logErrorEvent(fbUserSession7, ProcessResult.FETCH_INTERNAL_BILLING_INFO_FAILED, requestId4, "Failed to retrieve Google Sku", newHashMap3);
                                            IapPurchaseLogger iapPurchaseLogger6 = PaymentsManager.getLogger(paymentsManager3);
                                            AbstractMap errorExtras2 = LoggingHelpers.createErrorExtras("Failed to retrieve Google Sku");
                                            if (googleSku != null) {
                                                errorExtras2.put(EventType.GOOGLE_SKU.value, googleSku);
                                            }
                                            IapPurchaseLogger.logRequestEvent(fbUserSession7, iapPurchaseLogger6, errorExtras2);
                                            IapPurchaseListener iapPurchaseListener2 = paymentsManager3.listener;
                                            Preconditions2.checkNotNullValue(iapPurchaseListener2);
                                            iapPurchaseListener2.onSendStarted(PaymentsOperation.PURCHASE, callback.flowId, "Failed to retrieve Google Sku", "PAYMENTS_INVALID");
                                            return;
                                        } else {
                                            PaymentsManager paymentsManager3 = callback.manager;
                                            FbUserSession fbUserSession5 = callback.session;
                                            String flowId = callback.flowId;
                                            Activity activity = callback.activity;
                                            String developerPayload = callback.developerPayload;
                                            // A single-element SKU list is built for this one
                                            // product. The verify callback also gets the activity,
                                            // product node, developer payload and flow id it needs
                                            // to start the purchase.
                                            String[] skuArray = {googleSku};
                                            SkuList<String> skus = new SkuList<>(1);
                                            Collections.addAll(skus, skuArray);
                                            IapClient iapClient = IapSupportChecker.createClient(fbUserSession5);
                                            // As in the catalog branch, a missing client is
                                            // reported only when a listener is set. Otherwise the
                                            // branch simply returns.
                                            if (iapClient == null) {
                                                IapPurchaseListener unsupportedListener = paymentsManager3.listener;
                                                if (unsupportedListener != null) {
                                                    unsupportedListener.onSendStarted(PaymentsOperation.PURCHASE, flowId, "IAP is not supported", "PAYMENTS_NOT_INITIALIZED");
                                                    return;
                                                }
                                                return;
                                            }
                                            iapClient.execute(new PurchaseVerifyCallback(activity, fbUserSession5, product, paymentsManager3, googleSku, developerPayload, flowId), LazyMode.DEFAULT_MODE, "INSTANT_GAMES", skus, null, null);
                                            return;
                                        }
                                    }
                                }
                                // Reached only if the re-read item or owner comes back null after
                                // the first checks passed. The failure is logged, but the callback
                                // and listener are not notified on this path.
                                PaymentsManager paymentsManager4 = callback.manager;
                                PaymentsManager.getLogger(paymentsManager4).logErrorEvent(callback.session, ProcessResult.FETCH_INTERNAL_BILLING_INFO_FAILED, callback.requestId, "Failed to get product info from product id", null);
                                return;
                            }
                        }
                    }
                }
                // Any missing link from the response down to the item's owner reports "Empty
                // result" to the callback's error method.
                callback.onError(new Throwable("Empty result"));
                return;
            }
            // Serialises each purchase edge into a JSON object and reports the array as the
            // GET_PURCHASES result. When purchases, items or the connection is missing, the branch
            // logs the failure and reports an error instead.
            default: {
                ArchiveGridResult gridResult3 = (ArchiveGridResult) result;
                Preconditions2.checkNotNull(gridResult3);
                PurchasesCallback purchasesCore = (PurchasesCallback) this.target;
                PurchasesResponse response3 = (PurchasesResponse) gridResult3.getData();
                if (response3 != null) {
                    PurchasesData purchasesData = response3.getPurchases();
                    if (purchasesData != null && purchasesData.getItems() != null) {
                        PurchasesData purchasesData2 = response3.getPurchases();
                        Preconditions2.checkNotNullValue(purchasesData2);
                        PurchaseList purchaseList = purchasesData2.getItems();
                        Preconditions2.checkNotNullValue(purchaseList);
                        if (purchaseList.getConnection() != null) {
                            JSONArray jSONArray = new JSONArray();
                            PurchasesData purchasesData3 = response3.getPurchases();
                            Preconditions2.checkNotNullValue(purchasesData3);
                            PurchaseList items = purchasesData3.getItems();
                            Preconditions2.checkNotNullValue(items);
                            PurchaseConnection purchaseConnection = items.getConnection();
                            Preconditions2.checkNotNullValue(purchaseConnection);
                            Iterator iterator = ProviderFactory.iteratorOf(purchaseConnection.getEdges());
                            while (iterator.hasNext()) {
                                PurchaseEdge next = (PurchaseEdge) iterator.next();
                                // Null edges are skipped without any report.
                                if (next != null) {
                                    next.getNode();
                                    PurchaseNode purchaseNode = next.getNode();
                                    // The reporter is resolved for each edge and used only when
                                    // serialising that edge throws.
                                    SoftErrorReporter reporter = ServiceLocator7.getErrorReporter(purchasesCore.manager.errorReporterProvider);
                                    Preconditions2.checkNotNullField(reporter);
                                    JSONObject json;
                                    // A null order id, token, state, price, currency or amount
                                    // throws inside this try, as does a product with a null id.
                                    // The purchase is then soft-reported and left out of the
                                    // array, while the remaining edges are still processed.
                                    try {
                                        json = CollectionFactory.newJsonObject();
                                        json.put("isConsumed", purchaseNode.isConsumed());
                                        String stringByIndex = StringTable13.getStringByIndex(576);
                                        String orderId = purchaseNode.getOrderId();
                                        if (orderId == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }
                                        json.put(stringByIndex, orderId);
                                        // The product key is optional: a missing product just
                                        // omits it. A product that is present but has a null id
                                        // drops the whole purchase.
                                        if (purchaseNode.getProduct() != null) {
                                            PurchaseProduct purchaseProduct = purchaseNode.getProduct();
                                            Preconditions2.checkNotNullValue(purchaseProduct);
                                            String productId = purchaseProduct.getProductId();
                                            if (productId == null) {
                                                throw CollectionFactory.newIllegalState("Required value was null.");
                                            }
                                            json.put("productID", productId);
                                        }
                                        json.put("purchaseTime", purchaseNode.getPurchaseTime());
                                        String purchaseToken = purchaseNode.getPurchaseToken();
                                        if (purchaseToken == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }
                                        json.put("purchaseToken", purchaseToken);
                                        String stringByIndex2 = StringTable13.getStringByIndex(1672);
                                        String state = purchaseNode.getState();
                                        if (state == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }
                                        json.put(stringByIndex2, state);
                                        // The developer payload is written only when present, so
                                        // consumers must treat it as optional.
                                        if (purchaseNode.getDeveloperPayload() != null) {
                                            json.put("developerPayload", purchaseNode.getDeveloperPayload());
                                        }
                                        Price price = purchaseNode.getPrice();
                                        if (price == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }
                                        String currency = price.getCurrency();
                                        if (currency == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }
                                        JSONObject newJsonObject = CollectionFactory.newJsonObject();
                                        String amount = price.getAmount();
                                        if (amount == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }
                                        // The amount arrives as a string in hundredths and is
                                        // divided by 100 before formatting with the currency, so
                                        // "499" becomes 4.99 before formatting. A non-numeric
                                        // amount throws NumberFormatException, which the catch
                                        // below handles like the other failures.
                                        newJsonObject.put("amount", String.valueOf(AmountFormatter.formatAmount(currency, Double.parseDouble(amount) / 100.0)));
                                        newJsonObject.put("currency", currency);
                                        json.put("purchasePrice", newJsonObject);
                                        json.put(StringTable13.getStringByIndex(1544), purchaseNode.getQuantity());
                                        json.put(StringTable13.getStringByIndex(1578), purchaseNode.getStatus());
                                    } catch (Exception e) {
                                        reporter.softReport("DCP", "Exception while serializing purchase model", e);
                                        continue;
                                    }
                                    // Reached only for fully serialised purchases, because the
                                    // catch continues the loop before this line.
                                    jSONArray.put(json);
                                }
                            }
                            HashMap newHashMap4 = CollectionFactory.newHashMap();
                            // The full array is placed under the purchases key for the success
                            // log.
                            ProviderFactory.putJsonArray(jSONArray, "purchases", newHashMap4);
                            PaymentsManager paymentsManager5 = purchasesCore.manager;
                            IapPurchaseLogger iapPurchaseLogger = PaymentsManager.getLogger(paymentsManager5);
                            FbUserSession fbUserSession8 = purchasesCore.session;
                            iapPurchaseLogger.logGetPurchasesSuccess(fbUserSession8, newHashMap4, true);
                            IapPurchaseLogger iapPurchaseLogger7 = PaymentsManager.getLogger(paymentsManager5);
                            String purchasesJson = jSONArray.toString();
                            AnalyticsEvent2 createEvent2 = AnalyticsLoggerProvider.forSession(fbUserSession8).createEvent(StringTable11.getString(1472));
                            if (createEvent2.isSampled()) {
                                String requestId = iapPurchaseLogger7.requestId;
                                IapPurchaseLogger.addCommonFields(createEvent2, iapPurchaseLogger7, requestId);
                                RequestEventParams.attachRequestId(createEvent2, requestId);
                                Map payload;
                                // The payload falls back to an empty linked map when no JSON
                                // string or map is produced, so the extras call always receives a
                                // map.
                                if (purchasesJson == null || (payload = MapFactory.of("payments", purchasesJson)) == null) {
                                    payload = MapFactory2.newLinkedMap();
                                }
                                LoggingHelpers.attachExtras(createEvent2, payload);
                            }
                            IapPurchaseListener iapPurchaseListener3 = paymentsManager5.listener;
                            Preconditions2.checkNotNullValue(iapPurchaseListener3);
                            // The listener receives the same array that was logged, keyed by the
                            // callback's request id.
                            iapPurchaseListener3.onSendResult(PaymentsOperation.GET_PURCHASES, jSONArray, purchasesCore.requestId);
                            return;
                        }
                    }
                }
                // Both a log entry and the callback's error method are used here, so the failure
                // is recorded and also reaches the caller.
                PaymentsManager.getLogger(purchasesCore.manager).logGetPurchasesError(purchasesCore.session, "PAYMENTS_OPERATION_FAILURE", "Server returned null inventory or null purchases", null, true);
                purchasesCore.onError(new Throwable("Server returned null inventory or null purchases"));
                return;
            }
        }
        // Shared success handling for the notification preference synchronizer.
        synchronized (notificationPrefsSynchronizer) {
            // Clears the in-flight requests and queued params and resets the backoff to 4000 ms
            // with zero retries. These are the same values the failure path restores once its
            // retry limit is reached.
            notificationPrefsSynchronizer.pendingFetch = null;
            notificationPrefsSynchronizer.pendingDotRequest = null;
            notificationPrefsSynchronizer.queuedParams = null;
            notificationPrefsSynchronizer.retryDelayMs = 4000L;
            notificationPrefsSynchronizer.retryCount = 0;
            // A flush happens only when a refresh was requested while the request was running.
            // Type 2 has already cleared the flag, so only type 1 can flush here.
            if (notificationPrefsSynchronizer.pendingRefresh) {
                NotificationPrefsSynchronizer.flush(notificationPrefsSynchronizer);
            }
            // Rescheduling is skipped while paused. The cleared state then waits for the
            // synchronizer to be resumed elsewhere.
            if (!notificationPrefsSynchronizer.paused) {
                notificationPrefsSynchronizer.reschedule();
            }
        }
    }

    /**
     * Uses the same type numbers as onSuccess. Most branches pass the throwable to the target's
     * error method, type 0 rethrows it wrapped, and types 2 and 3 log it.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.type) {
            case 0:
                Preconditions2.checkNotNull(th);
                // Type 0 has no error receiver, so the failure is wrapped with a message from the
                // string table and rethrown to whoever delivers it.
                throw new RuntimeException(StringTable12.lookupString(366), th);
            // Records the failed setting in pendingUpdate so it can be sent again, then either
            // schedules a retry or resets the backoff.
            case 1: {
                Preconditions2.checkNotNullAt(th, 0);
                NotificationPrefsSynchronizer synchronizer = (NotificationPrefsSynchronizer) this.target;
                synchronized (synchronizer) {
                    synchronizer.pendingFetch = null;
                    synchronizer.pendingDotRequest = null;
                    PendingSettingUpdate pendingUpdate = synchronizer.pendingUpdate;
                    // The pending-update holder is created the first time a failure occurs and
                    // reused afterwards.
                    if (pendingUpdate == null) {
                        pendingUpdate = new PendingSettingUpdate(0);
                        synchronizer.pendingUpdate = pendingUpdate;
                    }
                    pendingUpdate.failed = true;
                    SetSettingsParams setSettingsParams = synchronizer.queuedParams;
                    // The queued params must carry a notification setting. Otherwise, after the
                    // pending requests are cleared and the update is marked failed, the helper's
                    // IllegalStateException is thrown.
                    if (setSettingsParams != null) {
                        NotificationSetting notificationSetting = setSettingsParams.notificationSetting;
                        if (notificationSetting != null) {
                            pendingUpdate.setting = notificationSetting;
                            synchronizer.queuedParams = null;
                            // Retry with exponential backoff, up to five attempts.
                            if (synchronizer.retryCount >= 5 || synchronizer.paused) {
                                // At the limit or while paused, the backoff resets to 4000 ms and
                                // zero retries and no retry is scheduled. The failed setting stays
                                // in pendingUpdate.
                                synchronizer.retryCount = 0;
                                synchronizer.retryDelayMs = 4000L;
                            } else {
                                synchronizer.retryCount++;
                                // The delay doubles on each retry and is capped at 600000 ms.
                                // Starting from the 4000 ms reset value, retries one to five wait
                                // 8000, 16000, 32000, 64000 and 128000 ms, so the cap is not
                                // reached from that start.
                                synchronizer.retryDelayMs = Math.min(2L * synchronizer.retryDelayMs, 600000L);
                                NotificationPrefsSynchronizer.scheduleRetry(synchronizer);
                            }
                            return;
                        }
                    }
                    throw CollectionFactory.throwNullIllegalState();
                }
            }
            case 2:
                Preconditions2.checkNotNull(th);
                // Logs the dot mutation failure and clears only the dot request. No retry is
                // scheduled, and the other pending state is left as it is.
                Logger4.logError("PageGlobalNotificationPrefsSynchronizer", "Notification Dot Mutation failed: %s", th);
                ((NotificationPrefsSynchronizer) this.target).pendingDotRequest = null;
                return;
            case 3:
                // The fetch failure is only logged, so the browsing-settings flow keeps its last
                // published value.
                Logger4.logError("Data repository", "Failed to fetch privacy checkup setting", th);
                return;
            case 4:
                ((FetchCallbackHolder) this.target).callback.reportError(null, th);
                return;
            case 5:
                Preconditions2.checkNotNull(th);
                ((ChannelResultListener) this.target).onError(th);
                return;
            case 6:
                Preconditions2.checkNotNull(th);
                ((ConsumePurchaseCallback) this.target).onError(th);
                return;
            // A catalog fetch failure is reported with NETWORK_FAILURE whatever the throwable's
            // kind, and unlike the success-path fallback it is not logged first.
            case 7: {
                Preconditions2.checkNotNull(th);
                CatalogRequest catalogCore = (CatalogRequest) this.target;
                IapPurchaseListener listener = catalogCore.manager.listener;
                Preconditions2.checkNotNullValue(listener);
                listener.onSendStarted(PaymentsOperation.GET_CATALOG, catalogCore.requestId, "Failed to fetch catalog", "NETWORK_FAILURE");
                return;
            }
            case 8:
                Preconditions2.checkNotNull(th);
                ((PurchaseStateCallback) this.target).onError(th);
                return;
            default:
                // The default type hands the failure to the purchases callback's own error method.
                Preconditions2.checkNotNull(th);
                ((PurchasesCallback) this.target).onError(th);
                return;
        }
    }
}
