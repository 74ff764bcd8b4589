package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Hosts a drawable: the view it is shown in, when it is attached to one, and the drawable itself.
 * DrawableCallbackBridge sends the drawable's invalidate and schedule calls to the view, or to the
 * drawable when there is no view.
 */
public final class DrawableHost {
    public View view;
    public Drawable drawable;
}
