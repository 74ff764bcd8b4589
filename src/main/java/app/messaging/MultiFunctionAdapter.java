/*
 * Adapts three four-argument functions behind one Function4, picked by selector: serving a
 * precached script to a web view, creating an autofill session listener, or initializing a user
 * event handler on the receiver. The precache path checks the URL, then the age of the last check,
 * then memory, then a hash-checked disk copy. It returns a serve outcome naming where the bytes
 * came from or why the request passed through. Any throwable from a case is rethrown unchanged
 * through sneakyThrow.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MultiFunctionAdapter extends FunctionReferenceImpl implements Function4 {
    public final int selector;

    public MultiFunctionAdapter(Object owner, int selector) {
        // Selectors 0 and 1 pick their own declaring class, name and signature; any other value
        // describes the third function, matching the default case of invoke.
        super(4, owner, selector == 0 ? PrecacheResponses.class : selector == 1 ? AutofillModelFactory.class : BwpUserEventInitializer.class, selector == 0 ? "interceptWithOutcome" : selector == 1 ? "create" : "initInstance", selector == 0 ? "interceptWithOutcome(Landroid/net/Uri;Landroid/content/Context;Lcom/facebook/browser/common/precache/fbevents/PrecacheStore;J)Lcom/facebook/browser/common/precache/fbevents/PrecacheInterceptor$ServeOutcome;" : selector == 1 ? "create(Lcom/facebook/browser/common/browsersession/BrowserSession;Landroid/view/View;Lcom/facebook/browser/lite/extensions/autofill/base/service/AutofillService;Lkotlin/coroutines/CoroutineContext;)Lcom/facebook/browser/lite/extensions/autofill/listener/AutofillBrowserSessionModelListener;" : "initInstance(Landroid/content/Context;Lcom/facebook/browser/lite/interfaces/IBrowserFragmentController;Lcom/facebook/browser/lite/interfaces/IBrowserWebViewController;Landroid/content/Intent;)Lcom/facebook/browser/lite/extensions/bwp/BwPUserEventHandler;", 0);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        try {
            switch (this.selector) {
                case 0: {
                    Uri uri = (Uri) p1;
                    Context context = (Context) p2;
                    PrecacheStore store = (PrecacheStore) p3;
                    long startTime = CollectionFactory.toLong(p4);
                    // Requests for other hosts or paths get null, meaning no outcome at all,
                    // unlike the passthrough outcomes returned later.
                    boolean isPixelScript = false;
                    if ("connect.facebook.net".equals(uri.getHost())) {
                        String path = uri.getPath();
                        if (path != null && path.endsWith("/fbevents.js")) {
                            isPixelScript = true;
                        }
                    }
                    if (!isPixelScript) {
                        return null;
                    }
                    // Any query string makes the request pass through with a QUERY_PARAMS reason
                    // and no age, before the exact URL is compared.
                    if (!uri.getQueryParameterNames().isEmpty()) {
                        return PrecacheResponses.serveOutcome(null, PassthroughReason.QUERY_PARAMS, ServeResult.PRECACHE_PASSTHROUGH, null, startTime);
                    }
                    // Only the default-locale script is precached
                    if (!Strings.concat3("https://connect.facebook.net/", "en_US", "/fbevents.js").equals(uri.toString())) {
                        return null;
                    }
                    long lastCheckedAt = PreferenceReader.getLong(store.preferences, "fbevents_precache/last_checked_at");
                    Long age = null;
                    // A stored time of 0 or below means no check was ever recorded. A clock
                    // reading earlier than the stored time leaves age null, which the TTL branch
                    // treats as expired.
                    if (lastCheckedAt > 0L) {
                        long elapsed = store.clock.now() - lastCheckedAt;
                        if (elapsed >= 0L) {
                            age = elapsed;
                        }
                    }
                    PassthroughReason reason;
                    // With the last check at 1,000,000 ms and now at 1,600,000 ms, age is 600,000,
                    // under the 1,200,000 ms limit, so loading goes on. At 2,300,000 ms, age
                    // reaches 1,300,000 and the reason is TTL_EXPIRED.
                    if (lastCheckedAt <= 0L) {
                        reason = PassthroughReason.CACHE_MISS;
                    } else if (age == null || age.longValue() >= 1200000L) {
                        // The precache is only served within 20 minutes of the last check
                        reason = PassthroughReason.TTL_EXPIRED;
                    } else {
                        WebResourceResponse response;
                        CachedScript cached = (CachedScript) store.memoryCache.get();
                        byte[] cachedBytes;
                        // The in-memory copy is served first and takes no lock; only a miss falls
                        // through to the disk read below.
                        if (cached != null && (cachedBytes = cached.bytes) != null) {
                            response = PrecacheResponses.createResponse(new ByteArrayInputStream(cachedBytes));
                            return PrecacheResponses.serveOutcome(response, null, ServeResult.MEMORY_SUCCESS, age, startTime);
                        }
                        ReentrantLock lock = store.lock;
                        // The lock serializes disk reads, hash checks and cache clears on the
                        // store, and finally releases it whether loading succeeds or fails.
                        lock.lock();
                        LoadResult result;
                        try {
                            InputStream stream = context.openFileInput("fbevents_precache_js");
                            byte[] bytes;
                            try {
                                bytes = StreamUtils.readBytes(stream);
                            } catch (Throwable t) {
                                // On a read failure, the stream and throwable go to closeFinally,
                                // and the throwable is rethrown to reach the catch clauses below.
                                Closeables.closeFinally(stream, t);
                                throw t;
                            }
                            stream.close();
                            KeyValueStore preferences = store.preferences;
                            String expectedHash;
                            // A missing or blank stored hash means the disk copy cannot be
                            // checked, so the cache is cleared and the result counts as a miss.
                            if (!PreferenceReader.contains(preferences, "fbevents_precache/sha256")
                                    || StringUtils.isBlank(expectedHash = PreferenceReader.getString(preferences,
                                    "fbevents_precache/sha256", ""))) {
                                PrecacheStore.clearCache(context, store);
                                result = HashMissing.INSTANCE;
                            } else {
                                // The file's SHA-256 digest is encoded and compared with the
                                // stored hash. A mismatch clears the cache and reports
                                // HASH_MISMATCH instead of serving the bytes.
                                byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                                if (!expectedHash.equals(ByteEncoding.encode(EncodedStrings.get(44), digest))) {
                                    Logger4.warn("PrecacheStore", "Precache hash mismatch, clearing cache");
                                    PrecacheStore.clearCache(context, store);
                                    result = HashMismatch.INSTANCE;
                                } else {
                                    CachedScript cachedScript = new CachedScript();
                                    cachedScript.bytes = bytes;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // A verified file also fills the memory cache, so the next
                                    // request within the TTL skips both the disk and the lock.
                                    store.memoryCache.set(cachedScript);
                                    LoadSuccess loaded = new LoadSuccess();
                                    loaded.bytes = bytes;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    result = loaded;
                                }
                            }
                        } catch (FileNotFoundException e) {
                            // A missing file clears the store and counts as a cache miss. Other
                            // I/O errors are only logged and become DISK_ERROR, with no clear.
                            PrecacheStore.clearCache(context, store);
                            result = FileMissing.INSTANCE;
                        } catch (IOException e) {
                            Logger4.error("PrecacheStore", "Failed to load precache from disk", e);
                            result = LoadFailure.INSTANCE;
                        } finally {
                            lock.unlock();
                        }
                        if (result instanceof LoadSuccess) {
                            byte[] loadedBytes = ((LoadSuccess) result).bytes;
                            // The response wraps a copy of the disk bytes, while the memory cache
                            // and the load result keep the original array.
                            byte[] copy = Arrays.copyOf(loadedBytes, loadedBytes.length);
                            response = PrecacheResponses.createResponse(new ByteArrayInputStream(copy));
                            return PrecacheResponses.serveOutcome(response, null, ServeResult.DISK_SUCCESS, age, startTime);
                        }
                        // Each failure result maps to one passthrough reason; an unexpected result
                        // type throws instead of passing through.
                        if (result.equals(FileMissing.INSTANCE) || result.equals(HashMissing.INSTANCE)) {
                            reason = PassthroughReason.CACHE_MISS;
                        } else if (result.equals(HashMismatch.INSTANCE)) {
                            reason = PassthroughReason.HASH_MISMATCH;
                        } else if (result.equals(LoadFailure.INSTANCE)) {
                            reason = PassthroughReason.DISK_ERROR;
                        } else {
                            throw KotlinHelpers.noBranchMatched();
                        }
                    }
                    // Cache misses, expired entries and load failures all end here, carrying age
                    // whenever it was computed.
                    return PrecacheResponses.serveOutcome(null, reason, ServeResult.PRECACHE_PASSTHROUGH, age, startTime);
                }
                case 1: {
                    BrowserSession session = (BrowserSession) p1;
                    View view = (View) p2;
                    TaskContext taskContext = (TaskContext) p4;
                    AutofillSessionListener listener;
                    try {
                        // Any failure finding the fragment or its view lifecycle owner is logged
                        // and yields null instead of a listener.
                        Fragment fragment = FragmentLookup.findFragment(view);
                        listener = new AutofillSessionListener();
                        listener.session = session;
                        listener.taskContext = taskContext;
                        listener.lifecycleOwner = KotlinHelpers.wrapReference(fragment.getViewLifecycleOwner());
                        listener.autofillService = KotlinHelpers.wrapReference(p3);
                    } catch (Exception e) {
                        Logger4.error("AutofillBrowserSessionModelListener", "Failed to get fragment from view", e);
                        return null;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return listener;
                }
                default:
                    // The initializer is the bound receiver. The first argument is ignored, and
                    // the other three are passed as intent, fragment controller, web view
                    // controller.
                    return ((BwpUserEventInitializer) this.receiver).initInstance((Intent) p4, (IBrowserFragmentController) p2, (IBrowserWebViewController) p3);
            }
        } catch (Throwable t) {
            // Checked exceptions, such as NoSuchAlgorithmException from MessageDigest, leave
            // invoke as they are, not wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
