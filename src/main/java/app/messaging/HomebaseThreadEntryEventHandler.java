/*
 * Follows thread open and close events to keep one current thread key, start and stop per-thread
 * upload work, and show sheets and an inline NUX. On open, the key is stored under lock.
 * End-to-end encrypted threads then get an upload task and a voice metadata observation job. Group
 * or encrypted threads consume a pending sheet key and load the thread summary, and
 * ThreadSummaryCallback later checks isCurrentThread and may call refreshThreadEntry. On close,
 * the thread's upload state and job are removed, and the current key is cleared only if it still
 * matches.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.Job;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.homebase.composer.mentions.HomebaseMentionCandidatesRepository;
import com.facebook.messaging.homebase.repository.HomebaseE2eeMessageUploader;
import com.facebook.messaging.homebase.repository.HomebaseE2eeMessageUploader$observeVoiceMetadataForThread$1$observationJob$1;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

import java.util.Map;
import java.util.Set;

///////////////////////////////////////////////////////////////////
// HomebaseThreadEntryEventHandler
//
// Tracks the opened thread, starts and stops the Homebase uploads of
// that thread, and shows the Homebase sheets and NUX.
//
/////////////////////////////////////////////////////////////////////

public final class HomebaseThreadEntryEventHandler implements ThreadEventHandler {

    public final Context context;
    public final FbUserSession userSession;
    public final FragmentHostProvider threadProvider;

    /**
     * The uploader provides the lock, jobs map and active thread ids used on open and close.
     * featureProvider is resolved as the PendingThreadHolder.
     */
    public final LazyService uploaderProvider;
    public final LazyService featureProvider;

    // Guards currentThreadKey.
    public final Object lock;

    // Key of the thread that is open right now, or null.
    public ThreadKey currentThreadKey;

    public HomebaseThreadEntryEventHandler(Context context,
                                           FbUserSession userSession,
                                           FragmentHostProvider threadProvider) {
        this.context = context;
        this.userSession = userSession;
        this.threadProvider = threadProvider;

        this.uploaderProvider = SessionServices.getLazy(userSession, 115353);
        this.featureProvider = SessionServices.getLazy(userSession, 114987);

        this.lock = new Object();
    }

    // Loads mention candidates for the thread id and shows the AI bot NUX,
    // as long as the thread is still the open one.
    public static final void refreshThreadEntry(HomebaseThreadEntryEventHandler handler,
                                                ThreadKey threadKey,
                                                String localId,
                                                boolean autoAnnotate) {
        // Summary callbacks can arrive after another thread was opened or this one closed, so a
        // key that is no longer current stops all work.
        if (!isCurrentThread(handler, threadKey)) {
            return;
        }

        // The id string must parse to a positive long. For example, "abc" gives null and "0" or
        // "-5" give a non-positive value, and each returns before any loading.
        Number recipientId = LongParser.parseLongOrNull(localId);
        if (recipientId == null) {
            return;
        }
        long numericId = recipientId.longValue();
        if (numericId <= 0L) {
            return;
        }

        FbUserSession userSession = handler.userSession;
        HomebaseMentionCandidatesRepository localRepository =
                (HomebaseMentionCandidatesRepository) ContextServiceLocator.get(userSession, 83653);

        // Candidates are fetched in the background only when the repository has none for this id.
        // The NUX steps below do not wait for that fetch.
        if (localRepository.findCandidates(numericId) == null) {
            JobScope scope = CoroutineScopes.backgroundScope();
            CoroutineLauncher.launch(
                    new FetchMentionCandidatesJob(localRepository, null, 0, numericId),
                    scope);
        }

        FragmentManager fragmentHost = handler.threadProvider.getFragmentHost();
        // The mention cache and NUX steps run only with a host whose state is not yet saved,
        // because FragmentManager rejects transactions committed after its state is saved.
        if (fragmentHost != null && !fragmentHost.isStateSaved()) {
            if (HomebaseFeatures.isEnabled(userSession)) {
                MentionCacheStore mentionCacheStore =
                        (MentionCacheStore) ContextServiceLocator.get(userSession, 115350);
                // The mention cache is filled for this id only when the feature check passes and
                // the cache has no entry yet.
                if (mentionCacheStore.store.lookup(localId) == null) {
                    MentionCacheStore.populate(mentionCacheStore, localId);
                }
            }

            LazyService consentManager = ServiceLocator6.getProvider(180254);
            LazyService consentCache = ServiceLocator6.getProvider(115339);

            // The launch action carries autoAnnotate and both providers. It is passed to
            // showNuxText both directly and wrapped in the callback stub.
            AiBotNuxLaunchAction launchAction = new AiBotNuxLaunchAction(
                    fragmentHost, consentCache, consentManager, handler,
                    threadKey, localId, autoAnnotate);

            NuxTextHelper nuxTextHelper =
                    (NuxTextHelper) LazyService.resolve(consentManager);

            Context context2 = handler.context;

            ActionCallback callbackStub = ActionCallback.of(launchAction, 37);

            NuxTextHelper.showNuxText(
                    context2, fragmentHost, AgentSurface.THREAD,
                    userSession, nuxTextHelper,
                    threadKey, AiBotPlacement.INLINE,
                    null, StringPool.get(973), launchAction, callbackStub);
        }
    }

    // Whether the given key is the key of the thread that is open right now.
    public static final boolean isCurrentThread(
            HomebaseThreadEntryEventHandler handler, ThreadKey threadKey) {
        // Reads under the same lock that the open and close branches use, so the read sees the
        // latest key written by another thread.
        synchronized (handler.lock) {
            return Preconditions2.areEqual(
                    handler.currentThreadKey, threadKey);
        }
    }

    @Override
    public String getHandlerName() {
        return "HomebaseThreadEntryEventHandler";
    }

    @Override
    public void onEvent(ThreadEvent operation, String type) {
        switch (type) {
            case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened": {
                OnThreadOpened opened = (OnThreadOpened) operation;
                ThreadKey threadKey = opened.threadKey;
                // The key is stored before any async work starts, so summary callbacks for this
                // open pass their isCurrentThread check.
                synchronized (lock) {
                    currentThreadKey = threadKey;
                }

                boolean isE2ee = threadKey.isE2eeThread();
                if (isE2ee) {
                    InstanceSource uploaders = uploaderProvider.source;
                    HomebaseE2eeMessageUploader uploader = (HomebaseE2eeMessageUploader) uploaders.get();
                    // The upload task runs on the uploader's own scope, and only for threads the
                    // uploader accepts.
                    if (HomebaseE2eeMessageUploader.isEligible(uploader, threadKey)) {
                        CoroutineLauncher.launch(new ThreadUploadTask(threadKey, uploader, null, 1), uploader.scope);
                    }

                    // Start observing the thread's voice metadata once per thread.
                    HomebaseE2eeMessageUploader voiceUploader = (HomebaseE2eeMessageUploader) uploaders.get();
                    if (HomebaseE2eeMessageUploader.isEligible(voiceUploader, threadKey)) {
                        long threadId = threadKey.threadId;
                        // Checking and inserting under the uploader's lock keeps one observation
                        // job per thread id, even when opens repeat or race. The close branch
                        // removes the job under the same lock.
                        synchronized (voiceUploader.lock) {
                            Map jobs = voiceUploader.jobs;
                            // Boxed so the map lookup uses the same Long key that the close branch
                            // removes.
                            Long boxedThreadId = threadId;
                            if (!jobs.containsKey(boxedThreadId)) {
                                HomebaseE2eeMessageUploader$observeVoiceMetadataForThread$1$observationJob$1 observation =
                                        new HomebaseE2eeMessageUploader$observeVoiceMetadataForThread$1$observationJob$1(
                                                voiceUploader, threadKey, null, threadId);
                                // The job is created unstarted and stored in the map before it
                                // starts, so the close branch can find and cancel it from the
                                // moment it runs.
                                StartableJob job = CoroutineLauncher.createJob(
                                        StartModes.LAZY, BackgroundDispatcher.INSTANCE, observation, voiceUploader.scope);
                                jobs.put(boxedThreadId, job);
                                job.start();
                            }
                        }
                    }
                }

                // Group threads and encrypted threads take this path. A thread that is neither
                // gets no pending sheet check and no summary load.
                if (threadKey.isGroupThread() || isE2ee) {
                    FragmentManager fragmentHost = threadProvider.getFragmentHost();
                    boolean showedPendingSheet = false;
                    if (fragmentHost != null) {
                        // The pending sheet needs a host that is neither state-saved nor
                        // destroyed. Otherwise the pending key stays in place for a later open.
                        boolean canShow = !fragmentHost.isStateSaved() && !fragmentHost.destroyed;
                        PendingThreadHolder pending = (PendingThreadHolder) LazyService.resolve(featureProvider);
                        if (canShow) {
                            boolean matched;
                            // The compare and the clear happen in one block on the holder, so a
                            // pending key is consumed by only one open and the sheet is posted
                            // once.
                            synchronized (pending) {
                                matched = Preconditions2.areEqual(pending.pendingThreadKey, threadKey);
                                if (matched) {
                                    pending.pendingThreadKey = null;
                                }
                            }
                            if (matched) {
                                // The sheet is shown through a task posted to the main thread, not
                                // inline.
                                Factories.mainHandler().post(new PendingSheetTask(fragmentHost, this));
                                showedPendingSheet = true;
                            }
                        }
                    }

                    ThreadSummaryLoader loader = SummaryLoaderFactory.get();
                    CallerContext callerContext = CallerContext.fromName("HomebaseThreadEntryEventHandler");
                    // The summary loads even when no host was available. The callback receives the
                    // encryption flag and whether a pending sheet was posted.
                    ThreadSummaryLoader.load(FetchPolicies.DEFAULT, userSession, callerContext, loader, threadKey)
                            .subscribe(new ThreadSummaryCallback(this, opened, isE2ee, showedPendingSheet));
                }
                return;
            }
            case "com.facebook.messaging.homebase.welcome.ShowHomebaseWelcomeSheetEvent": {
                FragmentManager fragmentHost = threadProvider.getFragmentHost();
                if (fragmentHost == null) {
                    return;
                }
                // Without a host the welcome event is dropped. Otherwise the sheet is shown from a
                // task posted to the main thread.
                Factories.mainHandler().post(new WelcomeSheetTask(fragmentHost, this));
                return;
            }
            case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed": {
                OnThreadClosed closed = (OnThreadClosed) operation;
                HomebaseE2eeMessageUploader uploader = (HomebaseE2eeMessageUploader) uploaderProvider.source.get();
                ThreadKey threadKey = closed.threadKey;

                // Stop the thread's uploads and its voice metadata observation.
                Job job;
                // The thread id leaves the active set and the jobs map in one locked step, under
                // the same lock used when the job was stored on open.
                synchronized (uploader.lock) {
                    Set activeThreadIds = uploader.activeThreadIds;
                    Long threadId = threadKey.threadId;
                    activeThreadIds.remove(threadId);
                    job = (Job) uploader.jobs.remove(threadId);
                }
                // Cancellation happens outside the lock. A thread that never had an observation
                // job gives null and is skipped.
                if (job != null) {
                    job.cancel(null);
                }

                synchronized (lock) {
                    // Only a close for the current thread clears the key, so a late close for an
                    // earlier thread does not wipe the key of a thread opened since.
                    if (Preconditions2.areEqual(currentThreadKey, threadKey)) {
                        currentThreadKey = null;
                    }
                }
                return;
            }
            default:
                // Any event type other than the three handled ones throws.
                throw TraceUtils.internalEventError(type);
        }
    }
}
