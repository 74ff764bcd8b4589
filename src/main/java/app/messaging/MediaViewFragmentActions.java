/*
 * Passes fragment-action events to a media view fragment's static helpers: hiding and showing
 * options call the matching helpers, and a page change updates the page with 0. Layout readiness
 * is not handled at once; it posts a runnable to the main thread executor.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewFragmentActions implements FragmentActions {
    public final MediaViewFragment fragment;

    public MediaViewFragmentActions(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

    @Override
    public void onHideOptions() {
        MediaViewFragment.hideOptions(this.fragment);
    }

    @Override
    public void onLayoutReady() {
        MainThreadExecutor.post(new LayoutReadyRunnable(this.fragment));
    }

    @Override
    public void onPageChanged() {
        MediaViewFragment.updatePage(this.fragment, 0);
    }

    @Override
    public void onShowOptions() {
        MediaViewFragment.showOptions(this.fragment);
    }
}
