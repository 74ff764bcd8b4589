/*
 * Maps an Android Rect and a set of parameters to a view rectangle.
 */
package app.messaging;

import android.graphics.Rect;

public interface ViewRectMapper {
    ViewRect computeRect(Rect rect, ViewRectParams viewRectParams);
}
