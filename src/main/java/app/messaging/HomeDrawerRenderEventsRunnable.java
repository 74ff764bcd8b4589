/*
 * Publishes the home drawer's render events when run, first setting pendingPublish to null so the
 * fragment shows nothing pending when publishRenderEvents runs.
 */
package app.messaging;

public final class HomeDrawerRenderEventsRunnable implements Runnable {
    public static final String __redex_internal_original_name = "HomeDrawerFragmentBase$maybePublishRenderEventsAfterRebind$runnable$1";
    public final HomeDrawerFragmentBase fragment;

    public HomeDrawerRenderEventsRunnable(HomeDrawerFragmentBase homeDrawerFragmentBase) {
        this.fragment = homeDrawerFragmentBase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeDrawerFragmentBase homeDrawerFragmentBase = this.fragment;
        homeDrawerFragmentBase.pendingPublish = null;
        HomeDrawerFragmentBase.publishRenderEvents(homeDrawerFragmentBase);
    }
}
