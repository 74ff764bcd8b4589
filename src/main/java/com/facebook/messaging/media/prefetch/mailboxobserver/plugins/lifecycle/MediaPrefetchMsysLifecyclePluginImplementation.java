/*
 * Prepares the media prefetch plugin for the mailbox lifecycle by keeping the session and context
 * and wiring up four collaborators. Two of them, the foreground prefetcher and the scheduler, come
 * from ServiceLocator5 by numeric id. The other two, the background prefetcher and the listener,
 * are built fresh for this session and context. All six fields are final and set once in the
 * constructor.
 */
package com.facebook.messaging.media.prefetch.mailboxobserver.plugins.lifecycle;

import app.messaging.BackgroundPrefetcher;
import app.messaging.ForegroundPrefetcher;
import app.messaging.PrefetchListener;
import app.messaging.PrefetchScheduler;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator5;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MediaPrefetchMsysLifecyclePluginImplementation {
    public final ForegroundPrefetcher foregroundPrefetcher;
    public final PrefetchScheduler prefetchScheduler;
    public final FbUserSession userSession;
    public final PrefetchListener prefetchListener;
    public final BackgroundPrefetcher backgroundPrefetcher;
    public final Context context;
    public MediaPrefetchMsysLifecyclePluginImplementation(FbUserSession userSession, Context context) {
        Preconditions2.checkParameter(context, 0);
        Preconditions2.checkParameter(userSession, 1);
        this.context = context;
        this.userSession = userSession;
        // Both arguments are checked before this point, so every lookup and construction below
        // happens only after they have passed.
        foregroundPrefetcher = (ForegroundPrefetcher) ServiceLocator5.getService(229654);
        backgroundPrefetcher = new BackgroundPrefetcher(userSession, context);
        prefetchScheduler = (PrefetchScheduler) ServiceLocator5.getService(229655);
        prefetchListener = new PrefetchListener(userSession, context);
    }
}
