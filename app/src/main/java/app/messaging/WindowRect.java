/*
 * Groups a Context, an android Window, two int values and a Rect.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Rect;
import android.view.Window;

public final class WindowRect {
    public Context context;

    public Window window;

    public int x;

    public int y;

    public Rect rect;
}
