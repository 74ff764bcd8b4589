/*
 * Shows the media grid view. The listener is registered with the fragment manager, and then the
 * fragment is attached through a new transaction under a fixed tag.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.gridview.MediaGridViewFragment;

// Registers the listener and shows the media grid fragment.
public final class MediaGridShowTask implements Runnable {
    public static final String __redex_internal_original_name = "MsysMediaMessageClickHandler$showGridView$1$1";
    public final GridFragmentManager fragmentManager;
    public final MediaGridListener listener;
    public final MediaGridViewFragment fragment;

    public MediaGridShowTask(GridFragmentManager fragmentManager, MediaGridListener mediaGridListener, MediaGridViewFragment mediaGridViewFragment) {
        this.fragmentManager = fragmentManager;
        this.listener = mediaGridListener;
        this.fragment = mediaGridViewFragment;
    }

    @Override
    public final void run() {
        final GridFragmentManager fragmentManager = this.fragmentManager;
        final MediaGridListener grid = this.listener;
        // The listener is added before the attach, so it is already registered when the fragment
        // appears.
        fragmentManager.listeners.add(grid);

        // Each run builds a new GridFragmentTransaction around the manager, and the true flag and
        // the tag are passed as given.
        this.fragment.attachTo(new GridFragmentTransaction(fragmentManager), "media_grid_view_fragment_e2ee", true);
    }
}
