/*
 * Dispatches back-stack changes to several different hosts, with kind chosen at construction
 * selecting one of six cases or the default, and target holding the host that case casts to. On
 * each change the matching case does one of these: refreshes a thread view overlay and reports the
 * change, replays a result into the thread view fragment, toggles user-visible hints, adjusts
 * toolbar accessibility, enables a back callback, or refreshes a payment screen. The fragment
 * shown and hidden callbacks do nothing.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.settings.mesettings.surface.MessengerMePreferenceActivity;
import com.facebook.messaging.sharing.broadcastflow.BroadcastFlowActivity;
import com.facebook.messaging.threadview.surfaceoptions.model.ThreadViewSurfaceOptions;
import com.facebook.messaging.wellbeing.unknowncontact.reachabilitycontrols.activity.ReachabilitySettingsActivity;
import com.facebook.payments.p2p.phases.PaymentPhaseActivity;

public final class BackStackListener implements BackStackChangeListener {
    /**
     * Selects the branch in onBackStackChanged. target must have the type that branch casts to, or
     * the cast throws a ClassCastException.
     */
    public final int kind;

    public final Object target;

    @Override
    public void onBackStackChanged() {
        switch (kind) {
            case 0:
                ThreadViewContainer container = (ThreadViewContainer) target;
                FbUserSession session = container.userSession;
                // The overlay is refreshed on every change, before the visibility check, even when
                // no thread key is set.
                ThreadViewContainer.updateOverlay(container);
                if (container.threadKey != null && ThreadViewContainer.isThreadViewVisible(container)) {
                    // The update is reported only when a thread key exists and the thread view is
                    // visible, tagged "thread" and "back_stack_updated".
                    ThreadStateUpdater updater = (ThreadStateUpdater) ServiceLocator7.get(container.lazyThreadConfig);
                    FbUserSession fbUserSession = session;
                    ThreadKey threadKey = container.threadKey;
                    // The key is re-read into a local and checked again. If it is null,
                    // CollectionFactory.throwNullIllegalState supplies the thrown error.
                    if (threadKey == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    updater.update(fbUserSession, threadKey, "thread", "back_stack_updated");
                    break;
                }
                break;
            case 1:
                ThreadViewContainer container2 = (ThreadViewContainer) target;
                // An empty back stack leaves pendingTag untouched.
                int count = container2.A0a().getBackStackEntryCount();
                if (count != 0) {
                    FragmentManager fragmentHost = container2.A0a();
                    // Tag of the top entry; with three entries, for example, the entry at index 2.
                    String str = ((FragmentStackEntry) fragmentHost.getBackStackEntryAt(count - 1)).tag;
                    if (((ThreadViewContainerBase) container2).active) {
                        ThreadViewSurfaceOptions options = ThreadViewContainer.DEFAULT_SURFACE_OPTIONS;
                        String pendingTag = container2.pendingTag;
                        // Only when the container is active, the previous top tag equals
                        // StringTable4 string 23 and the new top is "thread_view_fragment" is the
                        // fragment re-added and sent request code 101 with result -1 (RESULT_OK)
                        // and a new intent.
                        if (StringTable4.getString(23).equals(pendingTag) && "thread_view_fragment".equals(str)) {
                            Fragment frag = container2.threadViewFragment;
                            if (frag == null) {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            ThreadViewContainer.addThreadViewFragment(container2);
                            frag.onActivityResult(101, -1, IteratorUtil.newIntent());
                        }
                    }
                    ThreadViewSurfaceOptions surfaceOptions = ThreadViewContainer.DEFAULT_SURFACE_OPTIONS;
                    // This is stored last, so the next change compares against this top tag. It is
                    // updated whether or not the container is active.
                    container2.pendingTag = str;
                    break;
                }
                break;
            case 2:
                FragmentAction fragment = (FragmentAction) target;
                // The shown fragment is visible to the user only while the back stack is empty.
                // With one or more entries pushed, its hint is false.
                boolean isBackStackNotEmpty = RuntimeHelpers.isNonZero(fragment.A0a().getBackStackEntryCount());
                Fragment shownFragment = ExecutorHolder4.getFragment(fragment);
                if (shownFragment != null) {
                    shownFragment.setUserVisibleHint(!isBackStackNotEmpty);
                    break;
                }
                break;
            case 3:
                MessengerMePreferenceActivity activity = (MessengerMePreferenceActivity) target;
                int stackCount = activity.getFragmentHost().getBackStackEntryCount();
                View toolbarContainer = activity.toolbarContainer;
                if (toolbarContainer != null) {
                    int oldVal = toolbarContainer.getImportantForAccessibility();
                    int newVal = 1;
                    // With more than one entry, the toolbar and its descendants are hidden from
                    // accessibility (4); otherwise the toolbar is marked important (1). The value
                    // is written only when it changes.
                    if (stackCount > 1) {
                        newVal = 4;
                    }
                    if (oldVal != newVal) {
                        View toolbarContainer2 = activity.toolbarContainer;
                        // A missing toolbar throws through the resolve helpers, which are given
                        // the field name.
                        if (toolbarContainer2 != null) {
                            toolbarContainer2.setImportantForAccessibility(newVal);
                            break;
                        } else {
                            Preconditions2.throwResolveException("toolbarContainer");
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    break;
                } else {
                    Preconditions2.throwResolveException("toolbarContainer");
                    throw ExceptionFactory.createAndThrow();
                }
            case 4:
                BroadcastFlowActivity activity2 = (BroadcastFlowActivity) target;
                View view = activity2.toolbar;
                if (view != null) {
                    int entryCount = activity2.getFragmentHost().getBackStackEntryCount();
                    int targetVal = 0;
                    boolean isBackStackNotEmpty2 = false;
                    // Any entry hides the toolbar subtree from accessibility (4) and clears the
                    // content fragment's visible hint. An empty stack restores auto (0) and sets
                    // the hint to true. Without a toolbar, nothing happens.
                    if (entryCount != 0) {
                        isBackStackNotEmpty2 = true;
                        targetVal = 4;
                    }
                    view.setImportantForAccessibility(targetVal);
                    Fragment contentFragment = activity2.contentFragment;
                    if (contentFragment != null) {
                        contentFragment.setUserVisibleHint(!isBackStackNotEmpty2);
                        break;
                    }
                }
                break;
            case 5:
                ReachabilitySettingsActivity activity3 = (ReachabilitySettingsActivity) target;
                BackCallback callback = activity3.backCallback;
                boolean enabled = false;
                // The back callback is enabled only when this activity is its task's root and the
                // back stack is empty. One entry, or an activity that is not the root, disables
                // it.
                if (activity3.isTaskRoot()) {
                    FragmentManager host = activity3.getFragmentHost();
                    int backStackCount = host.getBackStackEntryCount();
                    if (backStackCount == 0) {
                        enabled = true;
                    }
                }
                callback.setEnabled(enabled);
                break;
            default:
                // Every kind other than 0 to 5 is treated as a payment phase activity.
                PaymentPhaseActivity.refreshState((PaymentPhaseActivity) target);
                break;
        }
    }

    /**
     * The argument order is target first, then kind.
     */
    public BackStackListener(Object obj1, int x0) {
        kind = x0;
        target = obj1;
    }

    @Override
    public void onFragmentShown(Fragment fragment, boolean flag) {
    }

    @Override
    public void onFragmentHidden(Fragment fragment, boolean flag) {
    }
}
