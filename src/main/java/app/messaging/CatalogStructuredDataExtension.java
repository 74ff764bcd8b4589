/*
 * Collects product structured data from in-app browser pages and logs it as an
 * iab_catalog_structured_data analytics event. Each DOM load first flushes the previous page's
 * data through logCatalogData. It then hands the IabBridge a StructuredDataLoader for JSON-LD of
 * type Product and a ProductFetcher for the StructuredDataField values. A sequence number from the
 * BrowserSession ties each loader request to a record published into the session's message state,
 * and the same marker object is stored in pendingValue and given to the loader. Pause, close and
 * destroy flush or clear this state.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class CatalogStructuredDataExtension extends ToastViewHolder implements BrowserEventListener, BrowserLifecycleHooks {
    /**
     * The only schema type requested from the page; singletonList makes the list immutable.
     */
    public static final List PRODUCT_TYPES;

    public BrowserSession session;
    public Handler handler;
    public Function3 unusedProvider;
    public Function0 isEnabledProvider;
    public String sessionId;
    public String navigationId;
    public String trackingToken;
    public String currentUrl;
    public java.util.List jsonLdBlobs;
    public Map productData;
    public Long sequenceNumber;
    public Object pendingValue;

    /**
     * While this is false, both the flush in logCatalogData and the loader request in onDomLoaded
     * are skipped.
     */
    public boolean loggingEnabled;
    /**
     * When false, AVAILABILITY is dropped from the fields requested for each new web view.
     */
    public boolean includeAvailability;
    public Object pendingSnapshot;
    /**
     * Holds controllers that were already sent a field request. webViewPopped removes entries, so
     * a controller that comes back is fetched again.
     */
    public java.util.Set seenDocuments;
    public boolean hasPageLoaded;
    public LoggerContext loggerContext;

    static {
        PRODUCT_TYPES = Collections.singletonList("Product");
    }

    /**
     * Sends at most one event per call, then clears the per-page fields so the same data is not
     * logged twice.
     */
    private final void logCatalogData() {
        if (!this.loggingEnabled) return;
        // With no product fields, the flush needs both a blob list and a URL to proceed. With
        // product fields present, it proceeds regardless.
        if (this.productData.isEmpty()) {
            java.util.List blobs = this.jsonLdBlobs;
            if (blobs == null || this.currentUrl == null) return;
        }

        final LoggerContext context = this.loggerContext;
        final String iabSessionId = this.sessionId;
        final String navId = this.navigationId;
        final String trackingToken = this.trackingToken;
        final String url = this.currentUrl;
        final Map productDataMap = this.productData;
        final double currentTimeSeconds = (double) System.currentTimeMillis() / 1000.0;
        final java.util.List jsonLdList = this.jsonLdBlobs;

        Preconditions2.requireNonNull(iabSessionId);
        Preconditions2.checkNotNull(productDataMap);
        // Example: empty productData and an empty blob list pass the guard above but log nothing
        // here, yet the per-page fields are still cleared below.
        if (!productDataMap.isEmpty()
            || jsonLdList != null && !jsonLdList.isEmpty()) {

            AnalyticsEvent2 event = LoggerProvider3.getLogger(context.appContext)
                    .newEvent("iab_catalog_structured_data");
            // Parameters are built only for sampled events; unsampled ones are never logged.
            if (event.isSampled()) {
                event.addParam("iab_session_id", iabSessionId);
                event.addParam("navigation_id", navId);
                event.addParam("tracking_token", trackingToken);
                event.addParam("url", url);
                ComposeHelpers.logEventTimestamp(event, currentTimeSeconds);

                LogParams2 p = new EventParamsBuilder2(0);
                p.put("availability", CollectionFactory.getFromMap(StructuredDataField.AVAILABILITY, productDataMap));
                p.put("title", CollectionFactory.getFromMap(StructuredDataField.TITLE, productDataMap));
                p.put("price", CollectionFactory.getFromMap(StructuredDataField.PRICE, productDataMap));
                p.put("description", CollectionFactory.getFromMap(StructuredDataField.DESCRIPTION, productDataMap));
                p.put("strikethrough_price", CollectionFactory.getFromMap(StructuredDataField.STRIKETHROUGH_PRICE, productDataMap));
                p.put("image_link", CollectionFactory.getFromMap(StructuredDataField.IMAGE_LINK, productDataMap));
                p.put("additional_image_links", CollectionFactory.getFromMap(StructuredDataField.ADDITIONAL_IMAGE_LINKS, productDataMap));
                p.put("page_locale", CollectionFactory.getFromMap(StructuredDataField.PAGE_LOCALE, productDataMap));
                p.put("page_country", CollectionFactory.getFromMap(StructuredDataField.PAGE_COUNTRY, productDataMap));
                p.put("color", CollectionFactory.getFromMap(StructuredDataField.COLOR, productDataMap));
                p.put("variant_presence", CollectionFactory.getFromMap(StructuredDataField.VARIANT_PRESENCE, productDataMap));
                p.put("free_shipping", CollectionFactory.getFromMap(StructuredDataField.FREE_SHIPPING, productDataMap));
                p.put("free_returns", CollectionFactory.getFromMap(StructuredDataField.FREE_RETURNS, productDataMap));

                List blobsOrNull = jsonLdList;
                // An empty list is sent as null, so an empty list and a missing list reach the
                // event in the same form.
                if (blobsOrNull == null || blobsOrNull.isEmpty()) blobsOrNull = null;
                p.putList("jsonld_blobs", blobsOrNull);
                p.put("code_based_entries", CollectionFactory.getFromMap(StructuredDataField.CODE_BASED_ENTRIES, productDataMap));
                p.put("automatic_promotions_entries", CollectionFactory.getFromMap(StructuredDataField.AUTOMATIC_PROMOTIONS_ENTRIES, productDataMap));
                event.addPayload(p, "catalog_structured_data");
                event.addParam("canonical_nav_chain", NavChainHolder.chain);
                event.log();
            }
        }

        // sessionId, trackingToken and loggerContext survive this reset and carry over to later
        // pages.
        this.productData = MapFactory2.emptyMap();
        this.currentUrl = null;
        this.navigationId = null;
        this.jsonLdBlobs = null;
    }

    @Override
    public void destroy() {
        this.pendingValue = null;
        this.pendingSnapshot = null;
        this.seenDocuments.clear();
        // A null token removes every pending callback and message on the handler.
        this.handler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsCompat insetsHolder3) {
    }

    @Override
    public void onLoadExternalUrl(BrowserController browserController, String url) {
    }

    @Override
    public void onPageInteractive(BrowserController browserController, long timestamp) {
    }

    @Override
    public void onDomLoaded(final BrowserController browserController) {
        Preconditions2.requireNonNullArgument(browserController, 0);
        // Flushing first logs what was gathered for the previous page before this page's request
        // state is cleared.
        logCatalogData();
        String activeTabTitle = null;
        this.jsonLdBlobs = null;
        this.pendingValue = null;
        this.pendingSnapshot = null;

        Number seqNum = this.sequenceNumber;
        // An unfinished earlier request is marked superseded in the session under its sequence
        // number before it is forgotten.
        if (seqNum != null) {
            BrowserSession session = this.session;
            if (session != null) {
                session.setSuggestions("superseded", null, seqNum.longValue());
            }
        }
        this.sequenceNumber = null;

        // The tracking token is set once, from the first document URL seen, and is then kept.
        if (this.trackingToken == null) {
            PageDocument doc = browserController.document;
            this.trackingToken = doc != null ? doc.url : null;
        }

        IabBridge bridge = browserController.iabBridge;
        if (bridge != null) {
            BrowserSession session = this.session;
            String activeTabUrl;
            // The title is still read when the URL is missing, as long as there is a session
            readTitle: {
                MutableStateFlow flow;
                PageState5 state5;
                MutableStateFlow urlFlow;
                // Any null link among the session, active tab flow, page state and URL flow, or an
                // empty URL string, leaves activeTabUrl null.
                if (session == null || (flow = session.activeTabFlow) == null
                        || (state5 = (PageState5) flow.getValue()) == null
                        || (urlFlow = state5.url) == null
                        || (activeTabUrl = (String) urlFlow.getValue()) == null
                        || activeTabUrl.length() <= 0) {
                    activeTabUrl = null;
                    if (session == null) {
                        break readTitle;
                    }
                }
                MutableStateFlow titleSource = session.activeTabFlow;
                if (titleSource != null) {
                    PageState5 titleState = (PageState5) titleSource.getValue();
                    if (titleState != null) {
                        MutableStateFlow titleFlow = titleState.title;
                        if (titleFlow != null) {
                            activeTabTitle = (String) titleFlow.getValue();
                        }
                    }
                }
            }

            // Loader requests go out only when logging is on and a page has loaded. The marker is
            // replaced on each such DOM load.
            if (this.loggingEnabled && this.hasPageLoaded) {
                Object marker = CollectionFactory.newMarker();
                this.pendingValue = marker;

                boolean enabled = RuntimeHelpers.evaluateBoolean(this.isEnabledProvider);
                Long newSeqNum = null;
                if (enabled) {
                    BrowserSession session2 = this.session;
                    if (session2 != null) {
                        java.util.List productTypes = PRODUCT_TYPES;
                        Preconditions2.checkNotNullValue(productTypes);

                        // Sequence numbers come from the session counter. Example: updatedAt 41
                        // becomes 42, which becomes both the record's sequence and
                        // this.sequenceNumber.
                        long nextSeq = 1L + session2.updatedAt;
                        session2.updatedAt = nextSeq;

                        MutableStateFlow holder = session2.messageState;
                        // CAS loop
                        SnapshotState2 newState;
                        StructuredDataRecord record;
                        // Each try builds a fresh record and keeps the previous snapshot's url,
                        // title and sequence. It retries until no other writer has changed the
                        // state between the read and compareAndSet.
                        while (true) {
                            Object snapshot = holder.getValue();
                            SnapshotState2 oldState = (SnapshotState2) snapshot;
                            Integer status = LazyMode.CODE_NONE;
                            EmptyList emptyList = EmptyList.INSTANCE;
                            record = new StructuredDataRecord();
                            record.sequence = nextSeq;
                            record.url = activeTabUrl;
                            record.title = activeTabTitle;
                            record.productTypes = productTypes;
                            record.status = status;
                            record.flags = 0;
                            record.items = emptyList;
                            record.detail = null;
                            record.error = null;

                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                            String oldUrl = oldState.url;
                            String oldTitle = oldState.title;
                            Long oldSeq = oldState.sequence;

                            newState = new SnapshotState2(record, oldSeq, oldUrl, oldTitle);
                            if (holder.compareAndSet(snapshot, newState)) {
                                break;
                            }
                        }
                        newSeqNum = Long.valueOf(nextSeq);
                    }
                }
                // Null when the provider is off or there is no session, so the loader then carries
                // no sequence number.
                this.sequenceNumber = newSeqNum;

                java.util.List productTypes = PRODUCT_TYPES;
                StructuredDataLoader loader = new StructuredDataLoader(
                        this, newSeqNum, marker, activeTabUrl, activeTabTitle);
                // If the bridge is not ready, no loader is dispatched, but pendingValue and
                // sequenceNumber are already set.
                if (RuntimeHelpers.evaluateBoolean(bridge.isReadyProvider)) {
                    IabBridge.dispatch(bridge, null,
                            HatchActionInvoker.create(loader, productTypes, bridge, 8), true);
                }
            }

            java.util.Set seen = this.seenDocuments;
            // The field request goes out once per controller, regardless of loggingEnabled and
            // hasPageLoaded.
            if (!seen.contains(browserController)) {
                seen.add(browserController);
                EnumSet fields = EnumSet.allOf(StructuredDataField.class);
                if (!this.includeAvailability) {
                    fields.remove(StructuredDataField.AVAILABILITY);
                }
                Preconditions2.checkNotNullCollection(fields);
                ProductFetcher fetcher = new ProductFetcher(this, 0);
                IabBridge.dispatch(bridge, null,
                        HatchActionInvoker.create(fetcher, fields, bridge, 10), true);
            }
        }
    }

    @Override
    public void onBrowserClose() {
        // Closing flushes the last page and drops pending request state, then passes an all-null
        // SnapshotState2 with the session's message state to combineWith364.
        logCatalogData();
        this.pendingValue = null;
        this.pendingSnapshot = null;
        this.sequenceNumber = null;

        BrowserSession session = this.session;
        if (session != null) {
            LayoutHelpers.combineWith364(session.messageState,
                    null, new SnapshotState2(null, null, null, null));
        }
    }

    @Override
    public void onPause(boolean finishing) {
        // Only non-finishing pauses flush here; a finishing pause leaves the gathered data in
        // place.
        if (!finishing) {
            logCatalogData();
        }
    }

    @Override
    public void onSetChromeTitle(String title) {
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean fullscreen, boolean keyboardOpen, boolean keyboardWasOpen, boolean keyboardOpenChanged, int alt) {
    }

    @Override
    public void restoreWebViewStack(BrowserController browserController) {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
    }

    @Override
    public void pushNewWebView(BrowserController browserController, BrowserController newBrowserController) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void webViewPopped(BrowserController browserController) {
        Preconditions2.requireNonNull(browserController);
        // Forgetting the controller lets a later DOM load of it request fields again.
        this.seenDocuments.remove(browserController);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    public void onTopWebViewChanged(BrowserController browserController) {
    }

    @Override
    public void newWebViewCreated(BrowserController browserController) {
    }

    @Override
    public void onRequestPermissionResult(boolean granted) {
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController browserController, String url) {
        return false;
    }

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public boolean onHandleBackButtonPress() {
        return false;
    }
}
