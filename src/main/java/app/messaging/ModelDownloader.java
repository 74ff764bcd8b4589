/*
 * Starts an asynchronous model load and suspends until a listener completes it. downloadModel
 * first checks whether the request allows a download. It then starts a performance marker under a
 * fresh instance key, annotates it, and registers a cancellation action that ends the marker.
 * Finally it picks a loader from a config flag and hands the resulting future, or a failed one, to
 * a ModelLoaderListener on a registry executor.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.models.ModelLoader;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.Continuation;

/**
 * Downloads ML models through {@link ModelLoader} and records the
 * download in a QuickPerformanceLogger marker.
 */
public final class ModelDownloader {
    public static final String TAG = String.valueOf(ClassNames.of(ModelDownloader.class));

    /**
     * Marker id shared with MarkerEndAction, which copies it so that the end targets the same
     * marker that was started.
     */
    static final int QP_MODEL_DOWNLOAD = 262088077;
    /**
     * Each call takes the next value as its instance key, so concurrent downloads keep separate
     * markers: the first call gets 0, the second 1.
     */
    public static final AtomicInteger sInstanceCounter = new AtomicInteger();

    public final ServiceLocator7 contextProvider = ProviderFactory2.create(98331);
    public final ServiceLocator7 modelLoaderProvider = ProviderFactory2.create(229450);
    public final ServiceLocator7 qplProvider = ProviderFactory2.create(16390);

    /**
     * Looks the logger up through the provider on every call; MarkerEndAction uses this method
     * too.
     */
    public static QuickPerformanceLogger getQuickPerformanceLogger(ModelDownloader downloader) {
        return (QuickPerformanceLogger) downloader.qplProvider.provider.get();
    }

    /**
     * Loads a model asynchronously. Resumes with null when the download
     * is not allowed.
     */
    public Object downloadModel(
            final FbUserSession userSession,
            final ModelRequest modelRequest,
            Continuation continuation) {
        Continuation intercepted = ContinuationFactory.intercepted(continuation);
        final CompletableDeferred deferred = new CompletableDeferred(1, intercepted);
        deferred.initCancellability();
        // A refused request resumes with null before any marker is started, so no marker needs
        // ending on this path.
        if (!modelRequest.downloadAllowed) {
            ErrorLogger6.logDebug(
                    TAG,
                    " %s model version %s download is not allowed, model path null",
                    modelRequest.modelName,
                    modelRequest.modelVersion);
            deferred.resumeWith(null);
            return deferred.getResult();
        }

        final String modelName = modelRequest.modelName;
        final long modelVersion = modelRequest.modelVersion;
        ErrorLogger6.logDebug(
                TAG,
                "Retrieving model %s with version  %d",
                modelName,
                modelVersion);

        final int markerId = QP_MODEL_DOWNLOAD;
        final int instanceKey = sInstanceCounter.getAndIncrement();
        Context context = AppContextProvider.get().getApplicationContext();
        int deviceYearClass = DeviceYearClass.getYearClass(context);
        // The marker is started before the annotations and the point, which refer to it by the
        // same id and key.
        getQuickPerformanceLogger(this).markerStart(markerId, instanceKey);
        getQuickPerformanceLogger(this).markerAnnotate(markerId, instanceKey, "model_name", modelName);
        getQuickPerformanceLogger(this)
                .markerAnnotate(
                        markerId,
                        instanceKey,
                        "model_version",
                        String.valueOf(modelVersion));
        getQuickPerformanceLogger(this)
                .markerAnnotate(markerId, instanceKey, "device_year_class",
                        String.valueOf(deviceYearClass));
        getQuickPerformanceLogger(this).markerPoint(markerId, instanceKey, "download_started");

        // Registered only after markerStart, so a cancelled call ends a marker that was actually
        // started.
        deferred.invokeOnCancellation(new MarkerEndAction(this, instanceKey));

        ListenableFuture loadFuture;
        try {
            // The config flag picks both the loader source and the load overload; the same value
            // is tested twice so the two choices always match.
            boolean useLazy = ((MobileConfigUnsafeContext) MobileConfigs.get()).getBoolean(36321426026218259L);
            ModelLoader loader;
            if (useLazy) {
                loader = (ModelLoader) ((ModelLoaderHolder) ServiceLocator4.getService(userSession, 180790)).lazyLoader.getValue();
            } else {
                loader = (ModelLoader) ((ServiceLocator7) ServiceLocator4.getProvider(userSession, 259)).get();
            }
            if (useLazy) {
                // The lazy loader always takes a version: a non-positive one becomes -1 (0 gives
                // -1), and the request's extra tag goes in a one-element set.
                loadFuture = loader.load(
                        modelName, modelVersion > 0L ? modelVersion : -1L,
                        Collections.singleton(modelRequest.extraTag));
            } else {
                // The other loader gets the version only when it is positive; otherwise it loads
                // by name alone.
                if (modelVersion > 0L) {
                    loadFuture = loader.load(modelName, modelVersion);
                } else {
                    loadFuture = loader.load(modelName);
                }
            }
        } catch (UnsatisfiedLinkError e) {
            ErrorLogger6.logWarning(TAG,
                    "Failed to load model %s version %s: %s",
                    modelName, modelVersion, e.getMessage());
            loadFuture = new FailedFuture(e);
        } catch (Exception e) {
            // Cancellation completes the deferred exceptionally at once and skips the listener;
            // any other exception becomes a failed future without logging.
            if (e instanceof CancellationException) {
                deferred.completeExceptionally(e);
                return deferred.getResult();
            }
            loadFuture = new FailedFuture(e);
        }

        // The listener is given the request, the deferred and the instance key, so the load
        // outcome can complete this call.
        ModelLoaderListener listener = new ModelLoaderListener(
                context, userSession, modelRequest, this, deferred, instanceKey);
        Executor executor = (Executor) ExecutorRegistry.getExecutor(16441);
        FutureCallbacks.addCallback(listener, loadFuture, executor);

        // As on the early-return paths, the caller gets the result object of the same deferred.
        return deferred.getResult();
    }
}
