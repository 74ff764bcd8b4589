/*
 * Starts a Montage list load for a session and request on a background executor. With the feature
 * flag on, a PreviewLoadTask holding this loader runs on the loader's own executor. With the flag
 * off, a PreviewRunnable runs on the executor of the PreviewConfig found from the request's
 * context, and it reports through a PreviewCallback tied to this loader and request. Each
 * loadPreviews call executes exactly one task and returns nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.Executor;

/**
 * {@link MontageLoader} that loads the Montage list either directly on its executor or through the fetch handler.
 */
public final class MontageListPaginatedLoader implements MontageLoader {
    public static final String __redex_internal_original_name = "GqlMontageListPaginatedLoader";

    public EventCallback2 callback;

    public final ServiceLocator7 executorProvider =
            MessagingUtils.getBackgroundExecutorProvider();

    public final ServiceLocator7 featureFlagProvider =
            MessagingUtils.getFeatureFlagProvider();

    public final ServiceLocator7 resultCacheProvider =
            ServiceLocator8.getService(147894);

    public final ServiceLocator7 paginatedLoaderProvider =
            ServiceLocator8.getService(83373);

    @Override // MontageLoader
    public void loadRankedPreviews(final FbUserSession userSession, final CollectionListener callback, final Executor executor){
        throw CoroutineUtils.notImplemented("Method loadMontageRankedPreviewsCallback is not implemented");
    }

    @Override // MontageLoader
    public void loadPreviewsFromObject(FbUserSession fbUserSession, Object loadRequest) {
        loadPreviews(fbUserSession, (LoadRequest) loadRequest);
    }

    @Override // MontageLoader
    public void setCallback(EventCallback2 callback) {
        this.callback = callback;
    }

    @Override // MontageLoader
    public void onSessionStart(FbUserSession fbUserSession) {
    }

    public void loadPreviews(final FbUserSession userSession, final LoadRequest loadRequest){
        // Both arguments are checked before any executor or config is resolved.
        Preconditions2.checkNotNull(userSession);
        Preconditions2.checkNotNullArgument(loadRequest);
        Executor executor;
        Runnable task;
        if(ServiceLocator7.resolve(featureFlagProvider).isEnabled()){
            executor = ServiceLocator7.executorOf(executorProvider);
            task = new PreviewLoadTask(userSession, loadRequest, this);
        } else {
            // The config comes from the request's context, not from the session, and it supplies
            // its own executor for the task.
            final PreviewConfig component = (PreviewConfig) ServiceLocator4.getInstance(loadRequest.context, 149226);
            final PreviewCallback callback = new PreviewCallback(loadRequest, this, 4);
            executor = ServiceLocator7.executorOf(component.executorProvider);
            task = new PreviewRunnable(component, callback);
        }
        // The task is only queued here, so the load finishes after this method has returned.
        executor.execute(task);
    }
}
