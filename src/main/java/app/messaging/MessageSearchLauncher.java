/*
 * Opens message search for a thread, optionally reserving a short-lived slot in the session's
 * PendingSearchTracker that holds the ThreadSummary for the search screen to pick up. When a
 * summary is given, it is turned into a SearchViewerThreadModel. If the session is non-empty and
 * the tracker is enabled, the summary is registered under a new slot id, and that slot's expiry
 * runnable is posted to the tracker's Handler. The search is launched through
 * MessageSearchActivity when fallbackToActivity is set, and through a secure URI launcher
 * otherwise or when that launcher declines. If every launch attempt fails, the reserved slot is
 * removed and the exception rethrown.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.LruCache;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.lists.model.SearchViewerThreadModel;
import com.facebook.messaging.search.messages.MessageSearchActivity;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class MessageSearchLauncher {
    public MessageSearchLauncher() {}

    public static final void launchMessageSearch(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary, String entryPoint, String entryPointDetails, String surfaceType, String secondarySurfaceType, boolean fallbackToActivity) {
        String slot = null;
        ThreadKey threadKey = null;
        RuntimeException th = null;
        PendingSearchTracker pendingSearchTracker = null;
        SearchViewerThreadModel fromThreadSummary = null;
        if (threadSummary != null) {
            ImmutableList.of();
            ThreadKey summaryThreadKey = threadSummary.threadKey;
            NullChecks.checkNotNull(threadSummary.participants);
            String threadName = threadSummary.name;
            Uri imageUri = threadSummary.pictureUri;
            // The model's participant list is built from an empty list, so it is always empty;
            // threadSummary.participants is only checked for null above.
            ImmutableList participants = ImmutableList.copyOf(ImmutableList.of());
            fromThreadSummary = new SearchViewerThreadModel();
            // A summary without a thread key fails here, before any tracker slot is reserved, so
            // nothing needs releasing.
            if (summaryThreadKey == null) {
                throw CommonHelpers.createException("threadKey cannot be null");
            }
            fromThreadSummary.threadKey = summaryThreadKey;
            fromThreadSummary.participants = participants;
            fromThreadSummary.name = threadName;
            fromThreadSummary.imageUri = imageUri;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Empty sessions skip the tracker entirely, leaving slot null so the search starts
            // without a pending summary.
            if (!((FbUserSessionImpl) fbUserSession).isAnonymous) {
                pendingSearchTracker = (PendingSearchTracker) ServiceLocator8.getInstance(fbUserSession, 116172);
                if (pendingSearchTracker != null) {
                    // Registers the thread summary under a fresh slot that expires after one minute
                    synchronized (pendingSearchTracker) {
                        if (pendingSearchTracker.enabled && pendingSearchTracker.sessionGate.isEnabledFor(fbUserSession)) {
                            // Expired entries are pruned first so only live ones count toward the
                            // cap below.
                            PendingSearchTracker.pruneExpired(pendingSearchTracker);
                            AbstractMap pendingSearches;
                            // Removes entries in the map's key iteration order until fewer than
                            // four remain, so after the put the map holds at most four; e.g. with
                            // four live slots the first key is removed and the new slot becomes
                            // the fourth.
                            while ((pendingSearches = pendingSearchTracker.pendingSearches).size() >= 4) {
                                Set keys = pendingSearches.keySet();
                                NullChecks.checkNotNull(keys);
                                Object oldestSlot = CollectionHelpers.first(keys);
                                NullChecks.checkNotNull(oldestSlot);
                                pendingSearchTracker.remove((String) oldestSlot);
                            }
                            String newSlot = CollectionFactory.generateId();
                            // If the generated id is already in use, no entry is made and slot
                            // stays null.
                            if (!pendingSearches.containsKey(newSlot)) {
                                PendingSearchExpiry expiry = new PendingSearchExpiry(pendingSearchTracker, newSlot);
                                // elapsedRealtime is monotonic, so wall-clock changes cannot shift
                                // the deadline; e.g. at 120000 ms since boot the entry expires at
                                // 180000.
                                long expiresAt = SystemClock.elapsedRealtime() + 60000L;
                                PendingSearch pendingSearch = new PendingSearch();
                                pendingSearch.threadSummary = threadSummary;
                                pendingSearch.expiresAt = expiresAt;
                                pendingSearch.expiryRunnable = expiry;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                pendingSearches.put(newSlot, pendingSearch);
                                Object handler = pendingSearchTracker.handlerSupplier.provide();
                                NullChecks.checkNotNull(handler);
                                // postDelayed returns false when the handler's looper is quitting,
                                // so the expiry would never run; the entry is then removed at once
                                // and slot stays null.
                                if (((Handler) handler).postDelayed(expiry, 60000L)) {
                                    slot = newSlot;
                                } else {
                                    pendingSearchTracker.remove(newSlot);
                                }
                            }
                        }
                    }
                }
            }
            threadKey = threadSummary.threadKey;
        }
        // An exception from the activity launch is kept in th and skips the URI path below, while
        // a false return from tryLaunch falls through to it.
        if (fallbackToActivity) {
            Intent A1E = MessageSearchActivity.createIntent(context, threadKey, fromThreadSummary, entryPoint, entryPointDetails, surfaceType, secondarySurfaceType, null, slot, null);
            try {
                if (MessagingHelpers.getActivityLauncher().tryLaunch(context, A1E)) {
                    return;
                }
            } catch (RuntimeException th2) {
                th = th2;
            }
        }
        if (th == null) {
            try {
                UriBuilder uriBuilder = new UriBuilder();
                uriBuilder.scheme("fb-messenger-secure");
                InternalUri searchUri = UriHelpers.withAuthority(uriBuilder, "messagesearch");
                NullChecks.checkNotNull(searchUri);
                MessageSearchRequest request = new MessageSearchRequest(threadKey, fromThreadSummary, entryPoint, entryPointDetails, surfaceType, secondarySurfaceType, slot);
                LaunchPolicy launchPolicy = LauncherFactory.getInstance().secureLaunchPolicy();
                LaunchConfig launchConfig = new LaunchConfigBuilder().build();
                UriLauncher uriLauncher = new SecureUriLauncher(launchPolicy, launchConfig, request, searchUri);
                // The URI that is opened comes from StringTable, while searchUri and the request
                // travel inside the SecureUriLauncher.
                String targetUri = StringTable.get(1283);
                LruCache uriCache = LaunchCaches.uriCache;
                uriLauncher.launch(context, Uri.parse(targetUri));
                return;
            } catch (RuntimeException th2) {
                th = th2;
            }
        }
        // This point is reached only after a failure, so th is never null here; the slot is
        // released because no screen will read it, instead of waiting for its expiry.
        if (slot != null && pendingSearchTracker != null) {
            pendingSearchTracker.remove(slot);
        }
        throw th;
    }

    public MessageSearchLauncher(int i) {}
}
