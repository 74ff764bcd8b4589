/*
 * Keeps one subscription job, starting, restarting or stopping it as session events arrive, all
 * under a single lock. The store is created lazily, and session end clears the job and calls A03
 * on the store.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceStore;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EntrypointSessionHandler {
    public final Object lock;
    public boolean started;
    public Job job;
    public final ServiceLocator7 store;
    public final Function0 sessionTypesProvider;
    public final LaunchContext launchContext;
    public final DispatcherContext dispatcher;
    public final Function1 onError;

    /**
     * The session type list is copied before being captured, and the store is built by
     * StoreFactory only on its first getValue.
     */
    public EntrypointSessionHandler(ExecutorContext executorContext, List list, LaunchContext launchContext) {
        List sessionTypes = CollectionUtils.toList(list);
        ScopeProvider scopeProvider = new ScopeProvider(sessionTypes, 39);
        StoreFactory storeFactory = new StoreFactory(executorContext, 158);
        Integer mode = IntConstants.FIRST;
        Dispatcher defaultDispatcher = DispatcherProvider.getDefault();
        NullChecks.checkValueNotNull(defaultDispatcher);
        ErrorLogger errorLogger = new ErrorLogger(129);
        this.sessionTypesProvider = scopeProvider;
        this.launchContext = launchContext;
        this.dispatcher = defaultDispatcher;
        this.onError = errorLogger;
        this.lock = new Object();
        this.store = LazyFactory.create(mode, storeFactory);
    }

    /**
     * SESSION_END always cancels and clears; STARTUP is ignored once started; SESSION_CHANGE
     * always restarts; any other event, or STARTUP before start, launches only when no job exists.
     * For example FOREGROUND with a live job does nothing, but FOREGROUND after SESSION_END
     * launches a new job.
     */
    public final void onSessionEvent(SessionEvent sessionEvent) {
        synchronized (this.lock) {
            Job jobHandle;
            if (sessionEvent == SessionEvent.SESSION_END) {
                jobHandle = this.job;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                this.job = null;
                this.started = false;
                ((MetaSubsEntrypointExperienceStore) this.store.getValue()).A03();
            } else if (sessionEvent != SessionEvent.STARTUP || !this.started) {
                if (sessionEvent == SessionEvent.SESSION_CHANGE || this.job == null) {
                    this.started = true;
                    jobHandle = this.job;
                    if (jobHandle != null) {
                        jobHandle.cancel(null);
                    }
                    Job launchedJob = CoroutineLauncher2.launch(IntConstants.SECOND, this.dispatcher, new SubscriptionStartCallback(sessionEvent, this, null), this.launchContext);
                    this.job = launchedJob;
                    // The completion handler is attached before start is called, so even a job
                    // that finishes at once runs it.
                    launchedJob.invokeOnCompletion(new CloseTask(launchedJob, this, 6));
                    launchedJob.start();
                }
            }
        }
    }
}
