/*
 * Wraps a call to dismiss on a shared-album bottom sheet fragment in a Runnable, so the dismissal
 * can be handed to an executor or handler and run later.
 */
package app.messaging;

import com.facebook.messaging.sharedalbum.bottomsheet.SharedAlbumBottomSheetFragment;

public final class DismissBottomSheetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "SharedAlbumBottomSheetFragment$dismissBottomSheet$1$1";
    public final SharedAlbumBottomSheetFragment fragment;

    public DismissBottomSheetRunnable(SharedAlbumBottomSheetFragment sharedAlbumBottomSheetFragment) {
        this.fragment = sharedAlbumBottomSheetFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fragment is fixed at construction and dismissed without a null check.
        this.fragment.dismiss();
    }
}
