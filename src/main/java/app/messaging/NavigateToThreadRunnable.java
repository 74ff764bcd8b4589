/*
 * Runs after a thread navigation to prune the controller's fragment list and then clear its
 * transitioning flag. A config flag picks the path. The gated path keeps fragments of the thread
 * the controller currently shows and removes only hidden fragments of other threads. The default
 * path removes every fragment not keyed to the thread in the stored params. Both paths remove
 * through the state's fragment helper first and filter the list itself afterwards.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.List;

public final class NavigateToThreadRunnable
        implements Runnable {

    public static final String __redex_internal_original_name = "M4HomeNavigationUiController$navigateToThread$1";

    public final M4HomeNavigationUiController threadViewController;

    public final ThreadViewParams threadViewParams;

    public NavigateToThreadRunnable(
            M4HomeNavigationUiController M4HomeNavigationUiControllerProxy,
            ThreadViewParams threadViewParams) {
        this.threadViewController = M4HomeNavigationUiControllerProxy;
        this.threadViewParams = threadViewParams;
    }

    @Override
    public final void run() {
        M4HomeNavigationUiController ctrl = this.threadViewController;

        // Gated variant: keep the currently shown thread and remove hidden fragments of other threads.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig())
                .enabled(72342238701299831L)) {
            Object currentThreadKey = ctrl.getCurrentThreadKey();
            // With no current thread there is nothing to keep, so this path exits without pruning
            // and without clearing the transitioning flag.
            if (currentThreadKey == null) {
                return;
            }
            HomeNavigationState state = M4HomeNavigationUiController.stateOf(ctrl);
            List<Fragment> fragments = state.fragments;
            // The list is only read inside the loop; entries are dropped from it afterwards by
            // filterInPlace.
            for (Fragment existing : fragments) {
                if (currentThreadKey.equals(HomeNavigationState.fragmentKey(existing))) {
                    continue;
                }
                // Visible fragments of other threads survive this path and are left to the filter
                // below.
                if (existing.isHidden()) {
                    state.fragmentHelper.removeFragment(existing);
                }
            }
            CollectionHelpers.filterInPlace(fragments, new NavigationFragmentFilter(state, currentThreadKey, 3), true);
            // Cleared last so the state leaves transitioning only once pruning has finished.
            state.setTransitioning(false);
            return;
        }

        // Default: remove every fragment that does not belong to the target thread.
        HomeNavigationState state = M4HomeNavigationUiController.stateOf(ctrl);
        ThreadViewParams params = this.threadViewParams;
        List<Fragment> fragments = state.fragments;

        for (Fragment existing : fragments) {
            // Here the target comes from the params, not the shown thread, and removal does not
            // depend on visibility.
            if (Preconditions2.areEqual(params.threadKey, HomeNavigationState.fragmentKey(existing))) {
                continue;
            }
            state.fragmentHelper.removeFragment(existing);
        }

        CollectionHelpers.filterInPlace(fragments, new NavigationFragmentFilter(state, params, 2), true);
        state.setTransitioning(false);
    }
}
