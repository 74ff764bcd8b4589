/*
 * Gives an Android Scroller and a duration for a boxed Integer index.
 */
package app.messaging;

import android.widget.Scroller;

public interface ScrollerProvider
{
    Scroller getScroller(Integer index);
    int getDuration(Integer index);
}
