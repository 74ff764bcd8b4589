/*
 * Checks three Android Rects together and returns a boolean.
 */
package app.messaging;

import android.graphics.Rect;

public interface RectChecker
{
    boolean check(Rect first, Rect second, Rect third);
}
