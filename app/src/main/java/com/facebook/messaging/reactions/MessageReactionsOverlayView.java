/*
 * The overlay that shows a message's reactions; the holders that keep it call no members of it.
 */
package com.facebook.messaging.reactions;

import android.content.Context;
import android.widget.FrameLayout;

public class MessageReactionsOverlayView extends FrameLayout {
    public MessageReactionsOverlayView(Context context) {
        super(context);
    }
}
