/*
 * The view that a Garvoria screen's content is shown in when it opens as a popup or a menu:
 * a frame that the popup window takes as its content view and that its content is laid into.
 */
package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

public class PopupContent extends FrameLayout {
    public PopupContent(Context context) {
        super(context);
    }
}
