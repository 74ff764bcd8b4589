/*
 * Presents one page fragment; back navigation finishes the activity of the fragment it holds.
 */
package app.messaging;

public final class PagePresenter {
    public final BaseFragment4 fragment;

    public PagePresenter(BaseFragment4 fragment) {
        this.fragment = fragment;
    }
}
