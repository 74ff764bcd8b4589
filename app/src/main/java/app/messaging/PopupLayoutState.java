/*
 * Layout state for a popup: anchor, window and visible rects, lists of shown and pending views, a
 * random source, a handler with a dismiss task, the context and an animator.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Random;

public final class PopupLayoutState {
    public Rect anchorRect;
    public Rect windowRect;

    public ArrayList shownViews;

    public ArrayList pendingViews;

    public Random random;

    public Runnable dismissTask;

    public Context context;

    public Handler handler;
    public Rect visibleRect;
    public ServiceLocator7 animator;
}
