/*
 * Mutable record of a view's bounds Rect, a label and a timestamp that starts at -1.
 */
package app.messaging;

import android.graphics.Rect;

public final class ViewBoundsState {

    public final Rect bounds = new Rect();

    public String label = "";

    public long timestamp = -1;
}
