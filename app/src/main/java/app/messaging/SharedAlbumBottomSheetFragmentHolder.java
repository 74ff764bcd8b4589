/*
 * Holds one SharedAlbumBottomSheetFragment, set once at construction in a final public field, so
 * the reference cannot be swapped later.
 */
package app.messaging;

import com.facebook.messaging.sharedalbum.bottomsheet.SharedAlbumBottomSheetFragment;

public final class SharedAlbumBottomSheetFragmentHolder {
    public final SharedAlbumBottomSheetFragment fragment;

    public SharedAlbumBottomSheetFragmentHolder(final SharedAlbumBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
