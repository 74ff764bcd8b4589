/*
 * Swaps the media picker's list for the stories collected from the fragment after a successful
 * load. The grid adapter is updated only when present. The container's mediaList is always
 * replaced, and nothing is appended. With no media picker view, the run does nothing.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.swipeablemediapicker.MontageViewerSwipeableMediaPickerContainerView;
import com.facebook.messaging.montage.viewer.swipeablemediapicker.MontageViewerSwipeableMediaPickerView;
import com.google.common.collect.ImmutableList;

// Replaces the media picker's list with the newly loaded archived stories.
public final class MontageMetaGalleryInstagramArchivedSuccessRunnable implements Runnable {

    public final MontageMetaGalleryFragment fragment;

    public MontageMetaGalleryInstagramArchivedSuccessRunnable(
            MontageMetaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MontageMetaGalleryFragment fragment = this.fragment;
        MontageViewerSwipeableMediaPickerView view = fragment.mediaPickerView;
        if (view != null) {
            ImmutableList stories = MontageMetaGalleryFragment.collectArchivedStories(fragment);
            // A null story list fails here, before the adapter or the container is touched.
            Preconditions2.checkNotNull(stories);
            MontageViewerSwipeableMediaPickerContainerView container = view.container;
            MediaPickerWithFoldersGridAdapter adapter = container.gridAdapter;
            if (adapter != null) {
                adapter.updateMediaList(stories);
            }
            // Set whether or not an adapter exists, so later reads of mediaList see these stories.
            container.mediaList = stories;
        }
    }
}
