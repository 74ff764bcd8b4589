/*
 * The dialog in which the user picks the skin-tone colour of emoji; the preference row opens it
 * under its tag, and EmojiColorPickerFragmentHolder keeps it for the picker's clicks.
 */
package com.facebook.messaging.emoji;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class MessengerEmojiColorPickerFragment extends DialogFragment {
    public MessengerEmojiColorPickerFragment() {
    }

    public MessengerEmojiColorPickerFragment(int unused) {
        this();
    }

    /** Shows this dialog on the given fragment manager under tag. */
    public void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }
}
