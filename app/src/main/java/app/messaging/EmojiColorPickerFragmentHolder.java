/*
 * Keeps a final reference to one MessengerEmojiColorPickerFragment, passed in by the caller and
 * fixed for this holder's lifetime.
 */
package app.messaging;

import com.facebook.messaging.emoji.MessengerEmojiColorPickerFragment;

public final class EmojiColorPickerFragmentHolder {
    public final MessengerEmojiColorPickerFragment fragment;

    public EmojiColorPickerFragmentHolder(MessengerEmojiColorPickerFragment messengerEmojiColorPickerFragment) {
        this.fragment = messengerEmojiColorPickerFragment;
    }

}
