/*
 * Appends more archived stories to the media picker's current list. It starts a Guava builder
 * holding the existing mediaList and passes it, with the newly collected stories, to
 * buildImmutableList. The returned list becomes both the container's mediaList and the adapter's
 * list.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.swipeablemediapicker.MontageViewerSwipeableMediaPickerContainerView;
import com.facebook.messaging.montage.viewer.swipeablemediapicker.MontageViewerSwipeableMediaPickerView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

// Appends the newly loaded archived stories to the media picker's current list.
public final class MontageMetaGalleryMoreInstagramArchivedSuccessRunnable implements Runnable {

    public final MontageMetaGalleryFragment fragment;

    public MontageMetaGalleryMoreInstagramArchivedSuccessRunnable(
            MontageMetaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MontageMetaGalleryFragment fragment = this.fragment;
        MontageViewerSwipeableMediaPickerView view = fragment.mediaPickerView;
        if (view != null) {
            ImmutableList stories = MontageMetaGalleryFragment.collectArchivedStories(fragment);
            // A null story list fails here, before the current list is read.
            Preconditions2.checkNotNull(stories);
            MontageViewerSwipeableMediaPickerContainerView container = view.container;
            MediaPickerWithFoldersGridAdapter adapter = container.gridAdapter;
            // Unlike the replace paths, nothing changes when the grid adapter is null. The old
            // mediaList is kept and the new stories are not stored.
            if (adapter != null) {
                Builder builder = ImmutableList.builder();
                builder.addAll(container.mediaList);
                // The assignment sits inside the call, so the adapter and mediaList receive the
                // same combined list.
                adapter.updateMediaList(
                        container.mediaList =
                                MessagingHelpers.buildImmutableList(builder, stories));
            }
        }
    }
}
