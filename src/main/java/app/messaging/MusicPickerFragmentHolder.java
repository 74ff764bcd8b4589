/*
 * Keeps a fixed reference to one MusicPickerBottomSheetFragment, set once by the constructor and
 * read through the public field.
 */
package app.messaging;

import com.facebook.presence.note.music.musicpicker.MusicPickerBottomSheetFragment;

public final class MusicPickerFragmentHolder {
  public final MusicPickerBottomSheetFragment fragment;
  public MusicPickerFragmentHolder(MusicPickerBottomSheetFragment fragment) {
    this.fragment = fragment;
  }
}
