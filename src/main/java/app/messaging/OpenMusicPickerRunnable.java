/*
 * Attaches the music picker bottom sheet to the fragment manager obtained for the notes creation
 * fragment when run.
 */
package app.messaging;

import com.facebook.presence.note.music.musicpicker.MusicPickerBottomSheetFragment;
import com.facebook.presence.note.ui.creation.NotesCreationFragment;

public final class OpenMusicPickerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "NotesCreationFragment$openMusicPicker$1";
    public final MusicPickerBottomSheetFragment pickerFragment;
    public final NotesCreationFragment creationFragment;

    public OpenMusicPickerRunnable(MusicPickerBottomSheetFragment musicPickerBottomSheetFragment, NotesCreationFragment notesCreationFragment) {
        this.pickerFragment = musicPickerBottomSheetFragment;
        this.creationFragment = notesCreationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // No tag lookup guards this call, so whether a repeated run adds a second picker depends
        // entirely on attachTo.
        this.pickerFragment.attachTo(ProviderFactory.getFragmentManagerOf(this.creationFragment));
    }
}
