/*
 * Runnable that opens a thread from home navigation. Exactly one branch runs, in this order:
 * direct open, deep link, then pending thread.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;

public final class NavigateToOpenThreadTask implements Runnable {
    public static final String __redex_internal_original_name = "M4HomeNavigationUiController$navigateToOpenThread$1";
    public final HomeNavigationUiController controller;
    public final ThreadViewParams params;

    public NavigateToOpenThreadTask(HomeNavigationUiController homeNavigationUiController, ThreadViewParams threadViewParams) {
        this.controller = homeNavigationUiController;
        this.params = threadViewParams;
    }

    @Override
    public final void run() {
        HomeNavigationUiController homeNavigationUiController = this.controller;
        ThreadViewParams threadViewParams = this.params;
        ParentView findTabFragment;
        if (threadViewParams.openDirectly) {
            // Direct open goes through ThreadNavigator with the controller's context and fragment
            // manager.
            ThreadNavigator.openThread(homeNavigationUiController.context, homeNavigationUiController.fragmentManager, threadViewParams.threadKey);
        } else if (threadViewParams.hasDeepLink) {
            String str = threadViewParams.deepLinkUrl;
            // A deep link with a null URL does nothing; a non-null one is handled later by a
            // runnable posted to the main handler.
            if (str != null) {
                CollectionFactory.mainHandler().post(new DeepLinkRunnable(homeNavigationUiController, threadViewParams, str));
                return;
            }
        } else if (threadViewParams.isPendingThread) {
            findTabFragment = HomeNavigationUiController.findTabFragment(homeNavigationUiController);
            if (findTabFragment != null) {
                // For a pending thread the tab fragment is reset first, then its thread fragment,
                // if any, gets onBack.
                findTabFragment.reset();
                ThreadFragment threadFragment = findTabFragment.threadFragment;
                if (threadFragment != null) {
                    threadFragment.onBack();
                    return;
                }
            }
        }
    }
}
