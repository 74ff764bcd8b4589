/*
 * The frame view that CustomFrameFactory makes for a context: a FrameLayout that holds what the
 * caller adds to it.
 */
package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

public final class CustomFrameView extends FrameLayout {
    public CustomFrameView(Context context) {
        super(context);
    }
}
