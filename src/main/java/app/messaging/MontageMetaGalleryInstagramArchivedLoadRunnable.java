/*
 * Swaps the media picker's list for the archived stories collected from the fragment. The grid
 * adapter receives the stories only if it exists, but the container's mediaList is always set.
 * When the fragment has no media picker view, it does nothing.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.swipeablemediapicker.MontageViewerSwipeableMediaPickerContainerView;
import com.facebook.messaging.montage.viewer.swipeablemediapicker.MontageViewerSwipeableMediaPickerView;
import com.google.common.collect.ImmutableList;

// Replaces the media picker's list with the archived stories.
public final class MontageMetaGalleryInstagramArchivedLoadRunnable implements Runnable {

    public final MontageMetaGalleryFragment fragment;

    public MontageMetaGalleryInstagramArchivedLoadRunnable(
            MontageMetaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MontageMetaGalleryFragment fragment = this.fragment;
        MontageViewerSwipeableMediaPickerView view = fragment.mediaPickerView;
        if (view != null) {
            // A null result from collectArchivedStories fails at checkNotNull before any list is
            // replaced.
            ImmutableList stories = MontageMetaGalleryFragment.collectArchivedStories(fragment);
            Preconditions2.checkNotNull(stories);
            MontageViewerSwipeableMediaPickerContainerView container = view.container;
            MediaPickerWithFoldersGridAdapter adapter = container.gridAdapter;
            if (adapter != null) {
                adapter.updateMediaList(stories);
            }
            // The list is stored even without an adapter, so mediaList always matches the latest
            // collected stories.
            container.mediaList = stories;
        }
    }
}
