/*
 * The view that shows an emoji's skin tone choices; its holder keeps a reference to it.
 */
package com.facebook.messaging.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessengerEmojiColorPickerView extends FrameLayout {
    public MessengerEmojiColorPickerView(Context context) {
        super(context);
    }

    public MessengerEmojiColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
