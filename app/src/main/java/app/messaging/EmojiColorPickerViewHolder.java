/*
 * Keeps a final reference to one MessengerEmojiColorPickerView, set by the constructor and never
 * reassigned afterwards.
 */
package app.messaging;

import com.facebook.messaging.emoji.MessengerEmojiColorPickerView;

public final class EmojiColorPickerViewHolder {
    public final MessengerEmojiColorPickerView view;

    public EmojiColorPickerViewHolder(MessengerEmojiColorPickerView messengerEmojiColorPickerView) {
        this.view = messengerEmojiColorPickerView;
    }

}
