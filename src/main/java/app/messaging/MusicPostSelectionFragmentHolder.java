/*
 * Final reference to one MusicPostSelectionBottomSheetFragment, stored as passed so other objects
 * can reach that fragment through this wrapper.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.fragment.MusicPostSelectionBottomSheetFragment;

public final class MusicPostSelectionFragmentHolder {
    public final MusicPostSelectionBottomSheetFragment fragment;

    public MusicPostSelectionFragmentHolder(MusicPostSelectionBottomSheetFragment musicPostSelectionBottomSheetFragment) {
        this.fragment = musicPostSelectionBottomSheetFragment;
    }
}
