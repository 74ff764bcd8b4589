/*
 * Touch on a View with a BackPressHandler2, and a long touch with a CtaEvent returning a boolean.
 */
package app.messaging;

import android.view.View;

public interface ViewTouchListener2 {
    void onTouch(View view, BackPressHandler2 backPressHandler2);

    boolean onLongTouch(View view, CtaEvent ctaEvent);
}
