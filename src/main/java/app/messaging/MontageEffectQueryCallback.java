/*
 * Receives the result of a montage effect query made by a MontageEffectLoader and moves the
 * follow-up work onto the loader's executors. A success marks the avatar session state as loading.
 * It then passes the art result, query parameters, event and flag to a LoadTask on the load
 * executor. A failure may first record the error and elapsed time on the query event. It then
 * clears the loader's loading flag and queues a LoaderCleanupTask on the cleanup executor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class MontageEffectQueryCallback implements EventCallback2 {
    public final MontageEffectLoader loader;
    public final EffectQueryParams queryParams;
    public final EffectQueryEvent queryEvent;
    public final boolean loadFlag;

    public MontageEffectQueryCallback(EffectQueryParams queryParams, MontageEffectLoader loader, EffectQueryEvent queryEvent, boolean loadFlag) {
        this.loader = loader;
        this.queryParams = queryParams;
        this.loadFlag = loadFlag;
        this.queryEvent = queryEvent;
    }

    @Override
    public void onFailure(Object request, Object result) {
        Throwable th = (Throwable) result;
        Preconditions2.requireNonNull(th);
        MontageEffectLoader effectLoader = this.loader;
        // The loader decides whether anything is logged; the flag reset and cleanup below run
        // either way.
        if (MontageEffectLoader.shouldLogQuery(effectLoader)) {
            ((SocialInboxLogger) ServiceLocator7.get(effectLoader.loggerProvider)).logEvent(Strings2.concatStrings("rtc_msqrd_graphql_query_montage.fail.", th.getMessage()));
            EffectQueryEvent event = this.queryEvent;
            FbUserSession fbUserSession = effectLoader.userSession;
            // Elapsed time is the clock reading minus the start stamp: a query started at 1000
            // that fails at 1250 records 250.
            event.durationMs = ServiceLocator7.now(event.clockProvider) - event.startTimeMs;
            event.succeeded = false;
            event.errorMessage = th.getMessage();
            EffectQueryEvent.logClientEffectQuery(fbUserSession, event);
        }
        // Cleared before the cleanup task is queued, so the task already sees the loader as not
        // loading.
        effectLoader.loading = false;
        ServiceLocator7.getExecutor(effectLoader.cleanupExecutorProvider).execute(new LoaderCleanupTask(effectLoader));
    }

    @Override
    public void onSuccess(Object request, Object result) {
        ArtResult artResult = (ArtResult) result;
        Preconditions2.requireNonNull(artResult);
        MontageEffectLoader effectLoader = this.loader;
        List list = MontageEffectLoader.ITEM_LIST;
        AvatarSessionState.update((AvatarSessionState) ServiceLocator7.get(effectLoader.sessionStateProvider), AvatarSessionState.LOADING, 2);
        // The load work runs on the executor, so this callback only updates state and schedules.
        ServiceLocator7.getExecutor(effectLoader.loadExecutorProvider).execute(new LoadTask(this.queryParams, effectLoader, this.queryEvent, artResult, this.loadFlag));
    }

    @Override
    public void onCancelled(Object request, Object result) {
    }

    @Override
    public void onFutureCreated(ListenableFuture listenableFuture, Object request) {
    }
}
