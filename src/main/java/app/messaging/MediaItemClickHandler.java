/*
 * Responds to a media item click according to the host fragment's current MediaManagerMode. In one
 * mode it logs the click and opens the item in a full-screen viewer fragment. In SELECTING mode it
 * toggles the item in the selected-items LiveData and publishes a new list through the view data's
 * dispatcher. A null mode, or any other mode, does nothing. If the view data, logger or activity
 * reference needed on the chosen path is absent, the call throws.
 */
package app.messaging;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.facebook.messaging.storagemanagement.mediamanager.fragment.FullScreenMediaViewFragment;
import com.facebook.messaging.storagemanagement.mediamanager.model.MediaItem;

import java.util.AbstractCollection;
import java.util.List;

public final class MediaItemClickHandler implements MediaItemCallback {
    public final MediaManagerFragment hostFragment;

    public MediaItemClickHandler(MediaManagerFragment mediaManagerFragment) {
        this.hostFragment = mediaManagerFragment;
    }

    @Override
    public final void onMediaItemClick(MediaItem mediaItem) {
        Preconditions2.checkNotNull(mediaItem);
        MediaManagerFragment hostFragment = this.hostFragment;
        MediaManagerViewData mediaManagerViewData = hostFragment.viewData;
        if (mediaManagerViewData == null) {
            Preconditions2.failWith("viewData");
            throw ExceptionFactory.createAndThrow();
        }
        // The mode is read from LiveData, so a value that has not been set yet is null and the
        // method falls through without action.
        MediaManagerMode mediaManagerMode = (MediaManagerMode) mediaManagerViewData.state.getValue();
        if (mediaManagerMode != null) {
            int ordinal = mediaManagerMode.ordinal();
            // Ordinal 3 opens the viewer and ordinal 4 takes the selection path; every other
            // ordinal returns.
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return;
                }
                MediaManagerViewData mediaManagerViewData2 = hostFragment.viewData;
                if (mediaManagerViewData2 == null) {
                    Preconditions2.failWith("viewData");
                    throw ExceptionFactory.createAndThrow();
                }
                // Rechecks that the mode is SELECTING before touching the selection.
                if (mediaManagerViewData2.state.getValue() != MediaManagerMode.SELECTING) {
                    return;
                }
                MutableLiveData mutableLiveData = mediaManagerViewData2.selectedItems;
                List list = (List) mutableLiveData.getValue();
                if (list == null) {
                    // A selection that has never been set is treated as empty.
                    list = CollectionFactory.newArrayList();
                }
                // The change goes into a new list and the current one is left as it is; for
                // example, with [a, b] selected, clicking c publishes [a, b, c].
                AbstractCollection newSelection = CollectionFactory.newArrayList();
                // Toggle: an already selected item is dropped, any other item is appended
                if (list.indexOf(mediaItem) >= 0) {
                    for (Object element : list) {
                        InternalHelpers.addIfNotEqual(((MediaItem) element).key, mediaItem.key, element, newSelection);
                    }
                } else {
                    newSelection.addAll(list);
                    newSelection.add(mediaItem);
                }
                FieldSpecs.getDispatcher(mediaManagerViewData2.dispatcher).update(mutableLiveData, newSelection);
                return;
            }
            MediaManagerLogger mediaManagerLogger = hostFragment.mediaManagerLogger;
            if (mediaManagerLogger == null) {
                Preconditions2.failWith("mediaManagerLogger");
                throw ExceptionFactory.createAndThrow();
            }
            // The viewer needs the host's activity, so an absent activity reference fails before
            // anything is logged.
            if (hostFragment.activityRef == null) {
                CoroutineUtils.fail();
                throw ExceptionFactory.createAndThrow();
            }
            mediaManagerLogger.logEvent("MEDIA_MANAGER_OPEN_SINGLE_MEDIA_VIEWER");
            FullScreenMediaViewFragment fullScreenMediaViewFragment = new FullScreenMediaViewFragment();
            Bundle newBundle = CollectionFactory.newBundle();
            // The clicked item reaches the viewer as a Parcelable argument under media_item_key.
            newBundle.putParcelable("media_item_key", mediaItem);
            fullScreenMediaViewFragment.setArguments(newBundle);
            fullScreenMediaViewFragment.activity = hostFragment.requireActivity();
            fullScreenMediaViewFragment.showWithTag(hostFragment.getFragmentManager(), "MediaManagerGalleryFragment");
        }
    }
}
