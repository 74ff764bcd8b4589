/*
 * Passes fragment-action events to a media grid fragment, and only a page change has an effect: it
 * dismisses the fragment, while hiding or showing options and layout readiness are ignored.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.gridview.MediaGridViewFragment;

public final class MediaGridFragmentActions implements FragmentActions {
    public final MediaGridViewFragment fragment;

    public MediaGridFragmentActions(MediaGridViewFragment mediaGridViewFragment) {
        this.fragment = mediaGridViewFragment;
    }

    @Override
    public void onHideOptions() {
    }

    @Override
    public void onLayoutReady() {
    }

    @Override
    public void onPageChanged() {
        this.fragment.dismissFragment();
    }

    @Override
    public void onShowOptions() {
    }
}
