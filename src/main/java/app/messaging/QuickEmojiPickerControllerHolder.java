/*
 * Keeps the QuickEmojiPickerController passed in at construction in a final field, so any code
 * holding this object can reach the controller.
 */
package app.messaging;

import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;

public final class QuickEmojiPickerControllerHolder {
    public final QuickEmojiPickerController controller;

    public QuickEmojiPickerControllerHolder(QuickEmojiPickerController quickEmojiPickerController) {
        this.controller = quickEmojiPickerController;
    }
}
