/*
 * One Rect from RectFactory, shared by every reader, so a write through it is seen by all.
 */
package app.messaging;

import android.graphics.Rect;

public abstract class RectHolder {
    public static final Rect rect = RectFactory.newRect();
}
