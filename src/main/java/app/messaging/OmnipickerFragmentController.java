/*
 * Closes the omnipicker inside its activity. If a picker fragment is pending, it commits a
 * transaction with that fragment and the host's fragment, clears the pending state and calls the
 * host's onDismiss. Otherwise it may log an ABANDON session for the host's thread, clears the
 * thread key, commits a transaction showing the host fragment, and then pops the back stack or
 * finishes the activity. Every fragment transaction runs only when isSafeToCommit allows it.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.omnipicker.OmnipickerActivity;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class OmnipickerFragmentController {
    public final OmnipickerActivity activity;

    public OmnipickerFragmentController(OmnipickerActivity activity) {
        this.activity = activity;
    }

    public void commitFragment() {
        OmnipickerActivity omnipickerActivity = this.activity;
        PendingOmnipickerFragment pendingOmnipickerFragment = omnipickerActivity.omniPickerFragment;
        // Pending path: it returns without popping or finishing. If the commit check fails,
        // nothing changes, and both threadKey and omniPickerFragment keep their values.
        if (pendingOmnipickerFragment != null) {
            FragmentManager fragmentManager = omnipickerActivity.getSupportFragmentManager();
            if (FragmentTransactionUtils.isSafeToCommit(fragmentManager)) {
                // Drop the pending picker fragment and bring the thread fragment back.
                FragmentTransaction transaction = MessagingUtils.createAdapter(fragmentManager);
                transaction.A0K(pendingOmnipickerFragment);
                OmnipickerFragmentHost currentHost = omnipickerActivity.threadHost;
                if (currentHost != null) {
                    transaction.A0J(currentHost.getFragment());
                }
                transaction.A06();
                // Captured before threadKey is cleared, so onDismiss runs only when a thread key
                // was set before this call.
                boolean hadThreadKey = CollectionFactory.isNonNull(omnipickerActivity.threadKey);
                omnipickerActivity.threadKey = null;
                omnipickerActivity.omniPickerFragment = null;
                if (currentHost != null && hadThreadKey) {
                    currentHost.onDismiss();
                }
            }
            return;
        }
        OmnipickerFragmentHost omnipickerFragmentHost = omnipickerActivity.threadHost;
        // Abandon logging needs a host, a host thread key and a logger whose shouldLog is true. A
        // null user session throws at either check.
        if (omnipickerFragmentHost != null) {
            ThreadKey hostThreadKey = omnipickerFragmentHost.getThreadKey();
            if (hostThreadKey != null) {
                ApplicationScope.getInstanceForApp(114759);
                FbUserSession fbUserSession = omnipickerActivity.userSession;
                if (fbUserSession == null) {
                    throw CollectionFactory.missingValue("Required value was null.");
                }
                OmnipickerLogger logger = OmnipickerLoggerFactory.create(omnipickerActivity, fbUserSession);
                if (logger.shouldLog()) {
                    ApplicationScope.getInstanceForApp(147512);
                    FbUserSession fbUserSession2 = omnipickerActivity.userSession;
                    if (fbUserSession2 == null) {
                        throw CollectionFactory.missingValue("Required value was null.");
                    }
                    WeakReference activityReference = CoroutineErrors.createWeakRef(omnipickerActivity);
                    RecipientHelper recipientHelper = new RecipientHelper(fbUserSession2, activityReference);
                    OmnipickerAction abandon = OmnipickerAction.ABANDON;
                    ThreadSummary summary;
                    ImmutableList participants;
                    // Group and marketplace threads with a cached summary take their participants
                    // from that summary. Every other case, including a cache miss, falls back to
                    // the current user plus one id.
                    if ((ThreadKey.isGroupKey(hostThreadKey) || ThreadKey.isMarketplaceKey(hostThreadKey))
                            && (summary = ((MessagesCache) recipientHelper.messagesCache.get()).getSummary(hostThreadKey)) != null) {
                        participants = ParticipantResolver.buildRows((ParticipantResolver) recipientHelper.resolverProvider.get(), summary, false);
                    } else {
                        ImmutableList.Builder listBuilder = ThreadViewHelper.newListBuilder();
                        recipientHelper.userProvider.get();
                        User user = MessagingHelpers.getCurrentUser();
                        if (user != null) {
                            listBuilder.add(user.userKey);
                        }
                        // One-to-one keys contribute firstUserId and other keys primaryId. For
                        // example, a one-to-one key with firstUserId 42 adds "42" after the
                        // current user's key.
                        participants = CommonHelpers.addKeyAndBuild(listBuilder,
                                String.valueOf(ThreadKey.isOneToOneKey(hostThreadKey) ? hostThreadKey.firstUserId : hostThreadKey.primaryId));
                    }
                    String keyString = RecipientHelper.keyToString(hostThreadKey);
                    logger.startSession(recipientHelper.getRowTypeForKey(hostThreadKey), abandon, participants, null, keyString, false, false);
                }
            }
        }
        // Reached both after abandon logging and when there is no host or no host thread key.
        boolean hadThreadKey2 = CollectionFactory.isNonNull(omnipickerActivity.threadKey);
        omnipickerActivity.threadKey = null;
        OmnipickerFragmentHost threadHost = omnipickerActivity.threadHost;
        if (threadHost != null) {
            FragmentManager fragmentManager2 = omnipickerActivity.getSupportFragmentManager();
            if (FragmentTransactionUtils.isSafeToCommit(fragmentManager2)) {
                FragmentTransaction transaction2 = MessagingUtils.createAdapter(fragmentManager2);
                Fragment fragment = threadHost.getFragment();
                // The extra call with the container id is made only when the fragment is not yet
                // added, so repeated calls do not add it twice.
                if (!fragment.isAdded()) {
                    transaction2.A0N(fragment, R.id.id_0x7f0b0ad3);
                }
                transaction2.A0J(fragment);
                transaction2.A06();
                // A0s is called only while the fragment manager reports that its state is not
                // saved.
                if (!FragmentTransactionUtils.isStateSaved(omnipickerActivity.getSupportFragmentManager())) {
                    omnipickerActivity.getSupportFragmentManager().A0s();
                }
                // onDismiss runs only when the commit check passed and a thread key was set before
                // it was cleared.
                if (hadThreadKey2) {
                    threadHost.onDismiss();
                }
            }
        }
        // Runs on every non-pending path, even when the commit check failed and no transaction was
        // made.
        OmnipickerActivity.popBackStackOrFinish(omnipickerActivity);
    }
}
