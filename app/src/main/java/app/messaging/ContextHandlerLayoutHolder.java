/*
 * Groups an Android Context, Handler and FrameLayout with an OverlayController; every field is
 * public, mutable and null until callers fill it.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

public final class ContextHandlerLayoutHolder {
    public Context context;
    public Handler handler;
    public FrameLayout frameLayout;
    public OverlayController overlayController;
}
