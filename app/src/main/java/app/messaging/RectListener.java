/*
 * Receives an Android Rect through one method, so a lambda fits.
 */
package app.messaging;

import android.graphics.Rect;

public interface RectListener
{
    void onRect(Rect rect);
}
