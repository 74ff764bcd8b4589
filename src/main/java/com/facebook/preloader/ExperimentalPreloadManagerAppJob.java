/*
 * Runs queued preload jobs for the current user session. It resolves the session's PreloadState,
 * reads its job list under the state's lock, and for each job builds a thread source from the
 * current activity. That thread source is then handed to the PrewarmingJobsQueue together with its
 * TTL. A job is skipped when no usable activity is available, and a TTL in the rejected range
 * aborts the whole run with an exception.
 */
package com.facebook.preloader;

import app.messaging.Preconditions2;
import app.messaging.CollectionUtils2;
import app.messaging.LazyProvider2;
import app.messaging.ServiceLocator;
import app.messaging.NetworkConfig;
import app.messaging.ServiceLocator3;
import app.messaging.EventLogger3;
import app.messaging.ThreadSourceBase;
import app.messaging.PreloadState;
import app.messaging.PreloadJob;
import app.messaging.TtlUtils;
import app.messaging.PrewarmTtl;
import app.messaging.PrewarmTask;
import app.messaging.TaskPair;

import android.app.Activity;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.surfaces.fb.PrewarmingJobsQueue;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class ExperimentalPreloadManagerAppJob {
    public static final void runPrewarmJobs() {
        FbUserSession fbUserSession = ((EventLogger3) ServiceLocator3.get(82373)).getCurrentSession();
        PreloadState preloadState = (PreloadState) ServiceLocator.resolve(fbUserSession, 230709);
        AbstractCollection<PreloadJob> list;
        // The list is taken under preloadState.lock and iterated after the lock is released, so
        // enqueuing never happens while the lock is held.
        synchronized (preloadState.lock) {
            list = ImmutableList.of();
        }
        for (PreloadJob preloadJob : list) {
            Preconditions2.checkNotNull(preloadJob);
            FbUserSession fbUserSession2 = preloadState.session;
            PrewarmTask prewarmTask = new PrewarmTask();
            LazyProvider2 lazyProvider2 = preloadState.providerHolder.provider;
            Activity currentActivity = ((NetworkConfig) ((PrewarmingJobsQueue) lazyProvider2.get()).activityProvider.get()).getActivity();
            Activity activity = ((NetworkConfig) ((PrewarmingJobsQueue) lazyProvider2.get()).activityProvider.get()).getActivity();
            Context baseContext;
            // Only usable when the activity is alive and attached to an application context
            if (activity == null || activity.isFinishing() || (baseContext = activity.getBaseContext()) == null
                    || baseContext.getApplicationContext() == null) {
                // Nulling baseContext makes the check below skip this job instead of creating a
                // thread source on a finishing or detached activity.
                baseContext = null;
            }
            if (!(currentActivity == null || baseContext == null)) {
                ThreadSourceBase threadSource = preloadJob.createThreadSource(currentActivity, fbUserSession2);
                long ttl = TtlUtils.getTtl(threadSource);
                // Only a non-negative TTL below 300000 is rejected: 120000 throws, while -1 or
                // 300000 pass through and are enqueued.
                if (ttl < 300000 && ttl >= 0) {
                    throw CollectionUtils2.illegalArgument("Prefetch TTL is shorter than Prerender TTL");
                }
                PrewarmingJobsQueue.enqueue(new TaskPair(prewarmTask, preloadState), threadSource, new PrewarmTtl(ttl), (PrewarmingJobsQueue) lazyProvider2.get());
            }
        }
    }
}
