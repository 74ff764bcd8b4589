/*
 * Starts the viewer's first story load once a non-zero storyId is set. Based on the surface and a
 * prefetch policy, it either asks the session factory to prefetch stories and warm up the video
 * player, or loads just that story through the msys viewer loader on a looked-up executor.
 * Unsupported surfaces other than THREAD_DETAILS skip loading, and so does THREAD_DETAILS when the
 * config flag is off. Every path that returns normally sets initialLoadDone.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

// After the initial load, either prefetches stories through the session factory
// or loads the story through the msys viewer loader; always marks the initial load as done.
public final class MontageViewerMaybeAddViewMoreRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerMaybeAddViewMoreRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        long l = fragment.storyId;
        // A storyId of 0 means there is nothing to load, so the method only marks the initial load
        // as done.
        if (l != 0L) {
            StoryRingSurface k = fragment.surface;
            // A missing user session throws right away, before any surface check or load.
            if (MontageViewerFragment.getUserSession(fragment) == null) {
                throw CollectionFactory.createException("Required value was null.");
            }
            Preconditions2.checkNotNull(k);
            if (!MontageViewerSurfaces.isSurfaceSupported(
                    k)) {
                // Among unsupported surfaces, only THREAD_DETAILS can still go on to load, and
                // only if the flag checked below is enabled. Any other unsupported surface just
                // sets initialLoadDone and returns.
                if (k != StoryRingSurface.THREAD_DETAILS) {
                    fragment.initialLoadDone = true;
                    return;
                }
                ServiceLocator5.getService(82393);
                if (!CoroutineUtils.isFlagEnabled(MobileConfigAccess.getMobileConfig(), 72342530774608988L)) {
                    fragment.initialLoadDone = true;
                    return;
                }
            }
            if (MontageViewerFragment.getUserSession(fragment) == null) {
                throw CollectionFactory.createException("Required value was null.");
            }
            MessagingConfig provider2 =
                    (MessagingConfig) ServiceLocator7.get(
                            fragment.serviceContext);
            if (MontageViewerPrefetchPolicy.shouldPrefetchStories(
                    provider2, fragment.surface)) {
                // The id is stored as the last prefetch even when the adapter or context check
                // below skips the actual prefetch.
                fragment.lastPrefetchId = l;
                Context context = fragment.context;
                // Prefetch needs both a pager adapter and a context. If either is null, nothing is
                // prefetched, but initialLoadDone is still set at the end.
                if (fragment.pagerAdapter != null
                        && context != null) {
                    SessionFactory4 prefetchProvider =
                            fragment.sessionFactory;
                    prefetchProvider.toString();
                    PrefetchType prefetchType =
                            PrefetchType.PREFETCH_STORIES_AND_WARMUP_VIDEO_PLAYER;
                    AttachListener prefetchCallback =
                            fragment.prefetchListener;
                    FbUserSession session =
                            MontageViewerFragment.getUserSession(fragment);
                    // The session is fetched again and checked right before the call, so
                    // createSession always receives a non-null session.
                    if (session == null) {
                        throw CollectionFactory.createException("Required value was null.");
                    }
                    prefetchProvider.createSession(
                            session,
                            prefetchCallback,
                            prefetchType);
                }
            } else {
                Provider4 loaderProvider =
                        fragment.msysLoaderProvider;
                // With no loader provider, the missing name is reported and an exception is
                // thrown, so initialLoadDone stays unset.
                if (loaderProvider == null) {
                    Preconditions2.reportMissing("msysMontageViewerLoader");
                    throw ExceptionFactory.createAndThrow();
                }
                LoggerProvider viewerLoader =
                        (LoggerProvider) loaderProvider.get();
                MontagePrefetchCallback loadCallback =
                        new MontagePrefetchCallback(
                                fragment, l);
                Executor executor =
                        ServiceLocator7.getExecutor(
                                fragment.executorKey);
                Preconditions2.checkNotNullValue(
                        executor);
                // Asks the loader for a one-element list holding only storyId l, and the callback
                // is built with the same fragment and id.
                viewerLoader.load(
                        loadCallback,
                        ImmutableList.of(
                                l),
                        executor);
            }
        }
        // Reached both when storyId is 0 and after either load path; each early return above sets
        // this same flag itself.
        fragment.initialLoadDone = true;
    }
}
