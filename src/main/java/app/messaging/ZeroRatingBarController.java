/*
 * Keeps a zero-rating status bar fragment in its own frame container, hosted by a private fragment
 * host that onStart creates on first use. onStart registers the status listener, syncs the bar,
 * then resumes and starts the host's fragment manager; onStop stops it, pauses it and unregisters.
 * Each of these steps is guarded by a flag, so repeated calls do nothing. updateZeroRatingBar adds
 * the fragment under a fixed tag when the bar should show and removes it when it should not, and
 * touches fragments only when that answer changes.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class ZeroRatingBarController implements StatusBarController {

    @Override
    public void onStart() {
        // The host is created once and kept across stop and start; create and activity-created are
        // dispatched at once, so the sync below has a created manager to add into.
        if (this.hostHolder == null) {
            ContainerHost container = new ContainerHost(this.statusBarContainer);
            FragmentHost2 host = new FragmentHost2(container);
            host.initialize();
            HostFragmentManager fragment = host.holder.fragmentManager;
            fragment.dispatchCreate();
            fragment.dispatchActivityCreated();
            this.hostHolder = host;
        }

        if (!this.isRegistered) {
            this.zeroRatingManager.setControllerListener(this.lifecycleCallback);
            this.isRegistered = true;
        }

        // The bar is synced before resume and start are dispatched, so an added fragment goes
        // through those states together with the host.
        updateZeroRatingBar(this);

        if (!this.isResumed) {
            FragmentHost2 h = hostHolder;
            if (h != null) {
                h.holder.fragmentManager.dispatchResume();
            }

            this.isResumed = true;
        }

        if (!this.isStarted) {
            FragmentHost2 h = hostHolder;
            if (h != null) {
                h.holder.fragmentManager.dispatchStart();
            }

            this.isStarted = true;
        }
    }
    public StatusBarState statusBarCallback;
    /**
     * The last visibility applied by updateZeroRatingBar; fragments change only when a new answer
     * differs from it.
     */
    public boolean isStatusBarShown;
    public final FbUserSession userSession;
    public final FrameLayout statusBarContainer;
    public FragmentHost2 hostHolder;
    /**
     * isStarted and isResumed record which dispatches have been sent, so onStart and onStop each
     * send them once.
     */
    public boolean isStarted;
    public boolean isResumed;
    public final ZeroRatingListener lifecycleCallback;
    /**
     * Cleared in onStop, so the next onStart registers the listener again.
     */
    public boolean isRegistered;
    public final ZeroRatingState zeroRatingManager;
    public final Handler handler;

    /**
     * Must be true for the bar to show at all; when it is false, the next update hides the bar.
     */
    public boolean isEligible;

    /**
     * The last gate, invoked only after eligibility and the manager's banner check both pass.
     */
    public final Function0 zeroRatedCheck;

    public ZeroRatingBarController(FbUserSession session, Context context) {
        ZeroRatingSession manager = new ZeroRatingSession();
        DispatchLambda10 check = DispatchLambda10.newInstance(session, 30);
        this.userSession = session;
        this.zeroRatingManager = manager;
        this.zeroRatedCheck = check;
        FrameLayout container = new FrameLayout(context);
        // The generated id is the container id the fragment is added into; the container stays
        // GONE until the bar shows.
        container.setId(View.generateViewId());
        container.setVisibility(8);
        this.statusBarContainer = container;
        this.handler = CollectionUtils2.newHandler();
        this.lifecycleCallback = new ZeroRatingStatusListener(this);
    }

    @Override
    public void onStop() {
        if (this.isStarted) {
            FragmentHost2 h = this.hostHolder;
            if (h != null) {
                HostFragmentManager.dispatchStop(h.holder.fragmentManager, 5);
            }

            this.isStarted = false;
        }

        if (this.isResumed) {
            FragmentHost2 h = this.hostHolder;
            if (h != null) {
                h.holder.fragmentManager.dispatchPause();
            }

            this.isResumed = false;
        }

        if (this.isRegistered) {
            this.zeroRatingManager.clearListener();
            this.isRegistered = false;
        }
    }

    // Adds or removes the zero-rating status bar fragment when its visibility should change.
    public static final void updateZeroRatingBar(ZeroRatingBarController controller) {
        boolean shouldShow;
        // Short-circuiting means the zero-rated check runs only when both earlier conditions hold.
        // Example: eligible, banner wanted and a true check show the bar; any false hides it.
        if (controller.isEligible && controller.zeroRatingManager.shouldShowBanner(controller.userSession)) {
            shouldShow = BooleanUtils2.invokeBoolean(controller.zeroRatedCheck);
        } else {
            shouldShow = false;
        }

        if (shouldShow != controller.isStatusBarShown) {
            FragmentHost2 h = controller.hostHolder;
            // With no host yet, as before the first onStart, or with no fragment manager, nothing
            // changes and isStatusBarShown keeps its old value, so a later call tries again.
            if (h != null) {
                HostFragmentManager fragment = h.holder.fragmentManager;
                if (fragment != null) {
                    if (shouldShow) {
                        HostFragmentTransaction txn = MessagingUtils.createAdapter(fragment);
                        View container = controller.statusBarContainer;
                        int containerId = container.getId();
                        // The fixed tag lets the hide branch find this fragment again.
                        txn.add(controller.zeroRatingManager.createViewModel(), "chat_heads_zero_rating_status_bar", containerId);
                        txn.commit();
                        container.setVisibility(0);
                    } else {
                        // When no fragment has the tag, the hide only makes the container GONE.
                        Fragment existing = fragment.findFragmentByTag("chat_heads_zero_rating_status_bar");
                        if (existing != null) {
                            ExecutorHolder4.removeFragment(existing, fragment);
                        }
                        controller.statusBarContainer.setVisibility(8);
                    }

                    controller.isStatusBarShown = shouldShow;
                }
            }
        }
    }

}
