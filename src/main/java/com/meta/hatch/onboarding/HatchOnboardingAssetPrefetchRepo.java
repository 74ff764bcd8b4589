/*
 * Keeps a map from onboarding asset names to CDN URLs, cached in memory under a lock and persisted
 * as a JSON object under the store key muse_onboarding_asset_urls. getAssetUrls serves the memory
 * copy, or loads and parses the stored JSON once. saveAssetUrls merges new URLs with the current
 * ones, replaces the memory copy and writes it back. fetchAssetUrls asks the control plane for the
 * video_1 asset, and getVerifiedVideoUrl filters the video_1 URL by file extension. Each method is
 * a suspend state machine that saves values in its continuation before a suspension and resumes
 * from a stored label.
 */
package com.meta.hatch.onboarding;

import app.messaging.ByteSource;
import androidx.activity.Cancellable;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import app.messaging.ContextRunner;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.HatchEndpoint;
import app.messaging.HttpClient;
import app.messaging.HttpRequest2;
import app.messaging.JsonFieldAccessor;
import app.messaging.JsonHelpers;
import app.messaging.KeyValueStore;
import app.messaging.LayoutHelpers;
import app.messaging.Logger4;
import app.messaging.MapAccumulator;
import app.messaging.MapFactory;
import app.messaging.MapFactory2;
import app.messaging.MessagingHelpers2;
import app.messaging.NumberParser3;
import app.messaging.Pair2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SaveAssetUrlsContinuation;
import app.messaging.StringFormatter3;
import app.messaging.StringUtils;
import app.messaging.SuspendResumeContinuation;
import app.messaging.VideoExtensionSet;

import com.meta.hatch.network.controlplane.HatchControlPlaneClient;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class HatchOnboardingAssetPrefetchRepo implements Cancellable {
    public KeyValueStore store;
    public HatchControlPlaneClient controlPlaneClient;
    /**
     * Guards every read and write of cachedUrls; it is held only for the field access, never
     * across a suspension.
     */
    public Object lock;
    public CoroutineScope scope;
    public boolean prefetchStarted;
    /**
     * Null until loaded or saved; once set it is returned without touching the store, even when it
     * is an empty map.
     */
    public Map cachedUrls;

    /**
     * Merges map into the current URLs, publishes the result in cachedUrls, then stores it as a
     * JSON object of string values. Step 1 waits for getAssetUrls, which may read the store; step
     * 2 waits for the store write and then returns Unit. The memory copy is replaced before the
     * write, so if the write fails, memory and store can differ until the next successful save.
     */
    public static final Object saveAssetUrls(HatchOnboardingAssetPrefetchRepo repo, Map map,
            Continuation continuation) {
        int matches;
        // SaveAssetUrlsContinuation is shared and kind 20 tags this method; it is reused only when
        // the kind matches and the sign bit marks a resume, otherwise a fresh one wraps the
        // caller's continuation.
        if (continuation instanceof SaveAssetUrlsContinuation) {
            int kind = ((SaveAssetUrlsContinuation) continuation).kind;
            matches = 1;
            if (kind != 20) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        SaveAssetUrlsContinuation continuationImpl2;
        if (matches != 0) {
            continuationImpl2 = (SaveAssetUrlsContinuation) continuation;
            int label = continuationImpl2.label;
            if ((label & 0x80000000) != 0) {
                continuationImpl2.label = label - Integer.MIN_VALUE;
            } else {
                continuationImpl2 = SaveAssetUrlsContinuation.create(repo, continuation, 20);
            }
        } else {
            continuationImpl2 = SaveAssetUrlsContinuation.create(repo, continuation, 20);
        }
        Object currentAssetUrls = continuationImpl2.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationImpl2.label;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.invalidState();
                }
                ResultUnwrapper2.throwOnFailure(currentAssetUrls);
                return Unit.INSTANCE;
            }
            // The incoming map was saved in the continuation before suspending and is restored
            // here.
            map = (Map) continuationImpl2.serializedAvatarPayload;
            ResultUnwrapper2.throwOnFailure(currentAssetUrls);
        } else {
            ResultUnwrapper2.throwOnFailure(currentAssetUrls);
            continuationImpl2.serializedAvatarPayload = map;
            continuationImpl2.label = 1;
            currentAssetUrls = getAssetUrls(repo, continuationImpl2);
            if (currentAssetUrls == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // mergeMaps receives the current URLs first and the new map second; which side wins on a
        // duplicate key is decided there.
        AbstractMap merged = MapFactory2.mergeMaps((Map) currentAssetUrls, map);
        synchronized (repo.lock) {
            repo.cachedUrls = merged;
        }
        KeyValueStore keyValueStore = repo.store;
        // Values become JSON primitives from their string form, so an entry video_1 -> u is
        // written as {"video_1":"u"}.
        AbstractMap destination = MapFactory.newHashMapWithCapacity(merged.size());
        Iterator iterator = CollectionFactory.entryIterator(merged);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            destination.put(entry.getKey(), NumberParser3.toJsonPrimitive(CollectionFactory.valueAsString(entry)));
        }
        String str = new JsonObject(destination).toString();
        SaveAssetUrlsContinuation.moveToLabel(continuationImpl2, 2);
        // The serialised JSON replaces the whole stored value, not individual keys.
        if (keyValueStore.put("muse_onboarding_asset_urls", str, continuationImpl2) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Issues a GET to the ONBOARDING_ASSET_CDN_URLS endpoint with asset_names=video_1 and an
     * X-API-Version header, sent straight through the client's transport with no Authorization
     * header and no 401 retry. For a 2xx response it keeps each top-level key whose value is an
     * object with a non-blank cdn_url, so {"video_1":{"cdn_url":"u"},"x":1} yields {video_1=u}.
     * Non-2xx statuses are logged and, like a blank or non-object body, give an empty map; a JSON
     * parse error is not caught here.
     */
    public static final Object fetchAssetUrls(HatchOnboardingAssetPrefetchRepo repo, Continuation continuation) {
        SuspendResumeContinuation continuationImpl2;
        int pending;
        if (continuation instanceof SuspendResumeContinuation
                && (continuationImpl2 = (SuspendResumeContinuation) continuation).stateIndex == 26
                && ((pending = continuationImpl2.stateFlags) & 0x80000000) != 0) {
            continuationImpl2.stateFlags = pending - Integer.MIN_VALUE;
        } else {
            continuationImpl2 = SuspendResumeContinuation.create(repo, continuation, 26);
        }
        Object result = continuationImpl2.savedResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationImpl2.stateFlags;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.invalidState();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            HatchControlPlaneClient client = repo.controlPlaneClient;
            HatchEndpoint endpoint = HatchEndpoint.ONBOARDING_ASSET_CDN_URLS;
            Map mapOf = MapFactory.singletonMap("X-API-Version", "1.0.0");
            // With label 1 set before the call, a resume goes straight to reading the response.
            continuationImpl2.stateFlags = 1;
            HttpClient transport = client.transport;
            String str = StringFormatter3.concatAll("https://control-plane.example/api/", endpoint.path, "?",
                    "asset_names=video_1");
            result = transport.execute(
                    new HttpRequest2(str, "GET", null, mapOf, null, 1048576L, 60000L, false, true, false),
                    continuationImpl2);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ByteSource response = (ByteSource) result;
        int statusCode = response.statusCode;
        if (200 <= statusCode && statusCode < 300) {
            String bodyString = ComposeHelpers.decodeBytes(response.body);
            if (!StringUtils.isBlank(bodyString)) {
                JsonElement element = JsonHelpers.hatchNetworkJson.parse(bodyString);
                if (element instanceof JsonObject) {
                    JsonObject jsonObject = (JsonObject) element;
                    if (jsonObject != null) {
                        MapAccumulator urls = LayoutHelpers.newMap();
                        Iterator it = jsonObject.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = CollectionFactory.nextEntry(it);
                            Object key = entry.getKey();
                            JsonElement value = (JsonElement) entry.getValue();
                            if (value instanceof JsonObject) {
                                JsonObject jsonObject2 = (JsonObject) value;
                                if (jsonObject2 != null) {
                                    String cdnUrl = JsonFieldAccessor.getString("cdn_url", jsonObject2);
                                    if (cdnUrl != null && !StringUtils.isBlank(cdnUrl)) {
                                        urls.put(key, cdnUrl);
                                    }
                                }
                            }
                        }
                        return urls.build();
                    }
                }
            }
        } else {
            Logger4.warn("HatchOnboardingAssets", "Onboarding asset fetch failed: HTTP %d",
                    MessagingHelpers2.boxInt(statusCode));
        }
        return MapFactory2.emptyMap();
    }

    /**
     * Returns cachedUrls if it is set; otherwise reads the stored JSON, keeps entries whose values
     * are non-blank primitives, and publishes the result. A missing or blank stored string parses
     * as {}, and a non-object value gives an empty map. Any other failure while reading or parsing
     * is logged and also yields an empty map, which is then cached. A CancellationException is
     * always rethrown, so cancellation still reaches the caller.
     */
    public static final Object getAssetUrls(HatchOnboardingAssetPrefetchRepo repo, Continuation continuation) {
        int matches;
        if (continuation instanceof SuspendResumeContinuation) {
            int kind = ((SuspendResumeContinuation) continuation).stateIndex;
            matches = 1;
            if (kind != 28) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        SuspendResumeContinuation continuationImpl2;
        if (matches != 0) {
            continuationImpl2 = (SuspendResumeContinuation) continuation;
            int label = continuationImpl2.stateFlags;
            if ((label & 0x80000000) != 0) {
                continuationImpl2.stateFlags = label - Integer.MIN_VALUE;
            } else {
                continuationImpl2 = SuspendResumeContinuation.create(repo, continuation, 28);
            }
        } else {
            continuationImpl2 = SuspendResumeContinuation.create(repo, continuation, 28);
        }
        Object result = continuationImpl2.savedResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationImpl2.stateFlags;
        Object lockObject;
        Map map;
        parsed: {
            Exception failure;
            failed: {
                CancellationException cancellation;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.invalidState();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    lockObject = repo.lock;
                    Map cachedUrls2;
                    synchronized (lockObject) {
                        cachedUrls2 = repo.cachedUrls;
                    }
                    // Fast path. The lock is released before the store read, so two callers may
                    // both load; the final synchronized block settles which map is kept.
                    if (cachedUrls2 != null) {
                        return cachedUrls2;
                    }
                    try {
                        KeyValueStore keyValueStore = repo.store;
                        continuationImpl2.stateFlags = 1;
                        result = keyValueStore.get("muse_onboarding_asset_urls", continuationImpl2);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    String cachedJson = (String) result;
                    if (cachedJson == null) {
                        cachedJson = "";
                    }
                    // Blank or null text is replaced by {} so an unset key parses to an empty
                    // object rather than failing.
                    JsonElement parse = JsonHelpers.hatchNetworkJson.parse(StringUtils.isBlank(cachedJson) ? "{}" : cachedJson);
                    boolean isObject = parse instanceof JsonObject;
                    map = null;
                    JsonObject jsonObject;
                    if (isObject) {
                        jsonObject = (JsonObject) parse;
                    } else {
                        jsonObject = null;
                    }
                    if (jsonObject != null) {
                        AbstractCollection destination = CollectionFactory.newCollection();
                        Iterator it = jsonObject.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = CollectionFactory.nextEntry(it);
                            String key = CollectionFactory.keyAsString(entry);
                            JsonElement value = (JsonElement) entry.getValue();
                            JsonPrimitive jsonPrimitive;
                            if (value instanceof JsonPrimitive) {
                                jsonPrimitive = (JsonPrimitive) value;
                            } else {
                                jsonPrimitive = null;
                            }
                            Pair2 pair;
                            if (jsonPrimitive != null) {
                                // Non-primitive values, null content and blank strings are all
                                // dropped, so {"a":"u","b":"","c":{}} gives {a=u}.
                                String content = NumberParser3.primitiveContent(jsonPrimitive);
                                if (content != null) {
                                    if (StringUtils.isBlank(content)) {
                                        content = null;
                                    }
                                    if (content != null) {
                                        pair = Pair2.of(key, content);
                                    } else {
                                        pair = null;
                                    }
                                } else {
                                    pair = null;
                                }
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                destination.add(pair);
                            }
                        }
                        map = MapFactory2.toMap(destination);
                    }
                    if (map == null) {
                        map = MapFactory2.emptyMap();
                    }
                    break parsed;
                } catch (CancellationException e) {
                    cancellation = e;
                    throw cancellation;
                } catch (Exception e) {
                    failure = e;
                }
            }
            Logger4.error("HatchOnboardingAssets", "Failed to parse cached onboarding asset URLs", failure);
            map = MapFactory2.emptyMap();
        }
        lockObject = repo.lock;
        synchronized (lockObject) {
            // Another caller may have filled the cache while this one was loading
            Map cachedUrls3 = repo.cachedUrls;
            if (cachedUrls3 != null) {
                return cachedUrls3;
            }
            // The first loader to reach this point sets the cache; later ones return that map and
            // discard their own.
            repo.cachedUrls = map;
            return map;
        }
    }

    /**
     * Returns the video_1 URL only when the text after its last slash has an extension that, once
     * normalised, appears in VideoExtensionSet; otherwise it returns null. For a URL ending in
     * /clip.MP4, the segment clip.MP4 supplies the extension, which is looked up in the set after
     * normalising.
     */
    public final Object getVerifiedVideoUrl(Continuation continuation) {
        SuspendResumeContinuation continuationImpl2;
        int pending;
        if (continuation instanceof SuspendResumeContinuation
                && (continuationImpl2 = (SuspendResumeContinuation) continuation).stateIndex == 27
                && ((pending = continuationImpl2.stateFlags) & 0x80000000) != 0) {
            continuationImpl2.stateFlags = pending - Integer.MIN_VALUE;
        } else {
            continuationImpl2 = SuspendResumeContinuation.create(this, continuation, 27);
        }
        Object result = continuationImpl2.savedResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationImpl2.stateFlags;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.invalidState();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            continuationImpl2.stateFlags = 1;
            result = getAssetUrls(this, continuationImpl2);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        String str = CollectionFactory.getString("video_1", (Map) result);
        Object role = null;
        if (str != null) {
            String urlString = StringUtils.afterLastSlash(str, str);
            String urlString2 = StringUtils.normalize(StringUtils.extractExtension(urlString, urlString));
            // Only URLs with a known video extension are handed out
            if (VideoExtensionSet.extensions.contains(urlString2)) {
                return str;
            }
        }
        return role;
    }

    @Override
    public void cancel() {
        // Delegates to ContextRunner.cancel on scope; cachedUrls and the store are not touched
        // here.
        ContextRunner.cancel(null, this.scope);
    }
}
