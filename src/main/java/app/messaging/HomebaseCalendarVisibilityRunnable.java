/*
 * Runnable that calls HomebaseCalendarFragment.refreshVisibility for the held fragment, so the
 * refresh can be queued and run later.
 */
package app.messaging;

public final class HomebaseCalendarVisibilityRunnable implements Runnable {
    public static final String __redex_internal_original_name = "HomebaseCalendarFragment$onHiddenChanged$1";
    public final HomebaseCalendarFragment fragment;

    public HomebaseCalendarVisibilityRunnable(HomebaseCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomebaseCalendarFragment.refreshVisibility(fragment);
    }
}
