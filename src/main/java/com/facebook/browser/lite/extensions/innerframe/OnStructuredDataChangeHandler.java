/*
 * Turns a structured-data change request for the current page into script runs and a selector
 * watch, and returns the watch's request id. processStructuredDataChange is a resumable state
 * machine: it reads the page URL, takes its host, and uses cached selectors for that host or
 * fetches them and suspends until they arrive. With selectors in hand, it schedules the
 * availability and page-locale scripts and builds the shipping, promotion and watched-attribute
 * selector sets. It then starts one SelectorWatcher watch whose SelectorCallback receives all of
 * this state. Results go to the caller's StructuredDataCallback, and reportStructuredData passes
 * them through attributeFilter first.
 */
package com.facebook.browser.lite.extensions.innerframe;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AvailabilityCallback;
import X.AvailabilityRequest;
import app.messaging.BrowserController;
import X.ChangeCollector;
import app.messaging.CheckElementStatus;
import app.messaging.CheckoutTracer;
import app.messaging.CollectionFactory;
import X.CollectionFlattener;
import X.CollectionSizer;
import app.messaging.ContinuationFactory;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import X.ElementProperty;
import app.messaging.EmptyLists;
import X.EmptyMapValue;
import app.messaging.ExceptionFactory;
import app.messaging.ExpressionScheduler;
import X.IndexedCallback;
import app.messaging.InvalidationObserver;
import app.messaging.IterationGuard;
import X.ListJoiner;
import app.messaging.ListUtils;
import X.LocaleCallback;
import app.messaging.MapFactory;
import app.messaging.Logger4;
import app.messaging.MapFactory2;
import app.messaging.MapHelpers;
import X.MapUtils;
import app.messaging.NodeFilterHolder;
import X.PageLocaleRequest;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.PropertyFilter;
import app.messaging.PropertyFilterResult;
import X.RequestIds;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultFailure;
import app.messaging.CommonHelpers;
import app.messaging.RuntimeHelpers;
import X.SelectorBundle;
import X.SelectorCallback;
import X.SelectorFetcher;
import X.SelectorWatcher;
import app.messaging.SetFactory;
import app.messaging.SetFactory2;
import X.SetUtils;
import app.messaging.Strings2;
import X.StructuredDataCallback;
import X.StructuredDataChangeContinuation;
import X.StructuredDataKey;
import X.StructuredDataMap;
import X.StructuredDataMaps;
import X.StructuredDataResult;
import app.messaging.SuspendContinuation;
import app.messaging.UriParser;
import X.TraceEvent;
import X.TraceOrigin;
import X.TraceSource;

import android.content.Context;
import android.net.Uri;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class OnStructuredDataChangeHandler {
    /**
     * Requesting either of these keys schedules the page-locale script once, however many of them
     * are asked for.
     */
    public static final Set pageLocaleAttributes = SetFactory2.setOf(new StructuredDataKey[]{StructuredDataKey.PAGE_LOCALE, StructuredDataKey.PAGE_COUNTRY});
    /**
     * For these keys, each selector string is parsed as a JSON entry that must carry a
     * css_selector.
     */
    public static final Set shippingAttributes = SetFactory2.setOf(new StructuredDataKey[]{StructuredDataKey.FREE_SHIPPING, StructuredDataKey.FREE_RETURNS});
    /**
     * For these keys, each key's selector list is kept only when non-empty and is sent as a JSON
     * array under the key's wire value.
     */
    public static final Set promotionAttributes = SetFactory2.setOf(new StructuredDataKey[]{StructuredDataKey.CODE_BASED_ENTRIES, StructuredDataKey.AUTOMATIC_PROMOTIONS_ENTRIES});
    /**
     * Built in the static block as AVAILABILITY plus every shipping, promotion and page-locale
     * key; it is the set that watchedKeys is derived from and the set checked when no selectors
     * are found.
     */
    public static final Set availabilityAttributes;
    /**
     * When any watched key falls outside this set, ROOT_INNER_TEXT is added to the properties the
     * watcher reports.
     */
    public static final Set imageAttributes;
    /**
     * Maps a host to its selector map; a successful fetch, even an empty one, is stored here,
     * while a failed fetch stores nothing, so the next call for that host fetches again.
     */
    public ConcurrentHashMap selectorCache;
    public PropertyFilter attributeFilter;
    public CheckoutTracer eventLogger;
    public SelectorFetcher scriptInjector;
    public CoroutineScope scope;
    /**
     * Written whenever a non-empty page URL is read, and read by logEvent, which may run on
     * another thread; it stays null until the first such URL.
     */
    public volatile String currentUrl;
    public SelectorWatcher requestDispatcher;
    public InvalidationObserver errorReporter;
    public Context context;
    public ExpressionScheduler scriptRunner;
    public ConcurrentHashMap pendingRequests;
    public BrowserController pageSource;

    static {
        // Java runs static initializers in textual order, so the three sets above are already
        // built when this union reads them.
        LinkedHashSet union = SetUtils.union(promotionAttributes, SetUtils.union(shippingAttributes, pageLocaleAttributes));
        availabilityAttributes = SetUtils.setWith(StructuredDataKey.AVAILABILITY, union);
        imageAttributes = SetFactory2.setOf(new StructuredDataKey[]{StructuredDataKey.IMAGE_LINK, StructuredDataKey.ADDITIONAL_IMAGE_LINKS, StructuredDataKey.VARIANT_PRESENCE});
    }

    /**
     * Returns COROUTINE_SUSPENDED while the selector fetch is pending, null when no watch is
     * started, or a new request id for the started watch; a non-null requestId names the previous
     * watch, which is cancelled on every path that gets past the URL checks.
     */
    public static final Object processStructuredDataChange(StructuredDataCallback callback, OnStructuredDataChangeHandler handler, String requestId, String source, Set requestedKeys, SuspendContinuation continuation) {
        try {
            String currentSource = source;
            String currentRequestId = requestId;
            StructuredDataCallback currentCallback = callback;
            Set keys = requestedKeys;
            int reuse;
            // Only a StructuredDataChangeContinuation whose typeTag is 0 counts as this method's
            // own state and may be reused.
            if (continuation instanceof StructuredDataChangeContinuation) {
                int typeTag = ((StructuredDataChangeContinuation) continuation).typeTag;
                reuse = 1;
                if (typeTag != 0) {
                    reuse = 0;
                }
            } else {
                reuse = 0;
            }
            StructuredDataChangeContinuation state;
            // Reuse the continuation when it is being resumed, otherwise start a new one.
            resolveState: {
                if (reuse != 0) {
                    state = (StructuredDataChangeContinuation) continuation;
                    int stateLabel = state.label;
                    // A set sign bit marks a resumed call, and subtracting Integer.MIN_VALUE
                    // clears it: a label of 0x80000001 becomes 1, so execution continues at the
                    // post-fetch step.
                    if ((stateLabel & 0x80000000) != 0) {
                        state.label = stateLabel - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                // Every other call starts a fresh state with label 0.
                state = new StructuredDataChangeContinuation(handler, continuation, 0);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            Map selectors;
            selectorsReady: {
                String url;
                String host;
                fetched: {
                    // Label 0 is the first entry and label 1 is the resume after the selector
                    // fetch; any other label throws an illegal-resume error.
                    if (label == 0) {
                        // Rethrows if the result passed in is a failure.
                        ResultUnwrapper2.throwOnFailure(result);
                        url = handler.pageSource.getUrl();
                        // A null or empty URL skips everything, cancels the previous watch and
                        // returns null.
                        if (url != null && url.length() != 0) {
                            handler.currentUrl = url;
                            Uri uri = null;
                            // Parsing errors are swallowed and leave uri null, which becomes an
                            // empty host and takes the same cancel-and-return-null path.
                            try {
                                uri = UriParser.parse(url);
                            } catch (SecurityException | UnsupportedOperationException ignored) {
                            }
                            if (uri != null) {
                                host = uri.getHost();
                            } else {
                                host = null;
                            }
                            if (host == null) {
                                host = "";
                            }
                            if (host.length() != 0) {
                                selectors = (Map) handler.selectorCache.get(host);
                                if (selectors == null) {
                                    // Save the state and suspend until the selectors for this host arrive.
                                    state.savedKeys = requestedKeys;
                                    // Locals do not survive a suspension, so each one the later
                                    // steps need is stored here and read back when the call
                                    // resumes with label 1.
                                    state.savedCallback = callback;
                                    state.savedRequestId = requestId;
                                    state.savedSource = source;
                                    state.savedUrl = url;
                                    state.savedHost = host;
                                    state.label = 1;
                                    CancellableContinuationImpl pending = ContinuationFactory.createDeferred(state, 1);
                                    SelectorFetcher fetcher = handler.scriptInjector;
                                    // Both the success and the failure callback resume the same
                                    // deferred continuation, so either outcome wakes this method.
                                    IndexedCallback successCallback = IndexedCallback.of(pending, 99);
                                    IndexedCallback failureCallback = IndexedCallback.of(pending, 100);
                                    SelectorFetcher.requestSelectors(fetcher, url, IndexedCallback.of(successCallback, 63), failureCallback);
                                    // If the fetch has already finished, the result is used at
                                    // once; otherwise the suspended marker goes to the caller and
                                    // the method is entered again later with label 1.
                                    result = pending.getResult();
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break fetched;
                                }
                                break selectorsReady;
                            }
                        }
                        if (requestId != null) {
                            handler.requestDispatcher.cancel(requestId);
                        }
                        return null;
                    }
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    host = (String) state.savedHost;
                    url = (String) state.savedUrl;
                    currentSource = (String) state.savedSource;
                    currentRequestId = (String) state.savedRequestId;
                    currentCallback = (StructuredDataCallback) state.savedCallback;
                    keys = (Set) state.savedKeys;
                    ResultUnwrapper2.throwOnFailure(result);
                }
                // After a fetch, the result is the host's selector map, or null when the fetch
                // failed.
                selectors = (Map) result;
                if (selectors != null) {
                    // An empty map is cached too, and is traced as selector_fetch_empty instead of
                    // selector_fetch_non_empty.
                    handler.selectorCache.put(host, selectors);
                    CheckoutTracer tracer = handler.eventLogger;
                    TraceEvent event = TraceEvent.CATALOG_STRUCTURED_DATA;
                    String fetchEvent = selectors.isEmpty() ? "selector_fetch_empty" : "selector_fetch_non_empty";
                    Map domain = MapFactory.singletonMap("domain", host);
                    CheckoutTracer.trace(TraceSource.INTERNAL, event, tracer, null, "WebContent", fetchEvent, null, null, url, domain);
                } else {
                    selectors = null;
                }
                // On a failed fetch, both a plain trace and a failure trace are recorded, then the
                // previous watch is cancelled and null is returned.
                if (selectors == null) {
                    CheckoutTracer tracer = handler.eventLogger;
                    TraceEvent event = TraceEvent.CATALOG_STRUCTURED_DATA;
                    Map domain = MapFactory.singletonMap("domain", host);
                    CheckoutTracer.trace(TraceSource.INTERNAL, event, tracer, null, "WebContent", "selector_fetch_failed", null, null, url, domain);
                    CheckoutTracer.traceFailure(TraceOrigin.NATIVE, event, tracer, null, "WebContent", currentSource, "onStructuredDataChange",
                            Strings2.concatStrings("fetchStructuredDataSelectors failed for host: ", host), null, url, false);
                    if (currentRequestId != null) {
                        handler.requestDispatcher.cancel(currentRequestId);
                    }
                    return null;
                }
            }
            // Cached and fetched selectors both reach this point, so the old watch is cancelled
            // before any new work starts.
            if (currentRequestId != null) {
                handler.requestDispatcher.cancel(currentRequestId);
            }
            // The map that AvailabilityCallback, LocaleCallback and SelectorCallback all receive;
            // the variant-presence write below locks it before changing it.
            LinkedHashMap structuredData = CoroutineUtils.newLinkedHashMap();
            LinkedHashMap changeValues = CoroutineUtils.newLinkedHashMap();
            StructuredDataKey availabilityKey = StructuredDataKey.AVAILABILITY;
            availability: {
                // Availability runs only when it is requested and the selectors hold an
                // AVAILABILITY list; the list is joined into one string and parsed as a JSON
                // object.
                if (keys.contains(availabilityKey)) {
                    List annotations = (List) selectors.get(availabilityKey);
                    String annotationJson;
                    if (annotations != null) {
                        annotationJson = ListJoiner.joinToString(annotations);
                    } else {
                        annotationJson = null;
                    }
                    if (annotationJson != null) {
                        JSONObject annotation;
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            annotation = CoroutineUtils.parseJson(annotationJson);
                        } catch (JSONException e) {
                            // A parse failure reports an ERROR result with empty maps to the
                            // callback and skips only the availability script; shipping,
                            // promotion, locale and watching still go ahead.
                            Logger4.warning("OnStructuredDataChangeHandler", "Failed to parse availability annotation JSON", e);
                            logEvent(handler, "availability_script_init_failed", null);
                            EmptyMapValue emptyMap = MapFactory2.emptyMap();
                            CheckElementStatus status = CheckElementStatus.ERROR;
                            currentCallback.onResult(new StructuredDataResult(status, null, "Failed to parse availability annotation JSON", emptyMap, emptyMap, null));
                            break availability;
                        }
                        JSONObject buttonSignals = annotation.optJSONObject("buttonSignals");
                        String textSignalsJson = "{}";
                        String buttonSignalsJson;
                        // A missing or non-object buttonSignals or textSignals defaults to the
                        // JSON text {}.
                        if (buttonSignals == null || (buttonSignalsJson = buttonSignals.toString()) == null) {
                            buttonSignalsJson = "{}";
                        }
                        JSONObject textSignals = annotation.optJSONObject("textSignals");
                        if (textSignals != null) {
                            String text = textSignals.toString();
                            if (text != null) {
                                textSignalsJson = text;
                            }
                        }
                        CheckoutTracer tracer = handler.eventLogger;
                        TraceEvent event = TraceEvent.CATALOG_STRUCTURED_DATA;
                        Map signals = MapUtils.mapOf("text_signals_json", textSignalsJson, Pair2.of("button_signals_json", buttonSignalsJson));
                        String pageUrl = handler.pageSource.getUrl();
                        CheckoutTracer.trace(TraceSource.INTERNAL, event, tracer, null, "WebContent", "availability_extraction_started", null, null,
                                pageUrl, signals);
                        ExpressionScheduler scheduler = handler.scriptRunner;
                        Context context = handler.context;
                        Preconditions2.checkNotNull(context);
                        AvailabilityRequest request = new AvailabilityRequest();
                        request.buttonSignalsJson = buttonSignalsJson;
                        request.textSignalsJson = textSignalsJson;
                        request.context = context;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The script runs through the scheduler, and its AvailabilityCallback is
                        // given the callback, this handler and the shared structuredData map.
                        scheduler.schedule(new AvailabilityCallback(currentCallback, handler, structuredData), request);
                    }
                }
            }
            // Collect the shipping selectors, keyed by wire value.
            LinkedHashSet shippingKeys = ListUtils.intersect(keys, shippingAttributes);
            // Each selector string is parsed on its own, and a parse error becomes null and is
            // skipped. For {"css_selector":"a.ship","unique_selector":"#s1"}, "#s1" and then
            // "a.ship" join the flat list and the whole entry goes into the key's array. Entries
            // with an empty css_selector are dropped even when they have a unique_selector.
            JSONObject shippingJson = CollectionFactory.emptyJsonObject();
            AbstractCollection shippingSelectors = CoroutineUtils.newArrayList();
            Iterator keyIterator = shippingKeys.iterator();
            SelectorBundle bundle;
            while (true) {
                boolean hasNext = keyIterator.hasNext();
                // Reset on every pass so the bundle is still null after the loop; it is built only
                // afterwards, and only when some selector was found.
                bundle = null;
                if (!hasNext) {
                    break;
                }
                StructuredDataKey key = (StructuredDataKey) keyIterator.next();
                JSONArray entries = new JSONArray();
                Iterator selectorIterator = StructuredDataMaps.getListOrEmpty(key, selectors).iterator();
                while (selectorIterator.hasNext()) {
                    String entryJson = CollectionFactory.nextString(selectorIterator);
                    Object parsed;
                    try {
                        parsed = CoroutineUtils.parseJson(entryJson);
                    } catch (Throwable e) {
                        parsed = CommonHelpers.createFailure(e);
                    }
                    if (parsed instanceof ResultFailure) {
                        parsed = null;
                    }
                    JSONObject entry = (JSONObject) parsed;
                    if (entry != null) {
                        String cssSelector = entry.optString("css_selector");
                        if (cssSelector.length() != 0) {
                            String uniqueSelector = entry.optString("unique_selector");
                            if (uniqueSelector.length() != 0) {
                                shippingSelectors.add(uniqueSelector);
                            }
                            shippingSelectors.add(cssSelector);
                            entries.put(entry);
                        }
                    }
                }
                // Keys with no valid entries are left out of the JSON.
                if (entries.length() > 0) {
                    shippingJson.put(key.wireValue, entries);
                }
            }
            if (!shippingSelectors.isEmpty()) {
                String json = CoroutineUtils.toJsonString(shippingJson);
                List selectorList = ListUtils.toList(shippingSelectors);
                Preconditions2.checkMinSize(selectorList, 1);
                bundle = new SelectorBundle();
                bundle.json = json;
                bundle.selectors = selectorList;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // Collect the non-empty promotion selector lists.
            LinkedHashSet promotionKeys = ListUtils.intersect(keys, promotionAttributes);
            // Missing lists first become empty lists, and empty lists are then dropped. For
            // example, CODE_BASED_ENTRIES with ["x","y"] and an empty AUTOMATIC_PROMOTIONS_ENTRIES
            // give JSON holding only the code-based key, and promotionSelectors becomes {"x","y"}.
            AbstractMap promotionEntries = CoroutineUtils.newLinkedHashMapWithCapacity(CollectionSizer.mapCapacity(promotionKeys));
            for (Object promotionKey : promotionKeys) {
                Object value = selectors.get(promotionKey);
                if (value == null) {
                    value = EmptyLists.INSTANCE;
                }
                promotionEntries.put(promotionKey, value);
            }
            AbstractMap nonEmptyPromotions = CoroutineUtils.newLinkedHashMap();
            Iterator entryIterator = CollectionFactory.entryIterator(promotionEntries);
            while (entryIterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                if (!((List) entry.getValue()).isEmpty()) {
                    MapHelpers.putEntry(nonEmptyPromotions, entry);
                }
            }
            Set promotionSelectors = ListUtils.toSet(CollectionFlattener.flatten(nonEmptyPromotions.values()));
            JSONObject promotionJson = CollectionFactory.emptyJsonObject();
            Iterator promotionIterator = CollectionFactory.entryIterator(nonEmptyPromotions);
            while (promotionIterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(promotionIterator);
                StructuredDataKey key = (StructuredDataKey) entry.getKey();
                Collection value = (Collection) entry.getValue();
                promotionJson.put(key.wireValue, new JSONArray(value));
            }
            String promotionJsonString = CoroutineUtils.toJsonString(promotionJson);
            // keys is declared as a Set, so this is always true and the checks below reduce to
            // testing keys for emptiness.
            boolean keysIsCollection = keys instanceof Collection;
            // Extract the page locale when any locale attribute is requested.
            localeCheck: {
                // The scan stops at the first page-locale key, so one LocaleCallback is scheduled
                // with the full key set, which lets it pick the locale fields it needs.
                if (!keysIsCollection || !keys.isEmpty()) {
                    Iterator localeIterator = keys.iterator();
                    Object key;
                    do {
                        if (!localeIterator.hasNext()) {
                            break localeCheck;
                        }
                        key = localeIterator.next();
                    } while (!pageLocaleAttributes.contains(key));
                    ExpressionScheduler scheduler = handler.scriptRunner;
                    Context context = handler.context;
                    Preconditions2.checkNotNull(context);
                    PageLocaleRequest request = new PageLocaleRequest();
                    request.context = context;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    scheduler.schedule(new LocaleCallback(currentCallback, handler, structuredData, keys, 0), request);
                }
            }
            Set excludedKeys = availabilityAttributes;
            // The keys derived here drive both the selector index below and the variant and
            // inner-text checks.
            Set watchedKeys = SetUtils.difference(excludedKeys, keys);
            ChangeCollector collector = new ChangeCollector();
            // Map each selector to the attributes and positions it appears at.
            AbstractMap selectorIndexes = CoroutineUtils.newLinkedHashMap();
            Iterator watchedIterator = watchedKeys.iterator();
            while (true) {
                boolean hasNext = watchedIterator.hasNext();
                // Positions restart at 0 for each key, because they index into that key's own
                // selector list.
                int index = 0;
                if (!hasNext) {
                    break;
                }
                Object key = watchedIterator.next();
                for (Object selector : StructuredDataMaps.getListOrEmpty(key, selectors)) {
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow, and that aborts with an
                    // exception.
                    if (index < 0) {
                        IterationGuard.checkOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // For example, IMAGE_LINK with ["img.a","img.b"] and ADDITIONAL_IMAGE_LINKS
                    // with ["img.b"] give "img.b" the map {IMAGE_LINK:1,
                    // ADDITIONAL_IMAGE_LINKS:0}; a selector repeated within one list keeps only
                    // its last position.
                    Object indexes = selectorIndexes.get(selector);
                    if (indexes == null) {
                        indexes = CoroutineUtils.newLinkedHashMap();
                        selectorIndexes.put(selector, indexes);
                    }
                    ((Map) indexes).put(key, RuntimeHelpers.boxInt(index));
                    index = nextIndex;
                }
            }
            Set indexedSelectors = selectorIndexes.keySet();
            List bundleSelectors;
            if (bundle != null) {
                bundleSelectors = bundle.selectors;
            } else {
                bundleSelectors = null;
            }
            // The set unions merge duplicates across the promotion, shipping and indexed groups,
            // so each selector is watched once, in insertion order.
            List allSelectors = ListUtils.copyToList(SetUtils.union(promotionSelectors, SetUtils.union(bundleSelectors == null ? EmptyLists.INSTANCE : bundleSelectors, indexedSelectors)));
            // With nothing to watch, no watch starts; a fresh request id is still returned when
            // any requested key is in the availability group, and null otherwise.
            if (allSelectors.isEmpty()) {
                if (!keysIsCollection || !keys.isEmpty()) {
                    for (Object key : keys) {
                        if (excludedKeys.contains(key)) {
                            return RequestIds.newRequestId();
                        }
                    }
                }
                return null;
            }
            StructuredDataKey variantKey = StructuredDataKey.VARIANT_PRESENCE;
            // When variant selectors exist and VARIANT_PRESENCE is watched, no_variant is reported
            // right away as the default, using a snapshot copied under the lock so later changes
            // to the map do not alter what was sent.
            if (!StructuredDataMaps.getListOrEmpty(variantKey, selectors).isEmpty() && watchedKeys.contains(variantKey)) {
                StructuredDataMap snapshot;
                synchronized (structuredData) {
                    structuredData.put(variantKey, "no_variant");
                    snapshot = StructuredDataMap.of(structuredData);
                }
                reportStructuredData(currentCallback, snapshot, handler);
            }
            // These three properties are always requested from the watcher.
            Set properties = SetFactory.newSet(new ElementProperty[]{ElementProperty.SELECTOR, ElementProperty.CHANGE_TYPE, ElementProperty.MATCH_COUNT});
            // Inner text is only needed for attributes other than the image ones.
            rootTextCheck: {
                if (!(watchedKeys instanceof Collection) || !watchedKeys.isEmpty()) {
                    Iterator watchedKeyIterator = watchedKeys.iterator();
                    Object key;
                    do {
                        if (!watchedKeyIterator.hasNext()) {
                            break rootTextCheck;
                        }
                        key = watchedKeyIterator.next();
                    } while (imageAttributes.contains(key));
                    properties.add(ElementProperty.ROOT_INNER_TEXT);
                }
            }
            SelectorWatcher watcher = handler.requestDispatcher;
            Set nodeTypes = NodeFilterHolder.nodeTypes;
            // The callback receives everything built above, so it can map matched selectors back
            // to shipping entries, promotion keys or watched attributes.
            SelectorCallback selectorCallback = new SelectorCallback(currentCallback, bundle, collector, handler, promotionJsonString, structuredData, selectorIndexes, changeValues, shippingKeys, promotionSelectors, promotionKeys);
            String newRequestId = RequestIds.newRequestId();
            // The returned id lets the next call pass it in as requestId and cancel this watch.
            watcher.watch(selectorCallback, null, newRequestId, allSelectors, nodeTypes, properties);
            return newRequestId;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * values always holds the full snapshot, while allowedValues holds it only if the filter
     * allows STRUCTURED_DATA_MAP and is empty otherwise; remaining is passed as null when nothing
     * is left.
     */
    public static final void reportStructuredData(StructuredDataCallback callback, StructuredDataMap data, OnStructuredDataChangeHandler handler) {
        ElementProperty property = ElementProperty.STRUCTURED_DATA_MAP;
        Map values = MapFactory.singletonMap(property, data);
        PropertyFilterResult filterResult = handler.attributeFilter.filter(Collections.singleton(property));
        Map allowedValues = filterResult.allowed.contains(property) ? values : MapFactory2.emptyMap();
        Set remaining = filterResult.remaining;
        Set remainingOrNull = remaining.isEmpty() ? null : remaining;
        callback.onResult(new StructuredDataResult(null, null, null, values, allowedValues, remainingOrNull));
    }

    public static final void logEvent(OnStructuredDataChangeHandler handler, String event, String detail) {
        CheckoutTracer tracer = handler.eventLogger;
        TraceEvent traceEvent = TraceEvent.CATALOG_STRUCTURED_DATA;
        // Uses the last URL stored by processStructuredDataChange, which can be null before any
        // non-empty URL has been seen.
        String url = handler.currentUrl;
        CheckoutTracer.trace(TraceSource.INTERNAL, traceEvent, tracer, null, "WebContent", event, detail, null, url, null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw before the call, and the call
        // never returns.
        throw (T) thrown;
    }
}
